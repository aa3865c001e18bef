/*
 * Immutable allocation line. label is always the same string as name, and LineTransform prints it
 * before the amount.
 */
package app.payment;

/** One allocation line of a payment: amount in paise toward a fund (id, name). */
public final class PaymentLine {
  public final long amount;
  public final String id;
  public final String name;
  public final String label;

  public PaymentLine(long amount, String id, String name) {
    this.amount = amount;
    this.id = id;
    this.name = name;
    this.label = name;
  }
}
