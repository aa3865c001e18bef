/*
 * Immutable value for one parsed credit message. It holds the amount as a whole number of paise,
 * the UTR and last four account digits as text, and a key string.
 */
package app.payment;

/** A bank credit message read by ReceiptParser: amount in paise, UTR and last account digits. */
public final class ParsedAlert {
    public final long paise;
    public final String utr;
    public final String last4;
    public final String key;

    public ParsedAlert(long paise, String utr, String last4, String key) {
        this.paise = paise;
        this.utr = utr;
        this.last4 = last4;
        this.key = key;
    }
}
