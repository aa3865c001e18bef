package w3;

/** Plain stand-in for the profile installer diagnostics callback (does nothing; see w3.e_2). */
public class c_2 {}
