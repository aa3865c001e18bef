/*
 * Immutable value for one parsed incoming payment: amount in paise, payer and note text, the
 * member code (which may be null), and a key string.
 */
package app.payment;

/** A "paid you" notice read by PaymentNoticeParser: amount in paise, payer, note and its code. */
public final class ParsedPayment {
    public final long paise;
    public final String payer;
    public final String note;
    /** The member code from the note's single IBM code, or null. */
    public final String code;
    public final String key;

    public ParsedPayment(long paise, String payer, String note, String code, String key) {
        this.paise = paise;
        this.payer = payer;
        this.note = note;
        this.code = code;
        this.key = key;
    }
}
