package a1;

/** Stand-in for Compose UI's Alignment.Horizontal. */
public interface g_2 extends app.flow.HorizontalAlignment {}
