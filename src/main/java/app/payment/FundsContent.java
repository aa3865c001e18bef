/*
 * Draws a fund heading and where a payment goes: the fund name, an optional house line from the
 * view model, a fixed goes-toward caption, then detail rows. An empty splits list gives one row
 * with the summary's "toward" text and the whole amount in rupees. Otherwise each split gets one
 * row with its fund name, due text and amount. Drawing happens only when composer.N returns true;
 * otherwise composer.Q is called.
 */
package app.payment;

import com.daldedex.paymatch.R;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class FundsContent implements w4.q_2 {
    public final JSONObject fund;
    public final Palette styles;
    public final PaymentViewModel viewModel;
    /**
     * Held as Object but cast to List and Iterable in c, so it must be a non-null list of
     * JSONObject.
     */
    public final Object splits;
    public final JSONObject summary;
    public final long amount;

    public FundsContent(JSONObject fund, Palette palette, PaymentViewModel viewModel, List splits, JSONObject summary, long amount) {
        this.fund = fund;
        this.styles = palette;
        this.viewModel = viewModel;
        this.splits = splits;
        this.summary = summary;
        this.amount = amount;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        o0.q_2 composer = (o0.q_2) obj2;
        int i = (Integer) obj3;
        // The second argument is false only when bit 0x10 of i is set and bit 0x01 is clear; e.g.
        // i = 16 gives false, i = 17 gives true.
        if (composer.N(i & 1, (i & 0x11) != 16)) {
            JSONObject fund = this.fund;
            String name = fund != null ? fund.optString("name") : null;
            // name is null only when fund is null, since optString returns "" for a missing key;
            // either way the title falls back to "".
            String title = name == null ? "" : name;
            Palette styles = this.styles;
            ComposeViews.StyledText(title, 15, styles.ink, true, null, null, 0, 0.0f, composer, 3120, 240);
            PaymentViewModel viewModel = this.viewModel;
            String house = viewModel.formatHouse(fund);
            a1.o_2 modifier = a1.o_2.a;
            // An empty house string skips the extra line; each branch calls V with its own
            // constant, and q(false) follows either one.
            if (house.length() > 0) {
                composer.V(1624111542);
                ComposeViews.StyledText(house, 13, styles.body, false, androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, 2, 0.0f, 0.0f, 13), null, 0, 0.0f, composer, 24624, 232);
            } else {
                composer.V(-1268149875);
            }
            composer.q(false);
            ComposeViews.StyledText(z4.a_2.a0(R.string.goes_toward, composer), 13, styles.body, true, androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, 12, 0.0f, 2, 5), null, 0, 0.0f, composer, 27696, 224);
            Object splits = this.splits;
            if (((List) splits).isEmpty()) {
                composer.V(1624119185);
                composer.V(1624120139);
                String toward = this.summary.optString("toward");
                // An empty or missing "toward" value shows the toward_worked_out string instead.
                String label = toward.length() == 0 ? z4.a_2.a0(R.string.toward_worked_out, composer) : toward;
                composer.q(false);
                CollectScreens.DetailRow(label, null, CollectScreens.formatRupees(this.amount), false, composer, 3120);
                composer.q(false);
            } else {
                composer.V(-1191764015);
                Iterator iterator = ((Iterable) splits).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index turns negative only after more than Integer.MAX_VALUE items; then L is
                    // called and throw null raises a NullPointerException.
                    if (index < 0) {
                        r1.c_2.L();
                        throw null;
                    }
                    JSONObject split = (JSONObject) next;
                    JSONObject splitFund = split.optJSONObject("fund");
                    String fundName = splitFund != null ? splitFund.optString("name") : null;
                    if (fundName == null) {
                        fundName = "";
                    }
                    String due = viewModel.describeDue(split);
                    String splitAmount = PaymentViewModel.formatPaiseOrDash(split.opt("amount"));
                    // The first row gets false and every later row true; three splits give false,
                    // true, true.
                    boolean divided = index > 0;
                    CollectScreens.DetailRow(fundName, due, splitAmount, divided, composer, 0);
                    index = nextIndex;
                }
                composer.q(false);
            }
        } else {
            composer.Q();
        }
        return k4.k_2.a;
    }
}
