/*
 * Runs one createRecord call against a PendingStore as a q4.i_2 job that carries a pick, its
 * payload and the caller's fund and remember choices.
 */
package app.payment;

import org.json.JSONObject;

public final class PickSuggestionJob extends q4.i_2 implements w4.p_2 {
    public final PendingStore api;
    public final JSONObject pick;
    public final JSONObject payload;
    public final String fundId;
    public final boolean remember;

    public PickSuggestionJob(PendingStore api, JSONObject pick, JSONObject payload, String fundId, boolean remember, o4.c_2 continuation) {
        super(2, continuation);
        this.api = api;
        this.pick = pick;
        this.payload = payload;
        this.fundId = fundId;
        this.remember = remember;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // l copies the job with the given continuation, then o runs on that copy.
        return ((PickSuggestionJob)l((g5.w_2)obj, (o4.c_2)obj2)).o(k4.k_2.a);
    }

    @Override
    public final o4.c_2 l(Object frame, o4.c_2 continuation) {
        // frame is not used; the copy differs from this job only in its continuation.
        return new PickSuggestionJob(api, pick, payload, fundId, remember, continuation);
    }

    @Override
    public final Object o(Object result) {
        a.a_2.T(result);
        // The payload's "id" goes in as the supporter id, and pick is sent as the picked object.
        return api.createRecord(this.payload.optString("id"), this.fundId, this.pick, this.remember);
    }
}
