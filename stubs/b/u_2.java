package b;

/** Stands in for androidx.activity EdgeToEdgeApi30 (behaviour in b.r_2). */
public class u_2 extends r_2 {}
