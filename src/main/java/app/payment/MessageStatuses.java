package app.payment;

import java.util.regex.Pattern;

public abstract class MessageStatuses {
    static final String QUEUED = "queued";
    static final String SENT = "sent";
    static final String SKIPPED = "skipped";
    static final String FAILED = "failed";
    // Two base64url-alphabet segments joined by a literal dot.
    public static final Pattern TOKEN_PATTERN = Pattern.compile("[A-Za-z0-9_-]{1,1500}\\.[A-Za-z0-9_-]{1,200}");

    /**
     * queued maps to 0, sent to 1, failed to 2, and anything else, including skipped and null, to
     * 3.
     */
    public static int statusCode(String status) {
        int code;
        if (QUEUED.equals(status)) {
            code = 0;
        } else if (SENT.equals(status)) {
            code = 1;
        } else {
            code = FAILED.equals(status) ? 2 : 3;
        }
        return code;
    }

    /**
     * Only a queued status is replaced. It becomes sent or skipped from outcome, otherwise failed,
     * e.g. ("queued", null) gives "failed".
     */
    public static String resolveStatus(String status, String outcome) {
        if (!QUEUED.equals(status)) {
            return status;
        }
        if (SENT.equals(outcome) || SKIPPED.equals(outcome)) {
            return outcome;
        }
        return FAILED;
    }
}
