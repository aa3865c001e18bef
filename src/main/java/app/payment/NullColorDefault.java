/*
 * The one shared instance, built with kind 0. Like DefaultValueLambda, its a() always returns
 * null.
 */
package app.payment;

/** Default of LocalContentColor: null, read by StatusBadge as "use the palette's brand". */
public final class NullColorDefault extends app.defaults.DefaultValueLambda {
  public static final NullColorDefault INSTANCE = new NullColorDefault();

  private NullColorDefault() {
    super(0);
  }
}
