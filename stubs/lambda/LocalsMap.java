package lambda;

/** Stand-in for PersistentCompositionLocalMap (readable name; w0.f is the map). */
public interface LocalsMap {}
