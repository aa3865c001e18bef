package j5;

/** Stands in for a kotlinx flow type returned by h0.d_2.i() (implemented by j5.r_2). */
public interface n_2 {}
