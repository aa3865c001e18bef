package coroutines;

/** Stands in for kotlin.coroutines.Continuation under a readable name (one chain with o4.c_2). */
public interface Continuation extends o4.c_2 {}
