package app.layout;

/** Stand-in for a foundation padding source type met only in a library lambda (compile-only). */
public interface PaddingSource {}
