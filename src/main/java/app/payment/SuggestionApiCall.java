/*
 * Plays two roles, depending on how it was built. saveToken treats target as a PairingStore and
 * body as a session name. send posts either a confirm request (kind 1, session id in body,
 * readings in target) or, for any other kind, a bank request built from two JSON objects.
 */
package app.payment;

import android.content.SharedPreferences;

import org.json.JSONObject;

public final class SuggestionApiCall implements TokenStore, ApiRequest {
    public final int kind;
    public final Object target;
    public final Object body;

    public SuggestionApiCall(String sessionId, JSONObject readings) {
        kind = 1;
        this.body = sessionId;
        this.target = readings;
    }

    public SuggestionApiCall(int kind, Object target, Object body) {
        this.kind = kind;
        this.target = target;
        this.body = body;
    }

    @Override
    public boolean saveToken(String pairingToken) {
        PairingStore store = (PairingStore) this.target;
        String name = (String) body;
        // Inside PairingStore.LOCK, the token is stored only when the name is paired, the token
        // matches CODE_PATTERN and encrypt returns non-null. The return value is commit's, so a
        // failed write also gives false.
        synchronized (PairingStore.LOCK) {
            if (!store.isPaired(name) || !SummaryParams.CODE_PATTERN.matcher(pairingToken).matches()) {
                return false;
            }
            String enc = CollectScreens.encrypt(pairingToken);
            if (enc == null) return false;
            return ((SharedPreferences) store.prefs).edit()
                    .putString(PairingStore.sessionKey(name, "token"), enc)
                    .commit();
        }
    }

    @Override
    public JSONObject send(ApiClient api) {
        switch (kind) {
            case 1: {
                String sessionId = (String) body;
                JSONObject readings = (JSONObject) target;
                // ApiClient.validateId checks the id before it is put into the path.
                ApiClient.validateId(sessionId);
                return api.request("POST", "/api/paymatch/suggestions/" + sessionId + "/confirm", readings);
            }
            default: {
                JSONObject n = (JSONObject) target;
                JSONObject p = (JSONObject) body;
                // optString yields an empty id when target has no id field.
                String existingId = n.optString("id");
                ApiClient.validateId(existingId);
                return api.request("POST", "/api/paymatch/suggestions/" + existingId + "/bank", CollectScreens.copyNotificationJson(p));
            }
        }
    }
}
