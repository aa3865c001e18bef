package app.payment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.daldedex.paymatch.MainActivity;

import org.json.JSONObject;

/**
 * A dynamic BroadcastReceiver registered by {@link MainActivity}.
 *
 * <p>Kind 0 refreshes the current session from its store, or logs out when its pairing is gone.
 * Any other kind cancels and ends the running desk session.
 */
public final class StateReceiver extends BroadcastReceiver {
  public final int kind;

  public final MainActivity activity;

  public StateReceiver(MainActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    int receiverKind = kind;
    context.getClass();
    intent.getClass();
    switch (receiverKind) {
      case 0:
        PaymentViewModel viewModel = activity.getModel();
        PendingStore session = viewModel.getSession();
        // Only a PaymatchClient session is checked against the store. Other sessions always take
        // the refresh path.
        if (session instanceof PaymatchClient
            && !viewModel.store.isPaired(
                ((PaymatchClient) session).pairingId)) {
          // The session's pairing is gone: log out.
          viewModel.logout();
        } else {
          PendingStore receiverSession = viewModel.getSession();
          if (receiverSession != null) {
            JSONObject payload = receiverSession.getCurrent();
            // Throws if the session has no current payload, before the dashboard changes.
            payload.getClass();
            viewModel.dashboard.setValue(payload);
          }
          // The counter bump and auto-match run even when there is no session.
          viewModel.bumpRefreshCounter();
          viewModel.tryAutoMatch();
        }
        break;
      default:
        PaymentViewModel deskModel = activity.getModel();
        TimedSession session2 = deskModel.getDeskSession();
        if (session2 != null) {
          // isCancelled is set before endSession, and deskEnded after it. With no desk session,
          // nothing changes.
          session2.isCancelled = true;
          deskModel.endSession(null);
          deskModel.deskEnded = true;
        }
        break;
    }
  }
}
