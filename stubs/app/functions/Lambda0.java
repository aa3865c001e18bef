package app.functions;

/** Stands in for kotlin Function0 under a readable name (one chain with w4.a_2). */
public interface Lambda0 extends app.function.ClickAction {}
