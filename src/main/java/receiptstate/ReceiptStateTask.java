/*
 * Holds a ReceiptRecord, a ReceiptCallbackState and its kind; the constructor drops the completion
 * argument. f takes a scope and a continuation but reads none of the stored fields, and puts only
 * kind into its exception message.
 */
package receiptstate;

import receipts.ReceiptRecord;

/**
 * The two tasks (kinds 1 and 2) SummaryRequestContinuation kind 2 launches. No caller builds that
 * kind and nothing tells what the tasks do, so running one fails.
 */
public final class ReceiptStateTask implements w4.p_2 {
  public final ReceiptRecord record;
  public final ReceiptCallbackState state;
  public final int kind;

  public ReceiptStateTask(ReceiptRecord record, ReceiptCallbackState state, Object completion, int kind) {
    this.record = record;
    this.state = state;
    this.kind = kind;
  }

  @Override
  public Object f(Object scope, Object continuation) {
    throw new UnsupportedOperationException("receipt state task " + kind);
  }
}
