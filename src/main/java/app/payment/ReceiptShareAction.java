/*
 * Click callback that copies four fields out of a receipt and one of its parts into a new
 * single-part receipt, then hands it to the view model's share.
 */
package app.payment;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/** Shares one receipt of a payment split into several: the payment's member and time, the part's number and amount. */
public final class ReceiptShareAction implements fn.Callback0 {
  public final PaymentViewModel vm;
  public final JSONObject receipt;
  public final JSONObject part;
  public final int kind;

  public ReceiptShareAction(PaymentViewModel vm, JSONObject receipt, JSONObject part, int kind) {
    this.vm = vm;
    this.receipt = receipt;
    this.part = part;
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    // optString gives an empty string and optLong gives 0 for a missing key, so a part without
    // "paise" is shared with amount 0.
    Map<String, Object> one = new HashMap<>();
    one.put("member", receipt.optString("member"));
    one.put("posted_ms", receipt.optLong("posted_ms"));
    one.put("number", part.optString("number"));
    one.put("paise", part.optLong("paise"));
    // Only these four keys go into the shared object, so the share covers this one part.
    vm.shareReceipt(new JSONObject(one));
    return k4.k_2.a;
  }
}
