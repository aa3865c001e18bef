/*
 * Holds a single format pattern string, fixed at construction and never changed afterwards.
 */
package app.payment;

/** The pattern CollectScreens.joinDateRange puts two formatted values into ("%1$s – %2$s"). */
public final class RangeFormat {
  public final String pattern;

  public RangeFormat(String pattern) {
    this.pattern = pattern;
  }
}
