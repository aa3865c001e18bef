/*
 * Composable card body for one receipt JSON object: when a redraw is needed it draws two InfoRows,
 * otherwise it skips.
 */
package cards;

import app.payment.CollectScreens;
import app.payment.ComposeViews;
import com.daldedex.paymatch.R;
import org.json.JSONObject;

/** Card body of one issued receipt (kind 1): the member, then what it went toward and the amount. */
public final class ReceiptBody implements w4.q_2 {
  public final JSONObject receipt;
  public final int kind;

  public ReceiptBody(JSONObject receipt, int kind) {
    this.receipt = receipt;
    this.kind = kind;
  }

  @Override
  public Object c(Object scope, Object composerArg, Object flags) {
    o0.q_2 composer = (o0.q_2) composerArg;
    int changed = (Integer) flags;
    if (composer.N(changed & 1, (changed & 17) != 16)) {
      ComposeViews.InfoRow(z4.a_2.a0(R.string.row_member, composer), receipt.optString("member"), null, true, null, null, composer, 0, 52);
      // The amount comes from paise through formatRupees; optString and optLong give an empty text
      // and 0 for a missing key, so an incomplete receipt still draws.
      ComposeViews.InfoRow(z4.a_2.a0(R.string.row_toward, composer), receipt.optString("toward"),
          CollectScreens.formatRupees(receipt.optLong("paise")), false, null, null, composer, 0, 48);
    } else {
      composer.Q();
    }
    return k4.k_2.a;
  }
}
