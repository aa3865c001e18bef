/*
 * label selects one of four bodies acting on the record whose id is the pairing object's "id"
 * field. f builds a fresh copy through l bound to the given continuation and runs its o with
 * k4.k_2.a. o reads the id and either fetches the record or, for label 1, removes it; labels 0, 2
 * and 3 all return the getRecord result.
 */
package app.payment;

import org.json.JSONObject;

/** Coroutine body that reads or removes the pending record named by a JSON object's id. */
public final class PairingSuspendLambda extends q4.i_2 implements w4.p_2 {
    public final int label;
    public final PendingStore repository;
    public final JSONObject pairing;

    public PairingSuspendLambda(PendingStore repository, JSONObject pairing, o4.c_2 continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.repository = repository;
        this.pairing = pairing;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        switch (label) {
            case 0 -> { return ((PairingSuspendLambda) l((g5.w_2) scope, (o4.c_2) continuation)).o(k4.k_2.a);
            }
            // Label 1 returns k4.k_2.a from f whatever o returns.
            case 1 -> { PairingSuspendLambda lambda = (PairingSuspendLambda) l((g5.w_2) scope, (o4.c_2) continuation);
            k4.k_2 unit = k4.k_2.a;
            lambda.o(unit);
            return unit;
            }
            case 2 -> { return ((PairingSuspendLambda) l((g5.w_2) scope, (o4.c_2) continuation)).o(k4.k_2.a);
            }
            default -> { return ((PairingSuspendLambda) l((g5.w_2) scope, (o4.c_2) continuation)).o(k4.k_2.a);
            }
        }
    }

    @Override
    public final o4.c_2 l(Object scope, o4.c_2 continuation) {
        switch (label) {
            case 0 -> { return new PairingSuspendLambda(repository, pairing, continuation, 0);
            }
            case 1 -> { return new PairingSuspendLambda(repository, pairing, continuation, 1);
            }
            case 2 -> { return new PairingSuspendLambda(repository, pairing, continuation, 2);
            }
            // Any label other than 0, 1 or 2 is rebuilt as 3, which behaves like 0 and 2.
            default -> { return new PairingSuspendLambda(repository, pairing, continuation, 3);
            }
        }
    }

    @Override
    public final Object o(Object result) {
        switch (label) {
            case 0 -> { a.a_2.T(result);
            // optString gives "" when the object has no "id", and that empty id is passed on
            // unchanged.
            String id = pairing.optString("id");
            return repository.getRecord(id);
            }
            case 1 -> { a.a_2.T(result);
            String id = pairing.optString("id");
            repository.removeRecord(id);
            return k4.k_2.a;
            }
            case 2 -> { a.a_2.T(result);
            String id = pairing.optString("id");
            return repository.getRecord(id);
            }
            default -> { a.a_2.T(result);
            String id = pairing.optString("id");
            return repository.getRecord(id);
            }
        }
    }
}
