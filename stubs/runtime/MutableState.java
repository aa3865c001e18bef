package runtime;

/** Stand-in for Compose's MutableState (readable name of o0.a1_2). */
public interface MutableState extends o0.a1_2 {}
