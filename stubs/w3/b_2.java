package w3;

/** Plain stand-in for the profile installer executor (does nothing; see w3.e_2). */
public class b_2 {}
