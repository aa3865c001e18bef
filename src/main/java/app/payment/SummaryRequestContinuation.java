/*
 * Runs one of three suspend bodies chosen by kind: fetching the payment summary, building a
 * pending record from a JSON payment, or launching two receipt-state tasks. invoke is the entry
 * point. It asks create for a fresh copy bound to the given continuation and then runs that copy's
 * invokeSuspend, so the instance holding the captured values is never resumed itself. owner, input
 * and extra carry those values untyped, and create and invokeSuspend cast them back to the types
 * each kind expects.
 */
package app.payment;

import com.daldedex.paymatch.MainActivity;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;

import org.json.JSONObject;

import common.UnitValue;
import coroutineimpl.SuspendBlock;
import coroutines.Continuation;
import functions.Callback2;
import receipts.ReceiptRecord;
import receiptstate.ReceiptCallbackState;
import receiptstate.ReceiptStateTask;
import tasks.CoroutineLaunchers;
import tasks.TaskScope;

public final class SummaryRequestContinuation extends SuspendBlock implements Callback2 {
    public final int kind;
    /**
     * For kinds 0 and 1 this is the captured receiver; for kind 2 it stays null until create
     * stores the launch scope here.
     */
    public Object owner;
    public final Object input;
    public final Object extra;

    public SummaryRequestContinuation(Object owner, Object input, Serializable extra, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Kind 2 constructor; owner is left unset because create fills it from the scope argument.
     */
    public SummaryRequestContinuation(ReceiptRecord record, ReceiptCallbackState state, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.input = record;
        this.extra = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        TaskScope taskScope = (TaskScope) scope;
        Continuation next = (Continuation) continuation;
        return switch (kind) {
            // All three branches do the same work; the Unit argument is the starting resumption
            // value, which throwOnFailure in invokeSuspend accepts.
            case 0 -> ((SummaryRequestContinuation) create(taskScope, next)).invokeSuspend(UnitValue.INSTANCE);
            case 1 -> ((SummaryRequestContinuation) create(taskScope, next)).invokeSuspend(UnitValue.INSTANCE);
            default -> ((SummaryRequestContinuation) create(taskScope, next)).invokeSuspend(UnitValue.INSTANCE);
        };
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return switch (kind) {
            case 0 -> {
                SummaryRequestContinuation continuation2 = new SummaryRequestContinuation((PaymentViewModel) owner, (SummaryParams) input, (AtomicReference) extra, continuation, 0);
                yield continuation2;
            }
            case 1 -> {
                SummaryRequestContinuation continuation2 = new SummaryRequestContinuation((PendingStore) owner, (JSONObject) input, (String) extra, continuation, 1);
                yield continuation2;
            }
            default -> {
                SummaryRequestContinuation created = new SummaryRequestContinuation((ReceiptRecord) input, (ReceiptCallbackState) extra, continuation);
                // Kinds 0 and 1 ignore obj, but kind 2 needs the scope later to launch its tasks,
                // so it is kept as owner.
                created.owner = obj;
                yield created;
            }
        };
    }

    @Override
    public Object invokeSuspend(Object result) {
        return switch (kind) {
            case 0 -> {
                // Rethrows the failure if this body was resumed with one, before any work starts.
                ResultKt.throwOnFailure(result);
                MainActivity activity = ((PaymentViewModel) owner).activity;
                SummaryParams config = (SummaryParams) input;
                String urls = config.origin;
                String requestString = config.code;
                AtomicReference payload = (AtomicReference) extra;
                // Yields whatever the GET on the summary path returns; the result handler is given
                // the shared AtomicReference carried in extra.
                yield new ApiClient(activity, urls, requestString, new PermissionResultHandler(payload)).get("/api/paymatch/summary");
            }
            case 1 -> {
                ResultKt.throwOnFailure(result);
                // optString gives an empty string rather than null when the payment JSON has no
                // id.
                String paymentUuid = ((JSONObject) input).optString("id");
                yield ((PendingStore) owner).buildRecord(paymentUuid, null, null, (String) extra, null);
            }
            default -> {
                ResultKt.throwOnFailure(result);
                TaskScope scope = (TaskScope) owner;
                // Both tasks share the record and state and differ only in their mode argument, 1
                // then 2; only the second launch's result is returned.
                CoroutineLaunchers.launch(scope, null, new ReceiptStateTask((ReceiptRecord) input, (ReceiptCallbackState) extra, null, 1), 1);
                yield CoroutineLaunchers.launch(scope, null, new ReceiptStateTask((ReceiptRecord) input, (ReceiptCallbackState) extra, null, 2), 1);
            }
        };
    }
}
