package a1;

/** Stand-in for Compose UI's Alignment (2-D). */
public interface i_2 {}
