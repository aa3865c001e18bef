package app.runtime;

/** Stand-in for Compose's MutableState (readable name of o0.a1_2). */
public interface MutableValue extends o0.a1_2 {}
