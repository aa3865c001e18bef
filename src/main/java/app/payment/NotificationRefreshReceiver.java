/*
 * On a broadcast, reposts each active notification whose tag splits into a pair, either with its
 * suggestion details or with only the id. The target state visible comes from the intent action
 * and Notifier.isScreenHidden. Only notifications whose public visibility matches that state are
 * reposted. Details come from the entry cached in Notifier.activeTags, or else from the
 * PairingStore summary for the tag's first half.
 */
package app.payment;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import org.json.JSONObject;

/// Reposts active payment alerts with or without their details when the screen locks or unlocks.
public final class NotificationRefreshReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        PairingStore store = new PairingStore(context);
        String action = intent.getAction();
        boolean alertsPaused = Notifier.alertsPaused;
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager != null) {
            // ACTION_SCREEN_OFF gives false, ACTION_USER_PRESENT gives true regardless of
            // isScreenHidden, and any other action gives !isScreenHidden(context).
            boolean visible = !(Intent.ACTION_SCREEN_OFF.equals(action)
                    || !Intent.ACTION_USER_PRESENT.equals(action) && Notifier.isScreenHidden(context));
            StatusBarNotification[] active;
            // A null result or any exception leaves an empty array, so the loop does nothing.
            try {
                StatusBarNotification[] notifications = manager.getActiveNotifications();
                active = notifications != null ? notifications : new StatusBarNotification[0];
            } catch (Exception e) {
                active = new StatusBarNotification[0];
            }
            for (StatusBarNotification status : active) {
                String[] pair = CollectScreens.splitPair(status.getTag());
                if (pair == null) continue;
                Notification notification = status.getNotification();
                // Proceeds only when visible equals the public flag; e.g. on screen-off (visible
                // false) a VISIBILITY_PUBLIC notification is skipped and a non-public one is
                // reposted.
                if (visible != (notification.visibility == Notification.VISIBILITY_PUBLIC)) continue;
                try {
                    JSONObject entry = (JSONObject) Notifier.activeTags.get(status.getTag());
                    JSONObject suggestion;
                    // Not visible: the suggestion carries only the id from the tag's second half.
                    // Visible: the cached entry's suggestion is used, or findWaitingEntry searches
                    // the stored summary.
                    if (!visible) {
                        suggestion = new JSONObject().put("id", pair[1]);
                    } else {
                        suggestion = entry != null
                                ? entry.optJSONObject("suggestion")
                                : Notifier.findWaitingEntry(pair[1], store.summaryOf(pair[0]));
                    }
                    // A null suggestion (no cached field, nothing waiting) posts nothing for this
                    // tag.
                    if (suggestion != null) {
                        String masjid;
                        if (entry != null) {
                            masjid = entry.optString("masjid");
                        } else {
                            JSONObject masjidInfo = store.summaryOf(pair[0]).optJSONObject("masjid");
                            masjid = masjidInfo == null ? "" : masjidInfo.optString("name", "");
                        }
                        // The original post time notification.when is kept, and !visible is passed
                        // as the last argument.
                        Notifier.postAlert(context, store.alertKey(), pair[0],
                                masjid, suggestion, notification.when, !visible);
                    }
                } catch (Exception e) { /* skip this tag; keep refreshing the rest */ }
            }
        }
    }
}
