/*
 * Turns one PaymentLine into text: its label, a space, then its paise amount through
 * CollectScreens.formatRupees. Any other item type fails the cast with ClassCastException.
 */
package app.format;

import app.payment.CollectScreens;
import app.payment.PaymentLine;

/** joinToString transform for payment lines: the fund name and its amount, "Zakat ₹500". */
public final class LineTransform implements app.function.Callback1 {
  public final int kind;

  public LineTransform(int kind) {
    this.kind = kind;
  }

  @Override
  public Object h(Object item) {
    PaymentLine line = (PaymentLine) item;
    return line.label + " " + CollectScreens.formatRupees(line.amount);
  }
}
