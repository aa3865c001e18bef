package a1;

/** Stand-in for Compose UI's Alignment.Vertical. */
public interface h_2 extends app.flow.VerticalAlignment {}
