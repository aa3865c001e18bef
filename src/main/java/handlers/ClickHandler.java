/*
 * Click callback that hands the camera permission request to the activity held by viewModel. The
 * MultiCaseLambda it passes carries the same viewModel and actionType, so the answer knows which
 * action to continue.
 */
package handlers;

import app.payment.ActionType;
import app.payment.PaymentViewModel;
import app.ui.compose.MultiCaseLambda;

/** The scan button (kind 7): asks for the camera; the answer goes to MultiCaseLambda kind 4. */
public final class ClickHandler implements fn.Callback0 {
  public final int kind;
  public final PaymentViewModel viewModel;
  public final ActionType actionType;

  public ClickHandler(int kind, PaymentViewModel viewModel, ActionType actionType) {
    this.kind = kind;
    this.viewModel = viewModel;
    this.actionType = actionType;
  }

  @Override
  public Object invoke() {
    // The handler returns right after asking; nothing here waits for the answer.
    viewModel.activity.requestPermission(
        "android.permission.CAMERA", new MultiCaseLambda(4, viewModel, actionType));
    return k4.k_2.a;
  }
}
