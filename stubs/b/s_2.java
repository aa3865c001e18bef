package b;

/** Stands in for androidx.activity EdgeToEdgeApi28 (behaviour in b.r_2). */
public class s_2 extends r_2 {}
