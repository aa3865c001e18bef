/*
 * entries holds the tabs in declaration order as an unmodifiable List.of list.
 */
package app.payment;

import java.util.List;

/** The three tabs of the main screen, in the order of the tab bar. */
public enum HomeTab {
  Payments,
  Receipts,
  Settings;

  public static final List<HomeTab> entries = List.of(values());
}
