/*
 * Suspend block that makes one blocking PendingStore call and returns its result. With kind 0,
 * subject is a member object whose "id" is passed to addEntry together with number and the payload
 * array. With kind 1, subject is text passed through f5.d_2.g0 and handed to queryRange together
 * with number and the payload string. f asks l for a fresh instance bound to the given
 * continuation and runs o on it with k4.k_2.a.
 */
package app.payment;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubmitCoroutine extends q4.i_2 implements w4.p_2 {
    public final int kind;
    public final PendingStore store;
    public final Object subject;
    public final long number;
    public final Object payload;

    public SubmitCoroutine(PendingStore store, Object subject, long number, Object payload, o4.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.store = store;
        this.subject = subject;
        this.number = number;
        this.payload = payload;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        g5.w_2 scope = (g5.w_2) obj;
        o4.c_2 continuation = (o4.c_2) obj2;
        switch (kind) {
            case 0:
                return ((SubmitCoroutine) l(scope, continuation)).o(k4.k_2.a);
            default:
                return ((SubmitCoroutine) l(scope, continuation)).o(k4.k_2.a);
        }
    }

    @Override
    public final o4.c_2 l(Object obj, o4.c_2 continuation) {
        switch (kind) {
            case 0:
                // The per-kind casts happen here, so a mismatched subject or payload fails when
                // the copy is made.
                return new SubmitCoroutine(store, (JSONObject) subject, number, (JSONArray) payload, continuation, 0);
            default:
                return new SubmitCoroutine(store, (String) subject, number, (String) payload, continuation, 1);
        }
    }

    @Override
    public final Object o(Object obj) {
        switch (kind) {
            case 0: {
                a.a_2.T(obj);
                String id = ((JSONObject) subject).optString("id");
                return store.addEntry(id, number, (JSONArray) payload);
            }
            default: {
                a.a_2.T(obj);
                String trimmed = f5.d_2.g0((String) subject).toString();
                return store.queryRange(number, trimmed, (String) payload);
            }
        }
    }
}
