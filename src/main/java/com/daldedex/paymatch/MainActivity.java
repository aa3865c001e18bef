/*
 * Hosts the payment screens and keeps the shared static state of the payment classes in step with
 * its own lifecycle. onCreate builds the PaymentViewModel, restores the demo flag and tab from
 * saved state, marks receipts still queued for WhatsApp as failed, picks the start screen from the
 * PairingStore and installs a Compose host view. onStart and onStop toggle Notifier.alertsPaused,
 * and onResume and onPause register and unregister the changed receiver, while the screen-off
 * receiver lives from onCreate to onDestroy. A desk TimedSession is parked in onStop and judged in
 * onResume, where it survives only if it comes back within 120 s and is still fresh. Permission
 * requests go through a launcher registered in the constructor, with the pending permission and
 * callback held in fields until a result arrives.
 */
package com.daldedex.paymatch;

import activity.BaseActivity;
import activity.ResultRegistry;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;

import compose.ComposeHostView;

import content.ContentDefaults;

import app.payment.ActivityContent;
import app.payment.CollectScreens;
import app.payment.HomeTab;
import app.payment.MessageStatuses;
import app.payment.Notifier;
import app.payment.PairingStore;
import app.payment.PaymatchClient;
import app.payment.PaymentViewModel;
import app.payment.PendingStore;
import app.payment.PermissionResultHandler;
import app.payment.Screen;
import app.payment.StateReceiver;
import app.payment.TimedSession;
import app.payment.WebReceiptQueue;

import functions.Callback2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScopeKt;

import org.json.JSONArray;
import org.json.JSONObject;

import result.HttpException;
import result.LifecycleContainer;
import result.RequestCodeGenerator;
import result.ResultLauncher;

import runtime.ComposableBlock;

import savedstate.AnimationUtils;

import sequences.LoaderAnimationListener;
import sequences.ServerSession;

public final class MainActivity extends BaseActivity {
    /**
     * Set only while a permission launch is in flight, together with permissionCallback; both are
     * cleared again if the launch throws.
     */
    public String pendingPermission;
    public Callback2 permissionCallback;
    public PaymentViewModel viewModel;
    public final ResultLauncher permissionLauncher;
    /**
     * Guards changedReceiver so that onResume registers it once and onPause unregisters it once,
     * even if the two calls are not strictly paired.
     */
    public boolean receiverRegistered;
    public Boolean savedFlag;
    public Float savedLevel;
    public Integer savedValue;
    public final StateReceiver changedReceiver;
    public final StateReceiver screenOffReceiver;

