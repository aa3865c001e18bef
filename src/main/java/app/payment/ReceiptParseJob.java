/*
 * Wraps one call to PendingStore.buildRecord as a job that takes a continuation. f builds a fresh
 * copy through l with the given continuation and runs that copy's o with k4.k_2.a. o reads the id
 * from tx with optString, which gives an empty string when the key is absent, and returns the
 * built record.
 */
package app.payment;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReceiptParseJob extends q4.i_2 implements w4.p_2 {
    public final PendingStore store;
    public final JSONObject tx;
    public final String smsBody;
    public final String rawSender;
    public final String updatedAt;
    public final JSONArray participants;

    public ReceiptParseJob(PendingStore store, JSONObject tx, String smsBody, String rawSender, String updatedAt, JSONArray participants, o4.c_2 continuation) {
        super(2, continuation);
        this.store = store;
        this.tx = tx;
        this.smsBody = smsBody;
        this.rawSender = rawSender;
        this.updatedAt = updatedAt;
        this.participants = participants;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((ReceiptParseJob) l((g5.w_2) scope, (o4.c_2) continuation)).o(k4.k_2.a);
    }

    @Override
    public final o4.c_2 l(Object value, o4.c_2 continuation) {
        String updatedAt = this.updatedAt;
        JSONArray participants = this.participants;
        return new ReceiptParseJob(store, tx, smsBody, rawSender, updatedAt, participants, continuation);
    }

    @Override
    public final Object o(Object result) {
        // a.a_2.T receives the incoming result first; the record is built only after that call
        // returns.
        a.a_2.T(result);
        String id = tx.optString("id");
        String updatedAt = this.updatedAt;
        JSONArray participants = this.participants;
        return store.buildRecord(id, smsBody, rawSender, updatedAt, participants);
    }
}
