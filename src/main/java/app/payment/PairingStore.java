/*
 * Keeps pairings in the "paymatch" SharedPreferences: a "pairings" JSON array of ids, per-pairing
 * fields under "p.<id>.<field>" keys, and shared lists such as "locals", "alerts", "outbox",
 * "seen" and "codes" stored as JSON through CollectScreens.encrypt and decryptToken. Writers that
 * depend on whether a pairing still exists take the static LOCK and check isPaired inside it, so
 * unpair cannot remove an id between check and write. readArray, readObject and pairings return
 * empty results for missing or malformed values. Every preference access casts prefs, so those
 * methods need an instance built from a Context.
 */
package app.payment;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/** Pairing state kept in the "paymatch" shared preferences; JSON values are stored encrypted. */
public final class PairingStore {
    /**
     * Static, so all instances in the process share one monitor; synchronized is reentrant, which
     * lets completeSend call saveEvidence while holding it.
     */
    public static final Object LOCK = new Object();

    /** The "paymatch" preferences, or the view model when built from one. */
    public final Object prefs;

    /** Migrates a single-session store (flat base/token keys) into the
     * per-pairing layout before anything reads the pairings key. */
    public PairingStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("paymatch", Context.MODE_PRIVATE);
        synchronized (LOCK) {
            // Migration runs only when no "pairings" key exists yet and both flat "base" and
            // "token" keys do; otherwise the constructor just opens the file.
            if (((SharedPreferences) prefs).contains("pairings") || !((SharedPreferences) prefs).contains("base")
                || !((SharedPreferences) prefs).contains("token")) return;
            String id = ((SharedPreferences) prefs).getString("session", "");
            // The old "session" id is reused when present, so the active session keeps its id;
            // otherwise a fresh UUID names the single pairing.
            if (id.isEmpty()) id = UUID.randomUUID().toString();
            // A null string value, such as a missing token or summary, makes the editor drop that
            // key rather than store null.
            SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit()
                .putString(sessionKey(id, "base"), ((SharedPreferences) prefs).getString("base", ""))
                .putString(sessionKey(id, "token"), ((SharedPreferences) prefs).getString("token", null))
                .putString(sessionKey(id, "summary"), ((SharedPreferences) prefs).getString("summary", null))
                .putLong(sessionKey(id, "synced"), ((SharedPreferences) prefs).getLong("synced", 0))
                .putString(sessionKey(id, "error"), ((SharedPreferences) prefs).getString("error", ""));
            if (((SharedPreferences) prefs).contains("receipts")) editor.putString(
                sessionKey(id, "receipts"), ((SharedPreferences) prefs).getString("receipts", null));
            if (((SharedPreferences) prefs).contains("evidence")) editor.putString(
                sessionKey(id, "evidence"), ((SharedPreferences) prefs).getString("evidence", null));
            // Copies, the new index and removal of the flat keys go out in one synchronous commit.
            // E.g. session "s1" yields pairings ["s1"], current and session "s1", and keys like
            // p.s1.base.
            editor.putString("pairings", new JSONArray().put(id).toString())
                .putString("current", id).putString("session", id)
                .remove("base").remove("token").remove("summary").remove("synced")
                .remove("error").remove("receipts").remove("evidence").commit();
        }
    }

    /**
     * Only holds the view model; the preference methods would fail their cast on this instance,
     * and CameraScanner reads the view model back out of prefs.
     */
    public PairingStore(PaymentViewModel viewModel) {
        this.prefs = viewModel;
    }

    //region Storage primitives

    /** @return a snapshot of stored pairing ids (may be empty). */
    public ArrayList<String> pairings() {
        // A new list is built on each call, so callers such as unpair may edit it; a corrupt index
        // reads as empty.
        ArrayList<String> ids = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(((SharedPreferences) prefs).getString("pairings", "[]"));
            for (int i = 0; i < array.length(); i++) ids.add(array.optString(i));
        } catch (Exception error) { /* malformed store starts empty */ }
        return ids;
    }

    public JSONArray readArray(String key) {
        // A missing key and text that fails to decrypt or parse both give an empty array, so
        // callers cannot tell them apart.
        String raw = CollectScreens.decryptToken(((SharedPreferences) prefs).getString(key, null));
        try { return raw == null ? new JSONArray() : new JSONArray(raw); }
        catch (Exception error) { return new JSONArray(); }
    }

    public JSONObject readObject(String key) {
        String raw = CollectScreens.decryptToken(((SharedPreferences) prefs).getString(key, null));
        try { return raw == null ? new JSONObject() : new JSONObject(raw); }
        catch (Exception error) { return new JSONObject(); }
    }

    /**
     * False means encryption returned null, leaving the old value in place, or the synchronous
     * commit failed.
     */
    public boolean writeJson(Object value, String key) {
        String wrapped = CollectScreens.encrypt(value.toString());
        return wrapped != null && ((SharedPreferences) prefs).edit().putString(key, wrapped).commit();
    }

    public static String sessionKey(String id, String field) {
        // E.g. sessionKey("s1", "base") is "p.s1.base"; unpair deletes by the same "p.<id>."
        // prefix.
        return "p." + id + "." + field;
    }

    //endregion

    //region Per-pairing access

    public String currentSession() {
        // A "current" id no longer listed falls back to the first pairing, e.g. current "x" with
        // pairings ["a","b"] gives "a"; with no pairings the result is "".
        String id = ((SharedPreferences) prefs).getString("current", "");
        ArrayList<String> ids = pairings();
        if (ids.contains(id)) return id;
        if (ids.isEmpty()) return "";
        return ids.get(0);
    }

    /** @return the active session id, or "" when none is stored. */
    public String sessionId() {
        // Unlike currentSession, the stored value is not checked against the pairings list.
        return ((SharedPreferences) prefs).getString("session", "");
    }

    /** @return the pairing whose masjid has {@code masjidId}, else null. */
    public String sessionForMasjid(String masjidId) {
        if (masjidId == null || masjidId.isEmpty()) return null;
        // Each summary is decrypted in list order and the first masjid id match wins; a summary
        // without masjid compares as "", which cannot match the non-empty argument.
        for (String id : pairings()) {
            JSONObject masjid = summaryOf(id).optJSONObject("masjid");
            if (masjidId.equals(masjid == null ? "" : masjid.optString("id", ""))) return id;
        }
        return null;
    }

    public boolean isPaired(String id) { return id != null && pairings().contains(id); }

    /** @return the current pairing's server base URL, the masjid's web page; "" when none. */
    public String currentMasjidUrl() {
        return ((SharedPreferences) prefs).getString(sessionKey(currentSession(), "base"), "");
    }

    /** @return the pairing's latest decrypted summary JSON (may lack masjid). */
    public JSONObject summaryOf(String id) {
        return readObject(sessionKey(id, "summary"));
    }

    /** Stores a new summary, but only if the pairing still exists. */
    public boolean setSummary(String id, JSONObject summary) {
        // Check and write share the lock, so a summary cannot reappear for an id that unpair has
        // just removed.
        synchronized (LOCK) {
            if (!isPaired(id)) return false;
            String wrapped = CollectScreens.encrypt(summary.toString());
            if (wrapped == null) return false;
            ((SharedPreferences) prefs).edit().putString(sessionKey(id, "summary"), wrapped)
                .putLong(sessionKey(id, "synced"), System.currentTimeMillis())
                .putString(sessionKey(id, "error"), "").apply();
            return true;
        }
    }

    /** @return the non-empty bank sender names in the pairing's masjid summary. */
    public ArrayList<String> bankSendersOf(String id) {
        ArrayList<String> senders = new ArrayList<>();
        JSONObject masjid = summaryOf(id).optJSONObject("masjid");
        JSONArray list = masjid == null ? null : masjid.optJSONArray("bank_senders");
        // Order follows the summary; empty strings are dropped, duplicates within one pairing are
        // kept.
        if (list != null) for (int i = 0; i < list.length(); i++) {
            String sender = list.optString(i, "");
            if (!sender.isEmpty()) senders.add(sender);
        }
        return senders;
    }

    /** Every pairing's bank senders, without duplicates. */
    public ArrayList<String> allBankSenders() {
        // LinkedHashSet removes senders shared by several pairings while keeping first-seen order.
        Set<String> senders = new LinkedHashSet<>();
        for (String id : pairings()) senders.addAll(bankSendersOf(id));
        return new ArrayList<>(senders);
    }

    /** Drops one pairing and all of its keys; the last one drops the vault
     * key too. A nonzero {@code notice} leaves a reason for the dashboard. */
    public void unpair(String id, int notice) {
        synchronized (LOCK) {
            if (!isPaired(id)) return;
            JSONObject masjid = summaryOf(id).optJSONObject("masjid");
            String name = masjid == null ? "" : masjid.optString("name", "");
            // pairings() returns a copy, so removing the id here changes nothing until the editor
            // commits.
            ArrayList<String> remaining = pairings();
            remaining.remove(id);
            SharedPreferences.Editor editor = ((SharedPreferences) prefs).edit();
            // Keys are removed through the editor, not from the getAll map being iterated; the
            // trailing dot in the prefix keeps id "a" from matching keys of "ab".
            for (String key : ((SharedPreferences) prefs).getAll().keySet()) {
                if (key.startsWith("p." + id + ".")) editor.remove(key);
            }
            editor.putString("pairings", new JSONArray(remaining).toString());
            if (notice != 0) editor.putInt("notice", notice).putString("notice_name", name);
            editor.commit();
            if (remaining.isEmpty()) {
                // Last pairing gone: wipe everything except the notice.
                SharedPreferences.Editor cleared = ((SharedPreferences) prefs).edit().clear();
                // SharedPreferences applies clear before the puts of the same editor, so the
                // notice written here survives the wipe.
                if (notice != 0) cleared.putInt("notice", notice).putString("notice_name", name);
                cleared.commit();
                // The vault alias is deleted under CollectScreens.lock; keystore errors are
                // ignored, with preferences already cleared.
                synchronized (CollectScreens.lock) {
                    try {
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load(null);
                        if (keyStore.containsAlias("paymatch_vault_v1")) {
                            keyStore.deleteEntry("paymatch_vault_v1");
                        }
                    } catch (Exception error) {}
                }
            }
        }
    }

    /** Records an error for one pairing; ignored once {@code id} is unpaired. */
    public void setError(String id, String message) {
        synchronized (LOCK) {
            if (isPaired(id)) ((SharedPreferences) prefs).edit().putString(sessionKey(id, "error"), message).apply();
        }
    }

    //endregion

    //region Shared state

    public boolean hasPairings() { return !pairings().isEmpty(); }

    public void setReading(boolean on) { ((SharedPreferences) prefs).edit().putBoolean("reading", on).apply(); }

    /** Stamps the start of a sync run, whether or not it goes on to the server. */
    public void markSyncAttempt(long at) { ((SharedPreferences) prefs).edit().putLong("sync_attempt", at).apply(); }

    public boolean isReading() { return ((SharedPreferences) prefs).getBoolean("reading", false); }

    /** Drops stale entries from the queues, receipts and evidence. */
    public void pruneOld(long now) {
        synchronized (LOCK) {
            // Nothing is pruned without pairings. Age limits passed to CollectScreens.isExpired
            // against posted_ms: locals and outbox 604800000 ms (7 days), alerts 86400000 ms (1
            // day), receipts 2592000000 ms (30 days), evidence 7 days.
            if (!hasPairings()) return;
            writeJson(dropExpired(readArray("locals"), now, 604800000L), "locals");
            writeJson(dropExpired(readArray("alerts"), now, 86400000L), "alerts");
            writeJson(dropExpired(readArray("outbox"), now, 604800000L), "outbox");
            for (String id : pairings()) {
                String key = sessionKey(id, "receipts");
                // Each list is decrypted, filtered and re-encrypted on every pass, even when
                // nothing expired.
                writeJson(dropExpired(readArray(sessionKey(id, "receipts")), now, 2592000000L), key);
                JSONObject allEvidence = readObject(sessionKey(id, "evidence"));
                JSONObject kept = new JSONObject();
                JSONArray ids = allEvidence.names();
                // Evidence maps alert id to fields; entries that are not objects or have expired
                // are left out of the rebuilt map.
                if (ids != null) for (int i = 0; i < ids.length(); i++) {
                    JSONObject fields = allEvidence.optJSONObject(ids.optString(i));
                    if (fields != null && !CollectScreens.isExpired(
                            fields.optLong("posted_ms"), now, 604800000L)) {
                        try { kept.put(ids.optString(i), fields); } catch (Exception error) {}
                    }
                }
                writeJson(kept, sessionKey(id, "evidence"));
            }
        }
    }

    /**
     * Non-object elements are discarded along with expired ones; survivors keep their order.
     */
    public static JSONArray dropExpired(JSONArray array, long now, long maxAge) {
        ArrayList<JSONObject> entries = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.optJSONObject(i);
            if (entry != null) entries.add(entry);
        }
        JSONArray result = new JSONArray();
        ArrayList<JSONObject> kept = new ArrayList<>();
        for (JSONObject entry : entries) {
            if (!CollectScreens.isExpired(entry.optLong("posted_ms"), now, maxAge)) kept.add(entry);
        }
        for (JSONObject entry : kept) result.put(entry);
        return result;
    }

    /** @return whether {@code fingerprint} is among the remembered seen keys. */
    public boolean wasSeen(String fingerprint) {
        JSONArray seen = readArray("seen");
        for (int i = 0; i < seen.length(); i++) {
            if (fingerprint.equals(seen.optString(i))) return true;
        }
        return false;
    }

    public void markSeen(String fingerprint) {
        // Keeps at most the last 999 earlier fingerprints plus the new one, capping the list at
        // 1000: with 1000 stored, copying starts at index 1. Duplicates are kept, and no lock is
        // taken here; the dismiss and send paths call it under LOCK.
        JSONArray previous = readArray("seen");
        JSONArray bounded = new JSONArray();
        for (int i = Math.max(0, previous.length() - 999); i < previous.length(); i++) bounded.put(previous.optString(i));
        bounded.put(fingerprint);
        writeJson(bounded, "seen");
    }

    public String alertKey() {
        synchronized (LOCK) {
            // Check and creation happen under LOCK with a synchronous commit, so concurrent first
            // callers get the same key.
            String key = ((SharedPreferences) prefs).getString("alert_key", "");
            if (key.isEmpty()) {
                key = UUID.randomUUID().toString();
                ((SharedPreferences) prefs).edit().putString("alert_key", key).commit();
            }
            return key;
        }
    }

    /** Keeps the outcome of the last notification check for diagnostics. */
    public void recordDiagnostic(long at, String channel, String category, String style, String result) {
        // Overwrites the single "diagnostic" entry; null channel, category and style become "" and
        // JSON errors are ignored.
        try {
            ((SharedPreferences) prefs).edit().putString("diagnostic",
                new JSONObject()
                    .put("at", at)
                    .put("channel", channel == null ? "" : channel)
                    .put("category", category == null ? "" : category)
                    .put("style", style == null ? "" : style)
                    .put("result", result)
                    .toString()).apply();
        } catch (Exception error) {
        }
    }

    public void dismissLocal(String key) {
        synchronized (LOCK) {
            // Unlike dismissAlert, no session check applies to locals.
            writeJson(withoutKey(readArray("locals"), key), "locals");
            markSeen(key);
        }
    }

    /** Ignored unless {@code id} is the active session. */
    public void dismissAlert(String id, String key) {
        synchronized (LOCK) {
            // Compared against sessionId, not currentSession.
            if (!id.equals(sessionId())) return;
            writeJson(withoutKey(readArray("alerts"), key), "alerts");
            markSeen(key);
        }
    }

    /** Clears a sent outbox entry and keeps the returned alert's evidence for its pairing. */
    public void completeSend(String id, String outboxKey, String alertId, JSONObject alert, JSONObject encodingKeys) {
        synchronized (LOCK) {
            if (!id.equals(sessionId())) return;
            writeJson(withoutKey(readArray("outbox"), outboxKey), "outbox");
            markSeen(outboxKey);
            // The alertId argument is used as the pairing id for saveEvidence and the alert's own
            // "id" as the evidence key, so nothing is stored unless alertId names a pairing.
            if (alertId != null && alert != null && !alert.optString("id").isEmpty()) {
                saveEvidence(alertId, alert.optString("id"), encodingKeys);
            }
        }
    }

    public static JSONArray withoutKey(JSONArray array, String key) {
        JSONArray result = new JSONArray();
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.optJSONObject(i);
            // Every entry with that key is dropped, as are elements that are not objects.
            if (entry != null && !key.equals(entry.optString("key"))) result.put(entry);
        }
        return result;
    }

    /** @return whether any entry of {@code array} has the given key. */
    public static boolean containsKey(JSONArray array, String key) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.optJSONObject(i);
            if (entry != null && key.equals(entry.optString("key"))) return true;
        }
        return false;
    }

    /** Adds one mapping; the whole map starts over once it passes 500 entries. */
    public void putCode(String fingerprintHash, String idHash) {
        synchronized (LOCK) {
            if (fingerprintHash == null || idHash == null) return;
            JSONObject codes = readObject("codes");
            try { codes.put(fingerprintHash, idHash); }
            catch (Exception error) {}
            // The mapping is added before the size check: at 500 entries a new key makes 501 and
            // the whole map is written back empty, new key included; replacing an existing key
            // keeps the size.
            writeJson(codes.length() > 500 ? new JSONObject() : codes, "codes");
        }
    }

    /** Keeps a capture's title, normalized text and post time as evidence for one pairing's alert. */
    public void saveEvidence(String id, String alertId, JSONObject encodingKeys) {
        synchronized (LOCK) {
            if (!isPaired(id)) return;
            JSONObject evidence = readObject(sessionKey(id, "evidence"));
            try {
                evidence.put(alertId, new JSONObject()
                    .put("title", encodingKeys.optString("title"))
                    .put("note", PaymentNoticeParser.normalizeText(encodingKeys.optString("text")))
                    .put("posted_ms", encodingKeys.optLong("posted_ms", System.currentTimeMillis())));
            } catch (Exception error) {}
            writeJson(evidence, sessionKey(id, "evidence"));
        }
    }

    //endregion

    public void setPayAlerts(int mode) { ((SharedPreferences) prefs).edit().putInt("pay_alerts", mode).apply(); }
}
