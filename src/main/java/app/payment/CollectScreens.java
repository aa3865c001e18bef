/*
 * Builds the collect app's Jetpack Compose screens together with the non-UI work they depend on:
 * syncing server summaries, posting queued payment notices, pairing bank alerts with payments,
 * money parsing and formatting, keystore encryption and image download. syncSummaries is the
 * background path. It fetches each paired server's summary, then sendOutbox posts queued notices,
 * applySuggestions attaches bank alerts when "bank_check" is on, the servers touched are fetched
 * again, and the finally block prunes alerts and broadcasts a change. The composables read
 * PaymentViewModel state and the Palette and send taps back to the view model, and AppContent
 * layers dialogs, sheets and the busy overlay over the current screen. Amounts travel as long
 * paise, and toPaise, parseAmount and sumSelected use -1 for unreadable or invalid input. Static
 * state is small: lastSeenMs and pendingAction serve device unlock, and lock serialises vault key
 * creation.
 */
package app.payment;

import actions.PairAction;
import actions.SingleAction;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.flow.DpValue;
import app.flow.Modifier;
import app.flow.ModifierMaterializer;
import checks.Preconditions;
import com.daldedex.paymatch.MainActivity;
import com.daldedex.paymatch.R;
import com.daldedex.paymatch.SyncJobService;
import composable.LocalMap;
import effects.DisposeAction;
import effects.FocusRequestEffect;
import fn.Callback0;
import fn.Callback1;
import functions.Callback2;
import functions.ClickAction;
import graphics.ShapeDefaults;
import handlers.ClickHandler;
import image.ImageKit;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import kit.Helpers;
import kotlin.jvm.internal.Intrinsics;
import lambda.ComposableContent;
import lambda.ComposableLambdas;
import lambda.LocalsMap;
import lambdas.ComposableBlock;
import lambdas.JsonArrayLabels;
import lambdas.RestartBlock;
import lambdas.StatelessLambda;
import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.ColumnReceiver;
import layout.Columns;
import layout.Insets;
import layout.InsetsCache;
import layout.LayoutKit;
import layout.LayoutScope;
import layout.RowPolicy;
import layout.Rows;
import layout.Spacers;
import layout.SystemInsets;
import layout.VerticalArrangement;
import material.Dialogs;
import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.NodeSetters;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import platform.NodeHelpers;
import res.ComposeRes;
import resources.StringResources;
import runtime.ComposeOps;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import runtime.EmptySlot;
import runtime.MutableValue;
import runtime.ObservedValue;
import runtime.RestartScope;
import runtime.Slots;
import scroll.ScrollPosition;
import semantics.NodeRole;
import semantics.SemanticsKit;
import semantics.ToggleableModifier;
import shape.Shapes;
import text.TextAlignment;
import tuple.Trio;
import ui.Alignments;
import ui.BaseModifier;
import ui.HorizontalAlignment;
import ui.Modifiers;
import ui.UiModifier;
import ui.VerticalAlignment;
import util.ComposeHelpers;

/**
 * Every member is static and the class is abstract, so it is never constructed directly; it serves
 * as a holder for functions and shared constants.
 */
public abstract class CollectScreens {
    /**
     * Time of the last accepted unlock on the SystemClock.elapsedRealtime() clock, in
     * milliseconds. authenticateDevice skips the prompt while it is positive and under 120000 ms
     * old. A value of zero or less never counts as recent.
     */
    public static long lastSeenMs;
    /**
     * Holds the callback of a confirm-credential request started below API 29. That path finishes
     * in another activity instead of in a callback here, so authenticateDevice only parks the
     * runnable and does not run it.
     */
    public static Runnable pendingAction;
    /**
     * The four contents are built once in the first static block from StaticContentLambda variants
     * 0 to 3, each with its own int key and false.
     */
    public static final w0.b_2 firstContent;
    public static final w0.b_2 secondContent;
    public static final w0.b_2 thirdContent;
    public static final w0.b_2 fourthContent;
    /**
     * Monitor held by getVaultKey. Without it, two threads could both find the key alias missing
     * and each generate a key.
     */
    public static final Object lock;

    static {
        // Java runs static blocks in text order before any static method, so the four contents and
        // lock exist before any method of the class can be called.
        StaticContentLambda content0 = new StaticContentLambda(0, (byte) 0);
        firstContent = new w0.b_2(308180418, false, content0);
        StaticContentLambda content1 = new StaticContentLambda(1, (byte) 0);
        secondContent = new w0.b_2(-1955635721, false, content1);
        StaticContentLambda content2 = new StaticContentLambda(2, (byte) 0);
        thirdContent = new w0.b_2(-1741575273, false, content2);
        StaticContentLambda content3 = new StaticContentLambda(3, (byte) 0);
        fourthContent = new w0.b_2(-282991516, false, content3);
        // Created here and never reassigned. getVaultKey is its only user in this class.
        lock = new Object();
    }

