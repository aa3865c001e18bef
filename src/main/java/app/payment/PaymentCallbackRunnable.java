package app.payment;

import com.daldedex.paymatch.PaymentListener;

// Hands a payment to a PaymentListener, in simple or detailed form, only while
// the store is still paired under the same id; listener errors are ignored.
public final class PaymentCallbackRunnable implements Runnable {
    public final String pairingId;
    public final PairingStore store;
    public final PaymentListener listener;
    public final boolean detailed;
    public final String paymentId;
    public final String payer;
    public final String reference;
    public final String note;
    public final long amount;
    public final String fund;
    public final String receipt;
    public final String receivedAt;

    /**
     * note, fund, receipt and receivedAt reach the listener only in detailed mode. recordBankAlert gets
     * only the ids, payer, reference and amount.
     */
    public PaymentCallbackRunnable(PaymentListener paymentListener, String pairingId, PairingStore pairingStore, boolean detailed, String paymentId, String payer, String reference, String note, long amount, String fund, String receipt, String receivedAt) {
        this.listener = paymentListener;
        this.pairingId = pairingId;
        this.store = pairingStore;
        this.detailed = detailed;
        this.paymentId = paymentId;
        this.payer = payer;
        this.reference = reference;
        this.note = note;
        this.amount = amount;
        this.fund = fund;
        this.receipt = receipt;
        this.receivedAt = receivedAt;
    }

    @Override
    public final void run() {
        String note = this.note;
        String fund = this.fund;
        String receipt = this.receipt;
        String receivedAt = this.receivedAt;
        PairingStore store = this.store;
        // The check runs when the task executes, not when it is queued. A payment queued before
        // unpairing, or before re-pairing under a new id, is therefore dropped with no callback.
        if (this.pairingId.equals(store.sessionId()) && store.hasPairings()) {
            PaymentListener paymentListener = this.listener;
            boolean detailed = this.detailed;
            String paymentId = this.paymentId;
            String payer = this.payer;
            String reference = this.reference;
            long amount = this.amount;
            // Only Exception subclasses are swallowed here; an Error thrown by the listener still
            // propagates out of run.
            try {
                if (detailed) {
                    paymentListener.recordPayment(store, this.pairingId, paymentId, payer, reference, note, amount, fund, receipt, receivedAt);
                } else {
                    paymentListener.recordBankAlert(store, this.pairingId, paymentId, payer, reference, amount);
                }
            } catch (Exception ignored) {
            }
        }
    }
}
