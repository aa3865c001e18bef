package h1;

/** Stand-in for Compose graphics' Shape. */
public interface d0_2 {}
