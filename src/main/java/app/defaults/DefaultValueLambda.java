/*
 * A provider whose a() always returns null, whatever kind it was built with.
 */
package app.defaults;

/** Default of a composition local that the theme always provides: none (null). */
public class DefaultValueLambda implements w4.a_2 {
  public final int kind;

  public DefaultValueLambda(int kind) {
    this.kind = kind;
  }

  @Override
  public Object a() {
    return null;
  }
}