    public MainActivity() {
        // Registers the launcher used by requestPermission with the activity result registry.
        h0_2 contract = new h0_2(10);
        PermissionResultHandler permissionResultHandler = new PermissionResultHandler(this);
        ResultRegistry registry = this.resultRegistry;
        Map codeToKey = registry.codeToKey;
        LinkedHashMap keyToCode = registry.keyToCode;
        // Each construction takes the next counter value, so two instances get distinct keys such
        // as activity_rq#0 and activity_rq#1 and never share registry entries.
        String key = "activity_rq#" + requestCounter.getAndIncrement();
        LinkedHashMap keyToContainer = registry.keyToContainer;
        androidx.lifecycle.u_2 lifecycle = lifecycleRegistry;
        // Registration is refused once the lifecycle is at STARTED or later; the constructor runs
        // before onCreate, so the check passes here.
        if (lifecycle.c.compareTo(androidx.lifecycle.n_2.STARTED) >= 0) {
            throw new IllegalStateException(("LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.c + ". LifecycleOwners must call register before they are STARTED.").toString());
        }
        // A key with no request code yet takes the first candidate from the sequence that
        // codeToKey does not already hold, and the code is stored both ways so the two maps stay
        // inverse.
        if (((Integer) keyToCode.get(key)) == null) {
            LoaderAnimationListener loaderAnimationListener = new LoaderAnimationListener(0);
            RequestCodeGenerator generator = RequestCodeGenerator.INSTANCE;
            Iterator iterator = SequencesKt.constrainOnce(new ServerSession(generator, loaderAnimationListener, 0)).iterator();
            Number number;
            do {
                if (!iterator.hasNext()) {
                    // Reached only if the candidate sequence runs out before a free code is found.
                    throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                }
                number = (Number) iterator.next();
            } while (codeToKey.containsKey(number.intValue()));
            int requestCode = number.intValue();
            codeToKey.put(requestCode, key);
            keyToCode.put(key, requestCode);
        }
        // The container for this key is reused if one exists; the new observer is passed to its
        // lifecycle and also recorded in its observers list, and the container is stored back
        // under the key.
        LifecycleContainer container = (LifecycleContainer) keyToContainer.get(key);
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        HttpException httpException = new HttpException(registry, key, permissionResultHandler, contract);
        container.lifecycle.a(httpException);
        container.observers.add(httpException);
        keyToContainer.put(key, container);
        // The launcher is bound to the same registry and key, so a launch resolves to the request
        // code assigned above.
        this.permissionLauncher = new ResultLauncher(registry, key, contract);
        this.changedReceiver = new StateReceiver(this, 0);
        this.screenOffReceiver = new StateReceiver(this, 1);
    }

    /**
     * A permission that is already granted (0) calls back at once with (TRUE, FALSE) and launches
     * nothing. Otherwise the permission and callback are kept for the result handler, and a failed
     * launch clears them and calls back with (FALSE, FALSE).
     */
    public final void requestPermission(String permission, Callback2 callback2) {
        if (checkSelfPermission(permission) == 0) {
            callback2.invoke(Boolean.TRUE, Boolean.FALSE);
            return;
        }
        this.pendingPermission = permission;
        this.permissionCallback = callback2;
        try {
            this.permissionLauncher.launch(permission);
        } catch (Exception unused) {
            this.pendingPermission = null;
            this.permissionCallback = null;
            Boolean bool = Boolean.FALSE;
            callback2.invoke(bool, bool);
        }
    }

    /**
     * Throws if called before onCreate has assigned viewModel; every lifecycle method after
     * onCreate relies on it.
     */
    public final PaymentViewModel getModel() {
        PaymentViewModel paymentViewModel = this.viewModel;
        if (paymentViewModel != null) {
            return paymentViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }

    /**
     * Any nonzero lock-task state counts as active; a missing ActivityManager gives false.
     */
    public final boolean isLockTaskActive() {
        Integer lockTaskState;
        ActivityManager activityManager = (ActivityManager) getSystemService(ActivityManager.class);
        if (activityManager != null) {
            lockTaskState = Integer.valueOf(activityManager.getLockTaskModeState());
        } else {
            lockTaskState = null;
        }
        return lockTaskState != null && lockTaskState.intValue() != 0;
    }

    /** True when the active network reaches the internet. */
    public final boolean isOnline() {
        android.net.ConnectivityManager manager = getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return caps != null && caps.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 4101 is handled. The static pending action is taken and cleared before
        // the result is checked, so a cancelled result drops it and it can never run twice. On
        // RESULT_OK (-1), lastSeenMs is stamped with elapsedRealtime before the action runs.
        if (requestCode == 4101) {
            Runnable runnable = CollectScreens.pendingAction;
            CollectScreens.pendingAction = null;
            if (resultCode == -1 && runnable != null) {
                CollectScreens.lastSeenMs = SystemClock.elapsedRealtime();
                runnable.run();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        boolean demo;
        super.onCreate(bundle);
        // Must be assigned before getModel is called on the next line.
        this.viewModel = new PaymentViewModel(this);
        PaymentViewModel model = getModel();
        // Both values come from onSaveInstanceState; a fresh launch has no bundle and gets demo
        // false and tab 0.
        if (bundle != null && bundle.getBoolean("demo")) {
            demo = true;
        } else {
            demo = false;
        }
        int tabIndex = bundle != null ? bundle.getInt("tab") : 0;
        Notifier.cancelAlerts(model.activity, true);
        PairingStore pairingStore = model.store;
        // Receipts still queued for WhatsApp are marked failed, once per process.
        if (!WebReceiptQueue.busy) {
            WebReceiptQueue.busy = true;
            // The whole sweep holds PairingStore.LOCK, so writes made by PaymentListener under the
            // same lock cannot interleave with the read-modify-write below.
            synchronized (PairingStore.LOCK) {
                Iterator it = pairingStore.pairings().iterator();
                while (it.hasNext()) {
                    String pairing = (String) it.next();
                    JSONArray receipts = pairingStore.readArray(PairingStore.sessionKey(pairing, "receipts"));
                    int length = receipts.length();
                    int i = 0;
                    boolean changed = false;
                    // Each receipt whose whatsapp field is "queued" is rewritten. The array is
                    // written back only if something changed, so [queued, sent] becomes [failed,
                    // sent] in a single write, and an array with nothing queued is never
                    // rewritten.
                    while (i < length) {
                        JSONObject receipt = receipts.optJSONObject(i);
                        if (receipt != null && "queued".equals(receipt.optString("whatsapp"))) {
                            try {
                                Pattern pattern = MessageStatuses.TOKEN_PATTERN;
                                receipt.put("whatsapp", "failed");
                                changed = true;
                            } catch (Exception unused) {
                            }
                        }
                        i++;
                    }
                    if (changed) {
                        pairingStore.writeJson(receipts, PairingStore.sessionKey(pairing, "receipts"));
                    }
                }
            }
        }
        // onDestroy clears this only while it still holds this model's listener, so a newer
        // activity's listener is left in place.
        WebReceiptQueue.service = model.queueListener;
        // Demo mode starts collecting and skips the pairing restore. With pairings, the session,
        // dashboard and screen are set from the store, and the screen is Consent until
        // consent_seen is stored. With neither, the model keeps its own initial screen.
        if (demo) {
            model.startCollecting(false);
        } else if (pairingStore.hasPairings()) {
            model.setSession(new PaymatchClient(model.activity, pairingStore.currentSession()));
            model.dashboard.setValue(model.getSession().getCurrent());
            Screen screen;
            if (((SharedPreferences) pairingStore.prefs).getBoolean("consent_seen", false)) {
                screen = Screen.Main;
            } else {
                screen = Screen.Consent;
            }
            model.screen.setValue(screen);
        }
        if (model.getSession() != null) {
            // The tab is restored only when a session exists. coerceIn clamps the saved index into
            // 0..2, so 5 becomes 2 and -1 becomes 0.
            HomeTab homeTab = (HomeTab) HomeTab.entries.get(RangesKt.coerceIn(tabIndex, 0, 2));
            model.tab.setValue(homeTab);
        }
        // Reuses the compose host view already set as content, or installs a new one.
        ActivityContent activityContent = new ActivityContent(this, 0);
        ComposableBlock composableBlock = new ComposableBlock(2017775055, true, activityContent);
        ViewGroup.LayoutParams layoutParams = ContentDefaults.layoutParams;
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView;
        if (childAt instanceof ComposeHostView) {
            existingView = (ComposeHostView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composableBlock);
        } else {
            ComposeHostView composeView = new ComposeHostView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableBlock);
            View decorView = getWindow().getDecorView();
            // The owner tags are set on the decor view only when none is found, and before
            // setContentView, so the new composition can look up its lifecycle, ViewModel store
            // and saved-state owners.
            if (i0_2.c(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (i0_2.d(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (AnimationUtils.findSavedStateRegistryOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, ContentDefaults.layoutParams);
        }
        // Runs after the content is installed, on the intent that started the activity; later
        // intents arrive through onNewIntent.
        model.handleIntent(getIntent());
        // API 33 and later take an explicit export flag, and this receiver is registered as not
        // exported.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(this.screenOffReceiver, new IntentFilter("android.intent.action.SCREEN_OFF"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.screenOffReceiver, new IntentFilter("android.intent.action.SCREEN_OFF"));
        }
    }

    @Override
    public final void onDestroy() {
        // Pairs with the unconditional registration at the end of onCreate.
        unregisterReceiver(this.screenOffReceiver);
        PaymentViewModel model = getModel();
        model.generation++;
        if (WebReceiptQueue.service == model.queueListener) {
            WebReceiptQueue.service = null;
        }
        // Cancelling the model's scope stops its coroutines along with this activity.
        CoroutineScopeKt.cancel(model.scope, null);
        // A result delivered to a newer activity cannot run this one's stale action.
        CollectScreens.pendingAction = null;
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent rather than the
        // launching one.
        setIntent(intent);
        getModel().handleIntent(intent);
    }

    @Override
    public final void onPause() {
        if (this.receiverRegistered) {
            // The flag is cleared with the unregistration, so the next onResume registers again.
            unregisterReceiver(this.changedReceiver);
            this.receiverRegistered = false;
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registration is skipped when the flag says the receiver is already registered, which
        // avoids registering it twice.
        if (!this.receiverRegistered) {
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(this.changedReceiver, new IntentFilter("com.daldedex.paymatch.CHANGED"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(this.changedReceiver, new IntentFilter("com.daldedex.paymatch.CHANGED"));
            }
            this.receiverRegistered = true;
        }
        PaymentViewModel model = getModel();
        PairingStore pairingStore = model.store;
        PendingStore session = model.getSession();
        // Only a PaymatchClient session gets the pairing check, pruning, sync scheduling and
        // suggestion reload; any other session just bumps the refresh counter.
        if (session instanceof PaymatchClient) {
            PaymatchClient paymatchClient = (PaymatchClient) session;
            String pairingId = paymatchClient.pairingId;
            // A masjid that is no longer paired logs out and returns, which skips the desk session
            // and auto-check handling below.
            if (!pairingStore.isPaired(pairingId)) {
                model.logout();
                return;
            } else {
                pairingStore.pruneOld(System.currentTimeMillis());
                model.dashboard.setValue(paymatchClient.getCurrent());
                model.bumpRefreshCounter();
                SyncJobService.schedulePeriodicSync(model.activity);
                // The suggestion reloads when this pairing last synced more than 60 000 ms ago,
                // for example 90 000 ms ago; with no stored value the default of 0 always triggers
                // it.
                if (System.currentTimeMillis() - ((SharedPreferences) pairingStore.prefs).getLong(PairingStore.sessionKey(pairingId, "synced"), 0L) > 60000L) {
                    model.loadSuggestion();
                }
            }
        } else {
            model.bumpRefreshCounter();
        }
        TimedSession timedSession = model.getDeskSession();
        if (timedSession != null) {
            // Captured before pendingId is reset: true only when onStop parked the session
            // (pendingId holds the stop time) and it was not already cancelled.
            boolean resumedInTime = (timedSession.isCancelled || timedSession.pendingId < 0) ? false : true;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (timedSession.pendingId >= 0) {
                // Being away longer than 120 000 ms cancels the session; for example, stopped at 1
                // 000 000 and resumed at 1 150 000 gives 150 000, which cancels it. pendingId
                // returns to -1 either way, unparking the session.
                if (elapsedRealtime - timedSession.pendingId > 120000) {
                    timedSession.isCancelled = true;
                }
                timedSession.pendingId = -1;
            }
            if (!timedSession.isFresh(elapsedRealtime)) {
                timedSession.isCancelled = true;
            }
            // A cancelled session ends and raises deskEnded for the toast below; one that came
            // back in time stays, but its collect step is cancelled.
            if (timedSession.isCancelled) {
                model.endSession(null);
                model.deskEnded = true;
            } else if (resumedInTime) {
                model.cancelCollect();
            }
        }
        // onStop can also raise deskEnded, so the toast appears once on the next resume and the
        // flag is then cleared.
        if (model.deskEnded) {
            model.deskEnded = false;
            model.showToast(model.getString(R.string.desk_ended));
        }
        if (model.autoCheck) {
            model.resumeAutoCheck();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // These are the keys onCreate reads back to restore demo mode and the tab ordinal.
        bundle.putBoolean("demo", getModel().isDemoSession());
        bundle.putInt("tab", getModel().getTab().ordinal());
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Held true from onStart until onStop sets it false again.
        Notifier.alertsPaused = true;
    }

    @Override
    public final void onStop() {
        Notifier.alertsPaused = false;
        PaymentViewModel model = getModel();
        TimedSession timedSession = model.getDeskSession();
        // A session that is confirmed, not parked and still fresh is parked: isConfirmed is
        // cleared and pendingId takes the stop time that onResume measures against. Any other
        // session ends and raises deskEnded. Because isConfirmed is cleared, a second stop without
        // a new confirmation ends the session.
        if (timedSession != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (!timedSession.isCancelled) {
                if (timedSession.isConfirmed && timedSession.pendingId < 0 && timedSession.isFresh(elapsedRealtime)) {
                    timedSession.isConfirmed = false;
                    timedSession.pendingId = elapsedRealtime;
                } else {
                    timedSession.isCancelled = true;
                    model.endSession(null);
                    model.deskEnded = true;
                }
            } else {
                model.endSession(null);
                model.deskEnded = true;
            }
        }
        // The device-lock screen stops this activity, so its pending action stays for the result
        // and is cleared only in onDestroy.
        CollectScreens.lastSeenMs = 0L;
        super.onStop();
    }
}
