/*
 * Immutable holder for one receipt to load: a pairing id, a number string, a posting time in
 * milliseconds and a URL, all fixed at construction.
 */
package app.payment;

/** One receipt whose WhatsApp send page is loaded by WebReceiptQueue. */
public final class QueuedReceiptJob {
  public final String pairingId;
  public final String number;
  public final long postedMs;
  public final String url;

  public QueuedReceiptJob(String pairingId, String number, long postedMs, String url) {
    this.pairingId = pairingId;
    this.number = number;
    this.postedMs = postedMs;
    this.url = url;
  }
}
