package app.functions;

/** Stands in for kotlin Function2 under a readable name; last of the Function2 chain. */
public interface Lambda2 extends app.function.Callback2 {}
