package p2;

/** Stand-in for Compose text's PasswordVisualTransformation: a field showing it hides its text. */
public class r_2 {}
