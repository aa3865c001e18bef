package app.payment;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;
import com.daldedex.paymatch.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CollectScreens {

    public static long publicDate;
    public static final w0.b_2 contentSlot;
    public static final w0.b_2 auxContentSlot;

    public static final void CollectTab(t.t_2 scope, CollectViewModel viewModel, o0.q_2 $composer, int $changed) {
        $composer.W(-1347784660);
        int $dirty;
        if (($changed & 0x30) == 0) {
            $dirty = $changed | ($composer.h(viewModel) ? 32 : 16);
        } else {
            $dirty = $changed;
        }
        if ($composer.N($dirty & 1, ($dirty & 0x11) != 16)) {
            AppColors c = (AppColors) $composer.j(ComposeViews.LocalColors);
            List pending = viewModel.pendingPayments();
            PreferenceStore prefs = viewModel.prefs;
            List phoneOnly = viewModel.phoneOnlyPayments();
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            float gap = 12;
            t.o0_2 rowPolicy = t.n0_2.a(t.i_2.g(gap), a1.d_2.m, $composer, 6);
            int hashCode = Long.hashCode($com.daldedex.paymatch.R);
            w0.f localMap = $composer.l();
            a1.r_2 modifier = a1.a_2.c(fillWidth, $composer);
            z1.z_2 factory = z1.g_2.b;
            $composer.X();
            if ($composer.Q) {
                $composer.k(factory);
            } else {
                $composer.h0();
            }
            o0.b_2.t(rowPolicy, $composer, z1.g_2.e);
            o0.b_2.t(localMap, $composer, z1.g_2.d);
            z1.f setHash = z1.g_2.f_2;
            if ($composer.Q || !x4.j_2.a($composer.K(), hashCode)) {
                a2.f0_2.k(hashCode, $composer, hashCode, setHash);
            }
            o0.b_2.t(modifier, $composer, z1.g_2.c);
            String waitingLabel = z4.a_2.a0(R.string.tile_waiting, $composer);
            int size = pending.size();
            // The waiting count adds phone-only payments to pending ones, so 3 pending and 2
            // phone-only shows "5".
            StatTile(waitingLabel, String.valueOf(phoneOnly.size() + size), true, t.p0_2.a(1.0F), $composer, 384);
            JSONObject confirmed = viewModel.summary().optJSONObject("confirmed_today");
            // A missing confirmed_today passes null. Any negative result from toPaise is shown as
            // zero.
            long amount = Math.max(0L, toPaise(confirmed != null ? confirmed.opt("amount") : null));
            StatTile(z4.a_2.a0(R.string.tile_confirmed_today, $composer), formatRupees(amount), false, t.p0_2.a(1.0F), $composer, 384);
            $composer.q(true);
            a1.o_2 modifierCompanion = a1.o_2.a;
            t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifierCompanion, gap), $composer);
            String collectLabel = z4.a_2.a0(R.string.collect_action, $composer);
            boolean vmChanged = $composer.h(viewModel);
            Object remembered = $composer.K();
            o0.v0_2 empty = o0.l_2.a;
            // A new action is built only when vmChanged is true or the slot still holds the empty
            // marker. Otherwise the stored one is reused.
            if (vmChanged || remembered == empty) {
                remembered = new ViewModelAction(viewModel, 22);
                $composer.e0(remembered);
            }
            w4.a_2 onCollect = (w4.a_2) remembered;
            ComposeViews.ActionButton(collectLabel, ButtonStyle.Soft, fillWidth, R.drawable.ic_pm_qr, false, onCollect, $composer, 432, 16);
            // No alert card without an api. In demo mode it also needs demoLive to be true.
            if (viewModel.api() != null && (!viewModel.isDemo() || (Boolean) viewModel.demoLive.getValue())) {
                int payAlerts = ((SharedPreferences) prefs.sharedPreferences).getInt("pay_alerts", 0);
                int sdk = Build.VERSION.SDK_INT;
                List payments = viewModel.pendingPayments();
                // set to 1 when any pending payment was matched by its code
                int hasCoded;
                // The first payment whose match is "code" breaks out of found with 1. Reaching the
                // end of the list, or an empty list, falls through to 0.
                found: {
                    notFound: {
                        if (!payments.isEmpty()) {
                            Iterator paymentIterator = payments.iterator();
                            do {
                                if (!paymentIterator.hasNext()) {
                                    break notFound;
                                }
                            } while (!x4.j_2.a(((JSONObject) paymentIterator.next()).optString("match"), "code"));
                            hasCoded = 1;
                            break found;
                        }
                    }
                    hasCoded = 0;
                }
                // The alert card needs all three: pay_alerts still 0 (the default when the key is
                // absent), API level 33 or newer, and at least one code-matched pending payment.
                if (payAlerts == 0 && sdk >= 33 && hasCoded != 0) {
                    $composer.V(1797321763);
                    t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifierCompanion, gap), $composer);
                    long cardColor = c.surface;
                    float pad = 14;
                    ComposeViews.AppCard(null, cardColor, null, false, 0.0F, new t.j0_2(pad, pad, pad, pad),
                            w0.g_2.d(-565475526, new ContentLambda(c, viewModel, 2), $composer), $composer, 1769856, 25);
                } else {
                    $composer.V(1776383030);
                }
            } else {
                $composer.V(1776383030);
            }
            $composer.q(false);
            if (!viewModel.isDemo()) {
                $composer.V(1798210285);
                // When reading is off, only this banner shows and the notification-access banner
                // is skipped. The offline banner below is decided separately.
                if (!prefs.isReadingEnabled()) {
                    $composer.V(1859122872);
                    String notice = z4.a_2.a0(R.string.reading_off_notice, $composer);
                    long background = c.surface;
                    long foreground = c.onSurface;
                    boolean noticeChanged = $composer.h(viewModel);
                    Object action = $composer.K();
                    if (noticeChanged || action == empty) {
                        action = new ViewModelAction(viewModel, 23);
                        $composer.e0(action);
                    }
                    NoticeBanner(notice, background, foreground, (w4.a_2) action, $composer, 0);
                    $composer.q(false);
                } else {
                    if (!viewModel.hasNotificationAccess()) {
                        $composer.V(1859128825);
                        String notice = z4.a_2.a0(R.string.access_needed_notice, $composer);
                        long background = c.warnBackground;
                        long foreground = c.warnText;
                        boolean noticeChanged = $composer.h(viewModel);
                        Object action = $composer.K();
                        if (noticeChanged || action == empty) {
                            action = new ViewModelAction(viewModel, 24);
                            $composer.e0(action);
                        }
                        NoticeBanner(notice, background, foreground, (w4.a_2) action, $composer, 0);
                    } else {
                        $composer.V(1776383030);
                    }
                    $composer.q(false);
                }
                // offlineError must hold a non-null String here. Any non-empty text shows the
                // banner.
                if (((String) viewModel.offlineError.getValue()).length() > 0) {
                    $composer.V(1798575279);
                    String title = z4.a_2.a0(R.string.offline_title, $composer);
                    String notice = z4.a_2.a0(R.string.offline_notice, $composer);
                    long background = c.warnBackground;
                    long foreground = c.warnText;
                    // The action captures title as well as viewModel, so a change in either builds
                    // a new one.
                    boolean noticeChanged = $composer.h(viewModel) | $composer.f(title);
                    Object action = $composer.K();
                    if (noticeChanged || action == empty) {
                        action = new ViewModelTextAction(viewModel, title, 1);
                        $composer.e0(action);
                    }
                    NoticeBanner(notice, background, foreground, (w4.a_2) action, $composer, 0);
                } else {
                    $composer.V(1776383030);
                }
                $composer.q(false);
            } else {
                $composer.V(1776383030);
            }
            $composer.q(false);
            // Payments without a member, or matched by a retired code, need attention
            ArrayList needsMember = new ArrayList<>();
            // The three passes split pending into disjoint lists, each in pending order.
            // needsMember takes payments with no member object or a "retired_code" match. picked
            // takes the rest whose match is "picked". coded takes everything left, whatever its
            // match value.
            Iterator needsIterator = pending.iterator();
            while (needsIterator.hasNext()) {
                Object item = needsIterator.next();
                JSONObject payment = (JSONObject) item;
                if (payment.optJSONObject("member") != null && !x4.j_2.a(payment.optString("match"), "retired_code")) {
                    continue;
                }
                needsMember.add(item);
            }
            ArrayList picked = new ArrayList<>();
            Iterator pickedIterator = pending.iterator();
            while (pickedIterator.hasNext()) {
                Object item = pickedIterator.next();
                JSONObject payment = (JSONObject) item;
                // contains uses JSONObject equality, which org.json leaves as identity, so only
                // the same instance counts as already placed.
                if (!needsMember.contains(payment) && x4.j_2.a(payment.optString("match"), "picked")) {
                    picked.add(item);
                }
            }
            ArrayList coded = new ArrayList<>();
            Iterator codedIterator = pending.iterator();
            while (codedIterator.hasNext()) {
                Object item = codedIterator.next();
                JSONObject payment = (JSONObject) item;
                // Any match value other than "picked" ends up here, including "code", an empty
                // string or an unknown value. It is not limited to "code".
                if (!needsMember.contains(payment) && !picked.contains(payment)) {
                    coded.add(item);
                }
            }
            if (!coded.isEmpty()) {
                $composer.V(1799066257);
                ComposeViews.SectionHeader(0, 2, z4.a_2.a0(R.string.section_coded, $composer), null, $composer);
                int count = coded.size();
                int index = 0;
                while (index < count) {
                    Object item = coded.get(index);
                    index++;
                    // With 32 for viewModel, 32 >> 3 & 0xe gives 4, and with 16 it gives 2. This
                    // moves viewModel's bits down to the first-argument slot of the row call.
                    PaymentRow(viewModel, (JSONObject) item, $composer, $dirty >> 3 & 0xe);
                }
            } else {
                $composer.V(1776383030);
            }
            $composer.q(false);
            if (!picked.isEmpty()) {
                $composer.V(1799196271);
                ComposeViews.SectionHeader(0, 2, z4.a_2.a0(R.string.section_picked, $composer), null, $composer);
                int count = picked.size();
                int index = 0;
                while (index < count) {
                    Object item = picked.get(index);
                    index++;
                    PaymentRow(viewModel, (JSONObject) item, $composer, $dirty >> 3 & 0xe);
                }
            } else {
                $composer.V(1776383030);
            }
            $composer.q(false);
            // The section shows if either list has rows. Member rows come before phone-only rows,
            // and the hint and note appear only when phone-only payments exist.
            if (needsMember.isEmpty() && phoneOnly.isEmpty()) {
                $composer.V(1776383030);
                $composer.q(false);
            } else {
                $composer.V(1799358680);
                String needsTitle = z4.a_2.a0(R.string.section_needs, $composer);
                String hint;
                if (!phoneOnly.isEmpty()) {
                    hint = a2.f0_2.i($composer, 1859161618, R.string.only_on_phone, $composer, false);
                } else {
                    $composer.V(1799477905);
                    $composer.q(false);
                    hint = null;
                }
                ComposeViews.SectionHeader(0, 0, needsTitle, hint, $composer);
                $composer.V(1859163665);
                int count = needsMember.size();
                int index = 0;
                while (index < count) {
                    Object item = needsMember.get(index);
                    index++;
                    PaymentRow(viewModel, (JSONObject) item, $composer, $dirty >> 3 & 0xe);
                }
                $composer.q(false);
                $composer.V(1859165356);
                Iterator phoneOnlyIterator = phoneOnly.iterator();
                while (phoneOnlyIterator.hasNext()) {
                    UncodedRow(viewModel, (JSONObject) phoneOnlyIterator.next(), $composer, $dirty >> 3 & 0xe);
                }
                $composer.q(false);
                if (!phoneOnly.isEmpty()) {
                    $composer.V(1859167541);
                    ComposeViews.StyledText(z4.a_2.a0(R.string.uncoded_note, $composer), 12, c.mutedText, false,
                            androidx.compose.foundation.layout.a_2.h(modifierCompanion, 2, 0.0F, 2), null, 0, 0.0F, $composer, 24624, 232);
                } else {
                    $composer.V(1776383030);
                }
                $composer.q(false);
                $composer.q(false);
            }
            // needsMember, picked and coded all come from pending, so this empty state means every
            // section above was skipped.
            if (pending.isEmpty() && phoneOnly.isEmpty()) {
                $composer.V(1859172628);
                EmptyState(R.drawable.ic_pm_check, 0, z4.a_2.a0(R.string.empty_title, $composer), z4.a_2.a0(R.string.empty_body, $composer),
                        $composer);
            } else {
                $composer.V(1776383030);
            }
            $composer.q(false);
            if (viewModel.isDemo()) {
                $composer.V(1799915223);
                Api api = viewModel.api();
                // In demo mode api() must return a DemoApi, or this cast throws.
                DemoApi demoApi = (DemoApi) api;
                t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 24), $composer);
                ComposeViews.AppCard(null, 0L, null, false, 0.0F, null, w0.g_2.d(1572147766, new CardContent(c, demoApi, viewModel), $composer), $composer, 1572864, 63);
            } else {
                $composer.V(1776383030);
            }
            $composer.q(false);
        } else {
            $composer.Q();
        }
        o0.q1_2 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            // The restart keeps the caller's $changed, not $dirty.
            endRestartGroup.d = new TabRestart(scope, viewModel, $changed, 0);
        }
    }

    /** Sums the selected amounts; -1 when any selected amount is negative. */
    public static long sumSelected(boolean[] selected, long[] amounts) {
        long total = 0L;
        for (int index = 0; index < amounts.length; index++) {
            // selected must be at least as long as amounts, and extra entries are ignored. A
            // negative amount that is not selected does not trigger -1. For example,
            // {true,false,true} with {500,-1,200} gives 700, and empty arrays give 0.
            if (selected[index]) {
                long amount = amounts[index];
                if (amount < 0L) {
                    return -1L;
                }
                total += amount;
            }
        }
        return total;
    }

    public static final void PickScreen(CollectViewModel viewModel, o0.q_2 $composer, int $changed) {
        $composer.W(-1948921672);
        // Unlike the tabs, viewModel's bits are always ORed in here, whatever $changed holds.
        int $dirty = ($composer.h(viewModel) ? 32 : 16) | $changed;
        if ($composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            AppColors c = (AppColors) $composer.j(ComposeViews.LocalColors);
            String title = z4.a_2.a0(R.string.pick_title, $composer);
            int viewModelBits = $dirty >> 3 & 0xe;
            ScreenHeader(viewModel, title, $composer, viewModelBits);
            if (viewModel.isDemo()) {
                $composer.V(-307980983);
                DemoNotice(viewModel, $composer, viewModelBits);
            } else {
                $composer.V(-1005916758);
            }
            $composer.q(false);
            w0.b_2 content = w0.g_2.d(-1550831048, new ContentLambda(c, viewModel, 8), $composer);
            ScreenColumn(t.t_2.a, null, content, $composer, 390, 1);
            BottomActions(false, w0.g_2.d(-192820303, new ContentLambda(viewModel, c, 9), $composer), $composer, 48);
        } else {
            $composer.Q();
        }
        o0.q1_2 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenRestart(viewModel, $changed, 2);
        }
    }

    /** Parses a typed amount: 0 when blank, -1 when malformed or over the limit. */
    public static long parseAmount(String rupees) {
        if (rupees == null) return 0L;
        // Commas, the rupee sign and every space are stripped before matching, so "₹ 1,200" reads
        // as "1200". Trim then removes only other leading or trailing whitespace, and an inner tab
        // still fails the pattern.
        rupees = rupees.replace(",", "").replace("\u20b9", "").replace(" ", "").trim();
        // Input that was only separators, such as " , ", counts as blank and gives 0, the same as
        // null.
        if (rupees.isEmpty()) return 0L;
        // Up to eight whole digits and at most two decimals, with no sign or exponent. So
        // "1,234.5" (as "1234.5") passes, but "12.345", "-5" and "1e3" return -1.
        if (!Pattern.matches("[0-9]{1,8}(\\.[0-9]{1,2})?", rupees)) return -1L;
        long paise = toPaise(rupees);
        // The pattern allows up to "99999999.99", so this cap on toPaise's result, not the
        // pattern, sets the largest accepted amount.
        if (paise > 1_000_000_000L) return -1L;
        return paise;
    }

    public static final void GridCanvas(boolean[][] cells, a1.r_2 modifier, o0.q_2 $composer, int $changed) {
        $composer.W(412153090);
        int $dirty = ($composer.h(cells) ? 4 : 2) | $changed | ($composer.f(modifier) ? 32 : 16);
        if ($composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            boolean cellsChanged = $composer.h(cells);
            Object onDraw = $composer.K();
            // The draw callback is rebuilt only when cellsChanged is true or nothing is stored
            // yet.
            if (cellsChanged || onDraw == o0.l_2.a) {
                onDraw = new d0.b0_2(cells, 9);
                $composer.e0(onDraw);
            }
            r1.c_2.a(modifier, (w4.l_2) onDraw, $composer, $dirty >> 3 & 0xe);
        } else {
            $composer.Q();
        }
        o0.q1_2 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new d0.r_2($changed, 7, cells, modifier);
        }
    }

    public static final void ReceiptsSheet(CollectViewModel viewModel, JSONObject payment, o0.q_2 $composer, int $changed) {
        $composer.W(776554523);
        int $dirty = $changed | ($composer.h(viewModel) ? 4 : 2) | ($composer.h(payment) ? 32 : 16);
        if ($composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            AppColors c = (AppColors) $composer.j(ComposeViews.LocalColors);
            l0.o2_2 sheetState = l0.l1_2.f(6, 2, $composer);
            // The sheet lists this payment's own "receipts" array.
            List receipts = CollectViewModel.jsonObjects(payment.optJSONArray("receipts"));
            long sheetColor = c.sheetBackground;
            float corner = 22;
            x.d_2 shape = x.e_2.b(corner, corner);
            long scrim = h1.e0_2.c(1930368810);
            boolean vmChanged = $composer.h(viewModel);
            Object onDismiss = $composer.K();
            // onDismiss depends only on viewModel, so a new payment reuses the stored action.
            if (vmChanged || onDismiss == o0.l_2.a) {
                onDismiss = new SheetAction(viewModel, 27);
                $composer.e0(onDismiss);
            }
            l0.l1_2.a((w4.a_2) onDismiss, null, sheetState, 0.0F, shape, sheetColor, 0L, 0.0F, scrim, w0.g_2.d(-698475042, new ColorLambda(c, 2), $composer),
                    null, null, w0.g_2.d(555217694, new ReceiptsSheetContent(viewModel, receipts, payment, c), $composer), $composer, 905969664);
        } else {
            $composer.Q();
        }
        o0.q1_2 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RowRestart(viewModel, payment, $changed, 1);
        }
    }

    public static final void ReceiptsTab(t.t_2 scope, CollectViewModel viewModel, o0.q_2 $composer, int $changed) {
        $composer.W(-27699490);
        int $dirty;
        if (($changed & 0x30) == 0) {
            $dirty = ($composer.h(viewModel) ? 32 : 16) | $changed;
        } else {
            $dirty = $changed;
        }
        o0.q1_2 endRestartGroup;
        TabRestart restart;
        if ($composer.N($dirty & 1, ($dirty & 0x11) != 16)) {
            AppColors c = (AppColors) $composer.j(ComposeViews.LocalColors);
            JSONObject confirmed = viewModel.summary().optJSONObject("confirmed_today");
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            t.o0_2 rowPolicy = t.n0_2.a(t.i_2.g(12), a1.d_2.m, $composer, 6);
            int hashCode = Long.hashCode($com.daldedex.paymatch.R);
            w0.f localMap = $composer.l();
            a1.r_2 modifier = a1.a_2.c(fillWidth, $composer);
            z1.z_2 factory = z1.g_2.b;
            $composer.X();
            if ($composer.Q) {
                $composer.k(factory);
            } else {
                $composer.h0();
            }
            o0.b_2.t(rowPolicy, $composer, z1.g_2.e);
            o0.b_2.t(localMap, $composer, z1.g_2.d);
            z1.f setHash = z1.g_2.f_2;
            if ($composer.Q || !x4.j_2.a($composer.K(), hashCode)) {
                a2.f0_2.k(hashCode, $composer, hashCode, setHash);
            }
            o0.b_2.t(modifier, $composer, z1.g_2.c);
            // optInt gives 0 when "count" is missing or not numeric.
            StatTile(z4.a_2.a0(R.string.tile_confirmed_today, $composer), String.valueOf(confirmed != null ? confirmed.optInt("count") : 0),
                    false, t.p0_2.a(1.0F), $composer, 384);
            String amountLabel = z4.a_2.a0(R.string.tile_amount_today, $composer);
            JSONArray array = null;
            // Same clamp as the collect tab: a negative or missing amount shows as zero.
            StatTile(amountLabel, formatRupees(Math.max(0L, toPaise(confirmed != null ? confirmed.opt("amount") : null))), false, t.p0_2.a(1.0F), $composer, 384);
            $composer.q(true);
            ComposeViews.SectionHeader(0, 2, z4.a_2.a0(R.string.section_receipts, $composer), null, $composer);
            Api api = viewModel.api();
            if (api != null) {
                array = api.receipts();
            }
            List receipts;
            if (array != null) {
                // Indices run from 0 to length - 1. Entries that are not objects are skipped, so
                // receipts can be shorter than the array.
                c5.b_2 range = z4.a_2.c0(0, array.length());
                ArrayList found = new ArrayList<>();
                Iterator iterator = range.iterator();
                while (true) {
                    c5.c_2 indices = (c5.c_2) iterator;
                    if (!indices.f) {
                        break;
                    }
                    JSONObject receipt = array.optJSONObject(indices.nextInt());
                    if (receipt != null) {
                        found.add(receipt);
                    }
                }
                receipts = found;
            } else {
                // With no api, or no receipts array from it, the list is empty and the empty state
                // shows.
                receipts = l4.s_2.d;
            }
            if (receipts.isEmpty()) {
                $composer.V(-561036548);
                EmptyState(R.drawable.ic_pm_receipt, 0, z4.a_2.a0(R.string.receipts_empty_title, $composer),
                        z4.a_2.a0(R.string.receipts_empty_body, $composer), $composer);
                $composer.q(false);
                // This early return must register its own restart, since it skips the shared one
                // at the end. The card and note are not drawn.
                endRestartGroup = $composer.s();
                if (endRestartGroup != null) {
                    restart = new TabRestart(scope, viewModel, $changed, 1);
                    endRestartGroup.d = restart;
                    return;
                }
                return;
            }
            $composer.V(-643207132);
            $composer.q(false);
            float noPadding = 0;
            ComposeViews.AppCard(null, 0L, null, false, 0.0F, new t.j0_2(noPadding, noPadding, noPadding, noPadding),
                    w0.g_2.d(154241617, new CardContent(receipts, viewModel, c), $composer), $composer, 1769472, 31);
            String note = z4.a_2.a0(R.string.receipts_note, $composer);
            long muted = c.mutedText;
            float side = 2;
            ComposeViews.StyledText(note, 12, muted, false, androidx.compose.foundation.layout.a_2.j(a1.o_2.a, side, 10, side, 0.0F, 8), null, 0,
                    0.0F, $composer, 48, 232);
        } else {
            $composer.Q();
        }
        endRestartGroup = $composer.s();
        if (endRestartGroup == null) {
            return;
        }
        restart = new TabRestart(scope, viewModel, $changed, 2);
        endRestartGroup.d = restart;
    }
}
