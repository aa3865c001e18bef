/*
 * Watches posted notifications from Google Pay and two messaging apps, filters them against the
 * PairingStore, and passes the title, body and validated metadata to a single-thread executor
 * together with the session id current at posting time. recordPayment and recordBankAlert parse
 * that text. Under PairingStore.LOCK, and only if the session, pairing and reading state still
 * match, they append a deduplicated entry to the outbox, locals or alerts array, each capped at
 * 200 entries. Each successful append schedules a retry sync and broadcasts a change. A
 * screen-state receiver stays registered from onCreate to onDestroy.
 */
package com.daldedex.paymatch;

import android.app.Notification;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.payment.CollectScreens;
import app.payment.NotificationRefreshReceiver;
import app.payment.PairingStore;
import app.payment.ParsedAlert;
import app.payment.ParsedPayment;
import app.payment.PaymentCallbackRunnable;
import app.payment.PaymentNoticeParser;
import app.payment.ReceiptParser;

import java.time.Instant;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentListener extends NotificationListenerService {
    /**
     * One thread runs the tasks in submission order, off the callback thread, so store writes from
     * successive notifications never overlap.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final NotificationRefreshReceiver screenReceiver = new NotificationRefreshReceiver();

    public final void recordBankAlert(PairingStore pairingStore, String session, String packageName, String sender, String text, long postedMs) throws JSONException {
        ParsedAlert alert = ReceiptParser.parseCreditReceipt(packageName, sender, text, pairingStore.allBankSenders());
        // Text the parser does not accept as a credit receipt is dropped without a diagnostic.
        if (alert == null) {
            return;
        }
        // posted_at is the ISO-8601 instant of postedMs; for example, 0 becomes
        // 1970-01-01T00:00:00Z.
        JSONObject entry = new JSONObject().put("key", alert.key).put("package_name", packageName).put("sender", sender).put("text", text).put("posted_at", Instant.ofEpochMilli(postedMs).toString()).put("posted_ms", postedMs).put("paise", alert.paise).put("utr", alert.utr).put("last4", alert.last4);
        boolean added = false;
        synchronized (PairingStore.LOCK) {
            // Every condition is checked again under the lock. The session id captured at posting
            // must still be current, so a logout or re-pairing in between drops the alert, and
            // bank_check must still be on.
            if (session.equals(pairingStore.sessionId()) && pairingStore.hasPairings() && pairingStore.isReading() && ((SharedPreferences) pairingStore.prefs).getBoolean("bank_check", false)) {
                String key = entry.optString("key");
                // A key already seen or already in alerts is skipped. Once alerts holds 200
                // entries, new ones are dropped, and added follows the result of writeJson.
                if (!pairingStore.wasSeen(key) && !PairingStore.containsKey(pairingStore.readArray("alerts"), key)) {
                    JSONArray alerts = pairingStore.readArray("alerts");
                    if (alerts.length() < 200) {
                        alerts.put(entry);
                        added = pairingStore.writeJson(alerts, "alerts");
                    }
                }
            }
        }
        // Scheduling and broadcasting happen after the lock is released, and only when an entry
        // was actually written.
        if (added) {
            SyncJobService.scheduleRetrySync(this);
            CollectScreens.broadcastPaymentsChanged(this);
        }
    }

    public final void recordPayment(PairingStore pairingStore, String session, String packageName, String title, String text, String notificationKey, long postedMs, String channel, String category, String style) throws JSONException {
        ParsedPayment payment = PaymentNoticeParser.parsePaidNotice(packageName, title, text, notificationKey);
        if (payment == null) {
            // Recorded as a not_payment diagnostic so that rejected notices still leave a trace.
            pairingStore.recordDiagnostic(postedMs, channel, category, style, "not_payment");
            return;
        }
        // A null channel, category or style is stored as JSONObject.NULL, so each key is present
        // in every entry.
        JSONObject entry = new JSONObject().put("key", payment.key).put("package_name", packageName).put("title", title).put("text", text).put("posted_at", Instant.ofEpochMilli(postedMs).toString()).put("posted_ms", postedMs).put("channel", channel == null ? JSONObject.NULL : channel).put("category", category == null ? JSONObject.NULL : category).put("style", style == null ? JSONObject.NULL : style);
        boolean added = false;
        // Payments carrying a code go to the outbox; the others are kept as local entries.
        if (payment.code != null) {
            synchronized (PairingStore.LOCK) {
                if (session.equals(pairingStore.sessionId()) && pairingStore.hasPairings() && pairingStore.isReading()) {
                    String key = entry.optString("key");
                    // A key found in either outbox or locals counts as a duplicate, so one payment
                    // never lands in both arrays.
                    if (!pairingStore.wasSeen(key) && !PairingStore.containsKey(pairingStore.readArray("outbox"), key) && !PairingStore.containsKey(pairingStore.readArray("locals"), key)) {
                        JSONArray outbox = pairingStore.readArray("outbox");
                        if (outbox.length() < 200) {
                            outbox.put(entry);
                            added = pairingStore.writeJson(outbox, "outbox");
                        }
                    }
                }
            }
        } else {
            // Uncoded payments also carry payer, paise and note, parsed here.
            entry.put("payer", payment.payer).put("paise", payment.paise).put("note", payment.note);
            synchronized (PairingStore.LOCK) {
                if (session.equals(pairingStore.sessionId()) && pairingStore.hasPairings() && pairingStore.isReading()) {
                    String key = entry.optString("key");
                    if (!pairingStore.wasSeen(key) && !PairingStore.containsKey(pairingStore.readArray("locals"), key) && !PairingStore.containsKey(pairingStore.readArray("outbox"), key)) {
                        JSONArray locals = pairingStore.readArray("locals");
                        if (locals.length() < 200) {
                            locals.put(entry);
                            added = pairingStore.writeJson(locals, "locals");
                        }
                    }
                }
            }
        }
        // duplicate stands for every case where added stayed false: a real duplicate, a changed
        // session, lost pairings, reading turned off, a full array or a failed write.
        pairingStore.recordDiagnostic(postedMs, channel, category, style, !added ? "duplicate" : payment.code != null ? "coded" : "uncoded");
        if (!added) {
            return;
        }
        ((SharedPreferences) pairingStore.prefs).edit().putLong("last_seen", postedMs).apply();
        SyncJobService.scheduleRetrySync(this);
        CollectScreens.broadcastPaymentsChanged(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Screen off, screen on and user-present broadcasts all go to screenReceiver.
        IntentFilter intentFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.USER_PRESENT");
        if (Build.VERSION.SDK_INT >= 33) {
            // API 33 and later take an explicit export flag; returning here keeps the receiver
            // from being registered a second time by the older call below.
            registerReceiver(this.screenReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            return;
        }
        registerReceiver(this.screenReceiver, intentFilter);
    }

    @Override
    public final void onDestroy() {
        try {
            // A failed unregistration is ignored, so teardown continues to the executor shutdown.
            unregisterReceiver(this.screenReceiver);
        } catch (Exception unused) {
        }
        // shutdownNow interrupts the running task and discards queued ones, so notifications still
        // waiting are not recorded.
        this.executor.shutdownNow();
        super.onDestroy();
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification statusBarNotification) {
        Notification notification;
        if (statusBarNotification == null) {
            return;
        }
        String packageName = statusBarNotification.getPackageName();
        // Only the Google Pay package and the Google and Samsung messaging packages go further;
        // every other package returns at once.
        boolean isGooglePay = "com.google.android.apps.nbu.paisa.user".equals(packageName);
        Pattern pattern = ReceiptParser.senderIdPattern;
        boolean isMessaging = true;
        if (!"com.google.android.apps.messaging".equals(packageName) && !"com.samsung.android.messaging".equals(packageName)) {
            isMessaging = false;
        }
        if (isGooglePay || isMessaging) {
            PairingStore pairingStore = new PairingStore(this);
            // Group summary notifications (FLAG_GROUP_SUMMARY) are skipped.
            if (!pairingStore.hasPairings() || !pairingStore.isReading() || ((isMessaging && !((SharedPreferences) pairingStore.prefs).getBoolean("bank_check", false)) || (notification = statusBarNotification.getNotification()) == null || (notification.flags & 512) != 0)) {
                return;
            }
            Bundle bundle = notification.extras;
            if (bundle == null) {
                return;
            }
            CharSequence titleText = bundle.getCharSequence("android.title");
            String title = titleText != null ? titleText.toString() : "";
            // For messaging apps the title must name one of the stored bank senders before the
            // body is read.
            if (isMessaging && !ReceiptParser.isKnownSender(title, pairingStore.allBankSenders())) {
                return;
            }
            // The expanded big text is preferred, falling back to the plain text, and a missing
            // one becomes an empty string.
            CharSequence bodyText = bundle.getCharSequence("android.bigText");
            if (bodyText == null) {
                bodyText = bundle.getCharSequence("android.text");
            }
            String body = bodyText != null ? bodyText.toString() : "";
            // A title over 300 characters or a body over 2000 is dropped without a diagnostic.
            if (title.length() <= 300 && body.length() <= 2000) {
                String channelId = notification.getChannelId();
                Pattern noticePattern = PaymentNoticeParser.NOTICE_PATTERN;
                // Channel, category and template are each kept only if they are 1 to 120
                // characters from the allowed set; anything else becomes null.
                String channel = channelId != null && channelId.matches("[A-Za-z0-9._:$-]{1,120}") ? channelId : null;
                String category = notification.category;
                String validCategory = category != null && category.matches("[A-Za-z0-9._:$-]{1,120}") ? category : null;
                String template = bundle.getString("android.template");
                if (template == null || !template.matches("[A-Za-z0-9._:$-]{1,120}")) {
                    template = null;
                }
                // Keeps only the simple class name of the style, e.g. BigTextStyle.
                String style = template != null ? template.substring(Math.max(template.lastIndexOf('$'), template.lastIndexOf('.')) + 1) : null;
                // The session id is read now, so the later checks under the lock can reject work
                // that was queued before the session changed.
                this.executor.execute(new PaymentCallbackRunnable(this, pairingStore.sessionId(), pairingStore, isGooglePay, packageName, title, body, statusBarNotification.getKey(), statusBarNotification.getPostTime(), channel, validCategory, style));
            }
        }
    }
}
