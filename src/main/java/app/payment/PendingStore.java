package app.payment;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Record store used by SubmitCoroutine: addEntry for kind 0 and queryRange for kind 1. Records and
 * collections travel as org.json objects.
 */
public interface PendingStore {

    JSONArray listRecords();
    JSONArray listPending();

    JSONObject buildRecord(String text, String paymentId, String qrText, String state, JSONArray message);

    JSONObject createRecord(String mode, String status, JSONObject record, boolean message);

    JSONObject poll();
    JSONObject findRecord(String historyId);
    JSONObject getRecord(String text);

    JSONObject addEntry(String historyId, long orderId, JSONArray entries);

    void delete(String historyId);

    boolean isEmpty();
    void putRecord(JSONObject entry);
    JSONObject getLatest();
    JSONObject getByKey(String historyId);
    String getSessionId();
    JSONObject getCurrent();
    void removeRecord(String historyId);
    JSONArray getAll();
    JSONArray queryRange(long from, String startDate, String endDate);
}
