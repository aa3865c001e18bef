package app.payment;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A collector's backend: the masjid server for one pairing (PaymatchClient) or the demo
 * (DemoCollector). Records and collections travel as org.json objects.
 */
public interface PendingStore {

    JSONArray listRecords();
    JSONArray listPending();

    JSONObject buildRecord(String suggestionId, String supporterId, String fundId, String anywayOf, JSONArray split);

    JSONObject createRecord(String supporterId, String fundId, JSONObject picked, boolean remember);

    JSONObject poll();
    JSONObject findRecord(String code);
    JSONObject getRecord(String member);

    JSONObject addEntry(String supporterId, long gift, JSONArray split);

    void delete(String key);

    boolean isEmpty();
    void putRecord(JSONObject entry);
    JSONObject getLatest();
    JSONObject getByKey(String key);
    String getSessionId();
    JSONObject getCurrent();
    void removeRecord(String suggestionId);
    JSONArray getAll();
    JSONArray queryRange(long amount, String query, String payer);
}
