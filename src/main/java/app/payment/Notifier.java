package app.payment;

import android.Manifest;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.service.notification.StatusBarNotification;

import com.daldedex.paymatch.MainActivity;
import com.daldedex.paymatch.R;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds, posts and cancels the payment alert notifications.
 *
 * <p>Alerts are posted on the {@link #ALERT_CHANNEL} channel with the id {@link #ALERT_ID}, tagged
 * with their pairing and suggestion.
 */
public abstract class Notifier {

    /** The notification channel ID used for payment-related alerts. */
    static final String ALERT_CHANNEL = "payments";

    /** Notification id shared by all alerts; the tag tells them apart. */
    static final int ALERT_ID = 7301;

    /** While set, no new suggested-payment alert is posted. */
    public static volatile boolean alertsPaused;

    /**
     * Posts an alert for a suggested code match with a member, if alerts are enabled, allowed and
     * not paused.
     */
    public static void showSuggestedAlert(Context context, PairingStore store, String masjidId,
            JSONObject suggestion) {
        // A null suggestion posts nothing and never reads the store.
        if (suggestion == null) return;
        SharedPreferences preferences = (SharedPreferences) store.prefs;
        int preference = preferences.getInt("pay_alerts", 0);
        /* 1 turns alerts on; 0 is the default, which is on only below Android 13 (API 33). */
        boolean enabled =
                preference == 1 || (preference == 0 && Build.VERSION.SDK_INT < 33);
        // Any stored value other than 0 or 1 turns alerts off. The system check runs only when the
        // preference allows alerts.
        boolean allowed = enabled && canPostAlerts(context);
        // The volatile flag is read once, so the decision below uses a single value.
        boolean paused = alertsPaused;

        String status = suggestion.optString("status");
        String match = suggestion.optString("match");
        boolean hasMember = suggestion.optJSONObject("member") != null;

        // Only suggestions that are "suggested", matched by "code" and carry a member raise an
        // alert. Every other suggestion is dropped silently.
        if (!enabled
                || !allowed
                || paused
                || !"suggested".equals(status)
                || !"code".equals(match)
                || !hasMember) {
            return;
        }

        String alertKey = store.alertKey();
        JSONObject summary = store.summaryOf(masjidId);
        JSONObject masjid = summary.optJSONObject("masjid");
        // A missing masjid object gives an empty name, which postAlert leaves out of the subtext.
        String masjidName = masjid != null ? masjid.optString("name", "") : "";
        // When the screen is hidden, only the public version is posted, without the amount or
        // member.
        postAlert(
                context,
                alertKey,
                masjidId,
                masjidName,
                suggestion,
                System.currentTimeMillis(),
                isScreenHidden(context));
    }

    /** Basic style for all Pay Match notification builders. */
    public static Notification.Builder buildBaseNotification(
            Context context, PendingIntent intent, long timestamp) {
        // setOnlyAlertOnce keeps a re-post under the same tag and id from sounding or vibrating
        // again.
        return new Notification.Builder(context, ALERT_CHANNEL)
                .setSmallIcon(R.drawable.ic_stat_paymatch)
                .setColor(context.getColor(R.color.brand))
                .setContentIntent(intent)
                .setWhen(timestamp)
                .setShowWhen(true)
                .setOnlyAlertOnce(true)
                .setCategory(Notification.CATEGORY_STATUS);
    }

    /** Cancels a specific notification associated with a payment suggestion. */
    public static void cancelAlert(Context context, String masjidId, String suggestionId) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The tag must be built exactly as in postAlert, or the cancel misses the posted alert.
        String tag = CollectScreens.compositeKey(masjidId, suggestionId);

        // The tag leaves activeTags even when no manager is available.
        activeTags.remove(tag);

        if (manager != null) {
            manager.cancel(tag, ALERT_ID);
        }
    }

    // Alert tags kept by the app; entries are dropped when alerts are cancelled.
    public static final ConcurrentHashMap activeTags = new ConcurrentHashMap<>();

    /** Cancels the posted alerts; with {@code demoOnly}, only those of demo pairings. */
    public static void cancelAlerts(Context context, boolean demoOnly) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The map is emptied before the manager check, so it is cleared even when nothing can be
        // cancelled.
        activeTags.clear();
        if (manager == null) return;

        StatusBarNotification[] active;
        try {
            // A null or failing listing is treated as no active alerts.
            active = manager.getActiveNotifications();
            if (active == null) active = new StatusBarNotification[0];
        } catch (Exception e) {
            active = new StatusBarNotification[0];
        }
        int length = active.length;
        for (int index = 0; index < length; index++) {
            StatusBarNotification notification = active[index];
            String[] pair = CollectScreens.splitPair(notification.getTag());
            // Notifications whose tag splitPair rejects are left alone.
            if (pair == null) continue;
            if (demoOnly) {
                String pairingId = pair[0];
                if (pairingId == null || !pairingId.startsWith("demo-")) continue;
            }
            manager.cancel(notification.getTag(), ALERT_ID);
        }
    }

    /**
     * Returns true if the device is locked or the screen is off, meaning we should show a
     * public notification instead of a rich preview.
     */
    public static boolean isScreenHidden(Context context) {
        KeyguardManager kg = context.getSystemService(KeyguardManager.class);
        PowerManager pm = context.getSystemService(PowerManager.class);
        // A locked keyguard or a non-interactive screen counts as hidden. A missing service never
        // counts as hiding.
        return (kg != null && kg.isKeyguardLocked())
                || (pm != null && !pm.isInteractive());
    }

    /** Creates the PendingIntent for the alert notification (click or confirm action). */
    public static PendingIntent buildAlertIntent(
            Context context, String key, String masjidId, String paymentId, boolean confirm) {
        return PendingIntent.getActivity(
                context,
                0,
                new Intent(context, MainActivity.class)
                        .setAction("com.daldedex.paymatch.ALERT")
                        .setData(
                                Uri.parse(
                                        "paymatch://alert/"
                                                + Uri.encode(masjidId)
                                                + "/"
                                                + Uri.encode(paymentId)
                                                + (confirm
                                                        ? "/confirm"
                                                        : "/open")))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("paymatch.pairing", masjidId)
                        .putExtra("paymatch.suggestion", paymentId)
                        .putExtra("paymatch.confirm", confirm)
                        .putExtra("paymatch.key", key),
                PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Checks if notifications are allowed for both the app and our specifically created
     * notification channel.
     */
    public static boolean canPostAlerts(Context context) {
        NotificationManager mgr = context.getSystemService(NotificationManager.class);
        // A missing manager, or notifications turned off for the app, blocks every alert.
        if (mgr == null || !mgr.areNotificationsEnabled()) return false;

        // Explicit permission check
        if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 the POST_NOTIFICATIONS runtime permission must also be granted.
            if (context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        // A channel that does not exist yet counts as allowed; a disabled one does not.
        NotificationChannel channel = mgr.getNotificationChannel(ALERT_CHANNEL);
        return channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }

    /**
     * Low-level method to post an alert notification.
     */
    public static void postAlert(
            Context context,
            String key,
            String masjidId,
            String masjidName,
            JSONObject suggestion,
            long timestamp,
            boolean lockscreenSafe) {
        NotificationManager mgr = context.getSystemService(NotificationManager.class);
        final String paymentId = suggestion.optString("id");
        // Without a suggestion id there is no tag, so nothing is posted.
        if (mgr == null || paymentId.isEmpty()) return;

        // The channel is created on every post. Creating an existing channel only updates its name
        // and description, so the user's importance setting is kept.
        NotificationChannel channel =
                new NotificationChannel(
                        ALERT_CHANNEL,
                        context.getString(R.string.alert_channel),
                        NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription(context.getString(R.string.alert_channel_about));
        // The channel stays silent and does not vibrate, despite its high importance.
        channel.setSound(null, null);
        channel.enableVibration(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        mgr.createNotificationChannel(channel);

        PendingIntent openIntent =
                buildAlertIntent(context, key, masjidId, paymentId, false);

        // The public version holds only generic text, and it is what the lock screen shows.
        Notification.Builder publicVersion =
                buildBaseNotification(context, openIntent, timestamp)
                        .setContentTitle(context.getString(R.string.alert_public_title))
                        .setContentText(context.getString(R.string.alert_public_text))
                        .setVisibility(Notification.VISIBILITY_PUBLIC);

        final String notificationTag = CollectScreens.compositeKey(masjidId, paymentId);
        try {
            if (lockscreenSafe) {
                // If screen is hidden, post the minimal public version immediately.
                mgr.notify(notificationTag, ALERT_ID, publicVersion.build());
                return;
            }

            JSONObject member = suggestion.optJSONObject("member");
            // Negative amounts are clamped to 0 paise.
            long amount = Math.max(0, CollectScreens.toPaise(suggestion.opt("amount")));
            String allocation = summarizeLines(suggestion, amount);
            if (!allocation.isEmpty()) {
                // An empty allocation stays empty rather than being wrapped in the "toward" text.
                allocation = context.getString(R.string.alert_toward, allocation);
            }

            String paidBy = suggestion.optString("payer_name", "");
            String description = allocation;
            if (!paidBy.isEmpty()) {
              // The payer goes on its own line below the allocation. With no allocation, it stands
              // alone without a leading newline.
              description += (description.isEmpty() ? "" : "\n")
                  + context.getString(R.string.alert_paid_by, paidBy);
            }

            // The collapsed text shows only the allocation. The expanded text adds the payer line.
            Notification.Builder notificationBuilder =
                    buildBaseNotification(context, openIntent, timestamp)
                    .setContentTitle(
                      context.getString(
                        R.string.alert_title,
                        CollectScreens.formatRupees(amount),
                        member != null ? member.optString("name", "") : ""))
                    .setContentText(allocation)
                    .setStyle(new Notification.BigTextStyle().bigText(description))
                    .setVisibility(Notification.VISIBILITY_PRIVATE)
                    .setPublicVersion(publicVersion.build())
                    .addAction(
                      new Notification.Action.Builder(
                        null,
                        context.getString(R.string.alert_confirm),
                        buildAlertIntent(context, key, masjidId, paymentId, true))
                      .build())
                    .addAction(
                      new Notification.Action.Builder(
                        null, context.getString(R.string.alert_open), openIntent)
                      .build());

            if (masjidName != null && !masjidName.isEmpty()) {
              notificationBuilder.setSubText(masjidName);
            }
            Notification notification = notificationBuilder.build();
            // Posting under the same tag and ALERT_ID replaces an earlier alert for the same
            // suggestion.
            mgr.notify(notificationTag, ALERT_ID, notification);
        } catch (Exception ignore) {
            // Failures while building or posting the alert are ignored.
        }
    }

    /**
     * Cleans up stale notifications. An alert is cancelled when its pairing is gone, or when a
     * sync newer than the alert no longer lists its suggestion as waiting. Demo alerts are left
     * alone.
     */
    public static void pruneStaleAlerts(Context context, PairingStore store) {
        NotificationManager mgr = context.getSystemService(NotificationManager.class);
        if (mgr == null) return;
        StatusBarNotification[] active;
        try {
            active = mgr.getActiveNotifications();
            if (active == null) active = new StatusBarNotification[0];
        } catch (Exception e) {
            active = new StatusBarNotification[0];
        }
        int length = active.length;
        for (int index = 0; index < length; index++) {
            StatusBarNotification notification = active[index];
            String[] pair = CollectScreens.splitPair(notification.getTag());
            if (pair == null) continue;
            String pairingId = pair[0];
            // Demo alerts are never pruned here. Only cancelAlerts removes them.
            if (pairingId != null && pairingId.startsWith("demo-")) continue;
            boolean paired = store.isPaired(pair[0]);
            // An alert is fresh while the suggestion is still listed as suggested in the synced
            // summary's waiting list.
            boolean fresh =
                    paired
                            && findWaitingEntry(pair[1], store.summaryOf(pair[0]))
                                    != null;
            // This is the alert's setWhen time. A missing suggestion is kept until a later sync:
            // an alert at 1000 with a sync at 900 stays.
            long when = notification.getNotification().when;
            // An unpaired or never-synced pairing reads as 0.
            long synced =
                    !paired
                            ? 0L
                            : ((SharedPreferences) store.prefs)
                                    .getLong(
                                            PairingStore.sessionKey(pair[0], "synced"),
                                            0L);
            // Check rationale:
            // 1. Remove if the pairing is gone.
            // 2. Remove if the suggestion is no longer waiting and the last sync is newer than the
            //    alert.
            if (!paired || (!fresh && synced > when)) {
                mgr.cancel(notification.getTag(), ALERT_ID);
            }
        }
    }

    /**
     * Converts the JSON allocation lines into a readable summary for the notification text: fund
     * names with their summed amounts, or the "toward" label.
     */
    public static String summarizeLines(JSONObject suggestion, long totalAmount) {
        JSONArray allocations = suggestion.optJSONArray("lines");
        // A missing lines array gives no lines, so the result falls back to the toward label.
        int lineCount = allocations == null ? 0 : allocations.length();
        String[] fundNames = new String[lineCount];
        long[] amounts = new long[lineCount];
        for (int index = 0; index < lineCount; index++) {
            JSONObject line = allocations.optJSONObject(index);
            JSONObject fund = line == null ? null : line.optJSONObject("fund");
            fundNames[index] = fund == null ? "" : fund.optString("name", "");
            // A missing line or fund becomes an empty name with 0 paise, which the grouping skips.
            amounts[index] = line == null ? 0 : CollectScreens.toPaise(line.opt("amount"));
        }
        String label = suggestion.optString("toward", "");
        // The literal text "null" is treated as no label.
        String toward = "null".equals(label) ? "" : label;
        // Group the lines by fund and sum their positive amounts.
        java.util.Map<String, Long> totals = new java.util.LinkedHashMap<>();
        int index = 0;
        while (index < fundNames.length && index < lineCount) {
            // Only named funds with positive amounts count. Repeats add up in first-seen order, so
            // lines of 500 and 300 paise for one fund give 800.
            if (fundNames[index] != null
                    && !fundNames[index].isEmpty()
                    && amounts[index] > 0) {
                Long existing = totals.get(fundNames[index]);
                long sum = existing == null ? 0 : existing;
                totals.put(fundNames[index], sum + amounts[index]);
            }
            ++index;
        }
        // With no counted line, the result is just the toward label, which may be empty.
        if (totals.isEmpty()) return toward == null ? "" : toward;
        // Special case: if only one fund is targeted and it matches the total, prefer the 'toward'
        // label.
        if (totals.size() == 1) {
            java.util.Map.Entry<String, Long> only = totals.entrySet().iterator().next();
            // The Long is unboxed against the long total. For example, a single fund of 1000
            // against a total of 1000 shows the toward label, or the fund name when there is no
            // label.
            if (only.getValue() == totalAmount) {
                return toward == null || toward.isEmpty() ? only.getKey() : toward;
            }
        }
        // Otherwise each fund is shown with its formatted sum, joined by " · ".
        StringBuilder summary = new StringBuilder();
        for (java.util.Map.Entry<String, Long> entry : totals.entrySet()) {
            if (summary.length() > 0) {
                summary.append(" \u00b7 ");
            }
            summary.append(entry.getKey()).append(' ').append(CollectScreens.formatRupees(entry.getValue()));
        }
        return summary.toString();
    }

    /** Searches the locally synced dashboard summary for a specific suggestion object. */
    public static JSONObject findWaitingEntry(String paymentId, JSONObject summary) {
        // A summary without a waiting array finds nothing.
        JSONArray waiting = summary.optJSONArray("waiting");
        int index = 0;
        while (waiting != null && index < waiting.length()) {
            JSONObject paymentEntry = waiting.optJSONObject(index);
            // An entry with no status counts as suggested.
            if (paymentEntry != null
                    && paymentId.equals(paymentEntry.optString("id"))
                    && "suggested".equals(paymentEntry.optString("status", "suggested"))) {
                return paymentEntry;
            }
            ++index;
        }
        return null;
    }
}
