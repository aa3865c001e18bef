/*
 * Callback object that the prompt's confirm button invokes; it holds the prompt options and view
 * model and, when fired, hides the dialog before handing control to the prompt's own confirm
 * action.
 */
package app.payment;

/**
 * The confirm button of a prompt without an input field: closes the prompt, then runs its action.
 * The input text and invalid flag of the dialog are passed along but not used here.
 */
public final class PromptConfirmAction implements w4.a_2 {
  public final PromptOptions options;
  public final PaymentViewModel vm;
  public final o0.a1_2 input;
  public final o0.a1_2 invalid;

  public PromptConfirmAction(PromptOptions options, PaymentViewModel vm, o0.a1_2 input, o0.a1_2 invalid) {
    this.options = options;
    this.vm = vm;
    this.input = input;
    this.invalid = invalid;
  }

  @Override
  public final Object a() {
    // The dialog is cleared first, so a dialog that onConfirm opens is not closed straight
    // afterwards.
    vm.showDialog(null);
    options.onConfirm.a();
    return k4.k_2.a;
  }
}
