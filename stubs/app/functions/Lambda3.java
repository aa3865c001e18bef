package app.functions;

/** Stands in for kotlin Function3 under a readable name; last of the Function3 chain. */
public interface Lambda3 extends app.function.ComposeLambda3 {}
