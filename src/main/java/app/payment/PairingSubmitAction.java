/*
 * Runs a prompt's confirm click using two MutableState holders shared with the prompt: input
 * supplies the typed text, and invalid is raised when that text does not parse.
 */
package app.payment;

import app.base.UnitValue;
import app.function.ClickAction;
import app.runtime.MutableState;

/**
 * Confirm action of a prompt: parses the entered pairing link and pairs with it, or runs the
 * prompt's own confirm action.
 */
public final class PairingSubmitAction implements ClickAction {
  public final PromptOptions request;

  public final PaymentViewModel owner;

  public final MutableState input;

  public final MutableState invalid;

  public PairingSubmitAction(
      PromptOptions request,
      PaymentViewModel owner,
      MutableState input,
      MutableState invalid) {
    this.request = request;
    this.owner = owner;
    this.input = input;
    this.invalid = invalid;
  }

  @Override
  public final Object invoke() {
    final MutableState invalid = this.invalid;
    final MutableState fsInput = this.input;
    final PaymentViewModel owner = this.owner;
    final PromptOptions request = this.request;
    // With an unparsable link the dialog stays open and only the invalid flag is set. On success
    // the dialog is closed before pairMasjid starts.
    if (request.enabled) {
      String raw = (String) fsInput.getValue();
      // Throws if the input state holds null.
      raw.getClass();
      SummaryParams params = SummaryParams.parse(raw);
      if (params == null) {
        invalid.setValue(Boolean.TRUE);
      } else {
        owner.showDialog(null);
        owner.pairMasjid(params);
      }
    } else {
      owner.showDialog(null);
      w4.a_2 action = request.onConfirm;
      // onConfirm may be null; the dialog is closed either way.
      if (action != null) {
        action.invoke();
      }
    }
    return UnitValue.INSTANCE;
  }
}
