package app.payment;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import com.daldedex.paymatch.R;
import com.daldedex.paymatch.SyncJobService;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CollectScreens {
    /**
     * Holds a SystemClock.elapsedRealtime() reading, so wall-clock changes do not affect the
     * two-minute window. A value of 0 or less never counts as a recent unlock.
     */
    public static long lastSeenMs;
    public static Runnable pendingAction;
    public static final w0.b_2 firstContent;
    public static final w0.b_2 secondContent;
    public static final w0.b_2 thirdContent;
    public static final w0.b_2 fourthContent;
    public static final Object lock;

    static {
        StaticContentLambda content0 = new StaticContentLambda(0, (byte) 0);
        firstContent = new w0.b_2(308180418, false, content0);
        StaticContentLambda content1 = new StaticContentLambda(1, (byte) 0);
        secondContent = new w0.b_2(-1955635721, false, content1);
        StaticContentLambda content2 = new StaticContentLambda(2, (byte) 0);
        thirdContent = new w0.b_2(-1741575273, false, content2);
        StaticContentLambda content3 = new StaticContentLambda(3, (byte) 0);
        fourthContent = new w0.b_2(-282991516, false, content3);
        lock = new Object();
    }

    public static final void showArtifacts(PaymentViewModel viewModel, JSONObject summary, o0.q_2 composer, int changed) {
        composer.W(1195972275);
        // Parameter change bits: 4 or 2 for viewModel, 32 or 16 for summary, merged with the
        // caller's flags.
        int dirty = (composer.h(viewModel) ? 4 : 2) | changed | (composer.h(summary) ? 32 : 16);
        // The body is skipped only when both parameter slots report unchanged ((dirty & 0x13) ==
        // 18, i.e. 0b10010).
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Palette p = (Palette) composer.j(AppComponents.localPalette);
            Object remembered = composer.K();
            // The open flag is created once as false and then kept across recompositions.
            if (remembered == o0.l_2.a) {
                remembered = o0.b_2.p(Boolean.FALSE);
                composer.e0(remembered);
            }
            o0.a1_2 open = (o0.a1_2) remembered;
            // A missing "artifacts" array leaves list as the default l4.s_2.d. Each present entry
            // becomes a string via optString.
            JSONArray artifacts = summary.optJSONArray("artifacts");
            List list = l4.s_2.d;
            if (artifacts != null) {
                c5.b_2 range = z4.a_2.c0(0, artifacts.length());
                List arrayList = new ArrayList(l4.m_2.P(range));
                Iterator it = range.iterator();
                while (((c5.c_2) it).f) {
                    arrayList.add(artifacts.optString(((c5.c_2) it).nextInt()));
                }
                list = arrayList;
            }
            // org.json optString returns "" when "url" is absent.
            String url = summary.optString("url");
            float padding = 16;
            AppComponents.card(null, 0L, null, false, 0.0f, new t.j0_2(padding, 14, padding, 2), w0.g_2.d(1231915750, new ArtifactsCardContent(summary, p, url, viewModel, list, open), composer), composer, 1572864, 31);
        }
        else {
            composer.Q();
        }
        // Registers a lambda that re-runs this screen with the original changed flags when the
        // scope is invalidated.
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RowLambda(viewModel, summary, changed, 0);
        }
        return;
    }

    /**
     * Runs onAuthenticated right away when a recent unlock is still valid, on a device without a
     * secure lock when force is set, or when no confirm-credential screen can be built. Otherwise
     * it shows the system prompt, or reports the missing lock through holder.owner.
     */
    public static void authenticateDevice(Activity activity, boolean force, Runnable onAuthenticated, ViewModelHolder holder) {
        // A successful unlock stays valid for two minutes.
        if (lastSeenMs > 0L && SystemClock.elapsedRealtime() - lastSeenMs < 120000L) {
            onAuthenticated.run();
            return;
        }
        KeyguardManager keyguard = activity.getSystemService(KeyguardManager.class);
        if (keyguard != null && keyguard.isDeviceSecure()) {
            String title = activity.getString(R.string.lock_title);
            String subtitle = activity.getString(R.string.lock_subtitle);
            int sdk = Build.VERSION.SDK_INT;
            // API 29 and later use BiometricPrompt. The builder gets a different extra setup step
            // on API 30+ than on API 29.
            if (sdk >= 29) {
                BiometricPrompt.Builder b = a2.s1_2.b(activity).setTitle(title).setSubtitle(subtitle);
                if (sdk >= 30) {
                    a2.r2_2.n(b);
                } else {
                    h1.a_2.m(b);
                }
                b.build().authenticate(new CancellationSignal(), activity.getMainExecutor(), new BiometricCallback(activity, onAuthenticated));
                return;
            }
            // Below API 29 the keyguard confirm screen is used instead. A null intent means there
            // is no credential to confirm, so the action runs at once.
            Intent demoGate = keyguard.createConfirmDeviceCredentialIntent(title, subtitle);
            if (demoGate == null) {
                onAuthenticated.run();
                return;
            }
            // Only one action is held here; a second call before the result for request 4101
            // arrives replaces it.
            pendingAction = onAuthenticated;
            activity.startActivityForResult(demoGate, 4101);
            return;
        }
        // Without a secure lock, force skips the missing-lock report and runs the action directly.
        if (force) {
            onAuthenticated.run();
            return;
        }
        // Every kind takes the same onLockMissing path.
        switch (holder.kind) {
            case 1:
                holder.owner.onLockMissing();
                break;
            case 2:
                holder.owner.onLockMissing();
                break;
            default:
                holder.owner.onLockMissing();
                break;
        }
    }

    public static final void showSummary(PaymentViewModel viewModel, JSONObject summary, o0.q_2 composer, int changed) {
        int i2;
        composer.W(431224467);
        // Change bits are computed only for slots the caller left at 0. Bits supplied by the
        // caller are used as given.
        int low = changed & 6;
        if (low == 0) {
            i2 = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 0x30) == 0) {
            i2 |= composer.h(summary) ? 0x20 : 0x10;
        }
        if (composer.N(i2 & 1, (i2 & 0x13) != 18)) {
            Palette p = (Palette) composer.j(AppComponents.localPalette);
            AppComponents.card(androidx.compose.foundation.layout.a_2.j(a1.o_2.a, 0.0f, 0.0f, 0.0f, 10, 7), 0L, new h1.r_2(p.cardBackground), true, 0.0f, null, w0.g_2.d(613165574, new PaymentScreenLambda(summary, p, viewModel, 1), composer), composer, 1575942, 50);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SummaryRestart(viewModel, summary, changed, 0);
        }
        return;
    }

    /**
     * Synchronized on the class, so overlapping syncs run one after another. Returns the first
     * error message seen, a fixed string when unauthorized or when reading fails, or null on full
     * success.
     */
    public static synchronized String syncSummaries(Context context) {
        PreferenceStore preferenceStore = new PreferenceStore(context);
        // Recorded before the authorization check, so rejected attempts also count as attempts.
        preferenceStore.markSyncAttempt(System.currentTimeMillis());
        if (!preferenceStore.isAuthorized()) {
            return context.getString(R.string.api_revoked);
        }
        // Read before any storeSummary call, so sendOutbox and applySuggestions see the state from
        // before this sync.
        String prevJson = preferenceStore.getPrevJson();
        LinkedHashMap<String, ServerSession> sessions = new LinkedHashMap();
        LinkedHashMap<String, JSONObject> summaries = new LinkedHashMap();
        String firstError = null;
        try {
            Iterator<String> pit = preferenceStore.getServerIds().iterator();
            while (pit.hasNext()) {
                String pid = pit.next();
                // openSession is outside the inner try. An exception it throws reaches the outer
                // catch and aborts the remaining servers with api_unreadable.
                ServerSession sess = PaymatchClient.openSession(context, preferenceStore, pid);
                try {
                    if (false) {
                        throw (ApiErrorException) null;
                    }
                    JSONObject resp = sess.get("/api/paymatch/summary");
                    // Only servers whose summary storeSummary accepts get a session and summary
                    // for the later steps.
                    if (preferenceStore.storeSummary(pid, resp)) {
                        sessions.put(pid, sess);
                        summaries.put(pid, resp);
                    }
                } catch (ApiErrorException error) {
                    // A 401 changes the server's auth state rather than recording an error text.
                    // It still counts as the first error.
                    if (error.code == 401) {
                        preferenceStore.setAuthState(pid, 1);
                    } else {
                        preferenceStore.setError(pid, error.getMessage());
                    }
                    if (firstError == null) {
                        firstError = error.getMessage();
                    }
                } catch (IOException error) {
                    preferenceStore.setError(pid, error.getMessage());
                    if (firstError == null) {
                        firstError = error.getMessage();
                    }
                }
            }
            // Read again because the loop may have called setAuthState. If no server is authorized
            // now, scheduled sync jobs are cancelled and the rest of the sync is skipped.
            if (!preferenceStore.isAuthorized()) {
                SyncJobService.cancelJobs(context);
                return firstError;
            }
            // Filled by sendOutbox and applySuggestions. A listed server is refetched below only
            // if it has a session from this sync and needsRefresh says so.
            ArrayList<String> pids = new ArrayList<String>();
            sendOutbox(context, preferenceStore, prevJson, sessions, pids);
            // Suggestions run only when the bank_check preference is set; it defaults to false.
            if (((SharedPreferences) preferenceStore.prefs).getBoolean("bank_check", false)) {
                applySuggestions(preferenceStore, prevJson, sessions, summaries, pids);
            }
            Iterator<String> it2 = pids.iterator();
            while (it2.hasNext()) {
                String p = it2.next();
                ServerSession sess2 = sessions.get(p);
                if (sess2 != null && preferenceStore.needsRefresh(p)) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        preferenceStore.storeSummary(p, sess2.get("/api/paymatch/summary"));
                    } catch (IOException e) {
                        // The summary stored earlier in this sync stays in place.
                    }
                }
            }
        } catch (Exception e) {
            // Any other failure, such as malformed JSON, yields api_unreadable. The finally block
            // still runs.
            return context.getString(R.string.api_unreadable);
        } finally {
            // Runs on every exit from the try, including the early return after cancelling jobs.
            // It does not run for the unauthorized return before the try.
            Notifier.update(context, preferenceStore);
            broadcastPaymentsChanged(context);
        }
        return firstError;
    }

    public static final void showHeader(PaymentViewModel viewModel, o0.q_2 composer, int changed) {
        composer.W(1471388192);
        // viewModel occupies the 0x30 bits here (32 changed, 16 unchanged).
        int dirty = changed | (composer.h(viewModel) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Palette p = (Palette) composer.j(AppComponents.localPalette);
            ArrayList masjids = viewModel.getMasjids();
            FillElement f = androidx.compose.foundation.layout.c_2.a;
            h1.r_2 background = (h1.r_2) composer.j(AppComponents.localBackground);
            a1.r_2 headerPadding = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(f, background != null ? background.a : p.background, h1.e0_2.a_3), 20, 12, 14, 18);
            a1.h_2 checked = a1.d_2.n;
            t.b_2 cacheKey = t.i_2.a;
            t.o0_2 row = t.n0_2.a(cacheKey, checked, composer, 48);
            int keyHash = Long.hashCode(com.daldedex.paymatch.R);
            w0.f localMap = composer.l();
            a1.r_2 materialized = a1.a_2.c(headerPadding, composer);
            z1.h_2.c.getClass();
            z1.z_2 nodeFactory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(row, composer, z1.g_2.e);
            o0.b_2.t(localMap, composer, z1.g_2.d);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !x4.j_2.a(composer.K(), keyHash)) {
                a2.f0_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            o0.b_2.t(materialized, composer, z1.g_2.c);
            a1.r_2 gap = t.p0_2.a(1.0f);
            t.s_2 row2 = t.q_2.a(t.i_2.c, a1.d_2.o, composer, 0);
            int keyHash2 = Long.hashCode(com.daldedex.paymatch.R);
            w0.f localMap2 = composer.l();
            a1.r_2 materialized2 = a1.a_2.c(gap, composer);
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(row2, composer, z1.g_2.e);
            o0.b_2.t(localMap2, composer, z1.g_2.d);
            if (composer.Q || !x4.j_2.a(composer.K(), keyHash2)) {
                a2.f0_2.k(keyHash2, composer, keyHash2, setKeyHash);
            }
            o0.b_2.t(materialized2, composer, z1.g_2.c);
            String switchMasjidLabel = z4.a_2.a0(R.string.switch_masjid, composer);
            // Switching is offered only with two or more masjids. The clickable area and the
            // chevron depend on this.
            boolean canSwitch = masjids.size() >= 2;
            a1.o_2 modifier = a1.o_2.a;
            o0.v0_2 emptyMarker = o0.l_2.a;
            a1.r_2 switchModifier;
            if (canSwitch) {
                composer.V(1801045430);
                a1.r_2 clipped = z4.a_2.z(androidx.compose.foundation.layout.c_2.c(modifier, 40, Float.NaN), x.e_2.a(10));
                h2.g_2 role = new h2.g_2(0);
                boolean viewModelChanged = composer.h(viewModel);
                Object remembered = composer.K();
                // The click action is rebuilt whenever viewModel changes, so it never holds a
                // stale instance.
                if (viewModelChanged || remembered == emptyMarker) {
                    remembered = new PaymentActions(viewModel, 0);
                    composer.e0(remembered);
                }
                switchModifier = androidx.compose.foundation.a_2.c(clipped, false, switchMasjidLabel, role, (w4.a_2) remembered, 9);
                composer.q(false);
            } else {
                composer.V(473742978);
                composer.q(false);
                switchModifier = modifier;
            }
            a1.r_2 padded = androidx.compose.foundation.layout.a_2.j(switchModifier, 0.0f, 0.0f, 6, 0.0f, 11);
            t.o0_2 innerRow = t.n0_2.a(cacheKey, checked, composer, 48);
            int keyHash3 = Long.hashCode(com.daldedex.paymatch.R);
            w0.f localMap3 = composer.l();
            a1.r_2 materialized3 = a1.a_2.c(padded, composer);
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(innerRow, composer, z1.g_2.e);
            o0.b_2.t(localMap3, composer, z1.g_2.d);
            if (composer.Q || !x4.j_2.a(composer.K(), keyHash3)) {
                a2.f0_2.k(keyHash3, composer, keyHash3, setKeyHash);
            }
            o0.b_2.t(materialized3, composer, z1.g_2.c);
            String name = viewModel.getMasjidName();
            ArrayList fundLines = viewModel.getMasjids();
            FundLine identity = null;
            // When no entry matches the selected id, label stays null for the avatar.
            for (Object element : fundLines) {
                if (x4.j_2.a(((FundLine) element).id, viewModel.getSelectedMasjidId())) {
                    identity = (FundLine) element;
                    break;
                }
            }

            String label = identity != null ? identity.label : null;
            AppComponents.avatar(name, label, 22, p.accent, p.text, composer, 384);
            t.c_2.a(androidx.compose.foundation.layout.c_2.j(8), composer);
            String masjidName = viewModel.getMasjidName();
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            AppComponents.text(masjidName, 13, p.textMuted, false, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false), null, 1, 0.0f, composer, 1572912, 168);
            if (canSwitch) {
                composer.V(-698516007);
                AppComponents.icon(R.drawable.ic_pm_chevron_down, 16, p.textMuted, androidx.compose.foundation.layout.a_2.j(modifier, 4, 0.0f, 0.0f, 0.0f, 14), composer, 3120, 0);
            } else {
                composer.V(-195680348);
            }
            composer.q(false);
            composer.q(true);
            int ordinal = viewModel.getTab().ordinal();
            // Tab ordinal 1 maps to receipts, 2 to settings, and any other value to payments.
            int titleId = ordinal != 1 ? (ordinal == 2 ? R.string.tab_settings : R.string.tab_payments) : R.string.tab_receipts;
            AppComponents.title(z4.a_2.a0(titleId, composer), 26, p.text, null, composer, 48, 8);
            composer.q(true);
            if (viewModel.getTab() == HomeTab.Payments) {
                composer.V(874202318);
                // While refreshing, a 48-unit box with a spinner replaces the refresh button.
                if (((Boolean) viewModel.refreshing.getValue()).booleanValue()) {
                    composer.V(874232822);
                    String refreshLabel = z4.a_2.a0(R.string.refreshing, composer);
                    a1.r_2 sized = androidx.compose.foundation.layout.c_2.g(modifier, 48);
                    boolean labelChanged = composer.f(refreshLabel);
                    Object remembered2 = composer.K();
                    // The accessibility description is rebuilt only when the label text changes.
                    if (labelChanged || remembered2 == emptyMarker) {
                        remembered2 = new StateApplier(refreshLabel, 10);
                        composer.e0(remembered2);
                    }
                    a1.r_2 described = h2.k_2.a(sized, false, (w4.l_2) remembered2);
                    x1.a0_2 boxPolicy = t.m_2.d(a1.d_2.h, false);
                    int keyHash4 = Long.hashCode(com.daldedex.paymatch.R);
                    w0.f localMap4 = composer.l();
                    a1.r_2 materialized4 = a1.a_2.c(described, composer);
                    composer.X();
                    if (composer.Q) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    o0.b_2.t(boxPolicy, composer, z1.g_2.e);
                    o0.b_2.t(localMap4, composer, z1.g_2.d);
                    if (composer.Q || !x4.j_2.a(composer.K(), keyHash4)) {
                        a2.f0_2.k(keyHash4, composer, keyHash4, setKeyHash);
                    }
                    o0.b_2.t(materialized4, composer, z1.g_2.c);
                    AppComponents.spinner(26, p.text, null, composer, 6);
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.V(1413682872);
                    String refresh = z4.a_2.a0(R.string.refresh, composer);
                    long tint = p.text;
                    long buttonBackground = p.accent;
                    boolean viewModelChanged = composer.h(viewModel);
                    Object remembered3 = composer.K();
                    if (viewModelChanged || remembered3 == emptyMarker) {
                        remembered3 = new PaymentActions(viewModel, 3);
                        composer.e0(remembered3);
                    }
                    AppComponents.iconButton(R.drawable.ic_pm_refresh, refresh, tint, buttonBackground, (w4.a_2) remembered3, composer, 0);
                    composer.q(false);
                }
            } else {
                composer.V(857337822);
            }
            composer.q(false);
            composer.q(true);
            if (viewModel.isDemo()) {
                composer.V(959874737);
                // Shifting moves viewModel's bits from slot 1 to slot 0 of the callee, e.g. 32 >>
                // 3 = 4 and 16 >> 3 = 2. The mask 0xe keeps just that slot.
                showDemoBanner(viewModel, composer, dirty >> 3 & 0xe);
            } else {
                composer.V(-325961182);
            }
            composer.q(false);
            w0.b_2 tabsContent = w0.g_2.d(1869478816, new ShareActions(viewModel, 1), composer);
            PaddedContainer(t.t_2.a, null, tabsContent, composer, 390, 1);
            PaymentTabs(viewModel, composer, dirty >> 3 & 0xe);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ReceiptSectionContent(viewModel, changed, 14);
        }
        return;
    }

    // Builds a 29x29 QR-style module grid: finder, timing and alignment patterns,
    // with the remaining modules filled from a fixed-seed pseudo-random sequence.
    public static String[] placeholderQrRows() {
        int[] dims = new int[2];
        dims[1] = 29;
        dims[0] = 29;
        Class type = boolean.class;
        boolean[][] dark = (boolean[][]) Array.newInstance(type, dims);
        int[] dims1 = new int[2];
        dims1[1] = 29;
        dims1[0] = 29;
        boolean[][] reserved = (boolean[][]) Array.newInstance(type, dims1);
        // Finder corners are top-left, top-right and bottom-left; 22 = 29 - 7 puts a 7-module
        // finder flush with the far edge.
        int[][] finderOrigins = {{0, 0}, {0, 22}, {22, 0}};
        for (int finder = 0; finder < 3; finder++) {
            int[] origin = finderOrigins[finder];
            // The range -1..7 also reserves the one-module light separator around each finder,
            // clipped where it falls off the grid.
            for (int dr = -1; dr <= 7; dr++) {
                for (int dc = -1; dc <= 7; dc++) {
                    int row = origin[0] + dr;
                    int col = origin[1] + dc;
                    if (row >= 0 && col >= 0 && row < 29 && col < 29) {
                        reserved[row][col] = true;
                        boolean inside = dr >= 0 && dr <= 6 && dc >= 0 && dc <= 6;
                        // Dark on the 7x7 outer ring and the 3x3 centre, light on the ring between
                        // them.
                        dark[row][col] = inside && (dr == 0 || dr == 6 || dc == 0 || dc == 6
                                || dr >= 2 && dr <= 4 && dc >= 2 && dc <= 4);
                    }
                }
            }
        }
        // Timing lines run along row 6 and column 6 between the finders (8..20), dark on even
        // indices.
        for (int i = 8; i < 21; i++) {
            reserved[i][6] = true;
            reserved[6][i] = true;
            boolean on = i % 2 == 0;
            dark[i][6] = on;
            dark[6][i] = on;
        }
        // Alignment pattern centred at (22,22): dark centre and outer ring at distance 2, light at
        // distance 1.
        for (int dr = -2; dr <= 2; dr++) {
            for (int dc = -2; dc <= 2; dc++) {
                int row = dr + 22;
                int col = dc + 22;
                reserved[row][col] = true;
                dark[row][col] = Math.max(Math.abs(dr), Math.abs(dc)) != 1;
            }
        }
        // A size of 29 = 17 + 4·3 matches QR version 3. Its fixed dark module sits at row 4·3 + 9
        // = 21, column 8.
        dark[21][8] = true;
        reserved[21][8] = true;
        String[] rows = new String[29];
        // The fixed seed makes every call return identical rows.
        long seed = 1346456897L;
        for (int row = 0; row < 29; row++) {
            StringBuilder builder = new StringBuilder(29);
            for (int col = 0; col < 29; col++) {
                // The seed advances only on unreserved modules, so changing any reserved area
                // shifts every later random module.
                if (!reserved[row][col]) {
                    // 64-bit linear congruential step. Java long overflow wraps modulo 2^64 as
                    // intended. Bit 40 is read because the low bits of such a generator repeat
                    // with short periods.
                    seed = seed * 6364136223846793005L + 1442695040888963407L;
                    dark[row][col] = (seed >>> 40 & 1L) == 1L;
                }
                builder.append(dark[row][col] ? '1' : '0');
            }
            rows[row] = builder.toString();
        }
        return rows;
    }
}
