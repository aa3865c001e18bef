package app.function;

/** Stands in for kotlin Function1 under a readable name (one chain with w4.l_2). */
public interface Callback1 extends fn.Callback1 {}
