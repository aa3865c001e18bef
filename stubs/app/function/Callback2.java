package app.function;

/** Stands in for kotlin Function2 under a readable name (one chain with functions.Callback2). */
public interface Callback2 extends functions.Callback2 {}
