package app.material;

/** Stand-in for material3's ColorScheme under this file's name; l0.b0_2 is the scheme. */
public interface MenuState {}
