package receipts;

/**
 * The record SummaryRequestContinuation kind 2 hands to its two ReceiptStateTasks; only cast to,
 * and no caller builds that kind, so it holds nothing.
 */
public class ReceiptRecord {}
