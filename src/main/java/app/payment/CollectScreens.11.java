package app.payment;

import android.content.Context;
import com.daldedex.paymatch.R;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CollectScreens {
    public static final w0.b_2 confirmButton;
    public static final Object lock;

    public static final void labelledSection(boolean enabled, w0.b_2 content, o0.q_2 composer, int changed) {
        composer.W(2047954511);
        int dirty = changed | 6;
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors colors = (AppColors) composer.j(ComposeViews.LocalApp);
            ComposeViews.divider(0, 1, 0L, composer);
            a1.r_2 background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a, colors.bg, h1.e0_2.a_3);
            composer.V(989270623);
            WeakHashMap insets = t.v0_2.v;
            t.a_2 windowInsets = t.b_2.e(composer).e;
            a1.r_2 insetsPadding = t.c_2.g(a1.o_2.a, windowInsets);
            composer.q(false);
            a1.r_2 modifier = androidx.compose.foundation.layout.a_2.g(background.c(insetsPadding), 16, 14);
            t.s_2 measurePolicy = t.q_2.a(t.i_2.c, a1.d_2.o, composer, 0);
            int keyHash = Long.hashCode(com.daldedex.paymatch.R);
            w0.f locals = composer.l();
            a1.r_2 materialized = a1.a_2.c(modifier, composer);
            z1.h_2.c.getClass();
            z1.z_2 factory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(factory);
            } else {
                composer.h0();
            }
            o0.b_2.t(measurePolicy, composer, z1.g_2.e);
            o0.b_2.t(locals, composer, z1.g_2.d);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !x4.j_2.a(composer.K(), keyHash)) {
                a2.f0_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            o0.b_2.t(materialized, composer, z1.g_2.c);
            Integer integer = 54;
            content.c(t.t_2.a, composer, integer);
            composer.q(true);
            enabled = true;
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            // The stored object keeps the original changed value, not dirty, so a repeat call
            // starts from the same arguments.
            scope.d = new SectionRecompose(enabled, content, changed);
        }
    }

    /** Splits "left|right" into its two non-empty halves; null unless there is exactly one separator. */
    public static String[] splitPair(String s) {
        if (s == null) {
            return null;
        }
        // 124 is the character '|'. A separator at index 0 or at the last index gives null, so
        // neither half can be empty.
        int separator = s.indexOf(124);
        if (separator > 0 && separator != s.length() - 1) {
            int rightStart = separator + 1;
            // A second separator anywhere after the first also gives null.
            if (s.indexOf(124, rightStart) < 0) {
                return new String[]{s.substring(0, separator), s.substring(rightStart)};
            }
        }
        return null;
    }

    public static final void fundEntryRow(AccountState fund, String caption, w4.a_2 onRemove, w4.a_2 onSelect, o0.q_2 composer, int changed, int defaults) {
        String fundName = fund.name;
        composer.W(1627869260);
        Integer integer = 6;
        int dirty = changed | (composer.f(fund) ? 4 : 2) | (composer.f(caption) ? 32 : 16);
        // When this bit of defaults is set, the onRemove argument is ignored and the remove action
        // is null. The row then shows the selectable radio variant instead of the close button.
        int removeDefaulted = defaults & 4;
        int dirtyWithRemove;
        w4.a_2 removeAction;
        if (removeDefaulted != 0) {
            dirtyWithRemove = dirty | 0x180;
            removeAction = onRemove;
        } else {
            removeAction = onRemove;
            dirtyWithRemove = dirty | (composer.h(onRemove) ? 256 : 128);
        }
        int dirtyAll = dirtyWithRemove | (composer.h(onSelect) ? 2048 : 1024);
        if (composer.N(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (removeDefaulted != 0) {
                removeAction = null;
            }
            AppColors colors = (AppColors) composer.j(ComposeViews.LocalApp);
            a1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, 0.0F, 6, 1);
            a1.h_2 centerVertically = a1.d_2.n;
            t.b_2 arrangement = t.i_2.a;
            t.o0_2 rowPolicy = t.n0_2.a(arrangement, centerVertically, composer, 48);
            int keyHash = Long.hashCode(com.daldedex.paymatch.R);
            w0.f locals = composer.l();
            a1.r_2 rowMaterialized = a1.a_2.c(rowModifier, composer);
            z1.h_2.c.getClass();
            z1.z_2 factory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(factory);
            } else {
                composer.h0();
            }
            z1.f setMeasurePolicy = z1.g_2.e;
            o0.b_2.t(rowPolicy, composer, setMeasurePolicy);
            z1.f setLocals = z1.g_2.d;
            o0.b_2.t(locals, composer, setLocals);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !x4.j_2.a(composer.K(), keyHash)) {
                a2.f0_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            z1.f setModifier = z1.g_2.c;
            o0.b_2.t(rowMaterialized, composer, setModifier);
            w0.b_2 label = w0.g_2.d(1150245301, new FundLabelContent(fund, colors, caption), composer);
            // With a remove action, the row shows a close icon and no selection. Without one, the
            // row is selectable, 48 high, and shows a radio button bound to fund.isSelected().
            if (removeAction != null) {
                composer.V(-883547965);
                a1.r_2 innerModifier = t.p0_2.a(1.0F);
                t.o0_2 innerPolicy = t.n0_2.a(arrangement, centerVertically, composer, 48);
                int innerKeyHash = Long.hashCode(com.daldedex.paymatch.R);
                w0.f innerLocals = composer.l();
                a1.r_2 innerMaterialized = a1.a_2.c(innerModifier, composer);
                composer.X();
                if (composer.Q) {
                    composer.k(factory);
                } else {
                    composer.h0();
                }
                o0.b_2.t(innerPolicy, composer, setMeasurePolicy);
                o0.b_2.t(innerLocals, composer, setLocals);
                if (composer.Q || !x4.j_2.a(composer.K(), innerKeyHash)) {
                    a2.f0_2.k(innerKeyHash, composer, innerKeyHash, setKeyHash);
                }
                o0.b_2.t(innerMaterialized, composer, setModifier);
                ComposeViews.iconButton(R.drawable.ic_pm_close, z4.a_2.b0(R.string.collect_remove_fund, new Object[]{fundName}, composer), colors.error,
                        h1.r_2.f, removeAction, composer, dirtyAll << 6 & 0xe000 | 0xc00);
                label.f(composer, integer);
                composer.q(true);
                composer.q(false);
            } else {
                composer.V(-883539733);
                a1.r_2 innerModifier = t.p0_2.a(1.0F);
                float rowHeight = 48;
                a1.r_2 selectable = androidx.compose.foundation.selection.a_2.a(z4.a_2.z(androidx.compose.foundation.layout.c_2.c(innerModifier,
                        rowHeight, Float.NaN), x.e_2.a(8)), fund.isSelected(), false, new h2.g_2(1), onSelect, 10);
                t.o0_2 innerPolicy = t.n0_2.a(arrangement, centerVertically, composer, 48);
                int innerKeyHash = Long.hashCode(com.daldedex.paymatch.R);
                w0.f innerLocals = composer.l();
                a1.r_2 innerMaterialized = a1.a_2.c(selectable, composer);
                composer.X();
                if (composer.Q) {
                    composer.k(factory);
                } else {
                    composer.h0();
                }
                o0.b_2.t(innerPolicy, composer, setMeasurePolicy);
                o0.b_2.t(innerLocals, composer, setLocals);
                if (composer.Q || !x4.j_2.a(composer.K(), innerKeyHash)) {
                    a2.f0_2.k(innerKeyHash, composer, innerKeyHash, setKeyHash);
                }
                o0.b_2.t(innerMaterialized, composer, setModifier);
                a1.r_2 radioModifier = androidx.compose.foundation.layout.c_2.g(a1.o_2.a, rowHeight);
                x1.a0_2 boxPolicy = t.m_2.d(a1.d_2.h, false);
                int boxKeyHash = Long.hashCode(com.daldedex.paymatch.R);
                w0.f boxLocals = composer.l();
                a1.r_2 boxMaterialized = a1.a_2.c(radioModifier, composer);
                composer.X();
                if (composer.Q) {
                    composer.k(factory);
                } else {
                    composer.h0();
                }
                o0.b_2.t(boxPolicy, composer, setMeasurePolicy);
                o0.b_2.t(boxLocals, composer, setLocals);
                if (composer.Q || !x4.j_2.a(composer.K(), boxKeyHash)) {
                    a2.f0_2.k(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                o0.b_2.t(boxMaterialized, composer, setModifier);
                l0.a0_2.a(fund.isSelected(), null, false, l0.e2_2.e(colors.accent, colors.bg, composer), composer, 48, 44);
                composer.q(true);
                label.f(composer, integer);
                composer.q(true);
                composer.q(false);
            }
            String amount = (String) fund.amountText.getValue();
            String amountLabel = z4.a_2.b0(R.string.fund_amount, new Object[]{fundName}, composer);
            a1.r_2 amountModifier = androidx.compose.foundation.layout.c_2.j(116);
            boolean selected = fund.isSelected();
            // The amount is flagged invalid only for a selected fund whose amountPaise is
            // negative. An unselected fund is never flagged.
            boolean invalid = fund.isSelected() && fund.amountPaise() < 0L;
            int fundChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
            Object onAmountChange = composer.K();
            // The amount callback is rebuilt only when the fund bits of dirtyAll equal 4 or
            // nothing has been remembered yet. Otherwise the remembered callback is reused.
            if (fundChanged != 0 || onAmountChange == o0.l_2.a) {
                onAmountChange = new ui.FundCallback(fund, 8);
                composer.e0(onAmountChange);
            }
            amountField(amount, amountLabel, amountModifier, selected, invalid, (w4.l_2) onAmountChange, composer, 384, 0);
            composer.q(true);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            // This stores removeAction after defaulting, so a defaulted remove stays null on the
            // next call.
            scope.d = new FundEntryRowRecompose(fund, caption, removeAction, onSelect, changed, defaults);
        }
    }

    /**
     * Both values go through formatReceiptDate. If the first text is empty, the second is returned
     * even if it is empty too. The pattern is applied only when both are non-empty and differ,
     * with the first text as its first argument. Otherwise only the first text is returned.
     */
    public static String joinAmounts(String first, String second, boolean shortForm, RangeFormat format, Locale locale) {
        String firstText = formatReceiptDate(first, shortForm, locale);
        String secondText = formatReceiptDate(second, shortForm, locale);
        if (firstText.isEmpty()) {
            return secondText;
        }
        return !secondText.isEmpty() && !firstText.equals(secondText) ? String.format(locale, format.pattern, firstText, secondText) : firstText;
    }

    public static final void fundDetailScreen(CollectViewModel viewModel, o0.q_2 composer, int changed) {
        composer.W(1389241167);
        int dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            AppColors colors = (AppColors) composer.j(ComposeViews.LocalApp);
            PayMode mode = (PayMode) viewModel.dialogMode.getValue();
            // With no dialog mode, nothing is drawn. The scope is registered with tag 3 and the
            // method returns before any remembered values are read.
            if (mode == null) {
                o0.q1_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new ViewModelRecompose(viewModel, changed, 3);
                    return;
                }
                return;
            }
            long containerColor = colors.bg;
            boolean viewModelChanged = composer.h(viewModel);
            Object onDismiss = composer.K();
            // The dismiss action is remembered and rebuilt only when the view model argument
            // changes.
            if (viewModelChanged || onDismiss == o0.l_2.a) {
                onDismiss = new ViewModelAction(viewModel, 14);
                composer.e0(onDismiss);
            }
            w4.a_2 dismiss = (w4.a_2) onDismiss;
            w0.b_2 dismissContent = w0.g_2.d(1967115801, new ViewModelContent(viewModel, colors, 2), composer);
            w0.b_2 iconContent = w0.g_2.d(1380839579, new ColorsContent(colors, 1), composer);
            w0.b_2 bodyContent = w0.g_2.d(-1059782180, new ui.BoundContent(6, viewModel, mode), composer);
            l0.e2_2.a(dismiss, confirmButton, null, dismissContent, iconContent, bodyContent, null, containerColor, 0L, 0L, 0L, 0.0F, null, composer, 1772592);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ViewModelRecompose(viewModel, changed, 4);
        }
    }

    /** Whole rupees without decimals, otherwise the full paise format; empty for non-positive amounts. */
    public static String formatAmountCompact(long paise) {
        if (paise <= 0L) {
            return "";
        }
        // For example, 25000 paise gives "250", while 25050 paise goes through formatCents.
        if (paise % 100L == 0L) {
            return Long.toString(paise / 100L);
        }
        return formatCents(paise);
    }

    public static final void inputField(String text, boolean emphasized, w4.a_2 onClick, o0.q_2 composer, int changed) {
        composer.W(-2100575169);
        int dirty = (composer.f(text) ? 4 : 2) | changed | (composer.h(onClick) ? 256 : 128);
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors colors = (AppColors) composer.j(ComposeViews.LocalApp);
            a1.r_2 modifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a,
                    48, Float.NaN), false, null, new h2.g_2(0), onClick, 11), 4, 0.0F, 2);
            x1.a0_2 boxPolicy = t.m_2.d(a1.d_2.g, false);
            int keyHash = Long.hashCode(com.daldedex.paymatch.R);
            w0.f locals = composer.l();
            a1.r_2 materialized = a1.a_2.c(modifier, composer);
            z1.h_2.c.getClass();
            z1.z_2 factory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(factory);
            } else {
                composer.h0();
            }
            o0.b_2.t(boxPolicy, composer, z1.g_2.e);
            o0.b_2.t(locals, composer, z1.g_2.d);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !x4.j_2.a(composer.K(), keyHash)) {
                a2.f0_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            o0.b_2.t(materialized, composer, z1.g_2.c);
            ComposeViews.styledText(text, 15, colors.primary, emphasized, null, null, 0, 0.0F, composer, dirty & 0xe | 0xc30, 240);
            composer.q(true);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new InputFieldRecompose(text, emphasized, onClick, changed);
        }
    }

    /**
     * Posts each queued outbox entry to one paired masjid client, or keeps it as a local record.
     * Entries are taken in array order. Each entry ends up in one of three states: resolved, left
     * in the outbox for a later pass, or moved to "locals". The outbox snapshot is read once, so
     * entries added during the pass wait for the next one.
     */
    public static void sendOutbox(Context context, PairingStore store, String myMasjid, LinkedHashMap clientFor, ArrayList postedTo) throws JSONException {
        JSONArray outbox = store.readArray("outbox");
        // The pass stops as soon as the thread is interrupted or the active masjid is no longer
        // myMasjid. Any entries not reached stay queued.
        for (int index = 0; index < outbox.length() && !Thread.currentThread().isInterrupted() && myMasjid.equals(store.activeMasjidId()); index++) {
            JSONObject entry = outbox.optJSONObject(index);
            if (entry == null) {
                continue;
            }
            String key = entry.optString("key");
            // Entries older than seven days are resolved without posting.
            if (isStale(entry.optLong("posted_ms"), System.currentTimeMillis(), 604800000L)) {
                store.resolveOutbox(myMasjid, key, null, null, entry);
                continue;
            }
            String code = PaymentNoticeParser.extractCode(PaymentNoticeParser.clean(entry.optString("text")));
            // Targets: the masjid mapped to the code first, then the default one, then every other client.
            ArrayList targets = new ArrayList<>();
            String mapped = null;
            if (code != null) {
                mapped = store.readObject("codes").optString(code, null);
            }
            if (mapped != null && clientFor.containsKey(mapped)) {
                targets.add(mapped);
            }
            String defaultId = store.defaultMasjidId();
            if (clientFor.containsKey(defaultId) && !targets.contains(defaultId)) {
                targets.add(defaultId);
            }
            for (String clientId : (Set<String>) clientFor.keySet()) {
                if (!targets.contains(clientId)) {
                    targets.add(clientId);
                }
            }
            // Targets can only be empty when clientFor is empty, and then every entry would be
            // empty too. So this ends the whole pass instead of skipping one entry.
            if (targets.isEmpty()) {
                return;
            }
            // The posted copy drops "posted_ms". The original entry is still passed to
            // resolveOutbox and still used for the local record.
            JSONObject payload = new JSONObject(entry.toString());
            payload.remove("posted_ms");
            int size = targets.size();
            boolean handled = false;
            boolean retryLater = false;
            for (int position = 0; position < size; position++) {
                String target = (String) targets.get(position);
                // Unpaired clients are skipped without a request, so a list made only of unpaired
                // targets falls through to the local fallback.
                if (!store.isPaired(target)) {
                    continue;
                }
                ApiException failure;
                try {
                    JSONObject response = ((ApiClient) clientFor.get(target))
                            .request("POST", "/api/paymatch/suggestions", payload);
                    JSONObject suggestion = response.optJSONObject("suggestion");
                    store.resolveOutbox(myMasjid, key, target, suggestion, entry);
                    store.rememberCode(code, target);
                    if (myMasjid.equals(store.activeMasjidId())) {
                        // The suggestion is stored whatever the active masjid is, but the
                        // notification is shown only if myMasjid is still active after the
                        // request.
                        Notifier.notifySuggestion(context, store, target, response.optJSONObject("suggestion"));
                    }
                    postedTo.add(target);
                    handled = true;
                    break;
                } catch (ApiException e) {
                    failure = e;
                } catch (IOException e) {
                    // A network failure ends the whole pass and leaves this entry and all later
                    // ones queued, without trying the remaining targets.
                    return;
                }
                int status = failure.status;
                // On 401 the target's pairing state is set to 1 and the next target is tried.
                if (status == 401) {
                    store.setPairingState(target, 1);
                    continue;
                }
                if (status == 422) {
                    JSONObject body = failure.body;
                    if (body != null) {
                        String reason = body.optString("reason", "");
                        // These 422 answers mean the entry belongs elsewhere, so the next target
                        // is tried. That covers a reason of not_this_masjid or missing_code, or no
                        // reason but a message. Any other 422 is resolved below without a target.
                        if ("not_this_masjid".equals(reason) || "missing_code".equals(reason)
                                || reason.isEmpty() && !body.optString("message", "").isEmpty()) {
                            continue;
                        }
                    }
                }
                // Statuses other than 400, 413 and 422 leave the entry queued and skip the local
                // fallback. Those three are treated as final and the entry is resolved with no
                // target.
                if (status != 400 && status != 413 && status != 422) {
                    retryLater = true;
                    break;
                }
                store.resolveOutbox(myMasjid, key, null, null, entry);
                handled = true;
                break;
            }
            // No masjid took the entry: keep it as a local record instead.
            if (!handled && !retryLater && store.localFallbackEnabled()) {
                ParsedPayment parsed = PaymentNoticeParser.parse(entry.optString("package_name"), entry.optString("title"),
                        entry.optString("text"), "");
                // An entry that cannot be parsed is resolved and dropped, not kept locally.
                if (parsed == null) {
                    store.resolveOutbox(myMasjid, key, null, null, entry);
                    continue;
                }
                JSONObject local = new JSONObject(entry.toString()).put("payer", parsed.payer).put("paise", parsed.paise)
                        .put("note", parsed.note);
                Object storeLock;
                storeLock = PairingStore.LOCK;
                // The active masjid is checked again under the store lock so that a switch made
                // during the requests cannot write into the other masjid's lists. The entry always
                // leaves the outbox here. It is appended to "locals" only when no local with the
                // same key exists, so running this again adds no duplicate.
                synchronized (storeLock) {
                    if (!myMasjid.equals(store.activeMasjidId())) {
                        continue;
                    }
                    store.writeArray(PairingStore.withoutKey(store.readArray("outbox"), key), "outbox");
                    if (!PairingStore.hasKey(store.readArray("locals"), key)) {
                        JSONArray locals = store.readArray("locals");
                        locals.put(local);
                        store.writeArray(locals, "locals");
                    }
                }
            }
        }
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it. The cast to T is erased,
     * so nothing is checked at run time. The RuntimeException return type only lets callers write
     * "throw rethrow(e)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
