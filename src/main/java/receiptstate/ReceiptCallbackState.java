package receiptstate;

/**
 * The state SummaryRequestContinuation kind 2 hands to its two ReceiptStateTasks; only cast to,
 * and no caller builds that kind, so it holds nothing.
 */
public class ReceiptCallbackState {}
