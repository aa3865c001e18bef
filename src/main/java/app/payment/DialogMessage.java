/*
 * Immutable pair of texts. showMessage leaves title null, and showError always supplies a
 * non-empty body.
 */
package app.payment;

/** A message dialog: optional title and its body (PaymentViewModel.messageState). */
public final class DialogMessage {
  public final String title;
  public final String body;

  public DialogMessage(String title, String body) {
    this.title = title;
    this.body = body;
  }
}