    /**
     * Card for a summary's artifacts. It collects the summary's "artifacts" entries as strings and
     * its "url", then hands them, the palette, the view model and a remembered open flag to
     * ReceiptSectionContent inside a bordered surface padded 16, 14, 16, 2.
     */
    public static final void showArtifacts(PaymentViewModel viewModel, JSONObject summary, o0.q_2 composer, int changed) {
        composer.W(1195972275);
        // Two bits per argument on top of changed: viewModel adds 2 or 4 (bits 1–2) and summary
        // adds 16 or 32 (bits 4–5). The choice in each pair follows what composer.h returns for
        // that argument.
        int dirty = (composer.h(viewModel) ? 4 : 2) | changed | (composer.h(summary) ? 32 : 16);
        // The mask 0x13 (19) keeps bit 0, bit 1 and bit 4. The second argument is false only when
        // the masked value is exactly 18 (bit 0 clear, 2 for viewModel, 16 for summary). Any 4 or
        // 32, or bit 0 set, makes it true.
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Palette p = (Palette) composer.j(ComposeViews.LocalPalette);
            // The open flag is created from Boolean.FALSE only while composer.K() gives back the
            // o0.l_2.a marker. Otherwise the earlier object is reused, so a toggled flag keeps its
            // value across passes.
            Object remembered = composer.K();
            if (remembered == o0.l_2.a) {
                remembered = o0.b_2.p(Boolean.FALSE);
                composer.e0(remembered);
            }
            o0.a1_2 open = (o0.a1_2) remembered;
            // optJSONArray returns null when "artifacts" is missing or is not an array. In that
            // case list keeps its starting value l4.s_2.d.
            JSONArray artifacts = summary.optJSONArray("artifacts");
            List list = l4.s_2.d;
            if (artifacts != null) {
                c5.b_2 range = z4.a_2.c0(0, artifacts.length());
                List arrayList = new ArrayList(l4.m_2.P(range));
                Iterator it = range.iterator();
                while (((c5.c_2) it).f) {
                    // One entry per index of the array, in array order, each converted by
                    // optString. Non-string values are turned into text instead of being skipped.
                    arrayList.add(artifacts.optString(((c5.c_2) it).nextInt()));
                }
                list = arrayList;
            }
            // optString gives "" for a missing "url", so ReceiptSectionContent always receives a
            // string, never null.
            String url = summary.optString("url");
            float padding = 16;
            ComposeViews.BorderedSurface(null, 0L, null, false, 0.0f, new t.j0_2(padding, 14, padding, 2), w0.g_2.d(1231915750, new ReceiptSectionContent(summary, p, url, viewModel, list, open), composer), composer, 1572864, 31);
        }
        else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RowLambda(viewModel, summary, changed, 0);
        }
        return;
    }

    /**
     * Runs onAuthenticated once the device owner has passed the lock, or at once when the device
     * has no secure lock and force is set. With no secure lock and no force it calls
     * holder.viewModel.onLockMissing() and onAuthenticated is not run here. Success is reported
     * through BiometricCallback or the parked pendingAction, never through a return value.
     */
    public static void authenticateDevice(Activity activity, boolean force, Runnable onAuthenticated, ViewModelHolder holder) {
        // A successful unlock stays valid for two minutes.
        if (lastSeenMs > 0L && SystemClock.elapsedRealtime() - lastSeenMs < 120000L) {
            // Both conditions must hold: lastSeenMs is positive and fewer than 120000 ms old on
            // elapsedRealtime. That clock keeps counting through deep sleep and does not follow
            // wall-clock changes, so moving the system time cannot stretch the window.
            onAuthenticated.run();
            return;
        }
        // getSystemService may return null. A null keyguard and a keyguard without a secure lock
        // both skip the prompt branch and reach the force check below.
        KeyguardManager keyguard = activity.getSystemService(KeyguardManager.class);
        if (keyguard != null && keyguard.isDeviceSecure()) {
            String title = activity.getString(R.string.lock_title);
            String subtitle = activity.getString(R.string.lock_subtitle);
            // Read once so the API 29 and API 30 branches below test the same value.
            int sdk = Build.VERSION.SDK_INT;
            // API 29 and later use BiometricPrompt, which also takes the device credential (API 30+
            // with weak biometrics).
            if (sdk >= 29) {
                // The prompt carries the lock title and subtitle strings read above, the same pair
                // the older confirm-credential intent uses.
                BiometricPrompt.Builder builder = new BiometricPrompt.Builder(activity).setTitle(title).setSubtitle(subtitle);
                // setAllowedAuthenticators only exists from API 30. On API 29,
                // setDeviceCredentialAllowed(true) lets the PIN, pattern or password stand in for
                // a biometric instead.
                if (sdk >= 30) {
                    builder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK
                            | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
                } else {
                    builder.setDeviceCredentialAllowed(true);
                }
                // A fresh CancellationSignal is created and not kept, so this method cannot cancel
                // the prompt later. Callbacks run on the activity's main executor, which makes it
                // safe for BiometricCallback to touch UI state.
                builder.build().authenticate(new CancellationSignal(), activity.getMainExecutor(), new BiometricCallback(activity, onAuthenticated));
                return;
            }
            // Below API 29 the keyguard builds a confirm-credential intent.
            // createConfirmDeviceCredentialIntent returns null when there is nothing to confirm,
            // and that case counts as success.
            Intent confirmIntent = keyguard.createConfirmDeviceCredentialIntent(title, subtitle);
            if (confirmIntent == null) {
                onAuthenticated.run();
                return;
            }
            // The callback is stored before the activity starts, so it is already in place when
            // the result with request code 4101 comes back. A second call before that result
            // replaces the first callback.
            pendingAction = onAuthenticated;
            activity.startActivityForResult(confirmIntent, 4101);
            return;
        }
        // Reached only when there is no keyguard or no secure lock. force accepts that state;
        // without force the view model is told the lock is missing and onAuthenticated stays
        // unrun.
        if (force) {
            onAuthenticated.run();
            return;
        }
        holder.viewModel.onLockMissing();
    }

    /**
     * Summary card: a bordered surface in the palette's cardBackground, with 10 passed as one of
     * the padding values, whose content PaymentScreenLambda(summary, p, viewModel, 1) draws.
     */
    public static final void showSummary(PaymentViewModel viewModel, JSONObject summary, o0.q_2 composer, int changed) {
        int dirty;
        composer.W(431224467);
        // Unlike showArtifacts, each argument is tested only when the caller left its two bits in
        // changed at zero: changed & 6 for viewModel and changed & 0x30 for summary. Otherwise the
        // caller's bits pass through as given.
        int low = changed & 6;
        if (low == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(summary) ? 0x20 : 0x10;
        }
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Palette p = (Palette) composer.j(ComposeViews.LocalPalette);
            ComposeViews.BorderedSurface(androidx.compose.foundation.layout.a_2.j(a1.o_2.a, 0.0f, 0.0f, 0.0f, 10, 7), 0L, new h1.r_2(p.cardBackground), true, 0.0f, null, w0.g_2.d(613165574, new PaymentScreenLambda(summary, p, viewModel, 1), composer), composer, 1575942, 50);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SettingApplier(viewModel, summary, changed, 0);
        }
        return;
    }

    /**
     * Runs one full sync and returns the first server error message, a resource message for the
     * revoked or unreadable state, or null when every step went through. Because it is static
     * synchronized, concurrent callers in the same process queue on the class, and two syncs never
     * interleave their PairingStore writes.
     */
    public static synchronized String syncSummaries(Context context) {
        PairingStore preferenceStore = new PairingStore(context);
        // Recorded before the pairing check, so a sync that finds nothing to do still counts as an
        // attempt.
        preferenceStore.markSyncAttempt(System.currentTimeMillis());
        if (!preferenceStore.hasPairings()) {
            // This return comes before the try, so the alert pruning and broadcast in the finally
            // block do not run on this path.
            return context.getString(R.string.api_revoked);
        }
        // Read before any setSummary call, so sendOutbox and applySuggestions see the state from
        // before this sync.
        String sessionId = preferenceStore.sessionId();
        // Both maps are LinkedHashMaps, so they keep the pairing order of the loop below.
        // sendOutbox later tries fallback servers in that same order through the session map's key
        // set.
        LinkedHashMap<String, ApiClient> sessions = new LinkedHashMap();
        LinkedHashMap<String, JSONObject> summaries = new LinkedHashMap();
        // Only the first failure's message is returned. Later failures are still stored per server
        // through setError or unpair, so screens can show them.
        String firstError = null;
        try {
            Iterator<String> pit = preferenceStore.pairings().iterator();
            while (pit.hasNext()) {
                String pid = pit.next();
                // createApi is outside the inner try. An exception it throws reaches the outer
                // catch and aborts the remaining servers with api_unreadable.
                ApiClient sess = PaymatchClient.createApi(context, preferenceStore, pid);
                try {
                    // This block never runs. It only lets the catch clause for the checked
                    // ApiErrorException compile, because nothing else in the try declares it.
                    if (false) {
                        throw (ApiErrorException) null;
                    }
                    // One GET per server. An IOException or ApiErrorException here affects only
                    // this server, and the loop moves on to the next pairing.
                    JSONObject resp = sess.get("/api/paymatch/summary");
                    // Only servers whose summary setSummary accepts get a session and summary
                    // for the later steps.
                    if (preferenceStore.setSummary(pid, resp)) {
                        sessions.put(pid, sess);
                        summaries.put(pid, resp);
                    }
                } catch (ApiErrorException error) {
                    // A 401 means the server refused this pairing. unpair(pid, 1) drops it, and
                    // the hasPairings check after the loop relies on that. Any other status is
                    // stored as this server's error and the pairing stays.
                    if (error.code == 401) {
                        preferenceStore.unpair(pid, 1);
                    } else {
                        preferenceStore.setError(pid, error.getMessage());
                    }
                    if (firstError == null) {
                        firstError = error.getMessage();
                    }
                } catch (IOException error) {
                    // A network failure leaves the server paired. Its message is recorded so the
                    // screens can show why this server is stale.
                    preferenceStore.setError(pid, error.getMessage());
                    if (firstError == null) {
                        firstError = error.getMessage();
                    }
                }
            }
            // Read again because the loop may have called unpair. If no server is authorized
            // now, scheduled sync jobs are cancelled and the rest of the sync is skipped.
            if (!preferenceStore.hasPairings()) {
                // Scheduled jobs stop only when every pairing is gone. The finally block still
                // runs after this return.
                SyncJobService.cancelJobs(context);
                return firstError;
            }
            // Filled by sendOutbox and applySuggestions. A listed server is refetched below only
            // if it has a session from this sync and is still paired.
            ArrayList<String> pids = new ArrayList<String>();
            // sendOutbox sees only servers whose summary was accepted in this sync, and it adds
            // each server that took a notice to pids.
            sendOutbox(context, preferenceStore, sessionId, sessions, pids);
            // The "bank_check" preference turns alert matching on or off. When it is false, stored
            // alerts are left untouched by this sync.
            if (((SharedPreferences) preferenceStore.prefs).getBoolean("bank_check", false)) {
                applySuggestions(preferenceStore, sessionId, sessions, summaries, pids);
            }
            // pids can hold one server several times, since sendOutbox adds a server for every
            // entry it takes and applySuggestions for every alert. Nothing removes the repeats, so
            // such a server is fetched once per listing.
            Iterator<String> it2 = pids.iterator();
            while (it2.hasNext()) {
                String pid = it2.next();
                ApiClient sess2 = sessions.get(pid);
                // Skips servers that have no session from this sync or that were unpaired since,
                // for example by a 401 inside sendOutbox.
                if (sess2 != null && preferenceStore.isPaired(pid)) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // The result of setSummary is ignored here. Whether or not it accepts the
                        // fresh body, sessions and summaries are not updated again.
                        preferenceStore.setSummary(pid, sess2.get("/api/paymatch/summary"));
                    } catch (IOException e) {
                        // The summary stored earlier in this sync stays in place.
                    }
                }
            }
        } catch (Exception e) {
            // Any other exception ends the sync with the api_unreadable message and drops
            // firstError. This covers a JSONException from sendOutbox, an ApiErrorException that
            // applySuggestions rethrows, and anything thrown by createApi.
            return context.getString(R.string.api_unreadable);
        } finally {
            // Runs on every path after the pairing check, including the early return when no
            // pairings remain, so stale alerts are pruned and listeners are told even after a
            // failure.
            Notifier.pruneStaleAlerts(context, preferenceStore);
            broadcastPaymentsChanged(context);
        }
        return firstError;
    }

    /**
     * Top header: a row with the masjid avatar and name, tappable to switch when there are at
     * least two masjids, plus the tab title and, on the Payments tab, a refresh control. Below it
     * come the demo banner, any stored notice card, the padded tab content and PaymentTabs.
     */
    public static final void showHeader(PaymentViewModel viewModel, o0.q_2 composer, int changed) {
        composer.W(1471388192);
        // Only viewModel is tracked, in bits 4–5 (16 or 32). Bits 1–2 hold whatever the caller
        // passed in changed.
        int dirty = changed | (composer.h(viewModel) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Palette p = (Palette) composer.j(ComposeViews.LocalPalette);
            // masjids() is called twice in this method: here for the switch check and again for
            // the avatar lookup below.
            ArrayList masjids = viewModel.masjids();
            FillElement f = androidx.compose.foundation.layout.c_2.a;
            // AppContent hands its theme accent, or null, to LocalContentColor.a. A null here
            // means no usable theme colour, and the palette background is used instead.
            h1.r_2 background = (h1.r_2) composer.j(ComposeViews.LocalContentColor);
            // The background is chosen first, then the padding values 20, 12, 14, 18 are applied
            // in that argument order.
            a1.r_2 headerPadding = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(f, background != null ? background.a : p.background, h1.e0_2.a_3), 20, 12, 14, 18);
            a1.h_2 centerVertically = a1.d_2.n;
            t.b_2 start = t.i_2.a;
            t.o0_2 row = t.n0_2.a(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.R);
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
            if (composer.Q || !Intrinsics.areEqual(composer.K(), keyHash)) {
                a2.f0_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            o0.b_2.t(materialized, composer, z1.g_2.c);
            a1.r_2 weighted = t.p0_2.a(1.0f);
            t.s_2 column = t.q_2.a(t.i_2.c, a1.d_2.o, composer, 0);
            int keyHash2 = Long.hashCode(composer.R);
            w0.f localMap2 = composer.l();
            a1.r_2 materialized2 = a1.a_2.c(weighted, composer);
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(column, composer, z1.g_2.e);
            o0.b_2.t(localMap2, composer, z1.g_2.d);
            if (composer.Q || !Intrinsics.areEqual(composer.K(), keyHash2)) {
                a2.f0_2.k(keyHash2, composer, keyHash2, setKeyHash);
            }
            o0.b_2.t(materialized2, composer, z1.g_2.c);
            String switchMasjidLabel = z4.a_2.a0(R.string.switch_masjid, composer);
            // Switching needs two or more entries. With one or none, the row is not clickable and
            // no chevron is drawn.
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
                // The click handler is rebuilt when composer.h(viewModel) is true or no handler is
                // kept yet. Otherwise the PaymentActions(viewModel, 0) made earlier is reused.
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
            t.o0_2 innerRow = t.n0_2.a(start, centerVertically, composer, 48);
            int keyHash3 = Long.hashCode(composer.R);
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
            if (composer.Q || !Intrinsics.areEqual(composer.K(), keyHash3)) {
                a2.f0_2.k(keyHash3, composer, keyHash3, setKeyHash);
            }
            o0.b_2.t(materialized3, composer, z1.g_2.c);
            String name = viewModel.getMasjidName();
            ArrayList masjidItems = viewModel.masjids();
            MasjidItem selectedMasjid = null;
            // When no entry matches the selected id, logo stays null for the avatar.
            for (Object element : masjidItems) {
                // Ids are compared with Intrinsics.areEqual, so two null ids also count as a match
                // and the first entry with a null id would be chosen.
                if (Intrinsics.areEqual(((MasjidItem) element).id, viewModel.getSelectedMasjidId())) {
                    selectedMasjid = (MasjidItem) element;
                    break;
                }
            }

            // A null logo still goes to VenueAvatar together with the name, so the avatar can be
            // drawn from the name alone.
            String logo = selectedMasjid != null ? selectedMasjid.logo : null;
            ComposeViews.VenueAvatar(name, logo, 22, p.accent, p.text, composer, 384);
            t.c_2.a(androidx.compose.foundation.layout.c_2.j(8), composer);
            String masjidName = viewModel.getMasjidName();
            float weight = 1.0F;
            // The weight is the constant 1.0, so this check never fires. The clamp in the next
            // statement likewise always leaves 1.0.
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // The name takes the remaining row width (weight 1). The chevron added after it for
            // switchable rows therefore stays at the row's end.
            ComposeViews.StyledText(masjidName, 13, p.textMuted, false, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false), null, 1, 0.0f, composer, 1572912, 168);
            if (canSwitch) {
                composer.V(-698516007);
                ComposeViews.TintedIcon(R.drawable.ic_pm_chevron_down, 16, p.textMuted, androidx.compose.foundation.layout.a_2.j(modifier, 4, 0.0f, 0.0f, 0.0f, 14), composer, 3120, 0);
            } else {
                composer.V(-195680348);
            }
            composer.q(false);
            composer.q(true);
            int ordinal = viewModel.getTab().ordinal();
            // Tab ordinal 1 selects the receipts title, ordinal 2 the settings title, and any
            // other ordinal the payments title.
            int titleId = ordinal != 1 ? (ordinal == 2 ? R.string.tab_settings : R.string.tab_payments) : R.string.tab_receipts;
            ComposeViews.LabelText(z4.a_2.a0(titleId, composer), 26, p.text, null, composer, 48, 8);
            composer.q(true);
            // The refresh control only exists on the Payments tab. Other tabs get an empty branch
            // here.
            if (viewModel.getTab() == HomeTab.Payments) {
                composer.V(874202318);
                // While refreshing is true, a 48-size box holding a ColorDot replaces the refresh
                // button, so no refresh button can be pressed until refreshing turns false.
                if (((Boolean) viewModel.refreshing.getValue()).booleanValue()) {
                    composer.V(874232822);
                    String refreshLabel = z4.a_2.a0(R.string.refreshing, composer);
                    a1.r_2 sized = androidx.compose.foundation.layout.c_2.g(modifier, 48);
                    boolean labelChanged = composer.f(refreshLabel);
                    Object remembered2 = composer.K();
                    // The semantics block is rebuilt whenever the refreshing label text changes,
                    // for example after a locale change, so the description stays in step with the
                    // text.
                    if (labelChanged || remembered2 == emptyMarker) {
                        remembered2 = new StateApplier(refreshLabel, 10);
                        composer.e0(remembered2);
                    }
                    a1.r_2 described = h2.k_2.a(sized, false, (w4.l_2) remembered2);
                    x1.a0_2 boxPolicy = t.m_2.d(a1.d_2.h, false);
                    int keyHash4 = Long.hashCode(composer.R);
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
                    if (composer.Q || !Intrinsics.areEqual(composer.K(), keyHash4)) {
                        a2.f0_2.k(keyHash4, composer, keyHash4, setKeyHash);
                    }
                    o0.b_2.t(materialized4, composer, z1.g_2.c);
                    ComposeViews.ColorDot(26, p.text, null, composer, 6);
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
                    ComposeViews.ActionButton(R.drawable.ic_pm_refresh, refresh, tint, buttonBackground, (w4.a_2) remembered3, composer, 0);
                    composer.q(false);
                }
            } else {
                composer.V(857337822);
            }
            composer.q(false);
            composer.q(true);
            // dirty >> 3 & 0xe moves the viewModel field from bits 4–5 down to bits 1–2, the
            // first-argument slot of the callee. For example, 32 >> 3 = 4 and 16 >> 3 = 2.
            if (viewModel.isDemoSession()) {
                composer.V(959874737);
                showDemoBanner(viewModel, composer, dirty >> 3 & 0xe);
            } else {
                composer.V(-325961182);
            }
            composer.q(false);
            // A masjid revoked while others stay paired leaves its notice here.
            int notice = ((SharedPreferences) viewModel.store.prefs).getInt("notice", 0);
            composer.V(notice == 0 ? 1417 : 1418);
            // The card is shown for any non-zero "notice" int in the store's preferences.
            // NoticeDialogContent receives the value to pick what it shows.
            if (notice != 0) {
                ComposeViews.BorderedSurface(androidx.compose.foundation.layout.a_2.g(modifier, 16, 8), 0L, null, false, 0.0f, null,
                        w0.g_2.d(-1302513412, new NoticeDialogContent(viewModel, p, notice), composer), composer, 1572864, 62);
            }
            composer.q(false);
            // The tab content is drawn by ShareActions(viewModel, 1) inside PaddedContainer.
            w0.b_2 tabsContent = w0.g_2.d(1869478816, new ShareActions(viewModel, 1), composer);
            // The final 1 sets PaddedContainer's default-padding bit, so it pads 16 on every side.
            PaddedContainer(t.t_2.a, null, tabsContent, composer, 390, 1);
            // The tab bar is drawn after the content, so it sits below it.
            PaymentTabs(viewModel, composer, dirty >> 3 & 0xe);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ValueApplier(viewModel, changed, 14);
        }
        return;
    }

    // Builds a 29x29 QR-style module grid: finder, timing and alignment patterns,
    // with the remaining modules filled from a fixed-seed pseudo-random sequence.
    public static String[] placeholderQrRows() {
        // Two 29×29 grids are made through Array.newInstance. dark holds each module's colour, and
        // reserved marks modules fixed by the patterns, which the random fill below must leave
        // alone.
        int[] dims = new int[2];
        dims[1] = 29;
        dims[0] = 29;
        Class type = boolean.class;
        boolean[][] dark = (boolean[][]) Array.newInstance(type, dims);
        int[] dims1 = new int[2];
        dims1[1] = 29;
        dims1[0] = 29;
        boolean[][] reserved = (boolean[][]) Array.newInstance(type, dims1);
        // Finder origins at (0,0), (0,22) and (22,0). Since 22 is 29 − 7, each 7×7 finder ends
        // exactly on a grid edge.
        int[][] finderOrigins = {{0, 0}, {0, 22}, {22, 0}};
        for (int finder = 0; finder < 3; finder++) {
            int[] origin = finderOrigins[finder];
            // Offsets -1 to 7 cover the 7×7 finder plus a one-module ring around it. The bounds
            // check drops ring cells that fall off the grid; the ring cells that remain stay light
            // but reserved, which separates the finder from the random area.
            for (int dr = -1; dr <= 7; dr++) {
                for (int dc = -1; dc <= 7; dc++) {
                    int row = origin[0] + dr;
                    int col = origin[1] + dc;
                    if (row >= 0 && col >= 0 && row < 29 && col < 29) {
                        reserved[row][col] = true;
                        boolean inside = dr >= 0 && dr <= 6 && dc >= 0 && dc <= 6;
                        // A module is dark on the finder's outer square (offset 0 or 6) or in its
                        // 3×3 core (offsets 2 to 4). Offsets 1 and 5 form the light ring between
                        // them. For example, dr 1, dc 3 is light, while dr 3, dc 3 is dark.
                        dark[row][col] = inside && (dr == 0 || dr == 6 || dc == 0 || dc == 6
                                || dr >= 2 && dr <= 4 && dc >= 2 && dc <= 4);
                    }
                }
            }
        }
        // Timing lines run along row 6 and column 6 between the finders, from index 8 to 20. Even
        // indexes are dark, so index 8 is dark, 9 light, and 20 dark.
        for (int i = 8; i < 21; i++) {
            reserved[i][6] = true;
            reserved[6][i] = true;
            boolean on = i % 2 == 0;
            dark[i][6] = on;
            dark[6][i] = on;
        }
        // A 5×5 alignment pattern centred at (22,22). A module is dark where the larger of |dr|
        // and |dc| is 0 or 2 and light at distance 1, giving a dark centre inside a light ring
        // inside a dark border.
        for (int dr = -2; dr <= 2; dr++) {
            for (int dc = -2; dc <= 2; dc++) {
                int row = dr + 22;
                int col = dc + 22;
                reserved[row][col] = true;
                dark[row][col] = Math.max(Math.abs(dr), Math.abs(dc)) != 1;
            }
        }
        // One fixed dark module at row 21, column 8, reserved so the fill below skips it.
        dark[21][8] = true;
        reserved[21][8] = true;
        String[] rows = new String[29];
        // The seed is fixed, so every call returns exactly the same rows.
        long seed = 1346456897L;
        for (int row = 0; row < 29; row++) {
            StringBuilder builder = new StringBuilder(29);
            for (int col = 0; col < 29; col++) {
                if (!reserved[row][col]) {
                    // A 64-bit linear congruential step. Java long multiplication and addition
                    // wrap modulo 2^64, so overflow is expected. The seed only advances on free
                    // modules, so changing any fixed pattern shifts every random bit after it.
                    seed = seed * 6364136223846793005L + 1442695040888963407L;
                    // The unsigned shift by 40 followed by & 1 takes bit 40 of the state as the
                    // module's colour.
                    dark[row][col] = (seed >>> 40 & 1L) == 1L;
                }
                // Each row becomes a 29-character string, '1' for dark and '0' for light, in
                // row-major order.
                builder.append(dark[row][col] ? '1' : '0');
            }
            rows[row] = builder.toString();
        }
        return rows;
    }

    /** Composable screens and rows for the collect session, with a few helpers. */

    public static final w0.b_2 licencesLambda;

    /**
     * Assigned in the final static block to the same Object as sharedState, sentinel, placeholder
     * and sharedValue.
     */
    public static final Object emptyState;

    /**
     * Card for one member and what they owe: name, a house-and-outstanding line, an optional hint,
     * and either a radio button (selectable) or a trailing chevron (not selectable). onClick is
     * attached as a selection toggle when selectable and as a plain click otherwise.
     */
    public static final void debtRow(PaymentViewModel viewModel, JSONObject member, boolean selectable, w4.a_2 onClick, o0.q_2 composer, int changed, int defaults) {
        composer.W(1635793264);
        int dirty = (composer.h(viewModel) ? 4 : 2) | changed | (composer.h(member) ? 32 : 16);
        // Bit 4 of defaults means selectable was left to its default. Its field is then forced to
        // 0x180, and the parameter becomes true once the body runs. Otherwise it is tested only
        // when changed leaves bits 7–8 zero.
        int selectableDefault = defaults & 4;
        if (selectableDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(selectable) ? 256 : 128;
        }
        int dirtyAll = dirty | (composer.h(onClick) ? 2048 : 1024);
        // The mask 1171 (0x493) takes bit 0 and the low bit of each of the four fields. The second
        // argument is false only at 1170, that is 2 + 16 + 128 + 1024.
        if (composer.N(dirtyAll & 1, (dirtyAll & 1171) != 1170)) {
            if (selectableDefault != 0) {
                selectable = true;
            }
            Palette palette = (Palette) composer.j(ComposeViews.LocalPalette);
            boolean selected;
            if (selectable) {
                // With no current selection the left side is null, and comparing it to this
                // member's id gives false.
                JSONObject current = (JSONObject) viewModel.selectedMember.getValue();
                // optString gives "" for a missing id, so two members that both lack an "id"
                // compare equal.
                selected = Intrinsics.areEqual(current != null ? current.optString("id") : null, member.optString("id"));
            } else {
                selected = false;
            }
            // toPaise gives -1 for a missing or unreadable "outstanding", and -1 is not above
            // zero, so such a member shows the owes-nothing text. For example, "350.5" becomes
            // 35050 and shows as ₹350.50.
            long paise = toPaise(member.opt("outstanding"));
            String owesText;
            if (paise > 0L) {
                composer.V(39305217);
                owesText = z4.a_2.b0(R.string.owes, new Object[]{formatRupees(paise)}, composer);
                composer.q(false);
            } else {
                owesText = a2.f0_2.i(composer, 39306965, R.string.owes_nothing, composer, false);
            }
            float inset = 14;
            x.d_2 shape = x.e_2.a(inset);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            float bottomSpacing = 8;
            a1.r_2 card = z4.a_2.z(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.j(fillElement, 0.0F, 0.0F, 0.0F, bottomSpacing, 7), 56, Float.NaN), shape);
            long surface = palette.surface;
            long accent = palette.accent;
            a1.r_2 withBackground = androidx.compose.foundation.a_2.a(card, surface, h1.e0_2.a_3);
            // A selected card gets a 2-wide border in the accent colour. Others get a 1-wide
            // border in the outline colour.
            a1.r_2 bordered = a.a_2.o(selected ? (float) 2 : 1, selected ? accent : palette.outline, withBackground, shape);
            a1.r_2 clickableCard;
            // Role value 3 and the selected flag go to the selection modifier; the plain clickable
            // branch uses role value 0 instead.
            if (selectable) {
                clickableCard = androidx.compose.foundation.selection.a_2.a(bordered, selected, false, new h2.g_2(3), onClick, 10);
            } else {
                clickableCard = androidx.compose.foundation.a_2.c(bordered, false, null, new h2.g_2(0), onClick, 11);
            }
            float verticalPadding = 12;
            a1.r_2 padded = androidx.compose.foundation.layout.a_2.g(clickableCard, inset, verticalPadding);
            a1.h_2 rowAlignment = a1.d_2.n;
            t.o0_2 rowPolicy = t.n0_2.a(t.i_2.a, rowAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.R);
            w0.f locals = composer.l();
            a1.r_2 rowModifier = a1.a_2.c(padded, composer);
            z1.z_2 nodeFactory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            z1.f setPolicy = z1.g_2.e;
            o0.b_2.t(rowPolicy, composer, setPolicy);
            z1.f setLocals = z1.g_2.d;
            o0.b_2.t(locals, composer, setLocals);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash))) {
                a2.f0_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            z1.f setModifier = z1.g_2.c;
            o0.b_2.t(rowModifier, composer, setModifier);
            if (selectable) {
                composer.V(-1780153089);
                long unselectedControl = palette.unselectedControl;
                long unspecified = h1.r_2.g;
                l0.b0_2 colorScheme = (l0.b0_2) composer.j(l0.d0_2.a);
                l0.a2_2 radioColors = colorScheme.M;
                // When colorScheme.M is null, four default colours are built and stored there, so
                // later rows find it set and skip this block.
                if (radioColors == null) {
                    float disabledAlpha = n0.j_2.a;
                    long selectedDefault = l0.d0_2.b(colorScheme, 26);
                    long unselectedDefault = l0.d0_2.b(colorScheme, 19);
                    // Both disabled defaults are the same scheme tone at 0.38 alpha.
                    long disabledSelectedDefault = h1.r_2.b(l0.d0_2.b(colorScheme, 18), 0.38F);
                    long disabledUnselectedDefault = h1.r_2.b(l0.d0_2.b(colorScheme, 18), 0.38F);
                    radioColors = new l0.a2_2(selectedDefault, unselectedDefault, disabledSelectedDefault, disabledUnselectedDefault);
                    colorScheme.M = radioColors;
                }
                // 16L marks an unspecified colour; fall back to the cached defaults then
                long selectedColor = accent == 16L ? radioColors.a : accent;
                // Each colour falls back to the stored default only when its own value is 16L.
                // Since unspecified is that value, both disabled colours always take the defaults.
                long unselectedColor = unselectedControl != 16L ? unselectedControl : radioColors.b;
                long disabledSelected = unspecified != 16L ? unspecified : radioColors.c;
                long disabledUnselected = unspecified != 16L ? unspecified : radioColors.d;
                l0.c2.a(selected, null, false, new l0.a2_2(selectedColor, unselectedColor, disabledSelected, disabledUnselected), composer, 48);
            } else {
                composer.V(593426606);
            }
            composer.q(false);
            // The text column gets 12 of start padding only beside a radio button. Without one it
            // starts flush with the card's padding.
            float startPadding = !selectable ? 0 : verticalPadding;
            a1.o_2 modifier = a1.o_2.a;
            a1.r_2 columnPadded = androidx.compose.foundation.layout.a_2.j(modifier, startPadding, 0.0F, 0.0F, 0.0F, 14);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            a1.r_2 weighted = columnPadded.c(new LayoutWeightElement(1.0F, true));
            t.s_2 columnPolicy = t.q_2.a(t.i_2.c, a1.d_2.o, composer, 0);
            int keyHash2 = Long.hashCode(composer.R);
            w0.f locals2 = composer.l();
            a1.r_2 columnModifier = a1.a_2.c(weighted, composer);
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(columnPolicy, composer, setPolicy);
            o0.b_2.t(locals2, composer, setLocals);
            if (composer.Q || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash2))) {
                a2.f0_2.k(keyHash2, composer, keyHash2, setKeyHash);
            }
            o0.b_2.t(columnModifier, composer, setModifier);
            String name = member.optString("name");
            long textPrimary = palette.textPrimary;
            String[] parts = new String[2];
            ComposeViews.StyledText(name, 15, textPrimary, true, null, null, 0, 0.0F, composer, 3120, 240);
            parts[0] = viewModel.formatHouse(member);
            parts[1] = owesText;
            ArrayList<String> details = new ArrayList<>();
            for (int index = 0; index < 2; index++) {
                String part = parts[index];
                // optString returns "" for a missing key and "null" for a JSON null. Both are
                // filtered out, so a dropped part leaves no stray " · " between house and owes
                // text.
                if (part != null && part.length() != 0 && !part.equals("null")) {
                    details.add(part);
                }
            }
            ComposeViews.StyledText(l4.l_2.X(details, " · ", null, null, null, 62), 13, palette.textSecondary, false,
                    androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 2, 0.0F, 0.0F, 13), null, 0, 0.0F, composer, 24624,
                    232);
            if (selectable) {
                composer.V(2056682577);
                String hint = member.optString("hint", "");
                if (hint != null) {
                    // The switch is on hashCode, and each case confirms with equals. "amount" and
                    // "name" show their fixed hints in the secondary colour, "remembered" shows
                    // the payer's name in the highlight colour, and anything else, including a
                    // hash match that fails equals, shows no hint.
                    switch (hint.hashCode()) {
                        case -1413853096:
                            if (hint.equals("amount")) {
                                composer.V(2006014058);
                                ComposeViews.StyledText(z4.a_2.a0(R.string.hint_amount, composer), 12, palette.textSecondary, false, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 3, 0.0F, 0.0F, 13), null, 0, 0.0F, composer, 24624, 232);
                                composer.q(false);
                                break;
                            }
                            composer.V(1999756440);
                            composer.q(false);
                            break;
                        case 3373707:
                            if (hint.equals("name")) {
                                composer.V(2006017992);
                                ComposeViews.StyledText(z4.a_2.a0(R.string.hint_name, composer), 12, palette.textSecondary, false, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 3, 0.0F, 0.0F, 13), null, 0, 0.0F, composer, 24624, 232);
                                composer.q(false);
                                break;
                            }
                            composer.V(1999756440);
                            composer.q(false);
                            break;
                        case 553550828:
                            if (hint.equals("remembered")) {
                                composer.V(2006009004);
                                ComposeViews.StyledText(z4.a_2.b0(R.string.hint_remembered, new Object[]{viewModel.getPayerName()}, composer), 12, palette.highlight, true, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 3, 0.0F, 0.0F, 13), null, 0, 0.0F, composer, 27696, 224);
                                composer.q(false);
                                break;
                            }
                            composer.V(1999756440);
                            composer.q(false);
                            break;
                        default:
                            composer.V(1999756440);
                            composer.q(false);
                            break;
                    }
                } else {
                    composer.V(1999756440);
                    composer.q(false);
                }
            } else {
                composer.V(1999756440);
            }
            composer.q(false);
            composer.q(true);
            // Only non-selectable rows end in a chevron, padded by bottomSpacing (8), since
            // selectable rows already carry the radio button.
            if (!selectable) {
                composer.V(-1780121021);
                ComposeViews.TintedIcon(R.drawable.ic_pm_chevron, 16, palette.iconTint, androidx.compose.foundation.layout.a_2.j(modifier, bottomSpacing, 0.0F, 0.0F, 0.0F, 14), composer, 3120, 0);
            } else {
                composer.V(593426606);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SplitDetailsContent(viewModel, member, selectable, onClick, changed, defaults);
        }
    }

    /** Encrypts with the keystore key; result is "v1:" + Base64(ivLength, iv, ciphertext), or null on failure. */
    public static String encrypt(String plain) {
        // A null input returns null before the keystore is touched.
        if (plain == null) {
            return null;
        }
        try {
            // The key is generated with randomized encryption required (see getVaultKey). init
            // therefore picks the IV itself, and it is read back with getIV instead of being
            // supplied.
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, getVaultKey());
            byte[] iv = cipher.getIV();
            byte[] cipherText = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // Layout: one length byte, the IV, then the ciphertext, to which doFinal appends the
            // GCM tag. For example, a 12-byte IV and 5 bytes of UTF-8 text give 21 ciphertext
            // bytes with the 16-byte tag, so packed is 1 + 12 + 21 = 34 bytes.
            byte[] packed = new byte[iv.length + cipherText.length + 1];
            // The cast keeps the low eight bits. decryptToken reads the byte back with & 255 and
            // accepts lengths from 12 to 16.
            packed[0] = (byte) iv.length;
            System.arraycopy(iv, 0, packed, 1, iv.length);
            System.arraycopy(cipherText, 0, packed, iv.length + 1, cipherText.length);
            return "v1:" + Base64.encodeToString(packed, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, such as a keystore or key-creation error, yields null, just as a null
            // input does, so callers cannot tell the two cases apart from the result.
            return null;
        }
    }

    /**
     * Full-width tappable alert row: an alert icon, the message taking the remaining width, and a
     * chevron, all drawn in contentColor on a rounded background in the given colour. onClick
     * fires on any tap of the card.
     */
    public static final void warningRow(String message, long background, long contentColor, w4.a_2 onClick, o0.q_2 composer, int changed) {
        composer.W(-1289299797);
        // Bits: message 2/4, background 16/32, contentColor 128/256, onClick 1024/2048. With mask
        // 1171, the body is skipped only when all four fields hold their smaller value (1170) and
        // bit 0 is clear.
        int dirty = changed | (composer.f(message) ? 4 : 2) | (composer.e(background) ? 32 : 16) | (composer.e(contentColor) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        if (composer.N(dirty & 1, (dirty & 1171) != 1170)) {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            float spacing = 12;
            a1.r_2 card = androidx.compose.foundation.a_2.c(androidx.compose.foundation.a_2.a(z4.a_2.z(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.j(fillElement,
                    0.0F, spacing, 0.0F, 0.0F, 13), 48, Float.NaN), x.e_2.a(spacing)), background, h1.e0_2.a_3), false, null,
                    new h2.g_2(0), onClick, 11);
            float gap = 10;
            a1.r_2 padded = androidx.compose.foundation.layout.a_2.g(card, 14, gap);
            a1.h_2 rowAlignment = a1.d_2.n;
            t.o0_2 rowPolicy = t.n0_2.a(t.i_2.a, rowAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.R);
            w0.f locals = composer.l();
            a1.r_2 rowModifier = a1.a_2.c(padded, composer);
            z1.z_2 nodeFactory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(rowPolicy, composer, z1.g_2.e);
            o0.b_2.t(locals, composer, z1.g_2.d);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash))) {
                a2.f0_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            o0.b_2.t(rowModifier, composer, z1.g_2.c);
            // colorBits keeps the contentColor field (0x380) in its bit position, so both icons
            // and the text receive it unshifted, since contentColor is their third argument too.
            int colorBits = dirty & 0x380;
            int iconFlags = colorBits | 0x30;
            ComposeViews.TintedIcon(R.drawable.ic_pm_alert, 18, contentColor, null, composer, iconFlags, 8);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // dirty & 0xe hands the message field straight to the text's first slot, and colorBits
            // passes the colour field along.
            ComposeViews.StyledText(message, 13, contentColor, true,
                    androidx.compose.foundation.layout.a_2.h(new LayoutWeightElement(1.0F, true), gap, 0.0F, 2), null, 0,
                    0.0F, composer, dirty & 0xe | 0xc30 | colorBits, 224);
            ComposeViews.TintedIcon(R.drawable.ic_pm_chevron, 16, contentColor, null, composer, iconFlags, 8);
            composer.q(true);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ContentLambda(message, background, contentColor, onClick, changed);
        }
    }

    /** Joins two parts into a single "first|second" key. */
    public static String compositeKey(String first, String second) {
        // Null parts become the text "null" through string concatenation. A part that itself
        // contains | gives a key that splitPair rejects, since splitPair needs exactly one
        // separator. For example, "m1" and "42" give "m1|42".
        return first + "|" + second;
    }

    /**
     * Licences page: a back header, then a padded column built by MemberScreenLambda from the
     * bundled open-source library list and the Apache 2.0 text.
     */
    public static final void licencesScreen(PaymentViewModel viewModel, o0.q_2 composer, int changed) {
        composer.W(379173588);
        int dirty = (composer.h(viewModel) ? 32 : 16) | changed;
        if (composer.N(dirty & 1, (dirty & 19) != 18)) {
            Palette palette = (Palette) composer.j(ComposeViews.LocalPalette);
            BackHeader(viewModel, z4.a_2.a0(R.string.licences, composer), composer, dirty >> 3 & 14);
            Object libraries = composer.K();
            o0.v0_2 empty = o0.l_2.a;
            // The parse runs only while composer.K() gives back the o0.l_2.a marker. A read or
            // parse failure yields l4.s_2.d instead of an exception, so a bad resource shows an
            // empty list without crashing the screen.
            if (libraries == empty) {
                try {
                    libraries = PaymentViewModel.toJsonObjects(new JSONObject(viewModel.readRawResource(R.raw.open_source)).optJSONArray("libraries"));
                } catch (Exception e) {
                    libraries = l4.s_2.d;
                }
                composer.e0(libraries);
            }
            List list = (List) libraries;
            Object licenceText = composer.K();
            // The licence text follows the same pattern as the library list. A failure gives ""
            // and the page still draws.
            if (licenceText == empty) {
                try {
                    licenceText = viewModel.readRawResource(R.raw.apache_2_0);
                } catch (Exception e) {
                    licenceText = "";
                }
                composer.e0(licenceText);
            }
            String apacheText = (String) licenceText;
            w0.b_2 content = w0.g_2.d(-1436222380, new MemberScreenLambda(palette, list, viewModel, apacheText), composer);
            PaddedContainer(t.t_2.a, null, content, composer, 390, 1);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ValueApplier(viewModel, changed, 12);
        }
    }

    /**
     * ISO-8601 text with an offset, such as one ending in "+05:30" or "Z", goes through
     * OffsetDateTime, and Instant.parse is the fallback. Null, empty or unparseable text gives 0.
     * isExpired, applySuggestions and ConfirmScreen all treat 0 as having no time.
     */
    public static long parseTimestamp(String text) {
        if (text == null || text.isEmpty()) {
            return 0L;
        }
        try {
            return OffsetDateTime.parse(text).toInstant().toEpochMilli();
        } catch (Exception e) {
            try {
                return Instant.parse(text).toEpochMilli();
            } catch (Exception inner) {
                return 0L;
            }
        }
    }

    public static long publicDate;
    public static final w0.b_2 contentSlot;
    public static final w0.b_2 auxContentSlot;

    /**
     * Payments tab body: waiting and confirmed-today tiles, the collect button, optional notices,
     * then pending payments split into coded, picked and needs-attention sections, then phone-only
     * rows, an empty state and, in demo mode, the demo panel.
     */
    public static final void CollectTab(t.t_2 scope, PaymentViewModel viewModel, o0.q_2 $composer, int $changed) {
        $composer.W(-1347784660);
        int $dirty;
        if (($changed & 0x30) == 0) {
            $dirty = $changed | ($composer.h(viewModel) ? 32 : 16);
        } else {
            $dirty = $changed;
        }
        // Only bit 0 and bit 4 (the viewModel's 16) are examined. The scope's slot in bits 1–2
        // plays no part in skipping.
        if ($composer.N($dirty & 1, ($dirty & 0x11) != 16)) {
            Palette c = (Palette) $composer.j(ComposeViews.LocalPalette);
            // pending and phoneOnly are read once here and reused for the tiles, the three
            // sections and the empty check, so all parts of one pass agree.
            List pending = viewModel.pendingPayments();
            PairingStore prefs = viewModel.store;
            List phoneOnly = viewModel.phoneOnlyPayments();
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            float gap = 12;
            // The two tiles share a row with a gap of 12 and take equal weight 1 each.
            t.o0_2 rowPolicy = t.n0_2.a(t.i_2.g(gap), a1.d_2.m, $composer, 6);
            int hashCode = Long.hashCode($composer.R);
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
            if ($composer.Q || !Intrinsics.areEqual($composer.K(), hashCode)) {
                a2.f0_2.k(hashCode, $composer, hashCode, setHash);
            }
            o0.b_2.t(modifier, $composer, z1.g_2.c);
            String waitingLabel = z4.a_2.a0(R.string.tile_waiting, $composer);
            int size = pending.size();
            // The waiting tile counts both lists. For example, 3 pending and 2 phone-only shows
            // "5".
            StatTile(waitingLabel, String.valueOf(phoneOnly.size() + size), true, t.p0_2.a(1.0F), $composer, 384);
            JSONObject confirmed = viewModel.summary().optJSONObject("confirmed_today");
            // Math.max turns the -1 from toPaise into 0, so a missing "confirmed_today" or amount
            // shows ₹0.
            long amount = Math.max(0L, toPaise(confirmed != null ? confirmed.opt("amount") : null));
            StatTile(z4.a_2.a0(R.string.tile_confirmed_today, $composer), formatRupees(amount), false, t.p0_2.a(1.0F), $composer, 384);
            $composer.q(true);
            a1.o_2 modifierCompanion = a1.o_2.a;
            t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifierCompanion, gap), $composer);
            String collectLabel = z4.a_2.a0(R.string.collect_action, $composer);
            boolean vmChanged = $composer.h(viewModel);
            Object remembered = $composer.K();
            o0.v0_2 empty = o0.l_2.a;
            if (vmChanged || remembered == empty) {
                // ViewModelAction(viewModel, 22) is made once per view model and reused until
                // composer.h(viewModel) reports true.
                remembered = new ViewModelAction(viewModel, 22);
                $composer.e0(remembered);
            }
            w4.a_2 onCollect = (w4.a_2) remembered;
            ComposeViews.StatusBadge(collectLabel, ButtonStyle.Soft, fillWidth, R.drawable.ic_pm_qr, false, onCollect, $composer, 432, 16);
            // The alerts card needs a session and, in demo mode, the demo to be live. Otherwise
            // the empty branch is taken.
            if (viewModel.getSession() != null && (!viewModel.isDemoSession() || (Boolean) viewModel.demoLive.getValue())) {
                int payAlerts = ((SharedPreferences) prefs.prefs).getInt("pay_alerts", 0);
                int sdk = Build.VERSION.SDK_INT;
                List payments = viewModel.pendingPayments();
                // set to 1 when any pending payment was matched by its code
                int hasCoded;
                // Labelled blocks: finding a payment whose "match" is "code" breaks out of found
                // with hasCoded 1. An empty list or an iterator that runs out breaks out of
                // notFound, which sets 0.
                found: {
                    notFound: {
                        if (!payments.isEmpty()) {
                            Iterator paymentIterator = payments.iterator();
                            do {
                                if (!paymentIterator.hasNext()) {
                                    break notFound;
                                }
                            } while (!Intrinsics.areEqual(((JSONObject) paymentIterator.next()).optString("match"), "code"));
                            hasCoded = 1;
                            break found;
                        }
                    }
                    hasCoded = 0;
                }
                // The card appears only while "pay_alerts" is 0, on API 33 or later, and when at
                // least one pending payment was matched by its code.
                if (payAlerts == 0 && sdk >= 33 && hasCoded != 0) {
                    $composer.V(1797321763);
                    t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifierCompanion, gap), $composer);
                    long cardColor = c.surface;
                    float pad = 14;
                    ComposeViews.BorderedSurface(null, cardColor, null, false, 0.0F, new t.j0_2(pad, pad, pad, pad),
                            w0.g_2.d(-565475526, new ContentLambda(c, viewModel, 2), $composer), $composer, 1769856, 25);
                } else {
                    $composer.V(1776383030);
                }
            } else {
                $composer.V(1776383030);
            }
            $composer.q(false);
            if (!viewModel.isDemoSession()) {
                $composer.V(1798210285);
                // Reading off takes priority. The notification-access warning is only considered
                // when reading is on.
                if (!prefs.isReading()) {
                    $composer.V(1859122872);
                    String notice = z4.a_2.a0(R.string.reading_off_notice, $composer);
                    long background = c.surface;
                    long foreground = c.onSurface;
                    boolean viewModelChanged = $composer.h(viewModel);
                    Object action = $composer.K();
                    if (viewModelChanged || action == empty) {
                        action = new ViewModelAction(viewModel, 23);
                        $composer.e0(action);
                    }
                    warningRow(notice, background, foreground, (w4.a_2) action, $composer, 0);
                    $composer.q(false);
                } else {
                    if (!viewModel.hasNotificationAccess()) {
                        $composer.V(1859128825);
                        String notice = z4.a_2.a0(R.string.access_needed_notice, $composer);
                        long background = c.warnBackground;
                        long foreground = c.warnText;
                        boolean viewModelChanged = $composer.h(viewModel);
                        Object action = $composer.K();
                        if (viewModelChanged || action == empty) {
                            action = new ViewModelAction(viewModel, 24);
                            $composer.e0(action);
                        }
                        warningRow(notice, background, foreground, (w4.a_2) action, $composer, 0);
                    } else {
                        $composer.V(1776383030);
                    }
                    $composer.q(false);
                }
                // The offline row does not depend on the two rows above and can appear alongside
                // either. Its action is keyed on both the view model and the title text.
                if (((String) viewModel.offlineError.getValue()).length() > 0) {
                    $composer.V(1798575279);
                    String title = z4.a_2.a0(R.string.offline_title, $composer);
                    String notice = z4.a_2.a0(R.string.offline_notice, $composer);
                    long background = c.warnBackground;
                    long foreground = c.warnText;
                    boolean keysChanged = $composer.h(viewModel) | $composer.f(title);
                    Object action = $composer.K();
                    if (keysChanged || action == empty) {
                        action = new StateAction(viewModel, title, 1);
                        $composer.e0(action);
                    }
                    warningRow(notice, background, foreground, (w4.a_2) action, $composer, 0);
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
            Iterator needsIterator = pending.iterator();
            while (needsIterator.hasNext()) {
                Object item = needsIterator.next();
                JSONObject payment = (JSONObject) item;
                // Kept for attention when the payment has no member object or was matched by a
                // retired code. Everything else is skipped by the continue.
                if (payment.optJSONObject("member") != null && !Intrinsics.areEqual(payment.optString("match"), "retired_code")) {
                    continue;
                }
                needsMember.add(item);
            }
            ArrayList picked = new ArrayList<>();
            // contains uses JSONObject.equals, which org.json inherits from Object, so membership
            // is by identity. Since every item comes from pending, each payment lands in exactly
            // one of the three lists.
            Iterator pickedIterator = pending.iterator();
            while (pickedIterator.hasNext()) {
                Object item = pickedIterator.next();
                JSONObject payment = (JSONObject) item;
                if (!needsMember.contains(payment) && Intrinsics.areEqual(payment.optString("match"), "picked")) {
                    picked.add(item);
                }
            }
            // coded is the remainder: every payment that neither needs a member nor was picked,
            // whatever its "match" value.
            ArrayList coded = new ArrayList<>();
            Iterator codedIterator = pending.iterator();
            while (codedIterator.hasNext()) {
                Object item = codedIterator.next();
                JSONObject payment = (JSONObject) item;
                if (!needsMember.contains(payment) && !picked.contains(payment)) {
                    coded.add(item);
                }
            }
            // Sections render in the order coded, picked, then needs attention with the phone-only
            // rows, each only when it has entries.
            if (!coded.isEmpty()) {
                $composer.V(1799066257);
                ComposeViews.SectionHeader(0, 2, z4.a_2.a0(R.string.section_coded, $composer), null, $composer);
                int count = coded.size();
                int index = 0;
                while (index < count) {
                    Object item = coded.get(index);
                    index++;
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
            if (needsMember.isEmpty() && phoneOnly.isEmpty()) {
                $composer.V(1776383030);
                $composer.q(false);
            } else {
                $composer.V(1799358680);
                String needsTitle = z4.a_2.a0(R.string.section_needs, $composer);
                String hint;
                // The only-on-phone hint appears in the needs header only when phone-only payments
                // exist. Otherwise null goes in as the hint.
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
                // Phone-only payments use UncodedRow, not PaymentRow, and come after the payments
                // that need a member.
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
            // The empty state needs both lists empty. Phone-only payments alone keep it hidden.
            if (pending.isEmpty() && phoneOnly.isEmpty()) {
                $composer.V(1859172628);
                InfoBanner(R.drawable.ic_pm_check, 0, z4.a_2.a0(R.string.empty_title, $composer), z4.a_2.a0(R.string.empty_body, $composer),
                        $composer);
            } else {
                $composer.V(1776383030);
            }
            $composer.q(false);
            if (viewModel.isDemoSession()) {
                $composer.V(1799915223);
                PendingStore api = viewModel.getSession();
                // In demo mode api() must return a DemoCollector, or this cast throws.
                DemoCollector demoApi = (DemoCollector) api;
                t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 24), $composer);
                ComposeViews.BorderedSurface(null, 0L, null, false, 0.0F, null, w0.g_2.d(1572147766, new PaymentsContent(c, demoApi, viewModel), $composer), $composer, 1572864, 63);
            } else {
                $composer.V(1776383030);
            }
            $composer.q(false);
        } else {
            $composer.Q();
        }
        o0.q1_2 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeSlotAdapter(scope, viewModel, $changed, 0);
        }
    }

    /** Sums the selected amounts; -1 when any selected amount is negative. */
    public static long sumSelected(boolean[] selected, long[] amounts) {
        // selected must be at least as long as amounts. A negative amount is checked only when its
        // row is selected. For example, selected {true, false, true} with amounts {500, -1, 250}
        // gives 750, while selecting the middle row gives -1.
        long total = 0L;
        for (int index = 0; index < amounts.length; index++) {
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

    /**
     * Member picking page: a back header, the demo banner in demo mode, a padded body from
     * ContentLambda variant 8, and a bottom bar from variant 9.
     */
    public static final void PickScreen(PaymentViewModel viewModel, o0.q_2 $composer, int $changed) {
        $composer.W(-1948921672);
        int $dirty = ($composer.h(viewModel) ? 32 : 16) | $changed;
        if ($composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            Palette c = (Palette) $composer.j(ComposeViews.LocalPalette);
            String title = z4.a_2.a0(R.string.pick_title, $composer);
            // The viewModel field moved into the first slot is shared by BackHeader and
            // showDemoBanner.
            int viewModelBits = $dirty >> 3 & 0xe;
            BackHeader(viewModel, title, $composer, viewModelBits);
            if (viewModel.isDemoSession()) {
                $composer.V(-307980983);
                showDemoBanner(viewModel, $composer, viewModelBits);
            } else {
                $composer.V(-1005916758);
            }
            $composer.q(false);
            w0.b_2 content = w0.g_2.d(-1550831048, new ContentLambda(c, viewModel, 8), $composer);
            PaddedContainer(t.t_2.a, null, content, $composer, 390, 1);
            BottomBar(false, w0.g_2.d(-192820303, new ContentLambda(viewModel, c, 9), $composer), $composer, 48);
        } else {
            $composer.Q();
        }
        o0.q1_2 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ValueApplier(viewModel, $changed, 2);
        }
    }

    /** Parses a typed amount: 0 when blank, -1 when malformed or over the limit. */
    public static long parseAmount(String rupees) {
        if (rupees == null) return 0L;
        // Grouping commas, the rupee sign U+20B9 and spaces are removed before validation. For
        // example, "₹ 1,250.5" becomes "1250.5".
        rupees = rupees.replace(",", "").replace("\u20b9", "").replace(" ", "").trim();
        if (rupees.isEmpty()) return 0L;
        // At most 8 whole digits and, if a dot is present, 1 or 2 decimals. "1.", ".5", "1.234"
        // and any minus sign all fail and return -1.
        if (!Pattern.matches("[0-9]{1,8}(\\.[0-9]{1,2})?", rupees)) return -1L;
        // The regex guarantees that toPaise succeeds here. For example, "1250.5" gives 125050.
        long paise = toPaise(rupees);
        // The cap is 1_000_000_000 paise, ₹1,00,00,000. "99999999" passes the regex but is
        // 9_999_999_900 paise, so it returns -1.
        if (paise > 1_000_000_000L) return -1L;
        return paise;
    }

    /**
     * Draws cells on the given modifier through r1.c_2.a with a StateApplier(cells, 20) block. The
     * block is rebuilt only when composer.h(cells) is true or none is kept yet.
     */
    public static final void GridCanvas(boolean[][] cells, a1.r_2 modifier, o0.q_2 $composer, int $changed) {
        $composer.W(412153090);
        int $dirty = ($composer.h(cells) ? 4 : 2) | $changed | ($composer.f(modifier) ? 32 : 16);
        if ($composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            boolean cellsChanged = $composer.h(cells);
            Object onDraw = $composer.K();
            if (cellsChanged || onDraw == o0.l_2.a) {
                onDraw = new StateApplier(cells, 20);
                $composer.e0(onDraw);
            }
            r1.c_2.a(modifier, (w4.l_2) onDraw, $composer, $dirty >> 3 & 0xe);
        } else {
            $composer.Q();
        }
        o0.q1_2 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new app.ui.compose.MultiCaseLambda($changed, 7, cells, modifier);
        }
    }

    /**
     * Bottom sheet listing the payment's receipts: top corners of 22, the sheetBackground colour,
     * a fixed scrim colour, ViewModelAction 37 on dismiss, and ReceiptContent as the body.
     */
    public static final void ReceiptsSheet(PaymentViewModel viewModel, JSONObject payment, o0.q_2 $composer, int $changed) {
        $composer.W(776554523);
        int $dirty = $changed | ($composer.h(viewModel) ? 4 : 2) | ($composer.h(payment) ? 32 : 16);
        if ($composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            Palette c = (Palette) $composer.j(ComposeViews.LocalPalette);
            l0.o2_2 sheetState = l0.l1_2.f(6, 2, $composer);
            // Rebuilt on every pass from the payment's "receipts" array, so edits to the JSON show
            // on the next pass.
            List receipts = PaymentViewModel.toJsonObjects(payment.optJSONArray("receipts"));
            long sheetColor = c.sheetBackground;
            float corner = 22;
            x.d_2 shape = x.e_2.b(corner, corner);
            long scrim = h1.e0_2.c(1930368810);
            boolean vmChanged = $composer.h(viewModel);
            Object onDismiss = $composer.K();
            if (vmChanged || onDismiss == o0.l_2.a) {
                onDismiss = new ViewModelAction(viewModel, 37);
                $composer.e0(onDismiss);
            }
            l0.l1_2.a((w4.a_2) onDismiss, null, sheetState, 0.0F, shape, sheetColor, 0L, 0.0F, scrim, w0.g_2.d(-698475042, new InfoTextLambda(c, 2), $composer),
                    null, null, w0.g_2.d(555217694, new ReceiptContent(viewModel, receipts, payment, c), $composer), $composer, 905969664);
        } else {
            $composer.Q();
        }
        o0.q1_2 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RowLambda(viewModel, payment, $changed, 1);
        }
    }

    /**
     * Receipts tab: today's count and amount tiles, then the pending receipts list from the
     * session, or an empty banner.
     */
    public static final void ReceiptsTab(t.t_2 scope, PaymentViewModel viewModel, o0.q_2 $composer, int $changed) {
        $composer.W(-27699490);
        int $dirty;
        if (($changed & 0x30) == 0) {
            $dirty = ($composer.h(viewModel) ? 32 : 16) | $changed;
        } else {
            $dirty = $changed;
        }
        o0.q1_2 endRestartGroup;
        ComposeSlotAdapter restart;
        if ($composer.N($dirty & 1, ($dirty & 0x11) != 16)) {
            Palette c = (Palette) $composer.j(ComposeViews.LocalPalette);
            JSONObject confirmed = viewModel.summary().optJSONObject("confirmed_today");
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            t.o0_2 rowPolicy = t.n0_2.a(t.i_2.g(12), a1.d_2.m, $composer, 6);
            int hashCode = Long.hashCode($composer.R);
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
            if ($composer.Q || !Intrinsics.areEqual($composer.K(), hashCode)) {
                a2.f0_2.k(hashCode, $composer, hashCode, setHash);
            }
            o0.b_2.t(modifier, $composer, z1.g_2.c);
            // A missing "confirmed_today" shows count 0, and optInt also gives 0 for a missing
            // count.
            StatTile(z4.a_2.a0(R.string.tile_confirmed_today, $composer), String.valueOf(confirmed != null ? confirmed.optInt("count") : 0),
                    false, t.p0_2.a(1.0F), $composer, 384);
            String amountLabel = z4.a_2.a0(R.string.tile_amount_today, $composer);
            JSONArray array = null;
            // The same clamp as in CollectTab, so an unreadable amount shows ₹0.
            StatTile(amountLabel, formatRupees(Math.max(0L, toPaise(confirmed != null ? confirmed.opt("amount") : null))), false, t.p0_2.a(1.0F), $composer, 384);
            $composer.q(true);
            ComposeViews.SectionHeader(0, 2, z4.a_2.a0(R.string.section_receipts, $composer), null, $composer);
            PendingStore api = viewModel.getSession();
            // With no session, array stays null and the empty banner is shown.
            if (api != null) {
                array = api.listPending();
            }
            List receipts;
            if (array != null) {
                c5.b_2 range = z4.a_2.c0(0, array.length());
                ArrayList found = new ArrayList<>();
                Iterator iterator = range.iterator();
                while (true) {
                    c5.c_2 indices = (c5.c_2) iterator;
                    if (!indices.f) {
                        break;
                    }
                    JSONObject receipt = array.optJSONObject(indices.nextInt());
                    // Entries that are not JSON objects are skipped, so receipts can be shorter
                    // than the array.
                    if (receipt != null) {
                        found.add(receipt);
                    }
                }
                receipts = found;
            } else {
                receipts = l4.s_2.d;
            }
            // The empty branch finishes on its own. It registers ComposeSlotAdapter variant 1 and
            // returns, skipping the list, the note and the normal end, which uses variant 2.
            if (receipts.isEmpty()) {
                $composer.V(-561036548);
                InfoBanner(R.drawable.ic_pm_receipt, 0, z4.a_2.a0(R.string.receipts_empty_title, $composer),
                        z4.a_2.a0(R.string.receipts_empty_body, $composer), $composer);
                $composer.q(false);
                endRestartGroup = $composer.s();
                if (endRestartGroup != null) {
                    restart = new ComposeSlotAdapter(scope, viewModel, $changed, 1);
                    endRestartGroup.d = restart;
                    return;
                }
                return;
            }
            $composer.V(-643207132);
            $composer.q(false);
            float noPadding = 0;
            ComposeViews.BorderedSurface(null, 0L, null, false, 0.0F, new t.j0_2(noPadding, noPadding, noPadding, noPadding),
                    w0.g_2.d(154241617, new PaymentsContent(receipts, viewModel, c), $composer), $composer, 1769472, 31);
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
        restart = new ComposeSlotAdapter(scope, viewModel, $changed, 2);
        endRestartGroup.d = restart;
    }

    /**
     * Composable screen sections for scanning, searching and member details.
     */
    public static final w0.b_2 composableContent;
    public static final Object sharedState;

    /** While a scanned code is looked up, back stops the lookup instead of leaving the screen. */
    public static final void ScanSideEffects(PaymentViewModel vm, o0.q_2 composer, int changed) {
        composer.W(-1043391713);
        int dirty = changed | (composer.h(vm) ? 4 : 2);
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            // The back handler is a ScanCancelAction for this view model, rebuilt only when the
            // view model changes. true is passed as the first argument, so the handler is always
            // enabled while this is composed.
            boolean vmChanged = composer.h(vm);
            Object onBack = composer.K();
            if (vmChanged || onBack == o0.l_2.a) {
                onBack = new ScanCancelAction(vm);
                composer.e0(onBack);
            }
            z4.a_2.a(true, (w4.a_2) onBack, composer, 6);
        } else {
            composer.Q();
        }
        composer.s();
    }

    /**
     * Scan screen: a camera preview filling the remaining height with an overlay, a back bar, and
     * a bottom panel that shows the lookup row, the scan error, or neither, followed by the hint.
     */
    public static final void ScanContent(PaymentViewModel vm, o0.q_2 $composer, int $changed) {
        // scanError is captured before the group starts and is read twice below: once for the
        // emptiness test and once for the text.
        o0.i1_2 scanError = vm.scanError;
        $composer.W(-252326948);
        int $dirty = $changed | ($composer.h(vm) ? 32 : 16);
        if ($composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            Palette p = (Palette) $composer.j(ComposeViews.LocalPalette);
            // Back handling is attached only while a scanned code is being looked up. At other
            // times back leaves the screen as usual.
            if (vm.isScanPending()) {
                $composer.V(-1968025555);
                ScanSideEffects(vm, $composer, $dirty >> 3 & 0xe);
            } else {
                $composer.V(-939830042);
            }
            $composer.q(false);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // Preview area: takes the remaining height over the full width.
            a1.r_2 weight = new LayoutWeightElement(1.0F, true);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            a1.r_2 previewSize = weight.c(fillMaxWidth);
            long darkColor = h1.r_2.b;
            h1.d0_2 shape = h1.e0_2.a_3;
            a1.r_2 previewModifier = androidx.compose.foundation.a_2.a(previewSize, darkColor, shape);
            x1.a0_2 boxPolicy = t.m_2.d(a1.d_2.d, false);
            int keyHash = Long.hashCode($composer.R);
            w0.f localMap = $composer.l();
            a1.r_2 boxModifier = a1.a_2.c(previewModifier, $composer);
            z1.h_2.c.getClass();
            z1.z_2 nodeFactory = z1.g_2.b;
            $composer.X();
            if ($composer.Q) {
                $composer.k(nodeFactory);
            } else {
                $composer.h0();
            }
            z1.f setMeasurePolicy = z1.g_2.e;
            o0.b_2.t(boxPolicy, $composer, setMeasurePolicy);
            z1.f setLocalMap = z1.g_2.d;
            o0.b_2.t(localMap, $composer, setLocalMap);
            z1.f setKeyHash = z1.g_2.f_2;
            if ($composer.Q || !Intrinsics.areEqual($composer.K(), keyHash)) {
                a2.f0_2.k(keyHash, $composer, keyHash, setKeyHash);
            }
            z1.f setModifier = z1.g_2.c;
            o0.b_2.t(boxModifier, $composer, setModifier);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            // The scanner view gets the vm field shifted into its first slot plus 0x30 for its
            // modifier slot.
            EmbeddedActivityView(vm, fillMaxSize, $composer, $dirty >> 3 & 0xe | 0x30);
            Object overlay = $composer.K();
            o0.v0_2 empty = o0.l_2.a;
            // StatelessLambda(14) captures nothing, so it is made once and never rebuilt.
            if (overlay == empty) {
                overlay = new StatelessLambda(14);
                $composer.e0(overlay);
            }
            r1.c_2.a(fillMaxSize, (w4.l_2) overlay, $composer, 54);
            // Top bar with back button and title.
            float spacingLarge = 12;
            float spacingSmall = 4;
            a1.r_2 topBarPadding = androidx.compose.foundation.layout.a_2.i(fillMaxWidth, 6, spacingSmall, spacingLarge, spacingSmall);
            a1.h_2 centerVertically = a1.d_2.n;
            t.b_2 start = t.i_2.a;
            t.o0_2 rowPolicy = t.n0_2.a(start, centerVertically, $composer, 48);
            int rowKeyHash = Long.hashCode($composer.R);
            w0.f rowLocalMap = $composer.l();
            a1.r_2 rowModifier = a1.a_2.c(topBarPadding, $composer);
            $composer.X();
            if ($composer.Q) {
                $composer.k(nodeFactory);
            } else {
                $composer.h0();
            }
            o0.b_2.t(rowPolicy, $composer, setMeasurePolicy);
            o0.b_2.t(rowLocalMap, $composer, setLocalMap);
            if ($composer.Q || !Intrinsics.areEqual($composer.K(), rowKeyHash)) {
                a2.f0_2.k(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            o0.b_2.t(rowModifier, $composer, setModifier);
            String backLabel = z4.a_2.a0(R.string.back, $composer);
            long lightColor = h1.r_2.c;
            long scrimColor = h1.e0_2.c(855638016);
            boolean vmChanged = $composer.h(vm);
            Object onBack = $composer.K();
            if (vmChanged || onBack == empty) {
                // The back button uses ScreenActions(vm, 3), the same action BackHeader wires to
                // its back button.
                onBack = new ScreenActions(vm, 3);
                $composer.e0(onBack);
            }
            ComposeViews.ActionButton(R.drawable.ic_pm_back, backLabel, lightColor, scrimColor, (w4.a_2) onBack, $composer, 3456);
            String title = z4.a_2.a0(R.string.scan_title, $composer);
            a1.o_2 base = a1.o_2.a;
            float spacingMedium = 8;
            ComposeViews.LabelText(title, 17, lightColor, androidx.compose.foundation.layout.a_2.j(base, spacingMedium, 0.0F, 0.0F, 0.0F, 14), $composer, 3504, 0);
            $composer.q(true);
            // Bottom panel with status and hint.
            a1.r_2 panelAlign = androidx.compose.foundation.layout.b_2.a(base, a1.d_2.k).c(fillMaxWidth);
            WeakHashMap insetsHolders = t.v0_2.v;
            a1.r_2 insetsPadded = t.c_2.g(panelAlign, t.b_2.e($composer).e);
            float spacingXLarge = 24;
            a1.r_2 panelModifier = androidx.compose.foundation.layout.a_2.g(insetsPadded, spacingXLarge, 20);
            a1.g_2 centerHorizontally = a1.d_2.p;
            t.s_2 columnPolicy = t.q_2.a(t.i_2.c, centerHorizontally, $composer, 48);
            int columnKeyHash = Long.hashCode($composer.R);
            w0.f columnLocalMap = $composer.l();
            a1.r_2 columnModifier = a1.a_2.c(panelModifier, $composer);
            $composer.X();
            if ($composer.Q) {
                $composer.k(nodeFactory);
            } else {
                $composer.h0();
            }
            o0.b_2.t(columnPolicy, $composer, setMeasurePolicy);
            o0.b_2.t(columnLocalMap, $composer, setLocalMap);
            if ($composer.Q || !Intrinsics.areEqual($composer.K(), columnKeyHash)) {
                a2.f0_2.k(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            o0.b_2.t(columnModifier, $composer, setModifier);
            // Scanning wins over an error. The error box shows only when scanning is false and
            // scanError is non-empty.
            if ((Boolean) vm.scanning.getValue()) {
                $composer.V(1742727231);
                String findingText = z4.a_2.a0(R.string.scan_finding, $composer);
                a1.r_2 findingPadding = androidx.compose.foundation.layout.a_2.j(base, 0.0F, 0.0F, 0.0F, spacingLarge, 7);
                boolean textChanged = $composer.f(findingText);
                Object semantics = $composer.K();
                if (textChanged || semantics == empty) {
                    semantics = new StateApplier(findingText, 9);
                    $composer.e0(semantics);
                }
                a1.r_2 findingModifier = h2.k_2.a(findingPadding, true, (w4.l_2) semantics);
                t.o0_2 findingPolicy = t.n0_2.a(start, centerVertically, $composer, 48);
                int findingKeyHash = Long.hashCode($composer.R);
                w0.f findingLocalMap = $composer.l();
                a1.r_2 findingRowModifier = a1.a_2.c(findingModifier, $composer);
                $composer.X();
                if ($composer.Q) {
                    $composer.k(nodeFactory);
                } else {
                    $composer.h0();
                }
                o0.b_2.t(findingPolicy, $composer, setMeasurePolicy);
                o0.b_2.t(findingLocalMap, $composer, setLocalMap);
                if ($composer.Q || !Intrinsics.areEqual($composer.K(), findingKeyHash)) {
                    a2.f0_2.k(findingKeyHash, $composer, findingKeyHash, setKeyHash);
                }
                o0.b_2.t(findingRowModifier, $composer, setModifier);
                ComposeViews.ColorDot(spacingXLarge, lightColor, null, $composer, 54);
                t.c_2.a(androidx.compose.foundation.layout.c_2.j(10), $composer);
                ComposeViews.StyledText(findingText, 14, lightColor, true, null, null, 0, 0.0F, $composer, 3504, 240);
                $composer.q(true);
                $composer.q(false);
            } else {
                if (((String) scanError.getValue()).length() > 0) {
                    $composer.V(1743288672);
                    a1.r_2 errorBox = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.a(z4.a_2.z(androidx.compose.foundation.layout.a_2.j(base,
                            0.0F, 0.0F, 0.0F, spacingLarge, 7), x.e_2.a(spacingLarge)), p.dangerBg, shape), 14, 10);
                    Object semantics = $composer.K();
                    if (semantics == empty) {
                        // StatelessLambda(15) captures nothing, so the error row's semantics are
                        // made once.
                        semantics = new StatelessLambda(15);
                        $composer.e0(semantics);
                    }
                    a1.r_2 errorModifier = h2.k_2.a(errorBox, false, (w4.l_2) semantics);
                    t.o0_2 errorPolicy = t.n0_2.a(start, centerVertically, $composer, 48);
                    int errorKeyHash = Long.hashCode($composer.R);
                    w0.f errorLocalMap = $composer.l();
                    a1.r_2 errorRowModifier = a1.a_2.c(errorModifier, $composer);
                    $composer.X();
                    if ($composer.Q) {
                        $composer.k(nodeFactory);
                    } else {
                        $composer.h0();
                    }
                    o0.b_2.t(errorPolicy, $composer, setMeasurePolicy);
                    o0.b_2.t(errorLocalMap, $composer, setLocalMap);
                    if ($composer.Q || !Intrinsics.areEqual($composer.K(), errorKeyHash)) {
                        a2.f0_2.k(errorKeyHash, $composer, errorKeyHash, setKeyHash);
                    }
                    o0.b_2.t(errorRowModifier, $composer, setModifier);
                    ComposeViews.TintedIcon(R.drawable.ic_pm_alert, 18, p.danger, null, $composer, 48, 8);
                    ComposeViews.StyledText((String) scanError.getValue(), 13, p.danger, true,
                            androidx.compose.foundation.layout.a_2.j(base, spacingMedium, 0.0F, 0.0F, 0.0F, 14), null, 0, 0.0F, $composer,
                            27696, 224);
                    $composer.q(true);
                } else {
                    $composer.V(1679806314);
                }
                $composer.q(false);
            }
            // The hint is drawn on every pass, below whichever of the two rows is showing.
            ComposeViews.StyledText(z4.a_2.a0(R.string.scan_hint, $composer), 13, lightColor, false, null, new v2.k_2(3), 0, 0.0F, $composer, 432, 216);
            $composer.q(true);
            $composer.q(true);
        } else {
            $composer.Q();
        }
        o0.q1_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new ValueApplier(vm, $changed, 10);
        }
    }

    /**
     * Member search field bound to vm.query. Typing calls ViewModelAction(vm, 41), and when
     * focused is true an effect asks for focus using the keyboard controller.
     */
    public static final void SearchField(PaymentViewModel vm, boolean focused, o0.q_2 $composer, int $changed) {
        $composer.W(1297667703);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.h(vm) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(focused) ? 32 : 16;
        }
        if ($composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            Palette p = (Palette) $composer.j(ComposeViews.LocalPalette);
            String hint = z4.a_2.a0(R.string.search_hint, $composer);
            Object remembered = $composer.K();
            o0.v0_2 empty = o0.l_2.a;
            // One focus requester is made once and shared by the effect and the field modifier.
            // Rebuilding it would leave the effect aiming at a requester no field uses.
            if (remembered == empty) {
                remembered = new f1.p_2();
                $composer.e0(remembered);
            }
            f1.p_2 focusRequester = (f1.p_2) remembered;
            a2.d3_2 keyboard = (a2.d3_2) $composer.j(a2.f2_2.p);
            // When focused, request focus for the field once the keyboard is available.
            if (focused) {
                $composer.V(1518158646);
                boolean keyboardChanged = $composer.f(keyboard);
                Object focusEffect = $composer.K();
                // The focus effect is rebuilt when the keyboard controller object changes.
                if (keyboardChanged || focusEffect == empty) {
                    focusEffect = new FocusRequestEffect(focusRequester, keyboard, null, 3);
                    $composer.e0(focusEffect);
                }
                w4.p_2 effect = (w4.p_2) focusEffect;
                o0.b_2.f(k4.k_2.a, $composer, effect);
            } else {
                $composer.V(-235961781);
            }
            $composer.q(false);
            String value = (String) vm.query.getValue();
            k2.m0_2 textStyle = new k2.m0_2(p.text, o2.h_2.s(15), null, 0L, 0, 0L, 16777212);
            h1.j0_2 cursorBrush = new h1.j0_2(p.bg);
            y.t0_2 keyboardOptions = new y.t0_2(0, 3, 118);
            a1.r_2 focusModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.c_2.a, focusRequester);
            boolean hintChanged = $composer.f(hint);
            Object semantics = $composer.K();
            // The semantics block follows the hint text and is rebuilt when it changes.
            if (hintChanged || semantics == empty) {
                semantics = new StateApplier(hint, 7);
                $composer.e0(semantics);
            }
            a1.r_2 fieldModifier = h2.k_2.a(focusModifier, false, (w4.l_2) semantics);
            boolean vmChanged = $composer.h(vm);
            Object onValueChange = $composer.K();
            if (vmChanged || onValueChange == empty) {
                onValueChange = new ViewModelAction(vm, 41);
                $composer.e0(onValueChange);
            }
            y.l_2.a(value, (w4.l_2) onValueChange, fieldModifier, false, textStyle, keyboardOptions, null, true, 0, 0, null, null, null, cursorBrush,
                    w0.g_2.d(80330202, new PaymentsContent(p, vm, hint), $composer), $composer, 102236160, 16024);
        } else {
            $composer.Q();
        }
        o0.q1_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new RestartBlock(vm, focused, null, $changed, 6);
        }
    }

    /**
     * Row with the search field (weight 1) and, on devices with a camera, the scan button. focused
     * defaults to false when defaults bit 4 is set.
     */
    public static final void ScanSection(PaymentViewModel vm, ActionType actionType, boolean focused, o0.q_2 $composer, int $changed, int $default) {
        $composer.W(-1011897129);
        int $dirtyVm = $changed | ($composer.h(vm) ? 4 : 2);
        int focusedDefault = $default & 4;
        int $dirty;
        if (focusedDefault != 0) {
            $dirty = $dirtyVm | 0x180;
        } else {
            $dirty = $dirtyVm | ($composer.g(focused) ? 256 : 128);
        }
        // Mask 0x93 (147) takes bit 0 and the low bits of vm (2), the second slot (16) and focused
        // (128), and skips only at 146. The second slot holds actionType, which is not tested
        // here, so its bits come only from changed.
        if ($composer.N($dirty & 1, ($dirty & 0x93) != 146)) {
            if (focusedDefault != 0) {
                focused = false;
            }
            Palette p = (Palette) $composer.j(ComposeViews.LocalPalette);
            a1.h_2 centerVertically = a1.d_2.n;
            t.o0_2 rowPolicy = t.n0_2.a(t.i_2.g(8), centerVertically, $composer, 54);
            int keyHash = Long.hashCode($composer.R);
            w0.f localMap = $composer.l();
            a1.r_2 rowModifier = a1.a_2.c(a1.o_2.a, $composer);
            z1.h_2.c.getClass();
            z1.z_2 nodeFactory = z1.g_2.b;
            $composer.X();
            if ($composer.Q) {
                $composer.k(nodeFactory);
            } else {
                $composer.h0();
            }
            z1.f setMeasurePolicy = z1.g_2.e;
            o0.b_2.t(rowPolicy, $composer, setMeasurePolicy);
            z1.f setLocalMap = z1.g_2.d;
            o0.b_2.t(localMap, $composer, setLocalMap);
            z1.f setKeyHash = z1.g_2.f_2;
            if ($composer.Q || !Intrinsics.areEqual($composer.K(), keyHash)) {
                a2.f0_2.k(keyHash, $composer, keyHash, setKeyHash);
            }
            z1.f setModifier = z1.g_2.c;
            o0.b_2.t(rowModifier, $composer, setModifier);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            x1.a0_2 boxPolicy = t.m_2.d(a1.d_2.d, false);
            int boxKeyHash = Long.hashCode($composer.R);
            w0.f boxLocalMap = $composer.l();
            a1.r_2 boxModifier = a1.a_2.c(element, $composer);
            $composer.X();
            if ($composer.Q) {
                $composer.k(nodeFactory);
            } else {
                $composer.h0();
            }
            o0.b_2.t(boxPolicy, $composer, setMeasurePolicy);
            o0.b_2.t(boxLocalMap, $composer, setLocalMap);
            if ($composer.Q || !Intrinsics.areEqual($composer.K(), boxKeyHash)) {
                a2.f0_2.k(boxKeyHash, $composer, boxKeyHash, setKeyHash);
            }
            o0.b_2.t(boxModifier, $composer, setModifier);
            // $dirty >> 3 & 0x70 moves focused's field from bits 7–8 into the callee's second
            // slot, bits 4–5, and $dirty & 0xe keeps vm's. For example, 256 >> 3 = 32.
            SearchField(vm, focused, $composer, $dirty >> 3 & 0x70 | $dirty & 0xe);
            $composer.q(true);
            // The scan button only shows on devices with a camera.
            if (vm.context.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                $composer.V(-1400166036);
                String scanLabel = z4.a_2.a0(R.string.scan_action, $composer);
                long bg = p.bg;
                long primary = p.primary;
                boolean vmChanged = $composer.h(vm);
                Object onScan = $composer.K();
                if (vmChanged || onScan == o0.l_2.a) {
                    // ClickHandler variant 7 captures both vm and actionType.
                    onScan = new ClickHandler(7, vm, actionType);
                    $composer.e0(onScan);
                }
                ComposeViews.ActionButton(R.drawable.ic_pm_scan, scanLabel, bg, primary, (w4.a_2) onScan, $composer, 0);
            } else {
                $composer.V(-509140145);
            }
            $composer.q(false);
            $composer.q(true);
        } else {
            $composer.Q();
        }
        o0.q1_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new RestartBlock(vm, actionType, focused, $changed, 7, $default);
        }
    }

    /**
     * Settings tab body: a member card, then masjids, reading, bank and phone sections
     * (SectionContent variants 3 to 6) under their headers, and the works-with footer.
     */
    public static final void MemberSections(t.t_2 pad, PaymentViewModel vm, o0.q_2 $composer, int $changed) {
        $composer.W(-1108264573);
        int $dirty;
        if (($changed & 0x30) == 0) {
            $dirty = $changed | ($composer.h(vm) ? 32 : 16);
        } else {
            $dirty = $changed;
        }
        if ($composer.N($dirty & 1, ($dirty & 0x11) != 16)) {
            Palette p = (Palette) $composer.j(ComposeViews.LocalPalette);
            JSONObject member = vm.summary().optJSONObject("member");
            String name;
            if (member != null) {
                name = member.optString("name");
            } else {
                name = null;
            }
            // memberName falls back to "" when there is no member object; optString already gives
            // "" for a missing name.
            String memberName = name == null ? "" : name;
            ComposeViews.BorderedSurface(null, 0L, null, false, 0.0F, null, w0.g_2.d(-1149473488, new MemberScreenLambda(p, vm, memberName, member), $composer), $composer,
                    1572864, 63);
            ComposeViews.SectionHeader(0, 2, z4.a_2.a0(R.string.section_masjids, $composer), null, $composer);
            float horizontal = 16;
            float vertical = 2;
            ComposeViews.BorderedSurface(null, 0L, null, false, 0.0F, new t.j0_2(horizontal, vertical, horizontal, vertical),
                    w0.g_2.d(-569595047, new SectionContent(vm, p, 3), $composer), $composer, 1769472, 31);
            ComposeViews.SectionHeader(0, 2, z4.a_2.a0(R.string.section_reading, $composer), null, $composer);
            ComposeViews.BorderedSurface(null, 0L, null, false, 0.0F, new t.j0_2(horizontal, vertical, horizontal, vertical),
                    w0.g_2.d(213783928, new SectionContent(vm, p, 4), $composer), $composer, 1769472, 31);
            ComposeViews.SectionHeader(0, 2, z4.a_2.a0(R.string.section_bank, $composer), null, $composer);
            // The bank card alone uses 12 instead of 2 for its last padding value.
            ComposeViews.BorderedSurface(null, 0L, null, false, 0.0F, new t.j0_2(horizontal, vertical, horizontal, 12),
                    w0.g_2.d(997162903, new SectionContent(vm, p, 5), $composer), $composer, 1572864, 31);
            ComposeViews.SectionHeader(0, 2, z4.a_2.a0(R.string.section_phone, $composer), null, $composer);
            ComposeViews.BorderedSurface(null, 0L, null, false, 0.0F, new t.j0_2(horizontal, vertical, horizontal, vertical),
                    w0.g_2.d(1780541878, new SectionContent(vm, p, 6), $composer), $composer, 1769472, 31);
            WorksWithSection(0, $composer);
        } else {
            $composer.Q();
        }
        o0.q1_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new ComposeSlotAdapter(pad, vm, $changed, 3);
        }
    }

    /** Compose screens and rows of the collect flow. */
    public static final w0.b_2 contentLambda;
    public static final w0.b_2 trailingContentLambda;
    public static final Object sentinel;

    /**
     * Result page after recording: a check badge, the title, the recorded amount, a
     * member-and-time line, a panel of members, the WhatsApp status row, then share and secondary
     * buttons.
     */
    public static final void ReceiptIssuedScreen(PaymentViewModel viewModel, JSONObject receipt, List members,
            String secondaryLabel, o0.q_2 composer, int changed) {
        composer.W(-888556340);
        // Fields: viewModel 16/32, receipt 128/256, members 1024/2048, secondaryLabel 8192/16384.
        // The first slot is left as changed gives it. Mask 0x2491 (9361) skips only at 9360.
        int dirty = changed | (composer.h(viewModel) ? 32 : 16) | (composer.h(receipt) ? 256 : 128)
                | (composer.h(members) ? 2048 : 1024) | (composer.f(secondaryLabel) ? 16384 : 8192);
        if (composer.N(dirty & 1, (dirty & 0x2491) != 9360)) {
            Palette colors = (Palette) composer.j(ComposeViews.LocalPalette);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            float padding16 = 16;
            a1.r_2 columnModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, 0.0F, 18, 0.0F, padding16, 5);
            a1.g_2 centerHorizontally = a1.d_2.p;
            t.s_2 columnPolicy = t.q_2.a(t.i_2.c, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.R);
            w0.f localMap = composer.l();
            a1.r_2 materialized = a1.a_2.c(columnModifier, composer);
            z1.h_2.c.getClass();
            z1.z_2 nodeFactory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(columnPolicy, composer, z1.g_2.e);
            o0.b_2.t(localMap, composer, z1.g_2.d);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !Intrinsics.areEqual(composer.K(), keyHash)) {
                a2.f0_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            o0.b_2.t(materialized, composer, z1.g_2.c);
            ComposeViews.IconBadge(R.drawable.ic_pm_check, colors.successDeep, colors.successBg, 56, 30, 28, composer,
                    224256, 0);
            // The title depends on receiptsIssued: the issued title when true, otherwise the
            // receipts tab title.
            String title = z4.a_2.a0(((Boolean) viewModel.receiptsIssued.getValue()).booleanValue()
                    ? R.string.receipts_issued_title
                    : R.string.tab_receipts, composer);
            long textPrimary = colors.textPrimary;
            a1.o_2 baseModifier = a1.o_2.a;
            float padding10 = 10;
            float padding4 = 4;
            a1.r_2 titleModifier = androidx.compose.foundation.layout.a_2.j(baseModifier, 0.0F, padding10, 0.0F,
                    padding4, 5);
            Object headingSemantics = composer.K();
            o0.v0_2 empty = o0.l_2.a;
            // A StatelessLambda is built only when the stored value is the `empty` marker.
            // Otherwise the earlier instance is reused.
            if (headingSemantics == empty) {
                // StatelessLambda(10) captures nothing, so the heading semantics never need
                // rebuilding.
                headingSemantics = new StatelessLambda(10);
                composer.e0(headingSemantics);
            }
            ComposeViews.LabelText(title, 20, textPrimary, h2.k_2.a(titleModifier, false, (w4.l_2) headingSemantics),
                    composer, 48, 0);
            // The amount uses formatRupees of receipt.optLong("paise"), which is 0 for a missing
            // key and shows ₹0.
            ComposeViews.StyledText(z4.a_2.b0(R.string.receipts_recorded,
                    new Object[]{formatRupees(receipt.optLong("paise"))}, composer), 15, colors.textPrimary, true,
                    null, null, 0, 0.0F, composer, 3120, 240);
            // Member name and posting time, skipping empty or "null" parts, joined by a middle dot.
            String[] metaParts = {receipt.optString("member"),
                    PaymentViewModel.formatTime(receipt.optLong("posted_ms"))};
            // optString turns a JSON null into "null" and formatTime's text is filtered the same
            // way, so missing parts leave no stray middle dot.
            ArrayList metaList = new ArrayList<>();
            for (int index = 0; index < 2; index++) {
                String part = metaParts[index];
                if (part != null && part.length() != 0 && !part.equals("null")) {
                    metaList.add(part);
                }
            }
            String meta = l4.l_2.X(metaList, " \u00b7 ", null, null, null, 62);
            long textSecondary = colors.textSecondary;
            float padding2 = 2;
            ComposeViews.StyledText(meta, 13, textSecondary, false,
                    androidx.compose.foundation.layout.a_2.j(baseModifier, 0.0F, padding2, 0.0F, 0.0F, 13),
                    new v2.k_2(3), 0, 0.0F, composer, 24624, 200);
            composer.q(true);
            ComposeViews.BorderedSurface(null, colors.panelBg, null, false, 14, new t.j0_2(padding16, padding2, padding4, padding2),
                    w0.g_2.d(274242815, new ReceiptContent(members, colors, viewModel, receipt), composer),
                    composer, 1597440, 13);
            // dirty >> 3 & 0x7e moves viewModel (16/32 to 2/4) and receipt (128/256 to 16/32) into
            // WhatsAppStatusRow's first two slots.
            WhatsAppStatusRow(viewModel, receipt, composer, dirty >> 3 & 0x7e);
            // Exactly two members gives share_both. Any other count, including one, gives
            // share_all.
            String shareLabel = z4.a_2.a0(members.size() == 2 ? R.string.share_both : R.string.share_all, composer);
            FillElement buttonWidth = androidx.compose.foundation.layout.c_2.a;
            boolean receiptChanged = composer.h(viewModel) | composer.h(receipt);
            Object shareAction = composer.K();
            if (receiptChanged || shareAction == empty) {
                // ActionHandler variant 6 is keyed on both viewModel and receipt, so sharing
                // always uses the receipt shown.
                shareAction = new ActionHandler(viewModel, receipt, 6);
                composer.e0(shareAction);
            }
            w4.a_2 onShare = (w4.a_2) shareAction;
            ComposeViews.StatusBadge(shareLabel, ButtonStyle.Primary, buttonWidth, R.drawable.ic_pm_share, false, onShare,
                    composer, 432, 16);
            t.c_2.a(androidx.compose.foundation.layout.c_2.b(baseModifier, padding10), composer);
            boolean viewModelChanged = composer.h(viewModel);
            Object secondaryAction = composer.K();
            if (viewModelChanged || secondaryAction == empty) {
                secondaryAction = new ViewModelAction(viewModel, 7);
                composer.e0(secondaryAction);
            }
            w4.a_2 onSecondary = (w4.a_2) secondaryAction;
            // dirty >> 12 & 0xe moves secondaryLabel from bits 13–14 to bits 1–2: 16384 >> 12 = 4
            // and 8192 >> 12 = 2.
            ComposeViews.StatusBadge(secondaryLabel, ButtonStyle.Secondary, buttonWidth, 0, false, onSecondary, composer,
                    dirty >> 12 & 0xe | 0x1b0, 24);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new PrayerSettingsContent(viewModel, receipt, members, secondaryLabel, changed);
        }
    }

    /**
     * Split editor. totalPaise and the current receipt are read once per pass and shared by the
     * body and the bottom bar, so both show the same total.
     */
    public static final void ChangeSplitScreen(PaymentViewModel viewModel, o0.q_2 composer, int changed) {
        composer.W(297125870);
        int dirty = (composer.h(viewModel) ? 32 : 16) | changed;
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Palette colors = (Palette) composer.j(ComposeViews.LocalPalette);
            long totalPaise = viewModel.totalPaise();
            JSONObject receipt = viewModel.currentReceipt();
            String title = z4.a_2.a0(R.string.change_split, composer);
            int viewModelBits = dirty >> 3 & 0xe;
            BackHeader(viewModel, title, composer, viewModelBits);
            if (viewModel.isDemoSession()) {
                composer.V(2070126719);
                showDemoBanner(viewModel, composer, viewModelBits);
            } else {
                composer.V(-293978700);
            }
            composer.q(false);
            w0.b_2 body = w0.g_2.d(-145574290, new SplitReceiptLambda(totalPaise, colors, viewModel, receipt),
                    composer);
            PaddedContainer(t.t_2.a, null, body, composer, 390, 1);
            BottomBar(false,
                    w0.g_2.d(-1837026603, new SplitStatusContent(viewModel, totalPaise, colors), composer),
                    composer, 48);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ValueApplier(viewModel, changed, 7);
        }
    }

    /**
     * Header row on the surface colour: a back button (ScreenActions 3) and the title, followed by
     * a divider.
     */
    public static final void BackHeader(PaymentViewModel viewModel, String title, o0.q_2 composer, int changed) {
        composer.W(1103392059);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // title is tested only when changed leaves bits 4–5 zero. Otherwise the caller's bits
        // stand.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.f(title) ? 32 : 16) : dirty;
        if (composer.N(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            Palette colors = (Palette) composer.j(ComposeViews.LocalPalette);
            a1.r_2 background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a,
                    colors.surface, h1.e0_2.a_3);
            float padding4 = 4;
            a1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.i(background, 6, padding4, 12, padding4);
            a1.h_2 centerVertically = a1.d_2.n;
            t.o0_2 rowPolicy = t.n0_2.a(t.i_2.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.R);
            w0.f localMap = composer.l();
            a1.r_2 materialized = a1.a_2.c(rowModifier, composer);
            z1.h_2.c.getClass();
            z1.z_2 nodeFactory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(rowPolicy, composer, z1.g_2.e);
            o0.b_2.t(localMap, composer, z1.g_2.d);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !Intrinsics.areEqual(composer.K(), keyHash)) {
                a2.f0_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            o0.b_2.t(materialized, composer, z1.g_2.c);
            String backLabel = z4.a_2.a0(R.string.back, composer);
            long textPrimary = colors.textPrimary;
            long surface = colors.surface;
            boolean viewModelChanged = composer.h(viewModel);
            Object backAction = composer.K();
            if (viewModelChanged || backAction == o0.l_2.a) {
                backAction = new ScreenActions(viewModel, 3);
                composer.e0(backAction);
            }
            ComposeViews.ActionButton(R.drawable.ic_pm_back, backLabel, textPrimary, surface, (w4.a_2) backAction,
                    composer, 0);
            // dirtyAll >> 3 & 0xe moves title's field into the text's first slot, and 0xc30 adds
            // fixed flags for the other arguments.
            ComposeViews.LabelText(title, 17, colors.textPrimary,
                    androidx.compose.foundation.layout.a_2.j(a1.o_2.a, padding4, 0.0F, 0.0F, 0.0F, 14), composer,
                    dirtyAll >> 3 & 0xe | 0xc30, 0);
            composer.q(true);
            ComposeViews.Divider(0, 1, 0L, composer);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ForwardingLambda(changed, 1, viewModel, title);
        }
    }

    /**
     * Bordered card around PaymentDetailContent for one pending payment, with a bottom padding
     * value of 10.
     */
    public static final void MemberMatchCard(PaymentViewModel viewModel, JSONObject match, o0.q_2 composer,
            int changed) {
        composer.W(101197256);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(match) ? 32 : 16;
        }
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Palette colors = (Palette) composer.j(ComposeViews.LocalPalette);
            // optJSONObject gives null for a missing or non-object "member".
            JSONObject member = match.optJSONObject("member");
            // No member, or a code that was retired, is shown as unmatched.
            boolean unmatched = member == null || Intrinsics.areEqual(match.optString("match"), "retired_code");
            float padding10 = 10;
            ComposeViews.BorderedSurface(androidx.compose.foundation.layout.a_2.j(a1.o_2.a, 0.0F, 0.0F, 0.0F, padding10, 7), 0L,
                    null, false, 0.0F, null,
                    w0.g_2.d(-845864395, new PaymentDetailContent(unmatched, viewModel, match, colors, member), composer),
                    composer, 1572870, 62);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SettingApplier(viewModel, match, changed, 2);
        }
    }

    /**
     * Row with a label, optional subtext, a checkbox and an optional divider. The whole row
     * toggles and calls onCheckedChange through a CallbackAction built with the current checked
     * value.
     */
    public static final void CheckBoxRow(String label, String subText, boolean checked, boolean enabled,
            boolean showDivider, w4.l_2 onCheckedChange, o0.q_2 composer, int changed, int defaults) {
        composer.W(743744091);
        // Slots: label 2/4, subText 16/32, checked 128/256, enabled 1024/2048, showDivider
        // 8192/16384, onCheckedChange 65536/131072.
        int labelBits = changed | (composer.f(label) ? 4 : 2);
        int checkedBits = ((changed & 0x30) == 0 ? labelBits | (composer.f(subText) ? 32 : 16) : labelBits)
                | (composer.g(checked) ? 256 : 128);
        // Defaults bit 8 forces enabled to true and bit 16 forces showDivider to true. Their
        // fields become 0xc00 and 0x6000, and the values are replaced inside the body.
        int enabledDefault = defaults & 8;
        int enabledBits;
        if (enabledDefault != 0) {
            enabledBits = checkedBits | 0xc00;
        } else {
            enabledBits = checkedBits | (composer.g(enabled) ? 2048 : 1024);
        }
        int dividerDefault = defaults & 0x10;
        int dividerBits = dividerDefault != 0 ? enabledBits | 0x6000
                : enabledBits | (composer.g(showDivider) ? 16384 : 8192);
        int dirty = (composer.h(onCheckedChange) ? 131072 : 65536) | dividerBits;
        // Mask 0x12493 (74899) takes bit 0 and the low bit of all six fields. The body is skipped
        // only at 74898.
        if (composer.N(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (dividerDefault != 0) {
                showDivider = true;
            }
            Palette colors = (Palette) composer.j(ComposeViews.LocalPalette);
            a1.r_2 minHeight = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 56,
                    Float.NaN);
            h2.g_2 role = new h2.g_2(2);
            // The toggle is rebuilt when the checked field reads 256 or the callback field reads
            // 131072, so the CallbackAction captures the current checked value and callback.
            int toggleChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0);
            Object toggle = composer.K();
            if (toggleChanged != 0 || toggle == o0.l_2.a) {
                toggle = new CallbackAction(onCheckedChange, checked);
                composer.e0(toggle);
            }
            a1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.selection.a_2.a(minHeight, checked, enabled, role, (w4.a_2) toggle, 8),
                    0.0F, 10, 1);
            a1.h_2 centerVertically = a1.d_2.n;
            t.o0_2 rowPolicy = t.n0_2.a(t.i_2.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.R);
            w0.f localMap = composer.l();
            a1.r_2 materialized = a1.a_2.c(rowModifier, composer);
            z1.h_2.c.getClass();
            z1.z_2 nodeFactory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            z1.f setMeasurePolicy = z1.g_2.e;
            o0.b_2.t(rowPolicy, composer, setMeasurePolicy);
            z1.f setLocalMap = z1.g_2.d;
            o0.b_2.t(localMap, composer, setLocalMap);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !Intrinsics.areEqual(composer.K(), keyHash)) {
                a2.f0_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            z1.f setModifier = z1.g_2.c;
            o0.b_2.t(materialized, composer, setModifier);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            t.s_2 columnPolicy = t.q_2.a(t.i_2.c, a1.d_2.o, composer, 0);
            int columnKeyHash = Long.hashCode(composer.R);
            w0.f columnLocalMap = composer.l();
            a1.r_2 columnMaterialized = a1.a_2.c(element, composer);
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(columnPolicy, composer, setMeasurePolicy);
            o0.b_2.t(columnLocalMap, composer, setLocalMap);
            if (composer.Q || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                a2.f0_2.k(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            o0.b_2.t(columnMaterialized, composer, setModifier);
            ComposeViews.StyledText(label, 14, colors.textPrimary, true, null, null, 0, 0.0F, composer, dirty & 0xe | 0xc30, 240);
            if (subText != null) {
                composer.V(895584961);
                ComposeViews.StyledText(subText, 12, colors.textMuted, false,
                        androidx.compose.foundation.layout.a_2.j(a1.o_2.a, 0.0F, 2, 0.0F, 0.0F, 13), null, 0, 0.0F,
                        composer, dirty >> 3 & 0xe | 0x6030, 232);
            } else {
                composer.V(1899723905);
            }
            composer.q(false);
            composer.q(true);
            long accent = colors.accent;
            long surface = colors.surface;
            long outline = colors.outline;
            long outlineStrong = colors.outlineStrong;
            long transparent = h1.r_2.f;
            float tokenSize = n0.m_2.a;
            // The checkbox colours mix palette colours for checked, unchecked and borders with
            // scheme tones 11, 18, 35 and 39, the faded ones at alpha 0.12 or 0.38, each passed
            // with colorScheme.p through h1.e0_2.k.
            long tone11 = l0.d0_2.c(11, composer);
            long tone39 = l0.d0_2.c(39, composer);
            long tone35 = h1.r_2.b(l0.d0_2.c(35, composer), 1.0F);
            o0.l2_2 localScheme = l0.d0_2.a;
            long tone35Blended = h1.e0_2.k(tone35, ((l0.b0_2) composer.j(localScheme)).p);
            long tone18Faint = h1.e0_2.k(h1.r_2.b(l0.d0_2.c(18, composer), 0.12F),
                    ((l0.b0_2) composer.j(localScheme)).p);
            long tone18Dim = h1.e0_2.k(h1.r_2.b(l0.d0_2.c(18, composer), 0.38F),
                    ((l0.b0_2) composer.j(localScheme)).p);
            long tone18DimBorder = h1.e0_2.k(h1.r_2.b(l0.d0_2.c(18, composer), 0.38F),
                    ((l0.b0_2) composer.j(localScheme)).p);
            long tone39Faint = h1.e0_2.k(h1.r_2.b(l0.d0_2.c(39, composer), 0.12F),
                    ((l0.b0_2) composer.j(localScheme)).p);
            long tone18FaintBorder = h1.e0_2.k(h1.r_2.b(l0.d0_2.c(18, composer), 0.12F),
                    ((l0.b0_2) composer.j(localScheme)).p);
            long tone39Dim = h1.e0_2.k(h1.r_2.b(l0.d0_2.c(39, composer), 0.38F),
                    ((l0.b0_2) composer.j(localScheme)).p);
            // dirty >> 6 & 0xe moves checked into the checkbox's first slot, and 0xe000 & dirty <<
            // 3 moves enabled from bits 10–11 to bits 13–14 (1024 << 3 = 8192).
            androidx.compose.material3.a_2.a(checked, null, enabled,
                    new l0.t2(surface, accent, transparent, tone11, surface, outline, outlineStrong, tone39,
                            tone35Blended, tone18Faint, transparent, tone18Dim, tone18DimBorder, tone39Faint,
                            tone18FaintBorder, tone39Dim),
                    composer, dirty >> 6 & 0xe | 0x30 | 0xe000 & dirty << 3);
            composer.q(true);
            // The divider is drawn after the row, so it sits below it.
            if (showDivider) {
                composer.V(1773529741);
                ComposeViews.Divider(0, 0, colors.divider, composer);
            } else {
                composer.V(-949136505);
            }
            composer.q(false);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ToggleRowComposable(label, subText, checked, enabled, showDivider, onCheckedChange, changed,
                    defaults);
        }
    }

    /**
     * Bottom sheet that AppContent shows while confirmVisible is set. hasDetail is true when
     * detailItem holds an object and is passed to CollectScreenContent variant 4.
     */
    public static final void DetailSheet(PaymentViewModel viewModel, o0.q_2 composer, int changed) {
        composer.W(-36508312);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2);
        boolean hasDetail = false;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            Palette colors = (Palette) composer.j(ComposeViews.LocalPalette);
            l0.o2_2 sheetState = l0.l1_2.f(6, 2, composer);
            if ((JSONObject) viewModel.detailItem.getValue() != null) {
                hasDetail = true;
            }
            long surface = colors.surface;
            float cornerRadius = 22;
            x.d_2 sheetShape = x.e_2.b(cornerRadius, cornerRadius);
            long scrimColor = h1.e0_2.c(1930368810);
            boolean viewModelChanged = composer.h(viewModel);
            Object dismissAction = composer.K();
            if (viewModelChanged || dismissAction == o0.l_2.a) {
                // Dismiss uses PaymentActions(viewModel, 1), rebuilt only when the view model
                // changes.
                dismissAction = new PaymentActions(viewModel, 1);
                composer.e0(dismissAction);
            }
            l0.l1_2.a((w4.a_2) dismissAction, null, sheetState, 0.0F, sheetShape, surface, 0L, 0.0F, scrimColor,
                    w0.g_2.d(-1054627323, new InfoTextLambda(colors, 3), composer), null, null,
                    w0.g_2.d(-1591608123, new CollectScreenContent(hasDetail, colors, viewModel, 4), composer), composer,
                    905969664);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ValueApplier(viewModel, changed, 13);
        }
    }

    /**
     * Accent-coloured text button at least 48 tall, clipped to radius 10 and clickable. When
     * defaults bit 2 is set, a1.o_2.a is used instead of modifier.
     */
    public static final void LinkButton(String text, a1.r_2 modifier, w4.a_2 onClick, o0.q_2 composer, int changed,
            int defaults) {
        composer.W(1925711889);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        int modifierDefault = defaults & 2;
        a1.r_2 appliedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            // appliedModifier starts as the given modifier on every branch and is replaced only
            // inside the body, so the restart object receives the replacement once the body has
            // run.
            appliedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            appliedModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            appliedModifier = modifier;
        }
        int dirtyAll = dirty | (composer.h(onClick) ? 256 : 128);
        if (composer.N(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            if (modifierDefault != 0) {
                appliedModifier = a1.o_2.a;
            }
            Palette colors = (Palette) composer.j(ComposeViews.LocalPalette);
            a1.r_2 minHeight = androidx.compose.foundation.layout.c_2.c(appliedModifier, 48, Float.NaN);
            float padding10 = 10;
            a1.r_2 boxModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.c(
                    z4.a_2.z(minHeight, x.e_2.a(padding10)), false, null, new h2.g_2(0), onClick, 11), 0.0F, 0.0F,
                    padding10, 0.0F, 11);
            x1.a0_2 boxPolicy = t.m_2.d(a1.d_2.g, false);
            int keyHash = Long.hashCode(composer.R);
            w0.f localMap = composer.l();
            a1.r_2 materialized = a1.a_2.c(boxModifier, composer);
            z1.h_2.c.getClass();
            z1.z_2 nodeFactory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(boxPolicy, composer, z1.g_2.e);
            o0.b_2.t(localMap, composer, z1.g_2.d);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !Intrinsics.areEqual(composer.K(), keyHash)) {
                a2.f0_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            o0.b_2.t(materialized, composer, z1.g_2.c);
            ComposeViews.StyledText(text, 13, colors.accent, true, null, null, 0, 0.0F, composer, dirtyAll & 0xe | 0xc30, 240);
            composer.q(true);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ActionInvoker(text, appliedModifier, onClick, changed, defaults, 2);
        }
    }

    /**
     * Card for one option. Selected shows the accentBg fill with no border; unselected shows the
     * surface fill with an outline border.
     */
    public static final void OptionCard(String title, String subtitle, boolean selected, a1.r_2 modifier,
            o0.q_2 composer, int changed) {
        composer.W(871126193);
        // selected adds no bits to dirty. Mask 0x493 tests bit 0, the title, subtitle and modifier
        // fields, and bit 7 of selected's slot, which only changed can set.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16)
                | (composer.f(modifier) ? 2048 : 1024);
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            Palette colors = (Palette) composer.j(ComposeViews.LocalPalette);
            Object semantics = composer.K();
            if (semantics == o0.l_2.a) {
                // StatelessLambda(13) captures nothing, so the card's semantics block is made
                // once.
                semantics = new StatelessLambda(13);
                composer.e0(semantics);
            }
            a1.r_2 cardModifier = h2.k_2.a(modifier, true, (w4.l_2) semantics);
            long background = selected ? colors.accentBg : colors.surface;
            h1.r_2 border;
            if (selected) {
                border = null;
            } else {
                long outline = colors.outline;
                border = new h1.r_2(outline);
            }
            float padding14 = 14;
            float padding16 = 16;
            ComposeViews.BorderedSurface(cardModifier, background, border, false, padding14,
                    new t.j0_2(padding16, padding14, padding16, padding14),
                    w0.g_2.d(983257758, new LabeledTextLambda(title, selected, colors, subtitle), composer), composer,
                    1794048, 8);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new TextFieldLambda(title, subtitle, selected, modifier, changed);
        }
    }

    public static final w0.b_2 leadingContent;
    public static final w0.b_2 trailingContent;
    public static final Object placeholder;

    // ── Shared composables ────────────────────────────────────────────────────

    public static final void ReceiptItem(PaymentViewModel vm, JSONObject receipt, String title, o0.q_2 $composer, int $changed) {
        // Card listing the view model's dues and lines under title through ReceiptSectionContent,
        // padded 16, 14, 16, 2.
        $composer.W(-354809144);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(vm) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(receipt) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.f(title) ? 256 : 128;
        }
        if ($composer.N($dirty & 1, ($dirty & 0x93) != 146)) {
            Palette p = (Palette) $composer.j(ComposeViews.LocalPalette);
            List collectItems = vm.dues();
            List lines = vm.getLines();
            float padding = 16;
            ComposeViews.BorderedSurface(null, 0L, null, false, 0.0F, new t.j0_2(padding, 14, padding, 2),
                    w0.g_2.d(-1632285509, new ReceiptSectionContent(p, collectItems, lines, vm, title, receipt), $composer),
                    $composer, 1572864, 31);
        } else {
            $composer.Q();
        }
        o0.q1_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new RestartBlock(vm, receipt, title, $changed, 3);
        }
    }

    /**
     * Label-and-value row with an optional caption below the label. The optional divider is
     * emitted before the row.
     */
    public static final void DetailRow(String label, String caption, String value, boolean showDivider, o0.q_2 $composer,
            int $changed) {
        $composer.W(-1880732136);
        int labelBits = ($composer.f(label) ? 4 : 2) | $changed;
        // Slots: label 2/4, caption 16/32, value 128/256, showDivider 1024/2048. caption and
        // showDivider are tested only when changed leaves their bits zero.
        int dirty = (($changed & 0x30) == 0 ? labelBits | ($composer.f(caption) ? 32 : 16) : labelBits)
                | ($composer.f(value) ? 256 : 128);
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.g(showDivider) ? 2048 : 1024;
        }
        if ($composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            Palette p = (Palette) $composer.j(ComposeViews.LocalPalette);
            if (showDivider) {
                $composer.V(797653130);
                ComposeViews.Divider(0, 0, p.divider, $composer);
            } else {
                $composer.V(-1081227446);
            }
            $composer.q(false);
            a1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, 0.0F, 10, 1);
            a1.h_2 rowAlignment = a1.d_2.m;
            t.o0_2 rowPolicy = t.n0_2.a(t.i_2.a, rowAlignment, $composer, 48);
            int rowHash = Long.hashCode($composer.R);
            w0.f rowLocals = $composer.l();
            a1.r_2 rowMaterialized = a1.a_2.c(rowModifier, $composer);
            z1.h_2.c.getClass();
            z1.z_2 nodeFactory = z1.g_2.b;
            $composer.X();
            if ($composer.Q) {
                $composer.k(nodeFactory);
            } else {
                $composer.h0();
            }
            z1.f setPolicy = z1.g_2.e;
            o0.b_2.t(rowPolicy, $composer, setPolicy);
            z1.f setLocals = z1.g_2.d;
            o0.b_2.t(rowLocals, $composer, setLocals);
            z1.f setHash = z1.g_2.f_2;
            if ($composer.Q || !Intrinsics.areEqual($composer.K(), rowHash)) {
                a2.f0_2.k(rowHash, $composer, rowHash, setHash);
            }
            z1.f setModifier = z1.g_2.c;
            o0.b_2.t(rowMaterialized, $composer, setModifier);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            a1.r_2 weighted = androidx.compose.foundation.layout.a_2.j(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, 12,
                    0.0F, 11);
            t.s_2 columnPolicy = t.q_2.a(t.i_2.c, a1.d_2.o, $composer, 0);
            int columnHash = Long.hashCode($composer.R);
            w0.f columnLocals = $composer.l();
            a1.r_2 columnMaterialized = a1.a_2.c(weighted, $composer);
            $composer.X();
            if ($composer.Q) {
                $composer.k(nodeFactory);
            } else {
                $composer.h0();
            }
            o0.b_2.t(columnPolicy, $composer, setPolicy);
            o0.b_2.t(columnLocals, $composer, setLocals);
            if ($composer.Q || !Intrinsics.areEqual($composer.K(), columnHash)) {
                a2.f0_2.k(columnHash, $composer, columnHash, setHash);
            }
            o0.b_2.t(columnMaterialized, $composer, setModifier);
            ComposeViews.StyledText(label, 14, p.textPrimary, true, null, null, 0, 0.0F, $composer, dirty & 0xe | 0xc30, 240);
            // A null or empty caption is not drawn, so the label sits alone.
            if (caption != null && caption.length() != 0) {
                $composer.V(-2042021739);
                ComposeViews.StyledText(caption, 12, p.textSecondary, false,
                        androidx.compose.foundation.layout.a_2.j(a1.o_2.a, 0.0F, 2, 0.0F, 0.0F, 13),
                        null, 0, 0.0F, $composer, dirty >> 3 & 0xe | 0x6030, 232);
            } else {
                $composer.V(1082902416);
            }
            $composer.q(false);
            $composer.q(true);
            // dirty >> 6 & 0xe moves value's field (128/256) into the text's first slot (2/4).
            ComposeViews.StyledText(value, 14, p.textPrimary, true, null, null, 0, 0.0F, $composer, dirty >> 6 & 0xe | 0xc30, 240);
            $composer.q(true);
        } else {
            $composer.Q();
        }
        o0.q1_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new LabeledButtonContent(label, caption, value, showDivider, $changed);
        }
    }

    // ── Settings row ──────────────────────────────────────────────────────────

    public static final void SettingsRow(String label, String valueText, long valueColor, w4.a_2 action,
            boolean showTrailingDivider, o0.q_2 $composer, int $changed, int $default) {
        // Row at least 48 tall: the label with weight 1, then the value text in valueColor, or a
        // chevron when there is no value but an action. The row is clickable only when action is
        // non-null.
        $composer.W(568048030);
        int labelBits = ($composer.f(label) ? 4 : 2) | $changed;
        int dirty = (($changed & 0x30) == 0 ? labelBits | ($composer.f(valueText) ? 32 : 16) : labelBits)
                | ($composer.e(valueColor) ? 256 : 128);
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.h(action) ? 2048 : 1024;
        }
        boolean showDivider = showTrailingDivider;
        int dividerDefault = $default & 0x10;
        // Defaults bit 16 forces showDivider to true inside the body.
        if (dividerDefault != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= $composer.g(showDivider) ? 16384 : 8192;
        }

        if ($composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (dividerDefault != 0) {
                showDivider = true;
            }
            Palette p = (Palette) $composer.j(ComposeViews.LocalPalette);
            a1.r_2 heightMod = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 48,
                    Float.NaN);
            a1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.h(action != null
                    ? androidx.compose.foundation.a_2.c(heightMod, false, null, new h2.g_2(0), action, 11) : heightMod,
                    0.0F, 12, 1);
            a1.h_2 rowAlignment = a1.d_2.n;
            t.o0_2 rowPolicy = t.n0_2.a(t.i_2.a, rowAlignment, $composer, 48);

            int keyHash = Long.hashCode($composer.R);
            w0.f rowLocals = $composer.l();
            a1.r_2 materialized = a1.a_2.c(rowModifier, $composer);
            z1.h_2.c.getClass();
            z1.z_2 nodeFactory = z1.g_2.b;

            $composer.X();

            if ($composer.Q) {
                $composer.k(nodeFactory);
            } else {
                $composer.h0();
            }

            o0.b_2.t(rowPolicy, $composer, z1.g_2.e);
            o0.b_2.t(rowLocals, $composer, z1.g_2.d);

            z1.f setHash = z1.g_2.f_2;

            if ($composer.Q || !Intrinsics.areEqual($composer.K(), keyHash)) {
                a2.f0_2.k(keyHash, $composer, keyHash, setHash);
            }

            o0.b_2.t(materialized, $composer, z1.g_2.c);

            long textPrimary = p.textPrimary;
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }

            ComposeViews.StyledText(label, 14, textPrimary, true, new LayoutWeightElement(1.0F, true), null, 0, 0.0F, $composer,
                    dirty & 0xe | 0xc30, 224);

            if (valueText != null) {
                $composer.V(-6704371);
                // The fourth argument follows whether an action is set, and new v2.k_2(6) is
                // passed as the alignment value.
                ComposeViews.StyledText(valueText, 13, valueColor, action != null, null, new v2.k_2(6), 0, 0.0F, $composer,
                        dirty >> 3 & 0xe | 0x30 | dirty & 0x380, 208);
                $composer.q(false);
            } else {
                // A chevron is drawn only when there is an action and no value text. With neither,
                // nothing trails the label.
                if (action != null) {
                    $composer.V(-6700879);
                    ComposeViews.TintedIcon(R.drawable.ic_pm_chevron, 18, p.textSecondary, null, $composer, 48, 8);
                } else {
                    $composer.V(-302363520);
                }
                $composer.q(false);
            }
            $composer.q(true);
            if (showDivider) {
                $composer.V(433332208);
                ComposeViews.Divider(0, 0, p.divider, $composer);
            } else {
                $composer.V(453690756);
            }
            $composer.q(false);
        } else {
            $composer.Q();
        }

        o0.q1_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new SummaryRowLambda(label, valueText, valueColor, action, showDivider, $changed, $default);
        }
    }

    // ── Labeled text field ────────────────────────────────────────────────────

    public static final void LabeledTextField(String value, String label, a1.r_2 modifier, boolean setAmount,
            boolean allowClear, w4.l_2 onValueChange, o0.q_2 $composer, int $changed, int $default) {
        // Text field whose own state follows value. The stored text and selection are replaced
        // whenever value differs from the stored text. Edits go through TextValueUpdater with
        // onValueChange, and focus changes through FocusStateUpdater and a focus effect keyed on
        // the focused flag.
        $composer.W(-345597976);
        int textBits = $changed | ($composer.f(value) ? 4 : 2) | ($composer.f(label) ? 32 : 16);
        // Defaults bit 8 makes setAmount true inside the body.
        int setAmountDefault = $default & 8;
        int enabledBits;
        if (setAmountDefault != 0) {
            enabledBits = textBits | 0xc00;
        } else {
            enabledBits = textBits | ($composer.g(setAmount) ? 2048 : 1024);
        }
        int dirty = enabledBits | ($composer.g(allowClear) ? 16384 : 8192) | ($composer.h(onValueChange) ? 131072 : 65536);

        if ($composer.N(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (setAmountDefault != 0) {
                setAmount = true;
            }
            Palette p = (Palette) $composer.j(ComposeViews.LocalPalette);
            x.d_2 shape = x.e_2.a(12);

            // The field state is created once from value. Later changes to value arrive through
            // the comparison below, not by recreating the state.
            Object rememberedValue = $composer.K();
            o0.v0_2 empty = o0.l_2.a;
            if (rememberedValue == empty) {
                rememberedValue = o0.b_2.p(new p2.x_2(value, 0L, 6));
                $composer.e0(rememberedValue);
            }
            o0.a1_2 fieldState = (o0.a1_2) rememberedValue;

            // Keep the field in sync with the external value, placing the cursor at the end.
            if (!Intrinsics.areEqual(((p2.x_2) fieldState.getValue()).a.e, value)) {
                int length;
                // For example, value "150" gives a selection of 3 to 3, placing the cursor after
                // the last digit.
                fieldState.setValue(new p2.x_2(value, k2.d0_2.b(length = value.length(), length), 4));
            }

            Object rememberedFocus = $composer.K();
            if (rememberedFocus == empty) {
                rememberedFocus = o0.b_2.p(Boolean.FALSE);
                $composer.e0(rememberedFocus);
            }
            o0.a1_2 focusedState = (o0.a1_2) rememberedFocus;

            // The focused flag is read here, so a focus change re-runs this method and re-keys the
            // effect below.
            Boolean focused = (Boolean) focusedState.getValue();
            focused.getClass();
            Object focusEffect = $composer.K();
            if (focusEffect == empty) {
                focusEffect = new effects.FocusSelectionEffect(focusedState, fieldState, null, 2);
                $composer.e0(focusEffect);
            }
            o0.b_2.f(focused, $composer, (w4.p_2) focusEffect);

            p2.x_2 fieldValue = (p2.x_2) fieldState.getValue();

            // setAmount picks the primary or secondary text colour.
            k2.m0_2 textStyle = new k2.m0_2(setAmount ? p.textPrimary : p.textSecondary, o2.h_2.s(15), o2.m_2.h, 0L, 6, 0L,
                    16744440);
            h1.j0_2 cursorBrush = new h1.j0_2(p.primary);
            y.t0_2 keyboardOptions = new y.t0_2(9, 7, 115);

            Object focusCallback = $composer.K();
            if (focusCallback == empty) {
                focusCallback = new common.FocusStateUpdater(focusedState, 3);
                $composer.e0(focusCallback);
            }

            a1.r_2 mod = androidx.compose.ui.focus.a_2.b(modifier, (w4.l_2) focusCallback);

            // The semantics block follows label and is rebuilt when label's field reads 32.
            int labelChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semanticsCallback = $composer.K();
            if (labelChanged != 0 || semanticsCallback == empty) {
                semanticsCallback = new StateApplier(label, 8);
                $composer.e0(semanticsCallback);
            }

            a1.r_2 fieldModifier = h2.k_2.a(mod, false, (w4.l_2) semanticsCallback);
            // The value callback is rebuilt when value's field reads 4 or onValueChange's field
            // reads 131072, so it always holds the latest value and callback.
            int callbackChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0);
            Object valueCallback = $composer.K();
            if (callbackChanged != 0 || valueCallback == empty) {
                valueCallback = new common.TextValueUpdater(value, onValueChange, fieldState, 3);
                $composer.e0(valueCallback);
            }

            y.l_2.b(fieldValue, (w4.l_2) valueCallback, fieldModifier, setAmount, textStyle, keyboardOptions, null, true, 0, 0,
                    null, null, cursorBrush,
                    w0.g_2.d(2118589861, new RowLayoutLambda(shape, setAmount, p, allowClear), $composer), $composer,
                    dirty & 0x1c00 | 0x6180000);
        } else {
            $composer.Q();
        }

        o0.q1_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new ButtonLambda(value, label, modifier, setAmount, allowClear, onValueChange, $changed,
                    $default);
        }
    }

    /**
     * Padded card in cardBackground with title, message and an optional trailing block. Defaults
     * bit 4 makes trailing null.
     */
    public static final void NoticeCard(String title, String message, w4.q_2 trailing, o0.q_2 $composer, int $changed,
            int $default) {
        $composer.W(-1189934650);
        // title is tested only when changed leaves bits 1–2 zero; message is always tested.
        int dirty = (($changed & 6) == 0 ? ($composer.f(title) ? 4 : 2) | $changed : $changed)
                | ($composer.f(message) ? 32 : 16);
        int trailingDefault = $default & 4;
        w4.q_2 content;
        if (trailingDefault != 0) {
            dirty |= 0x180;
            content = trailing;
        } else if (($changed & 0x180) == 0) {
            content = trailing;
            dirty |= $composer.h(trailing) ? 256 : 128;
        } else {
            content = trailing;
        }
        if ($composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            if (trailingDefault != 0) {
                content = null;
            }
            Palette p = (Palette) $composer.j(ComposeViews.LocalPalette);
            long background = p.cardBackground;
            float padding = 14;
            ComposeViews.BorderedSurface(null, background, null, false, 0.0F, new t.j0_2(padding, padding, padding, padding),
                    w0.g_2.d(116728307, new MemberScreenLambda(title, message, p, content), $composer), $composer, 1769856,
                    25);
        } else {
            $composer.Q();
        }
        o0.q1_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new ActionInvoker(title, message, content, $changed, $default, 1);
        }
    }

    /**
     * Root of the UI. It reads the screen, derives an accent from the masjid theme, installs a
     * window-state effect and back handling, and draws the screen through ProfileHeaderContent
     * under LocalContentColor. It then layers the message dialog, receipts sheet, masjid sheet,
     * prompt dialog, fund chooser and busy overlay on top, in that order.
     */
    public static final void AppContent(PaymentViewModel vm, o0.q_2 $composer, int $changed) {
        $composer.W(-1593209148);
        int dirty = $changed | ($composer.h(vm) ? 4 : 2);
        if ($composer.N(dirty & 1, (dirty & 3) != 2)) {
            Palette p = (Palette) $composer.j(ComposeViews.LocalPalette);
            Object context = $composer.j(AndroidCompositionLocals_androidKt.b);
            context.getClass();
            // The cast requires MainActivity as the host. Any other context throws
            // ClassCastException here.
            MainActivity activity = (MainActivity) context;
            vm.refreshCounter.getValue();
            boolean onMain;
            if (vm.getScreen() == Screen.Main) {
                onMain = true;
            } else {
                onMain = false;
            }
            boolean onScan;
            if (vm.getScreen() == Screen.Scan) {
                onScan = true;
            } else {
                onScan = false;
            }
            boolean isDark = p.isDark;
            boolean linked = vm.getSession() instanceof PaymatchClient;
            Screen consent = Screen.Consent;
            Number themeColor;
            // The theme is used only for a session that passes the instanceof check, and never on
            // the consent screen.
            if (linked && vm.getScreen() != consent) {
                JSONObject masjid = vm.summary().optJSONObject("masjid");
                JSONObject theme;
                String primary;
                if (masjid != null && (theme = masjid.optJSONObject("theme")) != null) {
                    primary = theme.optString("primary", "");
                } else {
                    primary = null;
                }
                // themeRgb stays -1 unless a parsed colour passes the contrast test. -1 means the
                // app's own accent is kept.
                int themeRgb = -1;
                int parsed;
                if (primary != null) {
                    // Surrounding spaces and a leading "#" are dropped, so " #1E88E5 " and
                    // "1E88E5" parse alike.
                    String hex = primary.trim();
                    if (hex.startsWith("#")) {
                        hex = hex.substring(1);
                    }
                    // Expand short "#rgb" form to "rrggbb".
                    if (hex.matches("[0-9A-Fa-f]{3}")) {
                        // For example, "abc" becomes "aabbcc".
                        hex = "" + hex.charAt(0) + hex.charAt(0) + hex.charAt(1) + hex.charAt(1) + hex.charAt(2)
                                + hex.charAt(2);
                    }
                    // Anything other than six hex digits after expansion, such as an 8-digit
                    // colour with alpha, gives -1 and no theme colour.
                    if (hex.matches("[0-9A-Fa-f]{6}")) {
                        parsed = Integer.parseInt(hex, 16);
                    } else {
                        parsed = -1;
                    }
                } else {
                    parsed = -1;
                }
                // Use the theme color only if it has at least 4.5:1 contrast against white; darken it in dark mode.
                if (parsed >= 0) {
                    // Contrast against white (luminance 1.0). Pure blue 0x0000FF has luminance
                    // 0.0722, giving 1.05 / 0.1222 ≈ 8.6, which passes. Yellow 0xFFFF00 has
                    // 0.9278, giving about 1.07, so it is rejected.
                    double white = luminance(16777215);
                    double luminance = luminance(parsed & 0xffffff);
                    if ((Math.max(white, luminance) + 0.05) / (Math.min(white, luminance) + 0.05) >= 4.5) {
                        // In dark mode each channel is scaled by 0.72 and rounded. For example,
                        // 0x0000FF becomes 0x0000B8, since 255 × 0.72 = 183.6 rounds to 184.
                        if (isDark) {
                            themeRgb = (int) Math.round((parsed >> 16 & 0xff) * 0.72) << 16
                                    | (int) Math.round((parsed >> 8 & 0xff) * 0.72) << 8
                                    | (int) Math.round((parsed & 0xff) * 0.72);
                        } else {
                            themeRgb = parsed;
                        }
                    }
                }
                if (themeRgb >= 0) {
                    themeColor = themeRgb;
                } else {
                    themeColor = null;
                }
            } else {
                themeColor = null;
            }
            h1.r_2 accent;
            if (themeColor != null) {
                // Full opacity is forced, since the theme colour carries only 24 bits.
                long argb = h1.e0_2.c(themeColor.intValue() | 0xff000000);
                accent = new h1.r_2(argb);
            } else {
                accent = null;
            }
            // The window-state updater is rebuilt when the activity, either screen flag, the
            // palette or the view model changes.
            boolean effectChanged = $composer.h(activity) | $composer.g(onMain) | $composer.g(onScan) | $composer.f(p)
                    | $composer.h(vm);
            Object systemBars = $composer.K();
            o0.v0_2 empty = o0.l_2.a;
            if (effectChanged || systemBars == empty) {
                systemBars = new WindowStateUpdater(activity, onMain, onScan, p, vm);
                $composer.e0(systemBars);
            }
            o0.b_2.g((w4.a_2) systemBars, $composer);
            // Back handling by screen ordinal: ordinal 0 never; ordinal 1 only with a session;
            // ordinal 2 except on the Payments tab; any higher ordinal always.
            int ordinal = vm.getScreen().ordinal();
            boolean backEnabled;
            if (ordinal != 0) {
                backEnabled = true;
                if (ordinal != 1 ? ordinal == 2 && vm.getTab() == HomeTab.Payments : vm.getSession() == null) {
                    backEnabled = false;
                }
            } else {
                backEnabled = false;
            }
            boolean vmChanged = $composer.h(vm);
            Object onBack = $composer.K();
            if (vmChanged || onBack == empty) {
                onBack = new ScreenActions(vm, 26);
                $composer.e0(onBack);
            }
            z4.a_2.a(backEnabled, (w4.a_2) onBack, $composer, 0);
            // The consent screen uses altBackground; every other screen uses the palette
            // background.
            long background = vm.getScreen() == consent ? p.altBackground : p.background;
            // The accent, or null, is handed to LocalContentColor.a. showHeader reads that local
            // and falls back to the palette background when it holds null.
            o0.b_2.a(ComposeViews.LocalContentColor.a(accent),
                    w0.g_2.d(1029005828, new ProfileHeaderContent(background, vm, onScan, onMain, accent, p), $composer), $composer, 56);
            // Each overlay below draws only when its state holds a value, so several can be
            // stacked at once.
            DialogMessage message = (DialogMessage) vm.messageState.getValue();
            if (message == null) {
                $composer.V(391982692);
            } else {
                $composer.V(391982693);
                MessageDialog(vm, message, $composer, dirty & 0xe);
            }
            $composer.q(false);
            JSONObject receipt = (JSONObject) vm.receiptState.getValue();
            if (receipt == null) {
                $composer.V(392025534);
            } else {
                $composer.V(392025535);
                ReceiptsSheet(vm, receipt, $composer, dirty & 0xe);
            }
            $composer.q(false);
            // The masjid sheet: the switcher's list, or the choice of masjid for a payment.
            $composer.V((Boolean) vm.confirmVisible.getValue() ? 392050001 : 392050000);
            if ((Boolean) vm.confirmVisible.getValue()) {
                DetailSheet(vm, $composer, dirty & 0xe);
            }
            $composer.q(false);
            // PromptDialog reads promptState again itself, so this check only picks the group.
            if ((PromptOptions) vm.promptState.getValue() == null) {
                $composer.V(392079939);
            } else {
                $composer.V(392079940);
                PromptDialog(vm, $composer, dirty & 0xe);
            }
            $composer.q(false);
            FundChooserDialog(vm, $composer, dirty & 0xe); // the fund chooser, while dialogMode is set
            // The busy overlay comes last, so it covers everything drawn before it.
            if ((Boolean) vm.busyState.getValue()) {
                $composer.V(-2065560652);
                BusyOverlay(vm, $composer, dirty & 0xe);
            } else {
                $composer.V(384930782);
            }
            $composer.q(false);
        } else {
            $composer.Q();
        }
        o0.q1_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new ValueApplier(vm, $changed, 9);
        }
    }

    /**
     * Main screen container: padding 16, 16, 16, 0 and content from ViewModelContent variant 10.
     * The final 0 means PaddedContainer keeps this padding instead of its default.
     */
    public static final void MainSection(PaymentViewModel vm, o0.q_2 $composer, int $changed) {
        $composer.W(-1168226413);
        int dirty = ($composer.h(vm) ? 32 : 16) | $changed;
        if ($composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Palette p = (Palette) $composer.j(ComposeViews.LocalPalette);
            float padding = 16;
            t.j0_2 contentPadding = new t.j0_2(padding, padding, padding, 0);
            w0.b_2 content = w0.g_2.d(-55151085, new ViewModelContent(vm, p, 10), $composer);
            PaddedContainer(t.t_2.a, contentPadding, content, $composer, 390, 0);
        } else {
            $composer.Q();
        }
        o0.q1_2 scope = $composer.s();
        if (scope != null) {
            scope.d = new ValueApplier(vm, $changed, 8);
        }
    }


    /**
     * setPackage limits delivery to receivers in this app's own package, so other apps never
     * receive the change action.
     */
    public static void broadcastPaymentsChanged(Context c) {
        c.sendBroadcast(new Intent("com.daldedex.paymatch.CHANGED")
                .setPackage(c.getPackageName()));
    }

    /**
     * Keeps only five fields, each as text. optString fills missing ones with "", so the copy
     * always has all five keys, which applySuggestions posts as the bank event.
     */
    public static JSONObject copyNotificationJson(JSONObject notification) {
        JSONObject copy = new JSONObject();
        try {
            copy.put("key", notification.optString("key"))
             .put("package_name", notification.optString("package_name"))
             .put("sender", notification.optString("sender"))
             .put("text", notification.optString("text"))
             .put("posted_at", notification.optString("posted_at"));
        } catch (Exception ignored) {}
        return copy;
    }

    public static long lastTime;

    // ===================================================================
    // Bank status row
    // ===================================================================

    public static final void BankStatusRow(JSONObject status, o0.q_2 $composer, int $changed) {
        // One-line bank status. A mismatch object wins and shows the alert icon with the
        // check-account text. Otherwise "confirmed" true shows the check icon and confirmed text.
        // Otherwise it shows the muted none text. A null status shows none.
        $composer.startRestartGroup(-226541086);
        int $dirty = ($composer.changedInstance(status) ? 4 : 2) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Palette colors = (Palette) $composer.consume(ComposeViews.LocalPalette);
            // optBoolean gives false for a missing or non-boolean "confirmed".
            boolean confirmed = status != null && status.optBoolean("confirmed");
            boolean mismatch = (status != null ? status.optJSONObject("mismatch") : null) != null;

            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.policy(Arrangements.START, centerVertically, $composer, 48);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier materialized = Modifiers.materialize(modifier, $composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeOps.setValue(rowPolicy, $composer, NodeSetters.SET_POLICY);
            ComposeOps.setValue(localMap, $composer, NodeSetters.SET_LOCALS);
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            ComposeOps.setValue(materialized, $composer, NodeSetters.SET_MODIFIER);
            if (mismatch) {
                $composer.startReplaceGroup(1432308276);
                ComposeViews.TintedIcon(R.drawable.ic_pm_alert, 14, colors.alert, null, $composer, 48, 8);
                String accountLabel = ComposeRes.string(R.string.bank_check_account, $composer);
                UiModifier startPadding = androidx.compose.foundation.layout.a_2.j(modifier, 4, 0.0f, 0.0f, 0.0f, 14);
                ComposeViews.StyledText(accountLabel, 12, colors.alert, true, startPadding, null, 0, 0.0f, $composer, 27696, 224);
                $composer.end(false);
            } else {
                if (confirmed) {
                    $composer.startReplaceGroup(1432500476);
                    ComposeViews.TintedIcon(R.drawable.ic_pm_check, 14, colors.positive, null, $composer, 48, 8);
                    String confirmedLabel = ComposeRes.string(R.string.bank_confirmed, $composer);
                    UiModifier startPadding2 = androidx.compose.foundation.layout.a_2.j(modifier, 4, 0.0f, 0.0f, 0.0f, 14);
                    ComposeViews.StyledText(confirmedLabel, 12, colors.positive, true, startPadding2, null, 0, 0.0f, $composer, 27696, 224);
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(1431688700);
                    ComposeViews.StyledText(ComposeRes.string(R.string.bank_none, $composer), 12, colors.muted, false, null, null, 0, 0.0f, $composer, 48, 248);
                    $composer.end(false);
                }
            }
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RestartBlock(status, null, null, $changed, 2);
        }
    }

    // ===================================================================
    // WhatsApp status row
    // ===================================================================

    public static final void WhatsAppStatusRow(PaymentViewModel vm, JSONObject status, o0.q_2 $composer, int $changed) {
        // Delivery status row for the receipt's "whatsapp" value, mapped by
        // MessageStatuses.statusCode. 0 is queued, 1 sent, 2 failed, and anything else off. The
        // label colour is positive only for sent.
        int $dirty;
        $composer.startRestartGroup(-575979878);
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(vm) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(status) ? 32 : 16;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            Palette colors = (Palette) $composer.consume(ComposeViews.LocalPalette);
            // The value read is not used; the row only touches refreshCounter before drawing.
            vm.refreshCounter.getValue();
            // Unlike BankStatusRow, status must be non-null here, since optString is called on it
            // directly.
            int state = MessageStatuses.statusCode(status.optString("whatsapp"));
            int labelRes;
            switch (state) {
                case 0:
                    labelRes = R.string.whatsapp_queued;
                    break;
                case 1:
                    labelRes = R.string.whatsapp_sent;
                    break;
                case 2:
                    labelRes = R.string.whatsapp_failed;
                    break;
                default:
                    labelRes = R.string.whatsapp_off;
                    break;
            }
            String statusLabel = ComposeRes.string(labelRes, $composer);
            long tint;
            // Only code 1 gets the positive colour. Queued, failed and off all use neutral for the
            // text, and failed draws its icon in the alert colour.
            if (state == 1) {
                tint = colors.positive;
            } else {
                tint = colors.neutral;
            }
            float f = 16;
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier padded = androidx.compose.foundation.layout.a_2.h(modifier, 0.0f, f, 1);
            Object semanticsBlock = $composer.rememberedValue();
            if (semanticsBlock == Slots.EMPTY) {
                // StatelessLambda(12) captures nothing, so the merged semantics block is made
                // once.
                semanticsBlock = new StatelessLambda(12);
                $composer.updateRememberedValue(semanticsBlock);
            }
            UiModifier merged = SemanticsKit.semantics(padded, true, (Callback1) semanticsBlock);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.policy(Arrangements.START, centerVertically, $composer, 48);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            UiModifier materialized = Modifiers.materialize(merged, $composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeOps.setValue(rowPolicy, $composer, NodeSetters.SET_POLICY);
            ComposeOps.setValue(localMap, $composer, NodeSetters.SET_LOCALS);
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            ComposeOps.setValue(materialized, $composer, NodeSetters.SET_MODIFIER);
            // Queued shows a spinner and failed shows an alert icon. Sent and off share the send
            // icon, told apart only by tint.
            switch (state) {
                case 0:
                    $composer.startReplaceGroup(1562437711);
                    ComposeViews.ColorDot(f, colors.accent, null, $composer, 6);
                    $composer.end(false);
                    break;
                case 2:
                    $composer.startReplaceGroup(1562439810);
                    ComposeViews.TintedIcon(R.drawable.ic_pm_alert, f, colors.alert, null, $composer, 48, 8);
                    $composer.end(false);
                    break;
                default:
                    $composer.startReplaceGroup(1562441886);
                    ComposeViews.TintedIcon(R.drawable.ic_pm_send, f, tint, null, $composer, 48, 8);
                    $composer.end(false);
            }
            ComposeViews.StyledText(statusLabel, 13, tint, false, androidx.compose.foundation.layout.a_2.j(modifier, 8, 0.0f, 0.0f, 0.0f, 14), null, 0, 0.0f, $composer, 24624, 232);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SettingApplier(vm, status, $changed, 1);
        }
    }

    // ===================================================================
    // Section components
    // ===================================================================

    public static final void PaddedContainer(ColumnReceiver $this$PaddedContainer, Insets padding, composable.ComposableBlock content, Composer $composer, int $changed, int $default) {
        // Column that starts from the receiver's modifier, fills width, applies the value from
        // a_2.h and the padding, then invokes content with ColumnReceiver.INSTANCE.
        int $changed1 = $changed;
        $composer.startRestartGroup(-604126803);
        if (($changed & 6) == 0) {
            $changed1 |= $composer.changed($this$PaddedContainer) ? 4 : 2;
        }
        // Defaults bit 1 replaces padding with 16 on every side inside the body. Most screens here
        // pass 1 to get this.
        int defaultPadding = $default & 1;
        if (defaultPadding != 0) {
            $changed1 |= 48;
        } else if (($changed & 48) == 0) {
            $changed1 |= $composer.changed(padding) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $changed1 |= $composer.changedInstance(content) ? 256 : 128;
        }
        if ($composer.shouldExecute($changed1 & 1, ($changed1 & 147) != 146)) {
            if (defaultPadding != 0) {
                float f = 16;
                padding = new Insets(f, f, f, f);
            }
            UiModifier application1 = ColumnReceiver.modifierOf($this$PaddedContainer).then(androidx.compose.foundation.layout.c_2.a);
            UiModifier paddedWithBg = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.i(application1, androidx.compose.foundation.a_2.h($composer)), padding);
            // content's field (128/256) is shifted left by 3 to bits 10–11 (0x1c00) so it can be
            // moved back down below.
            int $changed12 = ($changed1 << 3) & 7168;
            ColumnPolicy columnPolicy = Columns.policy(Arrangements.TOP, Alignments.START, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            UiModifier materialized = Modifiers.materialize(paddedWithBg, $composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeOps.setValue(columnPolicy, $composer, NodeSetters.SET_POLICY);
            ComposeOps.setValue(localMap, $composer, NodeSetters.SET_LOCALS);
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            ComposeOps.setValue(materialized, $composer, NodeSetters.SET_MODIFIER);
            // ($changed12 >> 6) & 112 brings content's field to bits 4–5 (1024 >> 6 = 16), and 6
            // fills the receiver's slot, which is the form content.invoke receives.
            Integer valueOf = ($changed12 >> 6) & 112 | 6;
            content.invoke(ColumnReceiver.INSTANCE, $composer, valueOf);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        Insets padding2 = padding;
        RestartScope it = $composer.endRestartGroup();
        if (it != null) {
            it.updateBlock = new ActionInvoker($this$PaddedContainer, padding2, content, $changed, $default, 0);
        }
    }

    /**
     * Centred footer with the works-with text and an 18-size lockup image, merged into one
     * semantics node described by the label.
     */
    public static final void WorksWithSection(int $changed, o0.q_2 $composer) {
        String worksWithLabel;
        $composer.startRestartGroup(-1880487190);
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            Palette colors = (Palette) $composer.consume(ComposeViews.LocalPalette);
            worksWithLabel = ComposeRes.string(R.string.works_with_inflowbooks, $composer);
            UiModifier padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 0.0f, 28, 0.0f, 4, 5);
            boolean labelChanged = $composer.changed(worksWithLabel);
            Object semanticsBlock = $composer.rememberedValue();
            if (labelChanged || semanticsBlock == Slots.EMPTY) {
                // StateApplier variant 5 is rebuilt when the label text changes, so the spoken
                // description follows the locale.
                semanticsBlock = new StateApplier(worksWithLabel, 5);
                $composer.updateRememberedValue(semanticsBlock);
            }
            UiModifier merged = SemanticsKit.semantics(padded, true, (Callback1) semanticsBlock);
            RowPolicy rowPolicy = Rows.policy(Arrangements.CENTER, Alignments.CENTER_VERTICALLY, $composer, 54);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            UiModifier materialized = Modifiers.materialize(merged, $composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeOps.setValue(rowPolicy, $composer, NodeSetters.SET_POLICY);
            ComposeOps.setValue(localMap, $composer, NodeSetters.SET_LOCALS);
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            ComposeOps.setValue(materialized, $composer, NodeSetters.SET_MODIFIER);
            ComposeViews.StyledText(ComposeRes.string(R.string.works_with, $composer), 12, colors.muted, false, null, null, 0, 0.0f, $composer, 48, 248);
            LayoutKit.spacer(androidx.compose.foundation.layout.c_2.j(8), $composer);
            ImageKit.image(Helpers.painter(R.drawable.lockup_ink, 0, $composer), androidx.compose.foundation.layout.c_2.b(BaseModifier.INSTANCE, 18), null, null, 0.0f, $composer, 432, 120);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope it2 = $composer.endRestartGroup();
        if (it2 != null) {
            it2.updateBlock = new RestartBlock(null, null, null, $changed, 5);
        }
    }

    // ===================================================================
    // Tab bar
    // ===================================================================

    public static final void PaymentTabs(PaymentViewModel viewModel, o0.q_2 $composer, int $changed) {
        // Bottom tab bar with Payments, Receipts and Settings. Each tab is a selectable column of
        // equal weight, tinted accent when selected and muted otherwise.
        int $dirty;
        String paymentsLabel;
        $composer.startRestartGroup(493077453);
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Palette colors = (Palette) $composer.consume(ComposeViews.LocalPalette);
            ComposeViews.Divider(0, 1, 0L, $composer);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            long barColor = colors.surface;
            long mutedColor = colors.muted;
            long accentColor = colors.accent;
            UiModifier background = androidx.compose.foundation.a_2.a(fillMaxWidth, barColor, ShapeDefaults.RECTANGLE);
            WeakHashMap insetsCache = InsetsCache.VIEWS;
            UiModifier barModifier = androidx.compose.foundation.layout.a_2.g(LayoutKit.insetsPadding(background, SystemInsets.current($composer).bars), 8, 6);
            RowPolicy rowPolicy = Rows.policy(Arrangements.START, Alignments.TOP, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            UiModifier materialized = Modifiers.materialize(barModifier, $composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeOps.setValue(rowPolicy, $composer, NodeSetters.SET_POLICY);
            ComposeOps.setValue(localMap, $composer, NodeSetters.SET_LOCALS);
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            ComposeOps.setValue(materialized, $composer, NodeSetters.SET_MODIFIER);
            int paymentsBadge;
            // Without an account there is no badge. Otherwise the count is pending plus
            // phone-only, the same total as CollectTab's waiting tile.
            if (viewModel.getAccount() == null) {
                paymentsBadge = 0;
            } else {
                int pendingCount = viewModel.pendingPayments().size();
                paymentsBadge = viewModel.phoneOnlyPayments().size() + pendingCount;
            }
            // A positive count uses the tab_payments_count format with the number; zero uses the
            // plain tab_payments string.
            if (paymentsBadge > 0) {
                $composer.startReplaceGroup(1327699261);
                paymentsLabel = ComposeRes.formatted(R.string.tab_payments_count, new Object[]{paymentsBadge}, $composer);
                $composer.end(false);
            } else {
                paymentsLabel = ComposeHelpers.groupedString($composer, 1327701102, R.string.tab_payments, $composer, false);
            }
            Trio[] tabs = new Trio[3];
            Integer paymentsIcon = R.drawable.ic_pm_payments;
            tabs[0] = new Trio(HomeTab.Payments, paymentsLabel, paymentsIcon);
            String receiptsLabel = ComposeRes.string(R.string.tab_receipts, $composer);
            Integer receiptsIcon = R.drawable.ic_pm_receipt;
            tabs[1] = new Trio(HomeTab.Receipts, receiptsLabel, receiptsIcon);
            String settingsLabel = ComposeRes.string(R.string.tab_settings, $composer);
            Integer settingsIcon = R.drawable.ic_pm_settings;
            tabs[2] = new Trio(HomeTab.Settings, settingsLabel, settingsIcon);
            List listOf = Helpers.listOf(tabs);
            $composer.startReplaceGroup(1327710735);
            Iterator tabIterator = listOf.iterator();
            while (tabIterator.hasNext()) {
                Trio tab = (Trio) tabIterator.next();
                HomeTab home = (HomeTab) tab.first;
                String title = (String) tab.second;
                int icon = ((Number) tab.third).intValue();
                boolean selected = viewModel.getTab() == home;
                if (1.0f <= 0f) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                UiModifier weighted = ComposeRes.clip(androidx.compose.foundation.layout.c_2.c(new LayoutWeightElement(1.0f, true), 56, Float.NaN), Shapes.rounded(14));
                NodeRole role = new NodeRole(4);
                // The click handler is keyed on the view model and the tab's ordinal, so each tab
                // keeps its own PairAction and a reordered list would not mix them up.
                boolean keysChanged = $composer.changedInstance(viewModel) | $composer.changedInt(home.ordinal());
                Object onClick = $composer.rememberedValue();
                if (keysChanged || onClick == Slots.EMPTY) {
                    onClick = new PairAction(8, viewModel, home);
                    $composer.updateRememberedValue(onClick);
                }
                UiModifier tabModifier = androidx.compose.foundation.selection.a_2.a(weighted, selected, false, role, (Callback0) onClick, 10);
                HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                ColumnPolicy columnPolicy = Columns.policy(Arrangements.CENTER, centerHorizontally, $composer, 54);
                int tabKeyHash = Long.hashCode($composer.compoundKeyHash);
                LocalMap tabLocalMap = $composer.currentCompositionLocalMap();
                UiModifier tabMaterialized = Modifiers.materialize(tabModifier, $composer);
                NodeFactory tabFactory = NodeSetters.CONSTRUCTOR;
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(tabFactory);
                } else {
                    $composer.useNode();
                }
                ComposeOps.setValue(columnPolicy, $composer, NodeSetters.SET_POLICY);
                ComposeOps.setValue(tabLocalMap, $composer, NodeSetters.SET_LOCALS);
                KeyHashSetter tabSetKeyHash = NodeSetters.SET_KEY_HASH;
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), tabKeyHash)) {
                    ComposeHelpers.setKeyHash(tabKeyHash, $composer, tabKeyHash, tabSetKeyHash);
                }
                ComposeOps.setValue(tabMaterialized, $composer, NodeSetters.SET_MODIFIER);
                long iconTint;
                if (selected) {
                    iconTint = accentColor;
                } else {
                    iconTint = mutedColor;
                }
                float f = 22;
                ComposeViews.TintedIcon(icon, f, iconTint, null, $composer, 48, 8);
                long textColor;
                if (selected) {
                    textColor = accentColor;
                } else {
                    textColor = mutedColor;
                }
                UiModifier topPadding = androidx.compose.foundation.layout.a_2.j(BaseModifier.INSTANCE, 0.0f, 3, 0.0f, 0.0f, 13);
                // The selected flag is also passed as the label's fourth argument, and 1 as the
                // line count.
                ComposeViews.StyledText(title, 12, textColor, selected, topPadding, null, 1, 0.0f, $composer, 1597488, 160);
                $composer.end(true);
            }
            $composer.end(false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope it2 = $composer.endRestartGroup();
        if (it2 != null) {
            it2.updateBlock = new DispatchLambda(viewModel, $changed, 3);
        }
    }

    public static final void LoadingRow(String message, o0.q_2 $composer, int $changed) {
        // Centred row 48 tall with a ColorDot, a 10 gap and the message, merged into one semantics
        // node described by message.
        $composer.startRestartGroup(-267886958);
        int $dirty = ($composer.changed(message) ? 4 : 2) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Palette colors = (Palette) $composer.consume(ComposeViews.LocalPalette);
            UiModifier sized = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 48, Float.NaN);
            int messageDirty = $dirty & 14;
            // The semantics block is rebuilt only when the message field reads 4.
            boolean messageChanged = messageDirty == 4;
            Object semanticsBlock = $composer.rememberedValue();
            if (messageChanged || semanticsBlock == Slots.EMPTY) {
                semanticsBlock = new StateApplier(message, 4);
                $composer.updateRememberedValue(semanticsBlock);
            }
            UiModifier merged = SemanticsKit.semantics(sized, true, (Callback1) semanticsBlock);
            RowPolicy rowPolicy = Rows.policy(Arrangements.CENTER, Alignments.CENTER_VERTICALLY, $composer, 54);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentCompositionLocalMap();
            UiModifier materialized = Modifiers.materialize(merged, $composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeOps.setValue(rowPolicy, $composer, NodeSetters.SET_POLICY);
            ComposeOps.setValue(localMap, $composer, NodeSetters.SET_LOCALS);
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            ComposeOps.setValue(materialized, $composer, NodeSetters.SET_MODIFIER);
            ComposeViews.ColorDot(26, colors.accent, null, $composer, 6);
            LayoutKit.spacer(androidx.compose.foundation.layout.c_2.j(10), $composer);
            ComposeViews.StyledText(message, 14, colors.text, true, null, null, 0, 0.0f, $composer, messageDirty | 3120, 240);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RestartBlock(message, null, null, $changed, 1);
        }
    }

    // sRGB channel value (0..255) to linear light, as used for relative luminance.
    public static double linearizeChannel(int c8) {
        // For example, 255 gives 1.0, and 10 gives 0.0392, under the threshold, so 0.0392 / 12.92
        // ≈ 0.0030. 128 gives 0.502, above it, so ((0.502 + 0.055) / 1.055)^2.4 ≈ 0.216.
        double c = ((double) c8) / 255.0d;
        if (c <= 0.03928d) {
            return c / 12.92d;
        }
        return Math.pow((c + 0.055d) / 1.055d, 2.4d);
    }

    public static final void EmbeddedActivityView(PaymentViewModel vm, UiModifier modifier, Composer $composer, int $changed) {
        // Hosts the camera scanner view. The CameraScanner is created once for this position with
        // a PairingStore built from vm. The view factory and the dispose effect are keyed on the
        // scanner, and the dispose effect on the activity too.
        int $dirty;
        $composer.startRestartGroup(-1276295794);
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(vm) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            Object context = $composer.consume(AndroidCompositionLocals_androidKt.b);
            // The cast needs MainActivity as the host, as in AppContent.
            MainActivity main = (MainActivity) context;
            Object rememberedScanner = $composer.rememberedValue();
            EmptySlot empty = Slots.EMPTY;
            if (rememberedScanner == empty) {
                // Created only while the marker is returned. The scanner is kept from then on even
                // if vm changes, because only the marker check guards it.
                rememberedScanner = new CameraScanner(main, new PairingStore(vm));
                $composer.updateRememberedValue(rememberedScanner);
            }
            CameraScanner scanner = (CameraScanner) rememberedScanner;
            boolean scannerChanged = $composer.changedInstance(scanner);
            Object viewFactory = $composer.rememberedValue();
            if (scannerChanged || viewFactory == empty) {
                viewFactory = new SingleAction(scanner, 7);
                $composer.updateRememberedValue(viewFactory);
            }
            androidx.compose.ui.viewinterop.a_2.b((Callback1) viewFactory, modifier, null, $composer, $dirty & 112, 4);
            boolean disposeKeysChanged = $composer.changedInstance(scanner) | $composer.changedInstance(main);
            Object disposeBlock = $composer.rememberedValue();
            if (disposeKeysChanged || disposeBlock == empty) {
                disposeBlock = new DisposeAction(2, main, scanner);
                $composer.updateRememberedValue(disposeBlock);
            }
            // The dispose effect is keyed on the scanner, so DisposeAction variant 2 runs its
            // cleanup when this view leaves the composition.
            ComposeOps.disposableEffect(scanner, (Callback1) disposeBlock, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ForwardingLambda($changed, 0, vm, modifier);
        }
    }

    public static final w0.b_2 firstSharedContent;
    public static final w0.b_2 secondSharedContent;
    public static final Object sharedValue;

    /**
     * Step 1 of collecting: choose what is being collected.
     */
    public static final void CollectWhatScreen(t.t_2 scope, PaymentViewModel vm, o0.q_2 composer, int changed) {
        // Step 1 page: a back header, the desk mode strip, a loading row while busy, the load
        // error notice, the selection body, and a bottom bar from VmPaletteContent variant 11.
        composer.W(-520184564);
        int dirty;
        if ((changed & 6) == 0) {
            // scope is tested with composer.f, not composer.h, and only when changed leaves bits
            // 1–2 zero.
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(vm) ? 32 : 16;
        }
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Palette palette = (Palette) composer.j(ComposeViews.LocalPalette);
            JSONObject selection = vm.getCollectSelection();
            String title = z4.a_2.a0(R.string.collect_what_title, composer);
            int vmChanged = dirty >> 3 & 0xe;
            BackHeader(vm, title, composer, vmChanged);
            showDeskMode(vm, composer, vmChanged);
            if (vm.isBusy()) {
                composer.V(-1681153251);
                AsyncStates(vm, composer, vmChanged);
            } else {
                composer.V(-641428266);
            }
            composer.q(false);
            CollectNotices(vm, composer, vmChanged);
            PaddedContainer(scope, null, w0.g_2.d(-962884724, new PaymentScreenLambda(vm, palette, selection), composer),
                    composer, dirty & 0xe | 0x180, 1);
            BottomBar(false, w0.g_2.d(1640630259, new VmPaletteContent(vm, palette, 11), composer), composer, 48);
        } else {
            composer.Q();
        }
        o0.q1_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposeSlotAdapter(scope, vm, changed, 8);
        }
    }

    /** Formats an amount in cents as a plain decimal string with two places. */
    public static String toDecimalString(long cents) {
        // movePointLeft(2) on a scale-0 value gives scale 2, so setScale(2, UNNECESSARY) never has
        // to round. For example, 12345 gives "123.45", 5 gives "0.05" and -250 gives "-2.50", with
        // no grouping and no currency sign.
        return BigDecimal.valueOf(cents).movePointLeft(2).setScale(2, RoundingMode.UNNECESSARY).toPlainString();
    }

    public static final void CollectActionScreen(PaymentViewModel vm, o0.q_2 composer, int changed) {
        // Collect action page. memberBound is true only when the view model has a desk session,
        // and CollectScreenContent receives it.
        composer.W(1910409002);
        int dirty = (composer.h(vm) ? 32 : 16) | changed;
        boolean memberBound = true;
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Palette palette = (Palette) composer.j(ComposeViews.LocalPalette);
            if (vm.getDeskSession() == null) {
                memberBound = false;
            }
            String title = z4.a_2.a0(R.string.collect_action, composer);
            int vmChanged = dirty >> 3 & 0xe;
            BackHeader(vm, title, composer, vmChanged);
            showDeskMode(vm, composer, vmChanged);
            if (vm.isBusy()) {
                composer.V(1952021531);
                AsyncStates(vm, composer, vmChanged);
            } else {
                composer.V(324685080);
            }
            composer.q(false);
            CollectNotices(vm, composer, vmChanged);
            w0.b_2 content = w0.g_2.d(1467708842, new CollectScreenContent(palette, vm, memberBound), composer);
            PaddedContainer(t.t_2.a, null, content, composer, 390, 1);
        } else {
            composer.Q();
        }
        o0.q1_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new ValueApplier(vm, changed, 11);
        }
    }

    /** Formats an amount in cents as the grouped whole part, a dot and two fraction digits. */
    public static String formatMoney(long cents) {
        // Java's remainder takes the sign of the dividend, so negative cents give a negative
        // fraction. Subtracting it always leaves an exact multiple of 100. Example: -1205 gives a
        // fraction of -5 and a whole part built from -1200. From -1 to -99 the whole part is 0,
        // which carries no sign, so the minus is added here.
        long fraction = cents % 100L;
        // For example, 123456 gives fraction 56 and whole "1,234", so "1,234.56". -50 gives
        // fraction -50 and whole "-" + "0", so "-0.50".
        String whole = (cents < 0L && cents > -100L ? "-" : "") + formatGrouped(cents - fraction);
        long abs = Math.abs(fraction);
        return new StringBuilder().append(whole).append(".").append(abs < 10L ? "0" : "").append(abs).toString();
    }

    /**
     * Step 2 of collecting: show the QR code; falls back to step 1 while no QR is ready.
     */
    public static final void CollectQrScreen(t.t_2 scope, PaymentViewModel vm, o0.q_2 composer, int changed) {
        composer.W(1560112682);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // vm is tested only when changed leaves bits 4–5 zero.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.h(vm) ? 32 : 16) : dirty;
        if (composer.N(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            Palette palette = (Palette) composer.j(ComposeViews.LocalPalette);
            JSONObject qr = (JSONObject) vm.currentQr.getValue();
            boolean[][] matrix = vm.qrMatrix;
            // Without a QR object or its matrix, the step 1 page is drawn in its place with
            // restart variant 4, and nothing below runs.
            if (qr == null || matrix == null) {
                composer.V(1475977946);
                CollectWhatScreen(scope, vm, composer, dirtyAll & 0x7e);
                composer.q(false);
                o0.q1_2 recomposeScope = composer.s();
                if (recomposeScope != null) {
                    recomposeScope.d = new ComposeSlotAdapter(scope, vm, changed, 4);
                }
                return;
            }
            composer.V(1406513208);
            composer.q(false);
            boolean memberBound = vm.getDeskSession() != null;
            String amount = PaymentViewModel.formatAmount(qr.opt("amount"));
            JSONObject payee = qr.optJSONObject("payee");
            String payeeName;
            if (payee != null) {
                payeeName = payee.optString("name");
            } else {
                payeeName = null;
            }
            // The payee name falls back from the QR's payee to the view model's member label when
            // missing or empty.
            if (payeeName == null) {
                payeeName = "";
            }
            if (payeeName.length() == 0) {
                payeeName = vm.getMemberLabel();
            }
            String title = z4.a_2.a0(R.string.collect_qr_title, composer);
            int vmChanged = dirtyAll >> 3 & 0xe;
            BackHeader(vm, title, composer, vmChanged);
            showDeskMode(vm, composer, vmChanged);
            if (vm.isBusy()) {
                composer.V(324716187);
                AsyncStates(vm, composer, vmChanged);
            } else {
                composer.V(1406513208);
            }
            composer.q(false);
            CollectNotices(vm, composer, vmChanged);
            JSONObject pendingReceipt = vm.getPendingReceipt();
            JSONObject pendingPayment = (JSONObject) vm.pendingPayment.getValue();
            // With a desk session, a pending receipt takes priority and shows the receipt details
            // (variant 5); otherwise a pending payment shows the desk card (variant 6). Without a
            // desk session neither replaces the QR.
            if (memberBound && pendingReceipt != null) {
                composer.V(1476489911);
                showReceiptDetails(scope, vm, pendingReceipt, composer, dirtyAll & 0x7e);
                composer.q(false);
                o0.q1_2 recomposeScope = composer.s();
                if (recomposeScope != null) {
                    recomposeScope.d = new ComposeSlotAdapter(scope, vm, changed, 5);
                }
                return;
            }
            composer.V(1406513208);
            composer.q(false);
            if (memberBound && pendingPayment != null) {
                composer.V(1476554546);
                DeskPaymentScreen(scope, vm, pendingPayment, composer, dirtyAll & 0x7e);
                composer.q(false);
                o0.q1_2 recomposeScope = composer.s();
                if (recomposeScope != null) {
                    recomposeScope.d = new ComposeSlotAdapter(scope, vm, changed, 6);
                }
                return;
            }
            composer.V(1406513208);
            composer.q(false);
            // The normal QR body. CollectScreen receives the amount text, payee name, QR JSON,
            // memberBound and the matrix, and the bottom bar comes from CollectScreenContent
            // variant 2.
            PaddedContainer(scope, null,
                    w0.g_2.d(1778646186, new CollectScreen(amount, payeeName, vm, palette, qr, memberBound, matrix), composer),
                    composer, dirtyAll & 0xe | 0x180, 1);
            BottomBar(false, w0.g_2.d(-341547311, new CollectScreenContent(memberBound, vm, palette, 2), composer),
                    composer, 48);
        } else {
            composer.Q();
        }
        o0.q1_2 recomposeScope = composer.s();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposeSlotAdapter(scope, vm, changed, 7);
        }
    }

    /** True when there is no timestamp yet or more than {@code maxAge} has passed since it. */
    public static boolean isExpired(long since, long now, long maxAge) {
        // With maxAge 604800000 (seven days in milliseconds), a difference of exactly maxAge is
        // not expired and one more millisecond is. since 0 is always expired.
        return since <= 0L || now - since > maxAge;
    }

    /**
     * "I've been paid": confirms the amount, the fund and the bank match before recording.
     */
    public static final void ConfirmScreen(PaymentViewModel vm, o0.q_2 composer, int changed) {
        composer.W(201218805);
        int dirty = (composer.h(vm) ? 32 : 16) | changed;
        o0.q1_2 recomposeScope;
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Palette palette = (Palette) composer.j(ComposeViews.LocalPalette);
            JSONObject paidFor = vm.paidFor();
            // Without paidFor, nothing is drawn and only restart variant 5 is registered.
            if (paidFor == null) {
                recomposeScope = composer.s();
                if (recomposeScope != null) {
                    recomposeScope.d = new ValueApplier(vm, changed, 5);
                    return;
                }
                return;
            }
            JSONObject member = vm.getCurrentMember();
            JSONObject fund = vm.getFund();
            JSONObject bank = paidFor.optJSONObject("bank");
            boolean hasItems = vm.hasCollectItems();
            String amount = PaymentViewModel.formatAmount(paidFor.opt("amount"));
            // Both flags need no collect items and a current member. nothingDue adds the
            // nothing-due card at the top; needsFund is passed to the bottom bar.
            boolean nothingDue = !hasItems && member != null && paidFor.optBoolean("nothing_due");
            boolean needsFund = !hasItems && member != null && paidFor.optBoolean("needs_fund");
            String title = z4.a_2.a0(R.string.confirm_title, composer);
            int vmChanged = dirty >> 3 & 0xe;
            BackHeader(vm, title, composer, vmChanged);
            showDeskMode(vm, composer, vmChanged);
            if (vm.isBusy()) {
                composer.V(97764006);
                AsyncStates(vm, composer, vmChanged);
            } else {
                composer.V(-1293163731);
            }
            composer.q(false);
            o.o1_2 scrollState = androidx.compose.foundation.a_2.h(composer);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            a1.r_2 weighted = new LayoutWeightElement(1.0F, true);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            a1.r_2 scrolled = androidx.compose.foundation.a_2.i(weighted.c(fillWidth), scrollState);
            float padding16 = 16;
            a1.r_2 columnModifier = androidx.compose.foundation.layout.a_2.f(scrolled, padding16);
            t.g_2 top = t.i_2.c;
            t.s_2 columnPolicy = t.q_2.a(top, a1.d_2.o, composer, 0);
            int columnHash = Long.hashCode(composer.R);
            w0.f columnLocals = composer.l();
            a1.r_2 columnMaterialized = a1.a_2.c(columnModifier, composer);
            z1.z_2 nodeFactory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            z1.f setPolicy = z1.g_2.e;
            o0.b_2.t(columnPolicy, composer, setPolicy);
            z1.f setLocals = z1.g_2.d;
            o0.b_2.t(columnLocals, composer, setLocals);
            z1.f setKeyHash = z1.g_2.f_2;
            if (composer.Q || !Intrinsics.areEqual(composer.K(), columnHash)) {
                a2.f0_2.k(columnHash, composer, columnHash, setKeyHash);
            }
            z1.f setModifier = z1.g_2.c;
            o0.b_2.t(columnMaterialized, composer, setModifier);
            o0.v0_2 empty = o0.l_2.a;
            if (nothingDue) {
                composer.V(-1200994644);
                JSONObject lastPaid = paidFor.optJSONObject("last_paid");
                String body;
                // No "last_paid" object gives the plain nothing-due text with no amount or date.
                if (lastPaid == null) {
                    body = a2.f0_2.i(composer, 792544585, R.string.nothing_due_plain, composer, false);
                } else {
                    composer.V(-1200859701);
                    JSONArray receipts = lastPaid.optJSONArray("receipts");
                    String receiptList;
                    // Receipts are listed as labels joined by ", " through JsonArrayLabels variant
                    // 10. A missing array gives "".
                    if (receipts == null) {
                        composer.V(-1200762177);
                        composer.q(false);
                        receiptList = "";
                    } else {
                        composer.V(792550891);
                        c5.d_2 indices = z4.a_2.c0(0, receipts.length());
                        boolean receiptsChanged = composer.h(receipts);
                        Object labeler = composer.K();
                        if (receiptsChanged || labeler == empty) {
                            labeler = new JsonArrayLabels(receipts, 10);
                            composer.e0(labeler);
                        }
                        receiptList = l4.l_2.X(indices, ", ", null, null, (w4.l_2) labeler, 30);
                        composer.q(false);
                    }
                    String paidAmount = PaymentViewModel.formatAmount(lastPaid.opt("amount"));
                    // A missing or unreadable "at" gives 0, shown as "-" instead of a date.
                    long paidAt = parseTimestamp(lastPaid.optString("at"));
                    String paidWhen;
                    if (paidAt <= 0L) {
                        paidWhen = "-";
                    } else {
                        paidWhen = vm.formatString(R.string.date_time, PaymentViewModel.formatDate(paidAt), vm.formatTime(paidAt));
                    }
                    // Without receipt labels, the shorter format with only amount and time is
                    // used.
                    if (receiptList.length() == 0) {
                        composer.V(792557848);
                        body = z4.a_2.b0(R.string.nothing_due_paid_plain, new Object[]{paidAmount, paidWhen}, composer);
                    } else {
                        composer.V(792559868);
                        body = z4.a_2.b0(R.string.nothing_due_paid, new Object[]{paidAmount, paidWhen, receiptList}, composer);
                    }
                    composer.q(false);
                    composer.q(false);
                }
                NoticeCard(z4.a_2.a0(R.string.nothing_due_title, composer), body, null, composer, 0, 4);
            } else {
                composer.V(-1230063933);
            }
            composer.q(false);
            a1.r_2 amountPadding = androidx.compose.foundation.layout.a_2.j(fillWidth, 0.0F, 8, 0.0F, padding16, 5);
            t.s_2 amountPolicy = t.q_2.a(top, a1.d_2.p, composer, 48);
            int amountHash = Long.hashCode(composer.R);
            w0.f amountLocals = composer.l();
            a1.r_2 amountMaterialized = a1.a_2.c(amountPadding, composer);
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(amountPolicy, composer, setPolicy);
            o0.b_2.t(amountLocals, composer, setLocals);
            if (composer.Q || !Intrinsics.areEqual(composer.K(), amountHash)) {
                a2.f0_2.k(amountHash, composer, amountHash, setKeyHash);
            }
            o0.b_2.t(amountMaterialized, composer, setModifier);
            ComposeViews.StyledText(amount, 40, palette.mint, true, null, null, 0, 1.15F, composer, 12586032, 112);
            String match = paidFor.optString("match");
            // The chip counts as matched only for a "code" match with no manual match. It then
            // gets the bright fill and a check icon.
            boolean matched = Intrinsics.areEqual(match, "code") && vm.getManualMatch() == null;
            // Text priority: a manual match shows match_changed, then "picked", then
            // "retired_code", and anything else shows match_code.
            int matchText = vm.getManualMatch() != null ? R.string.match_changed
                    : Intrinsics.areEqual(match, "picked") ? R.string.match_picked
                    : Intrinsics.areEqual(match, "retired_code") ? R.string.match_retired : R.string.match_code;
            a1.o_2 modifier = a1.o_2.a;
            float gap6 = 6;
            a1.r_2 chipBackground = androidx.compose.foundation.a_2.a(z4.a_2.z(androidx.compose.foundation.layout.a_2.j(modifier, 0.0F,
                    gap6, 0.0F, 0.0F, 13), x.e_2.a(999)), matched ? palette.bright : palette.surface, h1.e0_2.a_3);
            float gap12 = 12;
            a1.r_2 chipModifier = androidx.compose.foundation.layout.a_2.g(chipBackground, gap12, 5);
            a1.h_2 centerVertically = a1.d_2.n;
            t.o0_2 rowPolicy = t.n0_2.a(t.i_2.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.R);
            w0.f rowLocals = composer.l();
            a1.r_2 rowMaterialized = a1.a_2.c(chipModifier, composer);
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            o0.b_2.t(rowPolicy, composer, setPolicy);
            o0.b_2.t(rowLocals, composer, setLocals);
            if (composer.Q || !Intrinsics.areEqual(composer.K(), rowHash)) {
                a2.f0_2.k(rowHash, composer, rowHash, setKeyHash);
            }
            o0.b_2.t(rowMaterialized, composer, setModifier);
            if (matched) {
                composer.V(2060613361);
                ComposeViews.TintedIcon(R.drawable.ic_pm_check, 14, palette.mintPale, null, composer, 48, 8);
                t.c_2.a(androidx.compose.foundation.layout.c_2.j(gap6), composer);
            } else {
                composer.V(2029954237);
            }
            composer.q(false);
            ComposeViews.StyledText(z4.a_2.a0(matchText, composer), 13, matched ? palette.mintPale : palette.slate, true, null, null, 0, 0.0F,
                    composer, 3120, 240);
            composer.q(true);
            composer.q(true);
            String fundLabel;
            // Fund label priority: a chosen split, then the fund's name, then all_dues when
            // "all_dues" is true, otherwise fund_default.
            if (vm.getSplitSelection() != null) {
                fundLabel = a2.f0_2.i(composer, 792602084, R.string.split_chosen, composer, false);
            } else if (fund != null) {
                composer.V(792604336);
                composer.q(false);
                fundLabel = fund.optString("name");
            } else {
                int groupKey;
                int labelRes;
                if (paidFor.optBoolean("all_dues")) {
                    groupKey = 792606208;
                    labelRes = R.string.all_dues;
                } else {
                    groupKey = 792607940;
                    labelRes = R.string.fund_default;
                }
                fundLabel = a2.f0_2.i(composer, groupKey, labelRes, composer, false);
            }
            float gap4 = 4;
            ComposeViews.BorderedSurface(null, 0L, null, false, 0.0F, new t.j0_2(padding16, gap4, padding16, gap4),
                    w0.g_2.d(301395820, new MemberScreenLambda(member, paidFor, fundLabel, vm), composer), composer, 1769472, 31);
            // The fund section only appears with a current member.
            if (member != null) {
                composer.V(-1198256507);
                t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifier, gap12), composer);
                FundSection(vm, paidFor, fundLabel, composer, vmChanged);
            } else {
                composer.V(-1230063933);
            }
            composer.q(false);
            t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifier, gap12), composer);
            ComposeViews.BorderedSurface(null, 0L, null, false, 0.0F, new t.j0_2(padding16, gap4, padding16, gap4),
                    w0.g_2.d(350017429, new ReceiptComposable(bank, vm, paidFor), composer), composer, 1769472, 31);
            JSONObject mismatch;
            // A mismatch object inside "bank" adds a notice with the received text, the fund name
            // and the expected text.
            if (bank != null) {
                mismatch = bank.optJSONObject("mismatch");
            } else {
                mismatch = null;
            }
            if (mismatch == null) {
                composer.V(-1197495830);
            } else {
                composer.V(-1197495829);
                t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifier, gap12), composer);
                String mismatchTitle = z4.a_2.a0(R.string.mismatch_title, composer);
                String received = mismatch.optString("received");
                String fundName;
                if (fund != null) {
                    fundName = fund.optString("name");
                } else {
                    fundName = null;
                }
                if (fundName == null) {
                    fundName = a2.f0_2.i(composer, 34510505, R.string.this_fund, composer, false);
                } else {
                    composer.V(34509668);
                    composer.q(false);
                }
                Object[] args = new Object[3];
                args[0] = received;
                args[1] = fundName;
                args[2] = mismatch.optString("expected");
                NoticeCard(mismatchTitle, z4.a_2.b0(R.string.mismatch_body, args, composer), null, composer, 0, 4);
            }
            composer.q(false);
            t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifier, gap12), composer);
            BankSection(vm, paidFor, bank, composer, vmChanged);
            // A duplicate adds a notice with a record-anyway action and an effect keyed on the
            // duplicate, so a new duplicate runs the effect again.
            JSONObject duplicate = (JSONObject) vm.duplicate.getValue();
            if (duplicate == null) {
                composer.V(-1197049647);
                composer.q(false);
            } else {
                composer.V(-1197049646);
                t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifier, gap12), composer);
                String duplicateTitle = z4.a_2.a0(R.string.duplicate_title, composer);
                Object[] args = new Object[4];
                args[0] = PaymentViewModel.formatAmount(duplicate.opt("amount"));
                args[1] = duplicate.optString("member");
                String date = duplicate.optString("date");
                args[2] = PaymentViewModel.formatDate(date);
                args[3] = duplicate.optString("recorded_by");
                NoticeCard(duplicateTitle, z4.a_2.b0(R.string.duplicate_body, args, composer),
                        w0.g_2.d(-179366865, new RecordAnywayContent(vm, duplicate, 1), composer), composer, 384, 0);
                // PeriodicSyncJob variant 0 captures scrollState and is rebuilt when that object
                // changes.
                boolean scrollChanged = composer.f(scrollState);
                Object effect = composer.K();
                if (scrollChanged || effect == empty) {
                    effect = new PeriodicSyncJob(scrollState, null, 0);
                    composer.e0(effect);
                }
                // Runs again whenever a different duplicate shows up.
                o0.b_2.f(duplicate, composer, (w4.p_2) effect);
                composer.q(false);
            }
            composer.q(true);
            // The bottom bar receives member, needsFund, nothingDue, the formatted amount and
            // paidFor through ReceiptMemberContent.
            BottomBar(false, w0.g_2.d(-779529892,
                    new ReceiptMemberContent(vm, member, needsFund, palette, paidFor, nothingDue, amount), composer), composer, 48);
        } else {
            composer.Q();
        }
        recomposeScope = composer.s();
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.d = new ValueApplier(vm, changed, 6);
    }

    /**
     * Downloads an image over HTTPS. Returns null on a non-200 answer, a non-HTTPS final URL,
     * a non-image content type or a body larger than 512 KiB.
     */
    public static byte[] fetchImage(String url) throws IOException {
        // new URL throws MalformedURLException, an IOException, for a bad url. Connection and read
        // failures also surface as IOException, while the checks below return null.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // HttpURLConnection does not follow redirects that switch protocol, so an http address
            // never reaches https. The final-URL check below then rejects it.
            connection.setInstanceFollowRedirects(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Accept", "image/png,image/jpeg,image/webp");
            // getResponseCode sends the request. Any answer other than 200, including an
            // unfollowed redirect, returns null.
            if (connection.getResponseCode() != 200
                    || !"https".equals(connection.getURL().getProtocol())) {
                return null;
            }
            String contentType = connection.getContentType();
            // A missing content type passes. Only a type that is present and not image/ is
            // refused.
            if (contentType != null && !contentType.startsWith("image/")) {
                return null;
            }
            // getContentLengthLong is -1 when the server sends no length. That passes here and
            // leaves the limit to the streaming check below.
            if (connection.getContentLengthLong() > 524288L) {
                return null;
            }
            try (InputStream inputStream = connection.getInputStream();
                 ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
                // Reads in 8 KiB chunks into memory, so the method never holds more than the cap
                // plus one chunk.
                byte[] buffer = new byte[8192];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        return stream.toByteArray();
                    }
                    // The check comes before each write, so a body of exactly 524288 bytes is
                    // accepted and one more byte returns null.
                    if (stream.size() + read > 524288) {
                        return null;
                    }
                    stream.write(buffer, 0, read);
                }
            }
        } finally {
            // Runs on every path, including the null returns, so the connection is always
            // released.
            connection.disconnect();
        }
    }

    public static final w0.b_2 FooterContent;

    public static final void showAmountRow(final int iconRes, final long iconTint, final long iconBg, final int labelRes, final int valueRes, o0.q_2 composer, final int $changed) {
        // Row with a 32-size icon badge and a weight-1 column holding the labelRes title over the
        // valueRes text.
        composer.W(1040480409);
        int dirty = $changed | (composer.d(iconRes) ? 4 : 2) | (composer.e(iconTint) ? 32 : 16) | (composer.e(iconBg) ? 256 : 128) | (composer.d(labelRes) ? 2048 : 1024) | (composer.d(valueRes) ? 16384 : 8192);
        if (composer.N(dirty & 1, (dirty & 9363) != 9362)) {
            Palette palette = (Palette) composer.j(ComposeViews.LocalPalette);
            a1.o_2 companion = a1.o_2.a;
            a1.r_2 rowPadding = androidx.compose.foundation.layout.a_2.j(companion, 0.0f, 0.0f, 0.0f, 14, 7);
            t.o0_2 measurePolicyMeasure = t.n0_2.a(t.i_2.a, a1.d_2.m, composer, 0);
            int iHashCode = Long.hashCode(composer.R);
            w0.f compositionLocalMapCurrentCompositionLocalMap = composer.l();
            a1.r_2 modifierMaterialize = a1.a_2.c(rowPadding, composer);
            z1.z_2 factory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(factory);
            } else {
                composer.h0();
            }
            o0.b_2.t(measurePolicyMeasure, composer, z1.g_2.e);
            o0.b_2.t(compositionLocalMapCurrentCompositionLocalMap, composer, z1.g_2.d);
            z1.f nodeSetter = z1.g_2.f_2;

            if (composer.Q || !Intrinsics.areEqual(composer.K(), iHashCode)) {
                a2.f0_2.k(iHashCode, composer, iHashCode, nodeSetter);
            }

            o0.b_2.t(modifierMaterialize, composer, z1.g_2.c);
            // (dirty & 14) | (dirty & 112) | (dirty & 896) forwards iconRes, iconTint and iconBg
            // in their own slots, since they are IconBadge's first three arguments.
            ComposeViews.IconBadge(iconRes, iconTint, iconBg, 32, 18, 0.0f, composer, (dirty & 14) | 27648 | (dirty & 112) | (dirty & 896), 32);
            a1.r_2 columnPadding = androidx.compose.foundation.layout.a_2.j(companion, 12, 0.0f, 0.0f, 0.0f, 14);

            if (1.0f <= 0.0d) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            a1.r_2 weighted = columnPadding.c(new LayoutWeightElement(1.0f, true));
            t.s_2 columnMeasurePolicyMeasure = t.q_2.a(t.i_2.c, a1.d_2.o, composer, 0);
            int iHashCode2 = Long.hashCode(composer.R);
            w0.f compositionLocalMapCurrentCompositionLocalMap2 = composer.l();
            a1.r_2 modifierMaterialize2 = a1.a_2.c(weighted, composer);
            composer.X();
            if (composer.Q) {
                composer.k(factory);
            } else {
                composer.h0();
            }
            o0.b_2.t(columnMeasurePolicyMeasure, composer, z1.g_2.e);
            o0.b_2.t(compositionLocalMapCurrentCompositionLocalMap2, composer, z1.g_2.d);

            if (composer.Q || !Intrinsics.areEqual(composer.K(), iHashCode2)) {
                a2.f0_2.k(iHashCode2, composer, iHashCode2, nodeSetter);
            }

            o0.b_2.t(modifierMaterialize2, composer, z1.g_2.c);
            String titleText = z4.a_2.a0(labelRes, composer);
            ComposeViews.StyledText(titleText, 14, palette.textPrimary, true, null, null, 0, 0.0f, composer, 3120, 240);
            String valueText = z4.a_2.a0(valueRes, composer);
            ComposeViews.StyledText(
                    valueText, 14, palette.textSecondary, false,
                    androidx.compose.foundation.layout.a_2.j(companion, 0.0f, 2, 0.0f, 0.0f, 13),
                    null, 0, 1.45f, composer, 12607536, 104);
            composer.q(true);
            composer.q(true);
        } else {
            composer.Q();
        }

        o0.q1_2 recomposeScopeEndRestartGroup = composer.s();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new SpacerComposable(iconRes, iconTint, iconBg, labelRes, valueRes, $changed);
        }
    }

    public static String formatReceiptDate(String isoDate, boolean yearOnly, Locale locale) {
        // Only the first ten characters are parsed as an ISO local date, so a full timestamp works
        // as long as it starts with the date. yearOnly gives the four-digit year; otherwise the
        // "MMM yyyy" pattern in locale. Null, short or unparseable text gives "".
        if (isoDate == null || isoDate.length() < 10) {
            return "";
        }
        try {
            LocalDate date = LocalDate.parse(isoDate.substring(0, 10));
            return yearOnly ? Integer.toString(date.getYear()) : DateTimeFormatter.ofPattern("MMM yyyy", locale).format(date);
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * The name is the sha256Hex of url plus ".png", so the same url always maps to the same cache
     * file. The method returns null when the logos directory neither exists nor can be created.
     */
    public static File getLogoFile(Context context, String url) throws NoSuchAlgorithmException {
        // The logos folder sits under the app cache directory, which the system may clear, so the
        // file may be missing on a later call.
        File dir = new File(context.getCacheDir(), "logos");
        if (dir.isDirectory() || dir.mkdirs()) {
            return new File(dir, PaymentNoticeParser.sha256Hex(url).concat(".png"));
        }
        a2.l2_2.h("No cache directory");
        return null;
    }

    /**
     * Full-width demo strip: a demo icon, the banner text taking the remaining width, and an exit
     * text at least 48 tall that calls ViewModelAction 36.
     */
    public static final void showDemoBanner(final PaymentViewModel viewModel, o0.q_2 composer, final int $changed) {
        composer.W(-761384550);
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= composer.h(viewModel) ? 4 : 2;
        }
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            Palette palette = (Palette) composer.j(ComposeViews.LocalPalette);
            a1.r_2 background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a, palette.demoBackground, h1.e0_2.a_3);
            a1.r_2 padded = androidx.compose.foundation.layout.a_2.i(background, 16, 2, 6, 2);
            a1.h_2 alignmentCenterVertically = a1.d_2.n;
            t.o0_2 measurePolicyMeasure = t.n0_2.a(t.i_2.a, alignmentCenterVertically, composer, 48);
            int iHashCode = Long.hashCode(composer.R);
            w0.f compositionLocalMapCurrentCompositionLocalMap = composer.l();
            a1.r_2 modifierMaterialize = a1.a_2.c(padded, composer);
            z1.z_2 factory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(factory);
            } else {
                composer.h0();
            }
            o0.b_2.t(measurePolicyMeasure, composer, z1.g_2.e);
            o0.b_2.t(compositionLocalMapCurrentCompositionLocalMap, composer, z1.g_2.d);
            z1.f nodeSetter = z1.g_2.f_2;

            if (composer.Q || !Intrinsics.areEqual(composer.K(), iHashCode)) {
                a2.f0_2.k(iHashCode, composer, iHashCode, nodeSetter);
            }

            o0.b_2.t(modifierMaterialize, composer, z1.g_2.c);
            ComposeViews.TintedIcon(R.drawable.ic_pm_demo, 18, palette.demoContent, null, composer, 48, 8);
            String bannerText = z4.a_2.a0(R.string.demo_banner, composer);
            if (1.0f <= 0.0d) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            ComposeViews.StyledText(bannerText, 12, palette.demoContent, true, androidx.compose.foundation.layout.a_2.h(new LayoutWeightElement(1.0f, true), 8, 0.0f, 2), null, 0, 0.0f, composer, 3120, 224);
            String demoExit = z4.a_2.a0(R.string.demo_exit, composer);
            a1.r_2 minHeight = androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 48, Float.NaN);
            float radius = 10;
            a1.r_2 clipped = z4.a_2.z(minHeight, x.e_2.a(radius));
            h2.g_2 role = new h2.g_2(0);
            boolean viewModelChanged = composer.h(viewModel);
            Object rememberedValue = composer.K();
            if (viewModelChanged || rememberedValue == o0.l_2.a) {
                rememberedValue = new ViewModelAction(viewModel, 36);
                composer.e0(rememberedValue);
            }
            a1.r_2 clickable = androidx.compose.foundation.a_2.c(clipped, false, null, role, (w4.a_2) rememberedValue, 11);
            a1.r_2 exitPadded = androidx.compose.foundation.layout.a_2.h(clickable, radius, 0.0f, 2);
            x1.a0_2 measurePolicyMeasure2 = t.m_2.d(a1.d_2.h, false);
            int iHashCode2 = Long.hashCode(composer.R);
            w0.f compositionLocalMapCurrentCompositionLocalMap2 = composer.l();
            a1.r_2 modifierMaterialize2 = a1.a_2.c(exitPadded, composer);
            composer.X();
            if (composer.Q) {
                composer.k(factory);
            } else {
                composer.h0();
            }
            o0.b_2.t(measurePolicyMeasure2, composer, z1.g_2.e);
            o0.b_2.t(compositionLocalMapCurrentCompositionLocalMap2, composer, z1.g_2.d);

            if (composer.Q || !Intrinsics.areEqual(composer.K(), iHashCode2)) {
                a2.f0_2.k(iHashCode2, composer, iHashCode2, nodeSetter);
            }

            o0.b_2.t(modifierMaterialize2, composer, z1.g_2.c);
            ComposeViews.StyledText(demoExit, 13, palette.demoContent, true, null, null, 0, 0.0f, composer, 3120, 240);
            composer.q(true);
            composer.q(true);
        } else {
            composer.Q();
        }
        o0.q1_2 recomposeScopeEndRestartGroup = composer.s();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new DispatchLambda(viewModel, $changed, 2);
        }
    }

    public static String formatRupees(long amountCents) {
        // Indian numbering: last three digits, then ,XX, groups (₹12,32,556).
        boolean negative = amountCents < 0;
        long abs = Math.abs(amountCents);
        long rupees = abs / 100;
        long paise = abs % 100;
        String raw = Long.toString(rupees);
        StringBuilder out = new StringBuilder();
        if (raw.length() <= 3) {
            out.append(raw);
        } else {
            String last3 = raw.substring(raw.length() - 3);
            String rest = raw.substring(0, raw.length() - 3);
            StringBuilder groups = new StringBuilder();
            int i = rest.length() % 2;
            if (i > 0) groups.append(rest, 0, i);
            while (i < rest.length()) {
                if (groups.length() > 0) groups.append(',');
                groups.append(rest, i, i + 2);
                i += 2;
            }
            out.append(groups).append(',').append(last3);
        }
        // Paise appear only when non-zero and always as two digits: 35005 shows "₹350.05", 35000
        // shows "₹350".
        if (paise > 0) {
            out.append('.').append(paise < 10 ? "0" : "").append(paise);
        }
        // The minus goes before the rupee sign, so -35000 gives "-₹350".
        return (negative ? "-₹" : "₹") + out;
    }

    /**
     * Desk mode strip in deskBackground: a mode label taking the remaining width and a counter
     * with the desk count and total.
     */
    public static final void showDeskMode(final PaymentViewModel viewModel, o0.q_2 composer, final int $changed) {
        composer.W(-1847337781);
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= composer.h(viewModel) ? 4 : 2;
        }
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            Palette palette = (Palette) composer.j(ComposeViews.LocalPalette);
            // Nothing is shown without a desk session.
            if (viewModel.getDeskSession() == null) {
                o0.q1_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new DispatchLambda(viewModel, $changed, 0);
                }
                return;
            }
            a1.r_2 background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a, palette.deskBackground, h1.e0_2.a_3);
            a1.r_2 padded = androidx.compose.foundation.layout.a_2.g(background, 16, 8);
            a1.h_2 alignmentCenterVertically = a1.d_2.n;
            t.o0_2 measurePolicyMeasure = t.n0_2.a(t.i_2.a, alignmentCenterVertically, composer, 48);
            int iHashCode = Long.hashCode(composer.R);
            w0.f compositionLocalMapCurrentCompositionLocalMap = composer.l();
            a1.r_2 modifierMaterialize = a1.a_2.c(padded, composer);
            z1.z_2 factory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(factory);
            } else {
                composer.h0();
            }
            o0.b_2.t(measurePolicyMeasure, composer, z1.g_2.e);
            o0.b_2.t(compositionLocalMapCurrentCompositionLocalMap, composer, z1.g_2.d);
            z1.f nodeSetter = z1.g_2.f_2;

            if (composer.Q || !Intrinsics.areEqual(composer.K(), iHashCode)) {
                a2.f0_2.k(iHashCode, composer, iHashCode, nodeSetter);
            }

            o0.b_2.t(modifierMaterialize, composer, z1.g_2.c);
            TimedSession session = viewModel.getDeskSession();
            // The auto label is used while the desk session reports isActive(); otherwise the
            // plain desk mode label.
            String modeLabel = z4.a_2.a0(
                    (session != null && session.isActive() ? R.string.desk_mode_auto : R.string.desk_mode), composer);
            if (1.0f <= 0.0d) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            ComposeViews.StyledText(
                    modeLabel, 12, palette.deskContent, true,
                    new LayoutWeightElement(1.0f, true),
                    null, 0, 0.0f, composer, 3120, 224);
            // The total goes through formatRupees, so it carries the rupee sign and Indian
            // grouping.
            String countLabel = z4.a_2.b0(R.string.desk_counter, new Object[]{viewModel.deskCount.g(), formatRupees(viewModel.deskTotal.g())}, composer);
            ComposeViews.StyledText(countLabel, 12, palette.deskContent, true, null, null, 0, 0.0f, composer, 3120, 240);
            composer.q(true);
        } else {
            composer.Q();
        }
        o0.q1_2 recomposeScopeEndRestartGroup = composer.s();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new DispatchLambda(viewModel, $changed, 1);
        }
    }

    /**
     * Receipt details page for a pending receipt: a padded body from ReceiptContent with the
     * receipts list, and a bottom bar from ReceiptFooter variant 0.
     */
    public static final void showReceiptDetails(final t.t_2 layoutScope, final PaymentViewModel viewModel, final JSONObject json, o0.q_2 composer, final int $changed) {
        composer.W(67544383);
        int dirty = $changed;
        if ((dirty & 6) == 0) {
            dirty |= composer.f(layoutScope) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= composer.h(viewModel) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= composer.h(json) ? 256 : 128;
        }
        if (composer.N(dirty & 1, (dirty & 147) != 146)) {
            Palette palette = (Palette) composer.j(ComposeViews.LocalPalette);
            // The receipts list is rebuilt on every pass from the JSON's "receipts" array.
            List receipts = PaymentViewModel.toJsonObjects(json.optJSONArray("receipts"));
            w0.b_2 contentLambdaRememberLambda = w0.g_2.d(1326257087, new ReceiptContent(palette, viewModel, json, receipts), composer);
            int scopeBits = dirty & 14;
            // scopeBits forwards the layoutScope slot bits unchanged to PaddedContainer.
            PaddedContainer(layoutScope, null, contentLambdaRememberLambda, composer, scopeBits | 384, 1);
            BottomBar(false, w0.g_2.d(-1450690266, new ReceiptFooter(viewModel, 0), composer), composer, 48);
        } else {
            composer.Q();
        }
        o0.q1_2 recomposeScopeEndRestartGroup = composer.s();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new PaymentStepLambda(layoutScope, viewModel, json, $changed, 1);
        }
    }

    /**
     * Consent page: padding 24, 28, 24, 16 around PayMatchScreenContent variant 0, and a bottom
     * bar from variant 1.
     */
    public static final void ConsentScreen(final PaymentViewModel viewModel, o0.q_2 composer, final int $changed) {
        composer.W(18392539);
        int dirty = $changed | (composer.h(viewModel) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 19) != 18)) {
            Palette palette = (Palette) composer.j(ComposeViews.LocalPalette);
            float horizontal = 24;
            t.j0_2 paddingValues = new t.j0_2(horizontal, 28, horizontal, 16);
            w0.b_2 contentLambdaRememberLambda = w0.g_2.d(1131467867, new PayMatchScreenContent(palette, viewModel, 0), composer);
            PaddedContainer(t.t_2.a, paddingValues, contentLambdaRememberLambda, composer, 390, 0);
            BottomBar(false, w0.g_2.d(-962356158, new PayMatchScreenContent(viewModel, palette, 1), composer), composer, 48);
        } else {
            composer.Q();
        }
        o0.q1_2 recomposeScopeEndRestartGroup = composer.s();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new ValueApplier(viewModel, $changed, 0);
        }
    }

    // True for a 1-6 digit number that equals the detail or ends it after a space.
    public static boolean matchesReceiptNumber(String numberText, String detail) {
        // For example, "42" matches "42" and "Receipt 42" but not "Receipt 142", since the number
        // must follow a space. "1234567" has seven digits and never matches, and a null detail
        // gives false.
        return !(numberText == null ? "" : numberText.trim()).isEmpty() && numberText.trim().matches("[0-9]{1,6}") && (detail != null && (detail.trim().equals(numberText.trim()) || detail.trim().endsWith(" " + numberText.trim())));
    }

    /**
     * Bordered tappable card at least 56 tall: the title over the summary in a weighted column,
     * then a muted chevron. onClick fires on any tap.
     */
    public static final void showActionRow(final String title, final String summary, final w4.a_2 onClick, o0.q_2 composer, final int $changed) {
        composer.W(1971668492);
        // Slots: title 2/4, summary 16/32, onClick 128/256. Mask 147 skips only at 146.
        int dirty = $changed | (composer.f(title) ? 4 : 2) | (composer.f(summary) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if (composer.N(dirty & 1, (dirty & 147) != 146)) {
            Palette palette = (Palette) composer.j(ComposeViews.LocalPalette);
            float radius = 14;
            x.d_2 shape = x.e_2.a(radius);
            a1.r_2 clipped = z4.a_2.z(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 56, Float.NaN), shape);
            a1.r_2 bordered = a.a_2.o(1, palette.border, clipped, shape);
            h2.g_2 role = new h2.g_2(0);
            a1.r_2 clickable = androidx.compose.foundation.a_2.c(bordered, false, null, role, onClick, 11);
            a1.r_2 padded = androidx.compose.foundation.layout.a_2.g(clickable, radius, 12);
            a1.h_2 alignmentCenterVertically = a1.d_2.n;
            t.o0_2 measurePolicyMeasure = t.n0_2.a(t.i_2.a, alignmentCenterVertically, composer, 48);
            int iHashCode = Long.hashCode(composer.R);
            w0.f compositionLocalMapCurrentCompositionLocalMap = composer.l();
            a1.r_2 modifierMaterialize = a1.a_2.c(padded, composer);
            z1.z_2 factory = z1.g_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(factory);
            } else {
                composer.h0();
            }
            o0.b_2.t(measurePolicyMeasure, composer, z1.g_2.e);
            o0.b_2.t(compositionLocalMapCurrentCompositionLocalMap, composer, z1.g_2.d);
            z1.f nodeSetter = z1.g_2.f_2;

            if (composer.Q || !Intrinsics.areEqual(composer.K(), iHashCode)) {
                a2.f0_2.k(iHashCode, composer, iHashCode, nodeSetter);
            }

            o0.b_2.t(modifierMaterialize, composer, z1.g_2.c);
            if (1.0f <= 0.0d) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            t.s_2 columnMeasurePolicyMeasure = t.q_2.a(t.i_2.c, a1.d_2.o, composer, 0);
            int iHashCode2 = Long.hashCode(composer.R);
            w0.f compositionLocalMapCurrentCompositionLocalMap2 = composer.l();
            a1.r_2 modifierMaterialize2 = a1.a_2.c(layoutWeightElement, composer);
            composer.X();

            if (composer.Q) {
                composer.k(factory);
            } else {
                composer.h0();
            }

            o0.b_2.t(columnMeasurePolicyMeasure, composer, z1.g_2.e);
            o0.b_2.t(compositionLocalMapCurrentCompositionLocalMap2, composer, z1.g_2.d);

            if (composer.Q || !Intrinsics.areEqual(composer.K(), iHashCode2)) {
                a2.f0_2.k(iHashCode2, composer, iHashCode2, nodeSetter);
            }

            o0.b_2.t(modifierMaterialize2, composer, z1.g_2.c);
            ComposeViews.StyledText(title, 15, palette.textPrimary, true, null, null, 0, 0.0f, composer, (dirty & 14) | 3120, 240);
            a1.o_2 companion = a1.o_2.a;
            ComposeViews.StyledText(summary, 13, palette.textSecondary, false, androidx.compose.foundation.layout.a_2.j(companion, 0.0f, 3, 0.0f, 0.0f, 13), null, 0, 0.0f, composer, (dirty >> 3 & 14) | 24624, 232);
            composer.q(true);
            ComposeViews.TintedIcon(R.drawable.ic_pm_chevron, 16, palette.iconMuted, androidx.compose.foundation.layout.a_2.j(companion, 8, 0.0f, 0.0f, 0.0f, 14), composer, 3120, 0);
            composer.q(true);
        } else {
            composer.Q();
        }
        o0.q1_2 recomposeScopeEndRestartGroup = composer.s();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new ComposableLambdaAdapter(title, summary, onClick, $changed, 0);
        }
    }

    // Same key on both sides and timestamps at most 15 minutes apart; the optional mask can rule a pair out.
    public static boolean isMatchingTransaction(int alert, int transaction, long[] alertPaise, long[] alertTimes, long[] transactionPaise, long[] transactionTimes, boolean[][] eligible) {
        // The mask is checked first and indexed [alert][transaction], so when present it must cover
        // every alert and transaction passed in.
        if (eligible != null && !eligible[alert][transaction]) {
            // The mask is checked before any array is read. A pair it rules out is never compared
            // by amount or time.
            return false;
        }
        // alert indexes alertPaise and alertTimes, and transaction indexes transactionPaise and transactionTimes. A timestamp of zero or
        // less never matches. 900_000 is 15 × 60 × 1000, so the timestamps are taken in
        // milliseconds.
        return alertPaise[alert] == transactionPaise[transaction]
                && alertTimes[alert] > 0
                && transactionTimes[transaction] > 0
                && Math.abs(alertTimes[alert] - transactionTimes[transaction]) <= 900_000;
    }

    // Loads the AES-GCM vault key from the Android keystore, creating it on first use.
    public static SecretKey getVaultKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        synchronized (lock) {
            // load(null) is how the Android keystore is opened; it has no file or password.
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);

            KeyStore.Entry entry = keyStore.getEntry("paymatch_vault_v1", null);
            // An existing secret key under the alias is returned as is, so every call shares one
            // key.
            if (entry instanceof KeyStore.SecretKeyEntry) {
                return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
            }
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            // Purpose 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT. GCM with no padding and randomized
            // encryption required is why encrypt lets the cipher choose the IV and stores it with
            // the text.
            keyGenerator.init(new KeyGenParameterSpec.Builder("paymatch_vault_v1", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).setRandomizedEncryptionRequired(true).build());
            // The new key is stored in the keystore under the alias, so later calls take the
            // lookup branch above.
            return keyGenerator.generateKey();
        }
    }


    public static final ComposableContent headerContent;

    public static final ComposableContent confirmContent;

    public static String formatGrouped(long cents) {
        // Drops the rupee sign but keeps the minus and any .XX part. For example, -123400 gives
        // "-1,234" and 123450 gives "1,234.50".
        return formatRupees(cents).replace("₹", "");
    }

    public static double luminance(int rgb) {
        // Each channel is masked to 8 bits, so any alpha above bit 23 is ignored. 0xFFFFFF gives
        // 1.0 and 0x000000 gives 0.
        double r = linearizeChannel((rgb >> 16) & 0xFF);
        double g = linearizeChannel((rgb >> 8) & 0xFF);
        double b = linearizeChannel(rgb & 0xFF);
        return (0.2126 * r) + (0.7152 * g) + (0.0722 * b);
    }

    public static long toPaise(Object amount) {
        // For example, "12.5" becomes 12.50 and then 1250 paise, and the Integer 7 becomes 700.
        // "1.234" fails setScale with UNNECESSARY and returns -1, as do non-numbers and values too
        // large for a long. Since -1 also marks failure, an input of -0.01 cannot be told apart
        // from an error.
        if (amount == null) {
            return -1L;
        }
        try {
            return new BigDecimal(amount.toString().trim())
                    .setScale(2, RoundingMode.UNNECESSARY)
                    .movePointRight(2)
                    .longValueExact();
        } catch (Exception e) {
            return -1L;
        }
    }

    // An alert is paired with a transaction only when each is the other's single candidate.
    public static int[] matchOneToOne(long[] alertsPaise, long[] alertTimes, long[] transactionPaise, long[] transactionTimes, boolean[][] sourceMatches) {
        // For example, alerts A0 and A1 are both 50000 paise at times t and t + 60000, and
        // transaction T0 is 50000 at t + 30000. A0's only candidate is T0, but T0 has two
        // candidate alerts, so A0 stays -1 and so does A1. Without A1, A0 gets 0.
        int[] result = new int[alertsPaise.length];
        // Each alert is resolved independently, so no greedy order can steal a transaction from
        // another alert.
        for (int alert = 0; alert < alertsPaise.length; alert++) {
            result[alert] = -1;
            int transactionCandidates = 0;
            int transactionIndex = -1;
            for (int transaction = 0; transaction < transactionPaise.length; transaction++) {
                if (isMatchingTransaction(alert, transaction, alertsPaise, alertTimes, transactionPaise, transactionTimes, sourceMatches)) {
                    transactionCandidates++;
                    transactionIndex = transaction;
                }
            }
            // The reverse count applies the one-to-one rule: a transaction is assigned only when
            // no other alert could also claim it.
            if (transactionCandidates == 1) {
                int alertCandidates = 0;
                for (int candidateAlert = 0; candidateAlert < alertsPaise.length; candidateAlert++) {
                    if (isMatchingTransaction(candidateAlert, transactionIndex, alertsPaise, alertTimes, transactionPaise, transactionTimes, sourceMatches)) {
                        alertCandidates++;
                    }
                }
                // Every result entry is either -1 or a transaction index that no other entry
                // holds.
                if (alertCandidates == 1) {
                    result[alert] = transactionIndex;
                }
            }
        }
        return result;
    }

    /**
     * Pairs stored bank alerts with payments that still lack a bank confirmation and records each
     * unique pairing. Server suggestions are recorded on the server and their masjid added to
     * suggestionMasjids for a refetch; local payments are recorded in the "locals" list. The alert
     * is dismissed once recorded. runId is the session id read at the start of the sync.
     */
    public static void applySuggestions(PairingStore suggestionStore, String runId, LinkedHashMap<String, ApiClient> masjidClients, LinkedHashMap<String, JSONObject> masjidBodies, ArrayList<String> suggestionMasjids) throws ApiErrorException {
        JSONArray alerts = suggestionStore.readArray("alerts");
        // No alerts means no work and no server calls.
        if (alerts.length() == 0) {
            return;
        }
        // Server suggestions still waiting for a bank confirmation, then local payments without a bank match.
        ArrayList<Envelope> waiting = new ArrayList<>();
        // Server suggestions come first, in map order, then local payments, so indexes below
        // follow that combined order.
        for (Map.Entry<String, JSONObject> entry : masjidBodies.entrySet()) {
            JSONArray list = entry.getValue().optJSONArray("waiting");
            if (list == null) {
                continue;
            }

            for (int j = 0; j < list.length(); j++) {
                JSONObject suggestion = list.optJSONObject(j);
                JSONObject bankMatch = suggestion == null ? null : suggestion.optJSONObject("bank");
                // Only "suggested" entries whose bank part is missing or unconfirmed are
                // candidates. Confirmed ones are already settled.
                if (suggestion != null && "suggested".equals(suggestion.optString("status"))
                        && (bankMatch == null || !bankMatch.optBoolean("confirmed"))) {
                    waiting.add(new Envelope(entry.getKey(), suggestion));
                }
            }
        }
        JSONArray local = suggestionStore.readArray("locals");
        for (int i = 0; i < local.length(); i++) {
            JSONObject payment = local.optJSONObject(i);
            // Local payments with a "bank" object already have an alert attached and are left out.
            if (payment != null && payment.optJSONObject("bank") == null) {
                waiting.add(new Envelope(null, payment));
            }
        }
        // Index i of paymentPaise and paymentTimes is entry i of waiting, so a match maps back
        // through waiting.get.
        long[] paymentPaise = new long[waiting.size()];
        long[] paymentTimes = new long[waiting.size()];
        for (int i = 0; i < paymentPaise.length; i++) {
            Envelope item = waiting.get(i);
            // Server suggestions carry a decimal amount and a received_at text, while local
            // payments already store paise and posted_ms. A null label marks a local
            // payment.
            paymentPaise[i] = item.label == null ? item.body.optLong("paise") : toPaise(item.body.opt("amount"));
            // A missing "received_at" gives time 0 through parseTimestamp, which never matches.
            paymentTimes[i] = item.label == null ? item.body.optLong("posted_ms") : parseTimestamp(item.body.optString("received_at"));
        }
        long[] alertPaise = new long[alerts.length()];
        long[] alertTimes = new long[alerts.length()];
        // The mask is sized alerts × payments, exactly the shape isMatchingTransaction indexes.
        boolean[][] eligible = new boolean[alerts.length()][paymentPaise.length];
        for (int a = 0; a < alerts.length(); a++) {
            JSONObject alert = alerts.optJSONObject(a);
            // A null alert gets -1 paise and time 0, which never matches, and its eligible row is
            // all false as well.
            alertPaise[a] = alert == null ? -1 : alert.optLong("paise");
            alertTimes[a] = alert == null ? 0 : alert.optLong("posted_ms");
            for (int p = 0; p < paymentPaise.length; p++) {
                String masjidId = waiting.get(p).label;
                // A local payment (null label) accepts any alert. A server suggestion accepts only
                // alerts whose sender ReceiptParser.isKnownSender finds among that masjid's bank
                // senders.
                eligible[a][p] = alert != null && (masjidId == null || ReceiptParser.isKnownSender(alert.optString("sender"), suggestionStore.bankSendersOf(masjidId)));
            }
        }
        int[] matches = matchOneToOne(alertPaise, alertTimes, paymentPaise, paymentTimes, eligible);
        for (int a = 0; a < matches.length; a++) {
            // The session is checked again for every match, so switching session midway stops all
            // later writes for this run.
            if (matches[a] < 0 || !runId.equals(suggestionStore.sessionId())) {
                continue;
            }
            // Not null here: a match needs eligible true, which needs the alert object.
            JSONObject bankEvent = alerts.optJSONObject(a);
            Envelope item = waiting.get(matches[a]);
            if (item.label != null) {
                ApiClient client = masjidClients.get(item.label);
                // Without a client for that masjid the alert is left in place for a later run.
                if (client == null) {
                    continue;
                }
                try {
                    // Lets the checked ApiErrorException be caught below.
                    if (false) {
                        throw (ApiErrorException) null;
                    }
                    String id = item.body.optString("id");
                    // The id is checked by ApiClient.validateId before it goes into the request
                    // path.
                    ApiClient.validateId(id);
                    // The body is copyNotificationJson's five-field copy, not the stored alert
                    // itself.
                    client.request("POST", "/api/paymatch/suggestions/" + id + "/bank", copyNotificationJson(bankEvent));
                    suggestionStore.dismissAlert(runId, bankEvent.optString("key"));
                    // The same masjid can be added more than once, and syncSummaries then fetches
                    // it once per entry.
                    suggestionMasjids.add(item.label);
                } catch (ApiErrorException e) {
                    // A 401 unpairs the masjid and keeps the alert.
                    if (e.code == 401) {
                        suggestionStore.unpair(item.label, 1);
                    } else if (e.code == 400 || e.code == 404 || e.code == 409 || e.code == 422) {
                        // 400, 404, 409 and 422 dismiss the alert so it is not sent again.
                        suggestionStore.dismissAlert(runId, bankEvent.optString("key"));
                    } else {
                        // Any other status ends this method. syncSummaries catches it and returns
                        // api_unreadable.
                        throw e;
                    }
                }
                continue;
            }

            // The local path finds the payment by its "key" and not by index, since the list may
            // have changed since the first read.
            String localKey = item.body.optString("key");
            boolean attached = false;
            // Under PairingStore.LOCK the locals array is read again and the session checked
            // again, so writes made since the first read are kept and nothing lands in another
            // session.
            synchronized (PairingStore.LOCK) {
                if (runId.equals(suggestionStore.sessionId())) {
                    JSONArray locals = suggestionStore.readArray("locals");
                    for (int j = 0; j < locals.length(); j++) {
                        JSONObject payment = locals.optJSONObject(j);
                        if (payment != null && localKey.equals(payment.optString("key"))) {
                            try {
                                payment.put("bank", bankEvent);
                            } catch (Exception e) {
                                // If put fails, the loop stops, attached stays false and the alert
                                // is kept.
                                break;
                            }
                            // attached is whatever writeJson returns, so a failed write keeps the
                            // alert for the next run.
                            attached = suggestionStore.writeJson(locals, "locals");
                            break;
                        }
                    }
                }
            }
            // Dismissal happens outside the lock and only after a successful write.
            if (attached) {
                suggestionStore.dismissAlert(runId, bankEvent.optString("key"));
            }
        }
    }

    /**
     * Centred empty-state column: an icon badge, then a title and a message, both centre-aligned.
     */
    public static final void InfoBanner(int iconRes, int changed, String title, String message, o0.q_2 composer) {
        composer.startRestartGroup(-891543182);
        // Slots: iconRes 2/4, title 16/32, message 128/256. The changed parameter sits second in
        // the signature but is merged as given.
        int dirty = (composer.changedInt(iconRes) ? 4 : 2) | changed | (composer.changed(title) ? 32 : 16) | (composer.changed(message) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Palette palette = (Palette) composer.consume(ComposeViews.LocalPalette);
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            float padding = 24;
            Modifier padded = androidx.compose.foundation.layout.a_2.i(fill, padding, 36, padding, padding);
            app.flow.HorizontalAlignment center = app.flow.Alignments.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, center, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(padded, composer);
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(columnPolicy, composer, NodeOps.SET_MEASURE_POLICY);
            ComposeOps.set(locals, composer, NodeOps.SET_LOCALS);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeOps.set(materialized, composer, NodeOps.SET_MODIFIER);
            ComposeViews.IconBadge(iconRes, palette.accentSoft, palette.accent, 56, 26, 28, composer, dirty & 0xe | 0x36c00, 0);
            ComposeViews.StyledText(title, 16, palette.textPrimary, true, androidx.compose.foundation.layout.a_2.j(DpValue.NONE, 0.0F, 14, 0.0F, 4, 5),
                    new TextAlignment(3), 0, 0.0F, composer, dirty >> 3 & 0xe | 0x6c30, 192);
            ComposeViews.StyledText(message, 13, palette.textMuted, false, null, new TextAlignment(3), 0, 0.0F, composer, dirty >> 6 & 0xe | 0x30, 216);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DeferredAction2(iconRes, title, message, changed);
        }
    }

    /**
     * Alert dialog with confirmContent in the confirm slot, a WelcomeContent dismiss button, an
     * InfoTextLambda icon and a WelcomeContent title. Dismissing calls ViewModelAction 43.
     */
    public static final void SuggestionSheet(PaymentViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1620514276);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Palette palette = (Palette) composer.consume(ComposeViews.LocalPalette);
            long surface = palette.surface;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object dismiss = composer.rememberedValue();
            if (viewModelChanged || dismiss == ComposerCompanion.EMPTY) {
                dismiss = new ViewModelAction(viewModel, 43);
                composer.updateRememberedValue(dismiss);
            }
            ClickAction onDismiss = (ClickAction) dismiss;
            ComposableContent dismissButton = ComposableLambdas.remember(1593491302, new WelcomeContent(viewModel, palette, 0), composer);
            ComposableContent icon = ComposableLambdas.remember(-824993176, new InfoTextLambda(palette, 0), composer);
            ComposableContent title = ComposableLambdas.remember(-2034235415, new WelcomeContent(palette, viewModel), composer);
            Dialogs.alertDialog(onDismiss, confirmContent, null, dismissButton, icon, title, null, surface, 0L, 0L, 0L, 0.0F, null, composer, 1772592);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ValueApplier(viewModel, changed, 1);
        }
    }

    // Format "v1:" + Base64(ivLength byte, iv, AES-GCM ciphertext with tag).
    public static String decryptToken(String token) {
        if (token != null && token.startsWith("v1:")) {
            try {
                // Flag 2 is Base64.NO_WRAP, the flag encrypt uses.
                byte[] combined = Base64.decode(token.substring(3), 2);
                // & 255 reads the length byte as unsigned, undoing encrypt's byte cast.
                int ivLength = combined[0] & 255;
                // IV lengths from 12 to 16 are accepted, and at least one byte must follow the IV.
                // Bodies shorter than the 16-byte tag fail in doFinal and land in the catch.
                if (ivLength >= 12 && ivLength <= 16 && combined.length > ivLength + 1) {
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    byte[] iv = new byte[ivLength];
                    System.arraycopy(combined, 1, iv, 0, ivLength);
                    // Mode 2 is Cipher.DECRYPT_MODE. The 128-bit tag length matches the default
                    // encrypt got when it initialised without parameters.
                    cipher.init(2, getVaultKey(), new GCMParameterSpec(128, iv));
                    // Offset ivLength + 1 skips the length byte and the IV, and the rest is
                    // decrypted. For example, 34 bytes with a 12-byte IV decrypt the last 21
                    // bytes, tag included.
                    byte[] plain = cipher.doFinal(combined, ivLength + 1, (combined.length - 1) - ivLength);
                    return new String(plain, StandardCharsets.UTF_8);
                }
            } catch (Exception e) {
            }
        }
        // Any failure gives null, exactly like a token without "v1:". That includes a wrong key or
        // altered bytes that fail the tag check.
        return null;
    }

    /**
     * Search dialog for options. The query text and the toggle are local states that start again
     * at "" and false whenever options' field reads 32. Closing calls ViewModelAction 44.
     */
    public static final void SearchPanel(PaymentViewModel viewModel, SearchOptions options, Composer composer, int changed) {
        composer.startRestartGroup(375674720);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(options) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Palette palette = (Palette) composer.consume(ComposeViews.LocalPalette);
            boolean optionsChanged = (dirty & 0x70) == 32;
            Object query = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (optionsChanged || query == empty) {
                query = ComposeOps.mutableValueOf("");
                composer.updateRememberedValue(query);
            }
            MutableValue queryState = (MutableValue) query;
            Object toggle = composer.rememberedValue();
            if (optionsChanged || toggle == empty) {
                toggle = ComposeOps.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(toggle);
            }
            MutableValue toggleState = (MutableValue) toggle;
            long surface = palette.surface;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object close = composer.rememberedValue();
            if (viewModelChanged || close == empty) {
                close = new ViewModelAction(viewModel, 44);
                composer.updateRememberedValue(close);
            }
            Dialogs.alertDialog((ClickAction) close,
                    ComposableLambdas.remember(-1245541976, new SearchField(options, viewModel, queryState, toggleState, palette), composer), null,
                    ComposableLambdas.remember(-2129050966, new SearchActions(options, viewModel, palette, 2), composer),
                    ComposableLambdas.remember(1282407340, new ComposableBlock(8, options, palette), composer),
                    ComposableLambdas.remember(840652845, new SearchBody(options, palette, queryState, toggleState), composer), null, surface, 0L, 0L, 0L, 0.0F, null, composer,
                    1772592);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartBlock(viewModel, options, null, changed, 9);
        }
    }

    /**
     * Card showing the payment's amount and the session's pending record for its "id". With no
     * session, pending is null.
     */
    public static final void AmountLabel(PaymentViewModel viewModel, JSONObject payment, JSONObject match, Composer composer, int changed) {
        composer.startRestartGroup(-906725870);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(payment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(match) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Palette palette = (Palette) composer.consume(ComposeViews.LocalPalette);
            PendingStore pendingStore = viewModel.getSession();
            JSONObject pending = pendingStore != null ? pendingStore.getByKey(payment.optString("id")) : null;
            // The amount is clamped at 0, so an unreadable amount shows ₹0.
            String amountText = formatRupees(Math.max(0L, toPaise(payment.opt("amount"))));
            ComposeViews.BorderedSurface(null, 0L, null, false, 0.0F, null,
                    ComposableLambdas.remember(-1725614651, new ReceiptSectionContent(palette, payment, amountText, viewModel, pending, match), composer), (o0.q_2) composer, 1572864, 63);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartBlock(viewModel, payment, match, changed, 4);
        }
    }

    /**
     * Desk-mode result: a header with the received amount and payer, a mismatch or auto-held
     * notice, the fund card, an optional duplicate notice with a scroll effect, and a bottom bar.
     */
    public static final void DeskCard(LayoutScope scope, PaymentViewModel viewModel, JSONObject payment, o0.q_2 composer, int changed) {
        composer.startRestartGroup(-1560645602);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(payment) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Palette palette = (Palette) composer.consume(ComposeViews.LocalPalette);
            long receivedPaise = Math.max(0L, toPaise(payment.opt("amount")));
            ObservedValue expectedState = viewModel.expectedPayment;
            ObservedValue duplicateState = viewModel.duplicate;
            JSONObject expected = (JSONObject) expectedState.getValue();
            // No expected payment or an unreadable amount gives 0, which turns the mismatch notice
            // off.
            long expectedPaise = Math.max(0L, toPaise(expected != null ? expected.opt("amount") : null));
            JSONObject member = payment.optJSONObject("member");
            List lines = PaymentViewModel.toJsonObjects(payment.optJSONArray("lines"));
            ScrollPosition scrollState = androidx.compose.foundation.a_2.h(composer);
            Modifier scopeModifier = LayoutScope.baseModifier(scope);
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            Modifier scrolled = androidx.compose.foundation.a_2.i(scopeModifier.then(fill), scrollState);
            float padding = 16;
            Modifier padded = androidx.compose.foundation.layout.a_2.f(scrolled, padding);
            VerticalArrangement top = Arrangements.TOP;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(top, app.flow.Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(padded, composer);
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            ComposeOps.set(columnPolicy, composer, setPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            ComposeOps.set(locals, composer, setLocals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            ComposeOps.set(materialized, composer, setModifier);

            // Header: check icon, received amount and payer.
            Modifier headerModifier = androidx.compose.foundation.layout.a_2.j(fill, 0.0F, 10, 0.0F, padding, 5);
            ColumnPolicy headerPolicy = ColumnLayout.measurePolicy(top, app.flow.Alignments.CENTER_HORIZONTALLY, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap headerLocals = composer.currentLocals();
            Modifier headerMaterialized = ModifierMaterializer.materialize(headerModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(headerPolicy, composer, setPolicy);
            ComposeOps.set(headerLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                NodeHelpers.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposeOps.set(headerMaterialized, composer, setModifier);
            ComposeViews.IconBadge(R.drawable.ic_pm_check, palette.successSoft, palette.success, 64, 34, 32, composer, 224256, 0);
            String receivedText = StringResources.format(R.string.desk_received, new Object[]{formatRupees(receivedPaise)}, composer);
            long successColor = palette.success;
            DpValue root = DpValue.NONE;
            float gap = 12;
            Modifier amountModifier = androidx.compose.foundation.layout.a_2.j(root, 0.0F, gap, 0.0F, 0.0F, 13);
            Object semanticsBlock = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (semanticsBlock == empty) {
                semanticsBlock = new StatelessLambda(7);
                composer.updateRememberedValue(semanticsBlock);
            }
            ComposeViews.StyledText(receivedText, 34, successColor, true, ToggleableModifier.apply(amountModifier, false, (functions.Callback1) semanticsBlock),
                    new TextAlignment(3), 0, 1.2F, composer, 12586032, 64);
            Object[] payerArgs = new Object[1];
            payerArgs[0] = payment.optString("payer_name");
            ComposeViews.StyledText(StringResources.format(R.string.from_payer, payerArgs, composer), 15, palette.textMuted, false,
                    androidx.compose.foundation.layout.a_2.j(root, 0.0F, 2, 0.0F, 0.0F, 13), new TextAlignment(3), 0, 0.0F, composer,
                    24624, 200);
            composer.end(true);

            // The mismatch notice needs a positive expected amount that differs from the received
            // one. For example, expected 50000 and received 45000 shows it.
            if (expectedPaise > 0L && receivedPaise != expectedPaise) {
                composer.startReplaceGroup(785109333);
                NoticeCard(null, StringResources.format(R.string.desk_mismatch, new Object[]{formatRupees(receivedPaise), formatRupees(expectedPaise)}, composer), null, composer, 6, 4);
                Spacers.spacer(androidx.compose.foundation.layout.c_2.b(root, gap), composer);
                composer.end(false);
            } else {
                // Otherwise the auto-held notice appears while auto hold is on, no duplicate is
                // showing and the hold was not released.
                if ((Boolean) viewModel.autoHoldEnabled.getValue() && duplicateState.getValue() == null && !viewModel.isHoldReleased()) {
                    composer.startReplaceGroup(785349397);
                    NoticeCard(null, StringResources.get(R.string.desk_auto_held, composer), null, composer, 6, 4);
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.b(root, gap), composer);
                } else {
                    composer.startReplaceGroup(709825306);
                }
                composer.end(false);
            }
            ComposeViews.BorderedSurface(null, 0L, null, false, 0.0F, new t.j0_2(padding, 14, padding, 6),
                    ComposableLambdas.remember(1816213141, new FundsContent(member, palette, viewModel, lines, payment, receivedPaise), composer), composer, 1572864, 31);

            // An already recorded payment that looks the same.
            JSONObject duplicate = (JSONObject) duplicateState.getValue();
            if (duplicate == null) {
                composer.startReplaceGroup(786449927);
                composer.end(false);
            } else {
                composer.startReplaceGroup(786449928);
                Spacers.spacer(androidx.compose.foundation.layout.c_2.b(root, gap), composer);
                String duplicateTitle = StringResources.get(R.string.duplicate_title, composer);
                Object[] duplicateArgs = new Object[4];
                duplicateArgs[0] = PaymentViewModel.formatAmount(duplicate.opt("amount"));
                duplicateArgs[1] = duplicate.optString("member");
                duplicateArgs[2] = PaymentViewModel.formatDate(duplicate.optString("date"));
                duplicateArgs[3] = duplicate.optString("recorded_by");
                NoticeCard(duplicateTitle, StringResources.format(R.string.duplicate_body, duplicateArgs, composer),
                        ComposableLambdas.remember(404250031, new RecordAnywayContent(viewModel, duplicate, 0), composer), composer, 384, 0);
                boolean scrollChanged = composer.changed(scrollState);
                Object scrollEffect = composer.rememberedValue();
                if (scrollChanged || scrollEffect == empty) {
                    scrollEffect = new PeriodicSyncJob((o.o1_2) scrollState, null, 1);
                    composer.updateRememberedValue(scrollEffect);
                }
                // The effect is keyed on the duplicate object, so a new duplicate runs it again.
                ComposeOps.launchEffect(duplicate, composer, (Callback2) scrollEffect);
                composer.end(false);
            }
            composer.end(true);
            // ReceiptComposable variant 1 builds the bottom bar from the view model and the
            // payment's lines.
            BottomBar(false, ComposableLambdas.remember(-1003374459, new ReceiptComposable(1, viewModel, lines), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PaymentStepLambda(scope, viewModel, payment, changed, 0);
        }
    }

    public static final w0.b_2 confirmButton;

    /**
     * Column under a divider on the bg colour, padded 16 and 14 after the inset value, into which
     * content is invoked with 54.
     */
    public static final void BottomBar(boolean enabled, w0.b_2 content, o0.q_2 composer, int changed) {
        composer.W(2047954511);
        // changed | 6 fills the first slot, so only the content field and bit 0 decide the skip.
        int dirty = changed | 6;
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Palette colors = (Palette) composer.j(ComposeViews.LocalPalette);
            ComposeViews.Divider(0, 1, 0L, composer);
            a1.r_2 background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a, colors.bg, h1.e0_2.a_3);
            composer.V(989270623);
            WeakHashMap insets = t.v0_2.v;
            t.a_2 windowInsets = t.b_2.e(composer).e;
            a1.r_2 insetsPadding = t.c_2.g(a1.o_2.a, windowInsets);
            composer.q(false);
            a1.r_2 modifier = androidx.compose.foundation.layout.a_2.g(background.c(insetsPadding), 16, 14);
            t.s_2 measurePolicy = t.q_2.a(t.i_2.c, a1.d_2.o, composer, 0);
            int keyHash = Long.hashCode(composer.R);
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
            if (composer.Q || !Intrinsics.areEqual(composer.K(), keyHash)) {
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
            scope.d = new ToggleLambda(enabled, content, changed);
        }
    }

    /** Splits "left|right" into its two non-empty halves; null unless there is exactly one separator. */
    public static String[] splitPair(String s) {
        if (s == null) {
            return null;
        }
        // 124 is the code of '|'. "a|b" gives {"a","b"}, while "|b" (separator at 0), "a|"
        // (separator last) and "a|b|c" (a second separator) all give null.
        int separator = s.indexOf(124);
        if (separator > 0 && separator != s.length() - 1) {
            int rightStart = separator + 1;
            if (s.indexOf(124, rightStart) < 0) {
                return new String[]{s.substring(0, separator), s.substring(rightStart)};
            }
        }
        return null;
    }

    /**
     * One fund line: a label from fund and caption, then either a remove button when onRemove is
     * given or a selectable radio row bound to fund.isEnabled(), followed by a 116-wide amount
     * field. Typing goes to FundCallback variant 8.
     */
    public static final void fundEntryRow(AccountState fund, String caption, w4.a_2 onRemove, w4.a_2 onSelect, o0.q_2 composer, int changed, int defaults) {
        String fundName = fund.accountName;
        composer.W(1627869260);
        Integer integer = 6;
        int dirty = changed | (composer.f(fund) ? 4 : 2) | (composer.f(caption) ? 32 : 16);
        // Defaults bit 4 makes removeAction null inside the body, which selects the radio layout.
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
            Palette colors = (Palette) composer.j(ComposeViews.LocalPalette);
            a1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, 0.0F, 6, 1);
            a1.h_2 centerVertically = a1.d_2.n;
            t.b_2 arrangement = t.i_2.a;
            t.o0_2 rowPolicy = t.n0_2.a(arrangement, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.R);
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
            if (composer.Q || !Intrinsics.areEqual(composer.K(), keyHash)) {
                a2.f0_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            z1.f setModifier = z1.g_2.c;
            o0.b_2.t(rowMaterialized, composer, setModifier);
            w0.b_2 label = w0.g_2.d(1150245301, new ComposableLambdaAdapter(fund, colors, caption), composer);
            // With a remove action, the row shows a close icon and no selection. Without one, the
            // row is selectable, 48 high, and shows a radio button bound to fund.isEnabled().
            if (removeAction != null) {
                composer.V(-883547965);
                a1.r_2 innerModifier = t.p0_2.a(1.0F);
                t.o0_2 innerPolicy = t.n0_2.a(arrangement, centerVertically, composer, 48);
                int innerKeyHash = Long.hashCode(composer.R);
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
                if (composer.Q || !Intrinsics.areEqual(composer.K(), innerKeyHash)) {
                    a2.f0_2.k(innerKeyHash, composer, innerKeyHash, setKeyHash);
                }
                o0.b_2.t(innerMaterialized, composer, setModifier);
                // dirtyAll << 6 & 0xe000 moves onRemove's field from bits 7–8 to bits 13–14 (128
                // << 6 = 8192), the action's slot in ActionButton.
                ComposeViews.ActionButton(R.drawable.ic_pm_close, z4.a_2.b0(R.string.collect_remove_fund, new Object[]{fundName}, composer), colors.error,
                        h1.r_2.f, removeAction, composer, dirtyAll << 6 & 0xe000 | 0xc00);
                label.f(composer, integer);
                composer.q(true);
                composer.q(false);
            } else {
                composer.V(-883539733);
                a1.r_2 innerModifier = t.p0_2.a(1.0F);
                float rowHeight = 48;
                a1.r_2 selectable = androidx.compose.foundation.selection.a_2.a(z4.a_2.z(androidx.compose.foundation.layout.c_2.c(innerModifier,
                        rowHeight, Float.NaN), x.e_2.a(8)), fund.isEnabled(), false, new h2.g_2(1), onSelect, 10);
                t.o0_2 innerPolicy = t.n0_2.a(arrangement, centerVertically, composer, 48);
                int innerKeyHash = Long.hashCode(composer.R);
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
                if (composer.Q || !Intrinsics.areEqual(composer.K(), innerKeyHash)) {
                    a2.f0_2.k(innerKeyHash, composer, innerKeyHash, setKeyHash);
                }
                o0.b_2.t(innerMaterialized, composer, setModifier);
                a1.r_2 radioModifier = androidx.compose.foundation.layout.c_2.g(a1.o_2.a, rowHeight);
                x1.a0_2 boxPolicy = t.m_2.d(a1.d_2.h, false);
                int boxKeyHash = Long.hashCode(composer.R);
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
                if (composer.Q || !Intrinsics.areEqual(composer.K(), boxKeyHash)) {
                    a2.f0_2.k(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                o0.b_2.t(boxMaterialized, composer, setModifier);
                l0.a0_2.a(fund.isEnabled(), null, false, l0.e2_2.e(colors.accent, colors.bg, composer), composer, 48, 44);
                composer.q(true);
                label.f(composer, integer);
                composer.q(true);
                composer.q(false);
            }
            String amount = (String) fund.amountText.getValue();
            String amountLabel = z4.a_2.b0(R.string.fund_amount, new Object[]{fundName}, composer);
            a1.r_2 amountModifier = androidx.compose.foundation.layout.c_2.j(116);
            boolean selected = fund.isEnabled();
            // The amount is flagged invalid only for a selected fund whose parsed amount is
            // negative. An unselected fund is never flagged.
            boolean invalid = fund.isEnabled() && fund.getAmount() < 0L;
            // The amount callback is rebuilt when fund's field reads 4.
            int fundChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
            Object onAmountChange = composer.K();
            if (fundChanged != 0 || onAmountChange == o0.l_2.a) {
                onAmountChange = new ui.FundCallback(fund, 8);
                composer.e0(onAmountChange);
            }
            // selected goes into the setAmount slot, which picks the text colour, and invalid goes
            // into the allowClear slot.
            LabeledTextField(amount, amountLabel, amountModifier, selected, invalid, (w4.l_2) onAmountChange, composer, 384, 0);
            composer.q(true);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new PaymentSheetLambda(fund, caption, removeAction, onSelect, changed, defaults);
        }
    }

    public static String joinDateRange(String first, String second, boolean shortForm, RangeFormat format, Locale locale) {
        // If only the first date is readable, it is returned alone; if only the second, the
        // second. Two equal texts give one. Otherwise format.pattern receives the first, then the
        // second, and two empty texts give "".
        String firstText = formatReceiptDate(first, shortForm, locale);
        String secondText = formatReceiptDate(second, shortForm, locale);
        if (firstText.isEmpty()) {
            return secondText;
        }
        return !secondText.isEmpty() && !firstText.equals(secondText) ? String.format(locale, format.pattern, firstText, secondText) : firstText;
    }

    /**
     * Dialog shown only while dialogMode holds a PayMode. With null it draws nothing, registers
     * restart variant 3 and returns. Dismiss calls ViewModelAction 14, and confirmButton fills the
     * confirm slot.
     */
    public static final void FundChooserDialog(PaymentViewModel viewModel, o0.q_2 composer, int changed) {
        composer.W(1389241167);
        int dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            Palette colors = (Palette) composer.j(ComposeViews.LocalPalette);
            PayMode mode = (PayMode) viewModel.dialogMode.getValue();
            if (mode == null) {
                o0.q1_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new ValueApplier(viewModel, changed, 3);
                    return;
                }
                return;
            }
            long containerColor = colors.bg;
            boolean viewModelChanged = composer.h(viewModel);
            Object onDismiss = composer.K();
            if (viewModelChanged || onDismiss == o0.l_2.a) {
                onDismiss = new ViewModelAction(viewModel, 14);
                composer.e0(onDismiss);
            }
            w4.a_2 dismiss = (w4.a_2) onDismiss;
            w0.b_2 dismissContent = w0.g_2.d(1967115801, new WelcomeContent(viewModel, colors, 2), composer);
            w0.b_2 iconContent = w0.g_2.d(1380839579, new InfoTextLambda(colors, 1), composer);
            w0.b_2 bodyContent = w0.g_2.d(-1059782180, new app.ui.compose.MultiCaseLambda(6, viewModel, mode), composer);
            l0.e2_2.a(dismiss, confirmButton, null, dismissContent, iconContent, bodyContent, null, containerColor, 0L, 0L, 0L, 0.0F, null, composer, 1772592);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ValueApplier(viewModel, changed, 4);
        }
    }

    /** Whole rupees without decimals, otherwise the full paise format; empty for non-positive amounts. */
    public static String formatAmountCompact(long paise) {
        // 50000 gives "500", 12345 gives "123.45" through toDecimalString, and 0 or -5 give "".
        if (paise <= 0L) {
            return "";
        }
        if (paise % 100L == 0L) {
            return Long.toString(paise / 100L);
        }
        return toDecimalString(paise);
    }

    /**
     * Clickable box at least 48 tall with text in the primary colour. emphasized is passed to
     * StyledText but is not in dirty.
     */
    public static final void inputField(String text, boolean emphasized, w4.a_2 onClick, o0.q_2 composer, int changed) {
        composer.W(-2100575169);
        int dirty = (composer.f(text) ? 4 : 2) | changed | (composer.h(onClick) ? 256 : 128);
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            Palette colors = (Palette) composer.j(ComposeViews.LocalPalette);
            a1.r_2 modifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a,
                    48, Float.NaN), false, null, new h2.g_2(0), onClick, 11), 4, 0.0F, 2);
            x1.a0_2 boxPolicy = t.m_2.d(a1.d_2.g, false);
            int keyHash = Long.hashCode(composer.R);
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
            if (composer.Q || !Intrinsics.areEqual(composer.K(), keyHash)) {
                a2.f0_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            o0.b_2.t(materialized, composer, z1.g_2.c);
            ComposeViews.StyledText(text, 15, colors.primary, emphasized, null, null, 0, 0.0F, composer, dirty & 0xe | 0xc30, 240);
            composer.q(true);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ToggleLambda2(text, emphasized, onClick, changed);
        }
    }

    /**
     * Posts each queued notice in "outbox" to one paired server, then either records the outcome
     * with completeSend, keeps the entry for retry, or turns it into a local record. myMasjid is
     * the session id read at the start of the sync. Each server that takes an entry is added to
     * postedTo for a refetch.
     */
    public static void sendOutbox(Context context, PairingStore store, String myMasjid, LinkedHashMap clientFor, ArrayList postedTo) throws JSONException {
        JSONArray outbox = store.readArray("outbox");
        // Checked before each entry: an interrupted thread or a session change since the sync
        // began stops the pass, leaving the rest for later.
        for (int index = 0; index < outbox.length() && !Thread.currentThread().isInterrupted() && myMasjid.equals(store.sessionId()); index++) {
            JSONObject entry = outbox.optJSONObject(index);
            if (entry == null) {
                continue;
            }
            String key = entry.optString("key");
            // Entries older than seven days are resolved without posting.
            if (isExpired(entry.optLong("posted_ms"), System.currentTimeMillis(), 604800000L)) {
                // Expired entries are completed with no target and no suggestion and are never
                // posted.
                store.completeSend(myMasjid, key, null, null, entry);
                continue;
            }
            // The fund code comes from the normalised notice text and may be null when the text
            // has none.
            String code = PaymentNoticeParser.extractFundId(PaymentNoticeParser.normalizeText(entry.optString("text")));
            // Targets: the masjid mapped to the code first, then the default one, then every other client.
            ArrayList targets = new ArrayList<>();
            String mapped = null;
            if (code != null) {
                // "codes" maps a code to the masjid that last accepted it. optString with null
                // fallback gives null for an unmapped code.
                mapped = store.readObject("codes").optString(code, null);
            }
            // A mapped masjid with no client in this sync is skipped here and not added.
            if (mapped != null && clientFor.containsKey(mapped)) {
                targets.add(mapped);
            }
            String defaultId = store.currentSession();
            if (clientFor.containsKey(defaultId) && !targets.contains(defaultId)) {
                targets.add(defaultId);
            }
            // The key set keeps insertion order, so the remaining servers are tried in the order
            // syncSummaries added them.
            for (String clientId : (Set<String>) clientFor.keySet()) {
                if (!targets.contains(clientId)) {
                    targets.add(clientId);
                }
            }
            if (targets.isEmpty()) {
                // With no clients, the whole pass ends here for every remaining entry, not just
                // this one.
                return;
            }
            // The posted copy drops "posted_ms". The original entry is still passed to
            // completeSend and still used for the local record.
            JSONObject payload = new JSONObject(entry.toString());
            // posted_ms is removed only from this copy, so completeSend and the local record still
            // see it.
            payload.remove("posted_ms");
            int size = targets.size();
            boolean handled = false;
            boolean retryLater = false;
            for (int position = 0; position < size; position++) {
                String target = (String) targets.get(position);
                // Targets unpaired earlier in this run, for example by a 401 on a previous entry,
                // are skipped.
                if (!store.isPaired(target)) {
                    continue;
                }
                ApiErrorException failure;
                try {
                    // Lets the checked ApiErrorException be caught below.
                    if (false) {
                        throw (ApiErrorException) null;
                    }
                    JSONObject response = ((ApiClient) clientFor.get(target))
                            .request("POST", "/api/paymatch/suggestions", payload);
                    JSONObject suggestion = response.optJSONObject("suggestion");
                    // Success completes the entry with the target and the returned suggestion,
                    // then remembers the code-to-masjid mapping for next time.
                    store.completeSend(myMasjid, key, target, suggestion, entry);
                    store.putCode(code, target);
                    // The suggested-payment notification is shown only while the session is still
                    // the one this sync started with.
                    if (myMasjid.equals(store.sessionId())) {
                        Notifier.showSuggestedAlert(context, store, target, response.optJSONObject("suggestion"));
                    }
                    postedTo.add(target);
                    handled = true;
                    break;
                } catch (ApiErrorException e) {
                    failure = e;
                } catch (IOException e) {
                    // A network failure ends the whole pass at once. This entry stays in the
                    // outbox and no later entry is tried.
                    return;
                }
                int status = failure.code;
                // A 401 unpairs this server and moves on to the next target.
                if (status == 401) {
                    store.unpair(target, 1);
                    continue;
                }
                // A 422 whose reason is "not_this_masjid" or "missing_code", or that has no reason
                // but a message, moves on to the next target. Any other 422 falls through as a
                // rejection.
                if (status == 422) {
                    JSONObject body = failure.body;
                    if (body != null) {
                        String reason = body.optString("reason", "");
                        if ("not_this_masjid".equals(reason) || "missing_code".equals(reason)
                                || reason.isEmpty() && !body.optString("message", "").isEmpty()) {
                            continue;
                        }
                    }
                }
                // Here 400, 413 and the remaining 422 cases mark the entry as refused and complete
                // it without a target. Any other status sets retryLater and keeps the entry.
                if (status != 400 && status != 413 && status != 422) {
                    retryLater = true;
                    break;
                }
                store.completeSend(myMasjid, key, null, null, entry);
                handled = true;
                break;
            }
            // No masjid took the entry: keep it as a local record instead.
            if (!handled && !retryLater && store.isReading()) {
                // Reached when no server took or refused the entry, no retry is due, and reading
                // is on.
                ParsedPayment parsed = PaymentNoticeParser.parsePaidNotice(entry.optString("package_name"), entry.optString("title"),
                        entry.optString("text"), "");
                // A notice that cannot be parsed is completed without a local record.
                if (parsed == null) {
                    store.completeSend(myMasjid, key, null, null, entry);
                    continue;
                }
                // The local record is the full entry, posted_ms included, plus the parsed payer,
                // paise and note.
                JSONObject local = new JSONObject(entry.toString()).put("payer", parsed.payer).put("paise", parsed.paise)
                        .put("note", parsed.note);
                // Under PairingStore.LOCK the session is checked again; a switch skips this entry
                // and leaves it in the outbox.
                synchronized (PairingStore.LOCK) {
                    if (!myMasjid.equals(store.sessionId())) {
                        continue;
                    }
                    // The entry leaves the outbox before it joins locals.
                    store.writeJson(PairingStore.withoutKey(store.readArray("outbox"), key), "outbox");
                    // The key check keeps locals free of duplicates when the same entry was
                    // recorded before.
                    if (!PairingStore.containsKey(store.readArray("locals"), key)) {
                        JSONArray locals = store.readArray("locals");
                        locals.put(local);
                        store.writeJson(locals, "locals");
                    }
                }
            }
        }
    }

    /**
     * The cast to T is unchecked and erased, so a checked exception passes through without being
     * declared. The RuntimeException return type only lets callers write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Called after a 401 revoked a pairing: open screens refresh and show the revoked notice. */
    public static void onRevoked(Context context) {
        // Sends the same package-limited broadcast that syncSummaries sends when it ends.
        broadcastPaymentsChanged(context);
    }

    /**
     * Value over label, each on one line. highlight picks the accent colour for the value, and the
     * modifier applies to the value text only.
     */
    public static final void StatTile(String label, String value, boolean highlight, a1.r_2 modifier, o0.q_2 composer, int changed) {
        composer.W(1318204117);
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.f(value) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Palette p = (Palette) composer.j(ComposeViews.LocalPalette);
            ComposeViews.StyledText(value, 22, highlight ? p.accent : p.text, true, modifier, null, 1, 0.0F, composer, 3072, 224);
            ComposeViews.StyledText(label, 12, p.textMuted, false, null, null, 1, 0.0F, composer, 0, 240);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartBlock(label, value, highlight, changed, 10);
        }
    }

    /** A waiting payment: its card (MemberMatchCard) with payer, amount, time, bank status and review. */
    public static final void PaymentRow(PaymentViewModel viewModel, JSONObject payment, o0.q_2 composer, int changed) {
        // dirty & 0x7e passes both fields (bits 1–6) to MemberMatchCard unchanged.
        composer.W(-1204180543);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(payment) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            MemberMatchCard(viewModel, payment, composer, dirty & 0x7e);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartBlock(viewModel, payment, null, changed, 11);
        }
    }

    /** A payment seen only on this phone (no member code): payer and amount, tap to pick a member. */
    public static final void UncodedRow(PaymentViewModel viewModel, JSONObject payment, o0.q_2 composer, int changed) {
        composer.W(1766022870);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(payment) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Object onClick = composer.K();
            // The click handler is rebuilt unless both fields hold their smaller value: (dirty &
            // 0x36) must equal 0x12, which is 2 for viewModel plus 16 for payment.
            if ((dirty & 0x36) != 0x12 || onClick == o0.l_2.a) {
                onClick = new ActionHandler(viewModel, payment, 10);
                composer.e0(onClick);
            }
            // optLong("paise") gives 0 for a missing amount, which shows as ₹0.
            ComposeViews.InfoRow(payment.optString("payer"), formatRupees(payment.optLong("paise")),
                    z4.a_2.a0(R.string.only_on_phone, composer), true, z4.a_2.a0(R.string.pick_member_short, composer),
                    (w4.a_2) onClick, composer, 0, 0);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartBlock(viewModel, payment, null, changed, 12);
        }
    }

    /** Shown while the collect flow is busy loading dues. */
    public static final void AsyncStates(PaymentViewModel viewModel, o0.q_2 composer, int changed) {
        composer.W(-1583307349);
        if (composer.N(changed & 1, true)) {
            // The row shows the collect_loading_dues text.
            LoadingRow(z4.a_2.a0(R.string.collect_loading_dues, composer), composer, 0);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartBlock(viewModel, null, null, changed, 16);
        }
    }

    /** The collect flow's load error, if any, as a notice card. */
    public static final void CollectNotices(PaymentViewModel viewModel, o0.q_2 composer, int changed) {
        // A notice card appears only for a non-null, non-empty loadError. The group value differs
        // in the two branches.
        String error = (String) viewModel.loadError.getValue();
        if (error != null && !error.isEmpty()) {
            composer.V(-400125236);
            NoticeCard(z4.a_2.a0(R.string.collect_failed, composer), error, null, composer, 0, 4);
        } else {
            composer.V(-400125237);
        }
        composer.q(false);
    }

    public static final void MessageDialog(PaymentViewModel viewModel, DialogMessage message, o0.q_2 composer, int changed) {
        composer.W(2087551309);
        if (composer.N(changed & 1, true)) {
            Palette p = (Palette) composer.j(ComposeViews.LocalPalette);
            // Both the dismiss request and the close button clear messageState, and AppContent
            // stops drawing this dialog once it is null.
            ClickAction dismiss = () -> {
                viewModel.messageState.setValue(null);
                return k4.k_2.a;
            };
            w0.b_2 ok = w0.g_2.d(-1190120263, new StyledTextLambda(z4.a_2.a0(R.string.close, composer), 14, p.accent, null, 0, 8), composer);
            // Without a title, the title slot is null and the dialog shows only the body.
            w0.b_2 title = message.title == null ? null
                    : w0.g_2.d(-1190120264, new StyledTextLambda(message.title, 17, p.text, null, 0, 8), composer);
            w0.b_2 body = w0.g_2.d(-1190120265, new StyledTextLambda(message.body, 14, p.textSecondary, null, 0, 8), composer);
            l0.e2_2.a(dismiss, w0.g_2.d(-1190120266, new DialogButton(dismiss, ok), composer), null, null, null, title, body,
                    p.surface, 0L, 0L, 0L, 0.0F, null, composer, 0);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartBlock(viewModel, message, null, changed, 13);
        }
    }

    public static final void PromptDialog(PaymentViewModel viewModel, o0.q_2 composer, int changed) {
        composer.W(-1755214566);
        // promptState is read again here. A null prompt draws nothing even though AppContent
        // checked it before calling.
        PromptOptions prompt = (PromptOptions) viewModel.promptState.getValue();
        if (composer.N(changed & 1, true) && prompt != null) {
            promptDialog(viewModel, prompt, (app.runtime.UiComposer) composer, 0);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartBlock(viewModel, null, null, changed, 14);
        }
    }

    /**
     * The prompt dialog: title and message (and the link field for an input prompt), a dismiss
     * button, and a confirm button; an input prompt confirms through PairingSubmitAction.
     */
    public static final void promptDialog(PaymentViewModel viewModel, PromptOptions prompt, app.runtime.UiComposer composer, int changed) {
        composer.W(-1398405170);
        if (composer.N(changed & 1, true)) {
            Palette p = (Palette) composer.j(ComposeViews.LocalPalette);
            // The input text and the invalid flag start at "" and false. The confirm button, the
            // submit action and the body all share the same two states.
            Object input = composer.K();
            if (input == o0.l_2.a) {
                input = o0.b_2.p("");
                composer.e0(input);
            }
            Object invalid = composer.K();
            if (invalid == o0.l_2.a) {
                invalid = o0.b_2.p(false);
                composer.e0(invalid);
            }
            w0.b_2 confirm;
            // prompt.enabled picks a PairingSubmitAction button labelled pair_connect. Otherwise
            // ConditionalDialogContent builds the confirm slot from the same states.
            if (prompt.enabled) {
                PairingSubmitAction submit = new PairingSubmitAction(prompt, viewModel, (app.runtime.MutableState) input, (app.runtime.MutableState) invalid);
                w0.b_2 label = w0.g_2.d(-1398405171, new StyledTextLambda(z4.a_2.a0(R.string.pair_connect, composer), 14, p.accent, null, 0, 8), composer);
                confirm = w0.g_2.d(-1398405172, new DialogButton(submit, label), composer);
            } else {
                confirm = w0.g_2.d(-1398405173, new ConditionalDialogContent(prompt, viewModel, (o0.a1_2) input, (o0.a1_2) invalid, p), composer);
            }
            w0.b_2 dismiss = w0.g_2.d(-1398405174, new ComposableLambdaAdapter(prompt, viewModel, p, 2), composer);
            w0.b_2 body = w0.g_2.d(-1398405175, new PrayerSettingsContent(prompt, p, (o0.a1_2) input, (o0.a1_2) invalid), composer);
            // Dismissing the dialog from outside calls ViewModelAction 39.
            l0.e2_2.a(new ViewModelAction(viewModel, 39), confirm, null, dismiss, null,
                    w0.g_2.d(-1398405176, new StyledTextLambda(prompt.label, 17, p.brandInk, null, 0, 8), composer), body, p.surface, 0L, 0L, 0L, 0.0F, null, composer, 0);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new app.ui.compose.MultiCaseLambda(changed, 9, viewModel, prompt);
        }
    }

    /** Dims the screen with a spinner while the view model is busy. */
    public static final void BusyOverlay(PaymentViewModel viewModel, o0.q_2 composer, int changed) {
        composer.W(-1091574905);
        if (composer.N(changed & 1, true)) {
            Palette p = (Palette) composer.j(ComposeViews.LocalPalette);
            // The overlay is a LoadingRow with the issuing text.
            LoadingRow(z4.a_2.a0(R.string.issuing, composer), composer, 0);
        } else {
            composer.Q();
        }
        o0.q1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartBlock(viewModel, null, null, changed, 15);
        }
    }

    /** Desk mode: the member's payment received, in place of the QR (DeskCard). */
    public static final void DeskPaymentScreen(t.t_2 scope, PaymentViewModel viewModel, JSONObject payment, o0.q_2 composer, int changed) {
        // Forwards every argument to DeskCard unchanged, changed included.
        DeskCard(scope, viewModel, payment, composer, changed);
    }

    /** Where the payment goes: the chosen split, else the server's lines, and what stays due (kind 0). */
    public static final void FundSection(PaymentViewModel viewModel, JSONObject paidFor, String fundLabel, o0.q_2 composer, int changed) {
        // The padding 16, 14, 16, 2 matches ReceiptItem's card. The palette is read at call time
        // for ReceiptSectionContent.
        ComposeViews.BorderedSurface(null, 0L, null, false, 0.0F, new t.j0_2(16, 14, 16, 2), w0.g_2.d(-1632285510,
                new ReceiptSectionContent((Palette) composer.j(ComposeViews.LocalPalette), viewModel.getSplitSelection(),
                        viewModel.getSavedLines(), viewModel, fundLabel, paidFor), composer), composer, 1572864, 31);
    }

    /** The evidence: the notice, its note and the bank credit (AmountLabel, kind 1). */
    public static final void BankSection(PaymentViewModel viewModel, JSONObject paidFor, JSONObject bank, o0.q_2 composer, int changed) {
        // bank goes in as the match argument, and 0 is passed as changed.
        AmountLabel(viewModel, paidFor, bank, composer, 0);
    }

    // The static composable slots take empty content; the placeholders are plain markers.
    static {
        // Chained assignment: every field listed shares one instance built from
        // StaticContentLambda variant 2. thirdContent uses the same variant but is a different
        // object.
        licencesLambda = contentSlot = auxContentSlot = composableContent = contentLambda = trailingContentLambda
                = leadingContent = trailingContent = firstSharedContent = secondSharedContent = FooterContent
                = confirmButton = new w0.b_2(-1, false, new StaticContentLambda(2, (byte) 0));
        // headerContent and confirmContent also point at confirmButton's shared instance.
        headerContent = confirmContent = confirmButton;
        // One plain Object is shared by all five marker fields, so they compare equal only to each
        // other, by identity.
        emptyState = sharedState = sentinel = placeholder = sharedValue = new Object();
    }
}
