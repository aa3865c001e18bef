package composition;

/** Stand-in holder of Composer.Empty (readable name of o0.l_2). */
public final class CompositionSentinels {

  public static final o0.v0_2 EMPTY = o0.l_2.a;
}
