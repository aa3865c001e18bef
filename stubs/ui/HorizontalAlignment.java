package ui;

/** Stand-in for Compose UI's Alignment.Horizontal under this file's name. */
public interface HorizontalAlignment {}
