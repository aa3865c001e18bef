package u1;

/** Stand-in for Compose UI's VelocityTracker (a type the library gesture lambdas pass on). */
public class d_2 {}
