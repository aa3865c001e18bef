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
    public static int statusCode(String str) {
        int i;
        if (QUEUED.equals(str)) {
            i = 0;
        } else if (SENT.equals(str)) {
            i = 1;
        } else {
            i = FAILED.equals(str) ? 2 : 3;
        }
        return i;
    }

    /**
     * Only a queued status is replaced. It becomes sent or skipped from str2, otherwise failed,
     * e.g. ("queued", null) gives "failed".
     */
    public static String resolveStatus(String str, String str2) {
        if (!QUEUED.equals(str)) {
            return str;
        }
        if (SENT.equals(str2) || SKIPPED.equals(str2)) {
            return str2;
        }
        return FAILED;
    }
}
