package lambda;

/** Stand-in for ComposableLambda (readable name; w0.b_2 is the lambda), a Function3 face. */
public interface ComposableContent extends w4.q_2 {}
