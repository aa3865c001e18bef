package app.function;

/** Stands in for kotlin Function3 under a readable name (chain of functions.ComposeLambda3). */
public interface ComposeLambda3 extends functions.ComposeLambda3 {}
