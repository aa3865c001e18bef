package runtime;

/** Stand-in for Compose's State (readable name of o0.k2_2). */
public interface StateHolder extends o0.k2_2 {}
