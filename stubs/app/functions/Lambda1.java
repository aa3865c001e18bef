package app.functions;

/** Stands in for kotlin Function1 under a readable name; last of the Function1 chain. */
public interface Lambda1 extends app.function.Callback1 {}
