package b;

/** Stands in for androidx.activity EdgeToEdgeApi29 (behaviour in b.r_2). */
public class t_2 extends r_2 {}
