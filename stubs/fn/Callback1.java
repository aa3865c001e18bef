package fn;

/** Stands in for kotlin Function1 under a readable name (one chain with w4.l_2). */
public interface Callback1 extends functions.Callback1 {}
