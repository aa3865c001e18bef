package ui;

/** Stand-in for Compose UI's Alignment.Vertical under this file's name. */
public interface VerticalAlignment {}
