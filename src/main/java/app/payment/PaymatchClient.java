/*
 * Implements PendingStore by mixing server calls with reads and writes of this pairing's data in
 * PairingStore. Each server call goes through an ApiClient built fresh by createApi. The networked
 * methods share one shape: build the path or JSON body, raise a local 401 when unpaired, call the
 * server, then run the revocation steps on a server 401 before rethrowing. getCurrent, getByKey,
 * listPending, listRecords, delete and putRecord only touch the store. Checked exceptions leave
 * through rethrow, so the interface methods need no throws clauses.
 */
package app.payment;

import android.content.Context;
import android.content.SharedPreferences;

import com.daldedex.paymatch.R;
import com.daldedex.paymatch.SyncJobService;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Remote calls for one pairing id. Each call first requires it to be paired. A 401 from the
 * server marks the pairing status 1, cancels the sync job when no session is left, and reports the
 * revocation before the error is rethrown.
 */
public final class PaymatchClient
implements PendingStore {
    /**
     * Application context, so holding it here does not keep an Activity alive.
     */
    public final Context appContext;
    public final String pairingId;
    /**
     * Built from the passed context in the constructor; every call reads pairing state from it at
     * that moment instead of caching it.
     */
    public final PairingStore store;

    public PaymatchClient(Context context, String pairingId) {
        this.appContext = context.getApplicationContext();
        this.store = new PairingStore(context);
        this.pairingId = pairingId;
    }

    /**
     * Reads the base URL and token for pairingId under PairingStore.LOCK, so both come from the
     * same stored session. A missing base URL stays "", and a null result from decryptToken
     * becomes "". Every networked method calls this per request, so a token stored after
     * construction is used on the next call.
     */
    public static ApiClient createApi(Context context, PairingStore pairingStore, String pairingId) {
        String baseUrl;
        String token;
        synchronized (PairingStore.LOCK) {
            baseUrl = ((SharedPreferences) pairingStore.prefs).getString(PairingStore.sessionKey(pairingId, "base"), "");
            token = CollectScreens.decryptToken(((SharedPreferences) pairingStore.prefs).getString(PairingStore.sessionKey(pairingId, "token"), null));
            if (token == null) {
                token = "";
            }
        }
        return new ApiClient(context, baseUrl, token, new SuggestionApiCall(0, pairingStore, pairingId));
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged. At
        // each call site T is inferred as RuntimeException, which is why callers can write throw
        // rethrow(...) without a throws clause.
        throw (T) throwable;
    }

    @Override
    public final JSONObject getRecord(String member) {
        try {
            ApiClient.validateId(member);
            String path = "/api/paymatch/dues?member=".concat(member);
            PairingStore pairingStore = this.store;
            String pairingId = this.pairingId;
            boolean paired = pairingStore.isPaired(pairingId);
            Context appContext = this.appContext;
            // This 401 is thrown outside the inner try, so an unpaired session is reported without
            // unpairing, cancelling jobs or calling onRevoked.
            if (!paired) {
                throw new ApiErrorException(401, appContext.getString(R.string.api_revoked), null);
            }
            try {
                // Lets the checked ApiErrorException be caught below.
                if (false) {
                    throw (ApiErrorException) null;
                }
                return PaymatchClient.createApi(appContext, pairingStore, pairingId).get(path);
            }
            catch (ApiErrorException apiErrorException) {
                // Only status 401 triggers the revocation steps; every other ApiErrorException is
                // rethrown untouched.
                if (apiErrorException.code == 401) {
                    pairingStore.unpair(pairingId, 1);
                    if (!pairingStore.hasPairings()) {
                        SyncJobService.cancelJobs(appContext);
                    }
                    CollectScreens.onRevoked(appContext);
                }
                throw apiErrorException;
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final JSONObject addEntry(String supporterId, long gift, JSONArray split) {
        try {
            JSONObject body = new JSONObject();
            try {
                // The amount is sent divided by 100 as a decimal; e.g. gift 12345 becomes 123.45.
                body.put("supporter_id", (Object)supporterId).put("amount", gift / 100.0);
                // A null split leaves the key out of the body instead of sending JSON null.
                if (split != null) {
                    body.put("split", (Object)split);
                }
            }
            catch (Exception exception) {
                // Any exception while building the body becomes an IOException that carries only
                // its message.
                throw new IOException(exception.getMessage());
            }
            PairingStore pairingStore = this.store;
            String pairingId = this.pairingId;
            boolean paired = pairingStore.isPaired(pairingId);
            Context appContext = this.appContext;
            if (!paired) {
                throw new ApiErrorException(401, appContext.getString(R.string.api_revoked), null);
            }
            try {
                if (false) {
                    throw (ApiErrorException) null;
                }
                // Posts to pay-qr; an unpaired session and a server 401 are handled as in
                // getRecord.
                return PaymatchClient.createApi(appContext, pairingStore, pairingId).request("POST", "/api/paymatch/pay-qr", body);
            }
            catch (ApiErrorException apiErrorException) {
                if (apiErrorException.code == 401) {
                    pairingStore.unpair(pairingId, 1);
                    if (!pairingStore.hasPairings()) {
                        SyncJobService.cancelJobs(appContext);
                    }
                    CollectScreens.onRevoked(appContext);
                }
                throw apiErrorException;
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void delete(String key) {
        // Only the local entry is dismissed; no request is sent.
        this.store.dismissLocal(key);
    }

    @Override
    public final JSONObject findRecord(String code) {
        try {
            // Accepts exactly eight characters taken from the digits 2 to 9 and upper-case letters
            // other than I, O and U. For example "AB23CD45" passes, while "ab23cd45" and
            // "AB10CD45" fail. Anything else gets a local 404 before pairing is checked or any
            // request is made.
            if (!code.matches("[2-9A-HJ-NP-TV-Z]{8}")) {
                throw new ApiErrorException(404, this.appContext.getString(R.string.api_missing), null);
            }
            // Action code 0 with the code as its argument; removeRecord uses the same request type
            // with code 1.
            return (JSONObject) callApi(new ActionRequest(code, 0));
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Shared path for requests packaged as ApiRequest: send receives a freshly built ApiClient,
     * and its result is returned as Object, so each caller casts it to the type it expects.
     */
    public final Object callApi(ApiRequest apiRequest) {
        try {
            PairingStore pairingStore = this.store;
            String pairingId = this.pairingId;
            boolean paired = pairingStore.isPaired(pairingId);
            Context appContext = this.appContext;
            if (!paired) {
                throw new ApiErrorException(401, appContext.getString(R.string.api_revoked), null);
            }
            try {
                if (false) {
                    throw (ApiErrorException) null;
                }
                return apiRequest.send(PaymatchClient.createApi(appContext, pairingStore, pairingId));
            }
            catch (ApiErrorException apiErrorException) {
                if (apiErrorException.code == 401) {
                    pairingStore.unpair(pairingId, 1);
                    if (!pairingStore.hasPairings()) {
                        SyncJobService.cancelJobs(appContext);
                    }
                    CollectScreens.onRevoked(appContext);
                }
                throw apiErrorException;
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final JSONArray getAll() {
        try {
            PairingStore pairingStore = this.store;
            String pairingId = this.pairingId;
            boolean paired = pairingStore.isPaired(pairingId);
            Context appContext = this.appContext;
            if (!paired) {
                throw new ApiErrorException(401, appContext.getString(R.string.api_revoked), null);
            }
            JSONObject response;
            try {
                if (false) {
                    throw (ApiErrorException) null;
                }
                response = PaymatchClient.createApi(appContext, pairingStore, pairingId).get("/api/paymatch/funds");
            }
            catch (ApiErrorException apiErrorException) {
                if (apiErrorException.code == 401) {
                    pairingStore.unpair(pairingId, 1);
                    if (!pairingStore.hasPairings()) {
                        SyncJobService.cancelJobs(appContext);
                    }
                    CollectScreens.onRevoked(appContext);
                }
                throw apiErrorException;
            }
            // A response without a "funds" array yields an empty array, never null.
            JSONArray funds = response.optJSONArray("funds");
            return funds == null ? new JSONArray() : funds;
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final JSONObject getByKey(String key) {
        // Reads this pairing's whole evidence object and picks one entry; a missing key gives null
        // from optJSONObject.
        return this.store.readObject(PairingStore.sessionKey(this.pairingId, "evidence")).optJSONObject(key);
    }

    @Override
    public final JSONObject getCurrent() {
        // Returns the stored summary without contacting the server.
        return this.store.summaryOf(this.pairingId);
    }

    @Override
    public final JSONObject getLatest() {
        try {
            Context appContext = this.appContext;
            // The sync runs before the checks, so the error string and summary below are read
            // after it.
            CollectScreens.syncSummaries(appContext);
            PairingStore pairingStore = this.store;
            String pairingId = this.pairingId;
            if (!pairingStore.isPaired(pairingId)) {
                throw new ApiErrorException(401, appContext.getString(R.string.api_revoked), null);
            }
            String error = ((SharedPreferences) pairingStore.prefs).getString(PairingStore.sessionKey(pairingId, "error"), "");
            // A non-empty stored error for this pairing is raised as an IOException with that text
            // instead of returning the summary.
            if (!error.isEmpty()) {
                throw new IOException(error);
            }
            return pairingStore.summaryOf(pairingId);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final String getSessionId() {
        return this.pairingId;
    }

    @Override
    public final boolean isEmpty() {
        // Always false, whatever the store holds.
        return false;
    }

    @Override
    public final JSONArray listPending() {
        // Receipts are kept per pairing under the same key that putRecord writes.
        return this.store.readArray(PairingStore.sessionKey(this.pairingId, "receipts"));
    }

    @Override
    public final JSONArray listRecords() {
        // "locals" is not passed through sessionKey, so every pairing id gets the same list.
        return this.store.readArray("locals");
    }

    @Override
    public final JSONArray queryRange(final long amount, final String query, final String payer) {
        try {
            String text = query;
            if (query == null) {
                text = "";
            }
            // Example: amount 0, query "ra vi" and payer "" give "/api/paymatch/members?q=ra+vi".
            // A positive amount adds "&amount=" with toDecimalString's text, and a non-empty payer
            // adds an encoded "&payer=". A null query is sent as an empty q.
            String path = "/api/paymatch/members?q=" + URLEncoder.encode(text, "UTF-8") + (amount > 0L ? "&amount=" + CollectScreens.toDecimalString(amount) : "") + (payer.isEmpty() ? "" : "&payer=" + URLEncoder.encode(payer, "UTF-8"));
            PairingStore pairingStore = this.store;
            String pairingId = this.pairingId;
            boolean paired = pairingStore.isPaired(pairingId);
            Context appContext = this.appContext;
            if (!paired) {
                throw new ApiErrorException(401, appContext.getString(R.string.api_revoked), null);
            }
            JSONObject response;
            try {
                if (false) {
                    throw (ApiErrorException) null;
                }
                response = PaymatchClient.createApi(appContext, pairingStore, pairingId).get(path);
            }
            catch (ApiErrorException apiErrorException) {
                if (apiErrorException.code == 401) {
                    pairingStore.unpair(pairingId, 1);
                    if (!pairingStore.hasPairings()) {
                        SyncJobService.cancelJobs(appContext);
                    }
                    CollectScreens.onRevoked(appContext);
                }
                throw apiErrorException;
            }
            JSONArray members = response.optJSONArray("members");
            // A response without "members" yields an empty array.
            return members == null ? new JSONArray() : members;
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void removeRecord(String suggestionId) {
        this.callApi(new ActionRequest(suggestionId, 1));
    }

    @Override
    public final JSONObject buildRecord(final String suggestionId, final String supporterId, final String fundId, final String anywayOf, final JSONArray split) {
        try {
            JSONObject body = new JSONObject();
            try {
                // Each null argument is left out of the body, while send_whatsapp is always true.
                if (supporterId != null) {
                    body.put("supporter_id", supporterId);
                }
                if (fundId != null) {
                    body.put("fund_id", fundId);
                }
                if (anywayOf != null) {
                    body.put("anyway_of", anywayOf);
                }
                if (split != null) {
                    body.put("split", split);
                }
                body.put("send_whatsapp", true);
            }
            catch (Exception exception) {
                throw new IOException(exception.getMessage());
            }
            // Sent through callApi, so the same pairing check and 401 steps apply.
            return (JSONObject)this.callApi(new SuggestionApiCall(suggestionId, body));
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final JSONObject poll() {
        try {
            PairingStore pairingStore = this.store;
            // While the outbox holds any entry, the server is not asked for a summary; getLatest
            // syncs and returns the stored one instead.
            if (pairingStore.readArray("outbox").length() > 0) {
                return this.getLatest();
            }
            String pairingId = this.pairingId;
            boolean paired = pairingStore.isPaired(pairingId);
            Context appContext = this.appContext;
            if (!paired) {
                throw new ApiErrorException(401, appContext.getString(R.string.api_revoked), null);
            }
            JSONObject summary;
            try {
                if (false) {
                    throw (ApiErrorException) null;
                }
                summary = PaymatchClient.createApi(appContext, pairingStore, pairingId).get("/api/paymatch/summary");
            }
            catch (ApiErrorException apiErrorException) {
                if (apiErrorException.code == 401) {
                    pairingStore.unpair(pairingId, 1);
                    if (!pairingStore.hasPairings()) {
                        SyncJobService.cancelJobs(appContext);
                    }
                    CollectScreens.onRevoked(appContext);
                }
                throw apiErrorException;
            }
            // A false result from setSummary is raised as a local 401, without the revocation
            // steps.
            if (!pairingStore.setSummary(pairingId, summary)) {
                throw new ApiErrorException(401, appContext.getString(R.string.api_revoked), null);
            }
            // Runs only after the new summary has been stored.
            Notifier.pruneStaleAlerts(appContext, pairingStore);
            // Returns the summary as read back from the store, not the raw response.
            return pairingStore.summaryOf(pairingId);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void putRecord(JSONObject receipt) {
        PairingStore pairingStore = this.store;
        String pairingId = this.pairingId;
        // The lock spans the pairing check, the read and the write, so two concurrent calls cannot
        // both read the same old list and lose one receipt.
        synchronized (PairingStore.LOCK) {
            if (!pairingStore.isPaired(pairingId)) {
                // For an unpaired session the receipt is dropped without any error.
                return;
            }
            JSONArray stored = pairingStore.readArray(PairingStore.sessionKey(pairingId, "receipts"));
            JSONArray receipts = new JSONArray();
            receipts.put(receipt);
            // Newest first, capped at 100: with 100 stored receipts, the new one plus the first 99
            // are kept and the last stored one is dropped.
            for (int i = 0; i < stored.length() && receipts.length() < 100; ++i) {
                receipts.put(stored.opt(i));
            }
            pairingStore.writeJson(receipts, PairingStore.sessionKey(pairingId, "receipts"));
        }
    }

    @Override
    public final JSONObject createRecord(final String supporterId, final String fundId, final JSONObject picked, final boolean remember) {
        try {
            JSONObject body = new JSONObject();
            try {
                // Fields missing from picked are sent as empty strings, since optString returns ""
                // for absent keys.
                body.put("key", picked.optString("key")).put("package_name", picked.optString("package_name")).put("title", picked.optString("title")).put("text", picked.optString("text")).put("posted_at", picked.optString("posted_at")).put("supporter_id", supporterId).put("remember", remember);
                if (fundId != null) {
                    body.put("fund_id", fundId);
                }
            }
            catch (Exception exception) {
                throw new IOException(exception.getMessage());
            }
            PairingStore pairingStore = this.store;
            String pairingId = this.pairingId;
            boolean paired = pairingStore.isPaired(pairingId);
            Context appContext = this.appContext;
            if (!paired) {
                throw new ApiErrorException(401, appContext.getString(R.string.api_revoked), null);
            }
            JSONObject response;
            try {
                if (false) {
                    throw (ApiErrorException) null;
                }
                response = PaymatchClient.createApi(appContext, pairingStore, pairingId).request("POST", "/api/paymatch/picked", body);
            }
            catch (ApiErrorException apiErrorException) {
                if (apiErrorException.code == 401) {
                    pairingStore.unpair(pairingId, 1);
                    if (!pairingStore.hasPairings()) {
                        SyncJobService.cancelJobs(appContext);
                    }
                    CollectScreens.onRevoked(appContext);
                }
                throw apiErrorException;
            }
            JSONObject suggestion = response.optJSONObject("suggestion");
            // A response without "suggestion" is reported with the api_unreadable message.
            if (suggestion == null) {
                throw new IOException(appContext.getString(R.string.api_unreadable));
            }
            // The evidence is saved and the local entry dismissed before the bank step, so both
            // stay done even when that step fails.
            pairingStore.saveEvidence(pairingId, suggestion.optString("id"), picked);
            pairingStore.dismissLocal(picked.optString("key"));
            JSONObject bank = picked.optJSONObject("bank");
            if (bank != null) {
                try {
                    if (false) {
                        throw (ApiErrorException) null;
                    }
                    // A second request with code 2 carries the new suggestion and the bank object;
                    // a "suggestion" in its reply replaces the first one.
                    JSONObject updated = ((JSONObject)this.callApi((ApiRequest)new SuggestionApiCall(2, suggestion, bank))).optJSONObject("suggestion");
                    if (updated != null) {
                        return updated;
                    }
                }
                catch (ApiErrorException apiErrorException) {
                    // A 401 still propagates after callApi has already run the revocation steps;
                    // any other ApiErrorException falls through, and the first suggestion is
                    // returned.
                    if (apiErrorException.code == 401) {
                        throw apiErrorException;
                    }
                }
                // Other failures keep the suggestion returned above.
                catch (IOException iOException) {}
            }
            return suggestion;
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

}
