/*
 * Turns an incoming-credit SMS into a ParsedAlert, or null when any check fails.
 * parseCreditReceipt first checks the messaging app package, the body length, and that the sender
 * normalises to an id found in the allowed collection. It then rejects text that has a failure
 * word or lacks credited, and requires exactly one distinct amount, reference and account number.
 * The amount becomes paise, and the alert id is sms_ plus PaymentNoticeParser.sha256Hex of the
 * sender id, reference and paise, so the same message always yields the same id.
 */
package app.payment;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.Normalizer;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ReceiptParser {
    /**
     * Allows an optional two-letter prefix and a one-letter suffix around a six-character core;
     * for example, AX-ABCDEF-T captures ABCDEF.
     */
    public static final Pattern senderIdPattern = Pattern.compile("^(?:[A-Z]{2}-)?([A-Z0-9]{6})(?:-[A-Z])?$");
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE; any one of these words anywhere in the text rejects the
     * message.
     */
    public static final Pattern failureKeywordPattern = Pattern.compile("\\b(?:otp|one[\\s-]?time\\s+pass(?:word|code)|debit|debited|revers(?:al|ed|e)|refund(?:ed)?|fail(?:ed|ure|s)?|declined|unsuccessful)\\b", 2);
    public static final Pattern creditedPattern = Pattern.compile("\\bcredited\\b", 2);
    /**
     * An amount needs a ₹, INR or Rs marker or a "credited by/with" phrase. It allows at most two
     * decimals and must not run into further digits. It ends on a digit, so a comma after it is
     * punctuation.
     */
    public static final Pattern amountPattern = Pattern.compile("(?:(?:₹|\\bINR\\b|\\bRs\\b\\.?)[ \\t]*|\\bcredited\\s+(?:by|with)\\s+(?:(?:₹|INR|Rs\\.?)[ \\t]*)?)([0-9](?:[0-9,]*[0-9])?(?:\\.[0-9]{1,2})?)(?![0-9])", 2);
    /**
     * The reference must be exactly twelve digits and must not be followed by a thirteenth.
     */
    public static final Pattern referencePattern = Pattern.compile("\\b(?:UTR|RRN|UPI\\s*Ref(?:erence)?|Ref(?:erence)?)(?:\\s*(?:No|Number|ID)\\b\\.?)?\\s*[:#.-]?\\s*([0-9]{12})(?![0-9])", 2);
    /**
     * Captures 3 to 6 digits after an optional mask of X, * or dots; parseCreditReceipt then keeps
     * at most the last four.
     */
    public static final Pattern accountPattern = Pattern.compile("\\b(?:A/?C|Acct|Account)(?:\\s*(?:No|Number)\\b\\.?)?\\s*[:.]?\\s*(?:[Xx*.]+)?\\s*([0-9]{3,6})(?![0-9])", 2);

    /**
     * Compares normalised ids, so prefix, suffix, case and surrounding spaces do not matter. A
     * null sender, a sender that fails to normalise or a null collection gives false, and
     * collection entries that fail to normalise never match.
     */
    public static boolean isKnownSender(String sender, Collection collection) {
        String normalizeSenderId = normalizeSenderId(sender);
        if (normalizeSenderId == null || collection == null) {
            return false;
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (normalizeSenderId.equals(normalizeSenderId((String) it.next()))) {
                return true;
            }
        }
        return false;
    }

    public static String normalizeSenderId(String sender) {
        if (sender == null) {
            return null;
        }
        // NFKC folds full-width and other compatibility characters before matching, and the id is
        // uppercased with Locale.ROOT so the result does not depend on the device locale.
        String trimmed = Normalizer.normalize(sender, Normalizer.Form.NFKC).trim();
        Matcher matcher = senderIdPattern.matcher(trimmed.toUpperCase(Locale.ROOT));
        if (!matcher.matches()) {
            return null;
        }
        String group = matcher.group(1);
        // An all-digit core is rejected, so 123456 gives null while ABC123 is kept.
        if (group.matches(".*[A-Z].*")) {
            return group;
        }
        return null;
    }

    // Returns the first match only when every match is the same value (amounts compared numerically).
    public static String extractUniqueGroup(Pattern pattern, String text, boolean numeric) {
        Set<String> distinctValues = new LinkedHashSet<>();
        String first = null;
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            String group = matcher.group(1);
            if (first == null) {
                first = group;
            }
            // Example: 1,000.50 and 1000.5 both become 1000.5 and count as one value, and 0.00 and
            // 0 both become 0. A group that fails to parse makes the whole result null.
            if (numeric) {
                try {
                    BigDecimal bigDecimal = new BigDecimal(group.replace(",", ""));
                    if (bigDecimal.signum() == 0) {
                        bigDecimal = new BigDecimal(BigInteger.ZERO, 0);
                    } else {
                        bigDecimal = bigDecimal.stripTrailingZeros();
                    }
                    distinctValues.add(bigDecimal.toPlainString());
                } catch (Exception unused) {
                    return null;
                }
            } else {
                distinctValues.add(group);
            }
        }
        // Finding no match gives null, and so do two or more different values.
        if (distinctValues.size() != 1) {
            return null;
        }
        return first;
    }

    public static ParsedAlert parseCreditReceipt(String packageName, String sender, String body, Collection collection) {
        // Only these two messaging packages are accepted; any other package name, including null,
        // returns null.
        if (!"com.google.android.apps.messaging".equals(packageName)) {
            if (!"com.samsung.android.messaging".equals(packageName)) {
                return null;
            }
        }
        // body must be non-null, and bodies over 1000 characters are rejected.
        if (body.length() > 1000 || !isKnownSender(sender, collection)) {
            return null;
        }
        String text = Normalizer.normalize(body, Normalizer.Form.NFKC);
        // Checked on the normalised text, so a single failure word rejects the message even when
        // credited is also present.
        if (failureKeywordPattern.matcher(text).find() || !creditedPattern.matcher(text).find()) {
            return null;
        }
        String amount = extractUniqueGroup(amountPattern, text, true);
        String reference = extractUniqueGroup(referencePattern, text, false);
        String account = extractUniqueGroup(accountPattern, text, false);
        // Amount, reference and account must all be found; if any one is missing, the result is
        // null.
        if (amount != null && reference != null) {
            if (account == null) {
                return null;
            }
            // Accepts plain digits, groups of three such as 12,345,678, or Indian grouping such as
            // 1,23,45,678, each with up to two decimals; 12,34 matches none of these and is
            // rejected.
            if (!amount.matches("(?:[0-9]+|[0-9]{1,3}(?:,[0-9]{3})+|[0-9]{1,2}(?:,[0-9]{2})*,[0-9]{3})(?:\\.[0-9]{1,2})?")) {
                return null;
            }
            try {
                // Example: 1,250.5 loses its comma and becomes 125050 paise. longValueExact throws
                // if the value does not fit in a long, and the catch below then returns null.
                long paise = new BigDecimal(amount.replace(",", "")).movePointRight(2).longValueExact();
                // The allowed range is 1 to 1000000000 paise inclusive, so an amount such as 0.00
                // stops here.
                if (paise <= 0 || paise > 1000000000) {
                    return null;
                }
                String senderId = normalizeSenderId(sender);
                // Keeps the last four digits of the account, or all of them when there are fewer:
                // 123456 gives 3456 and 789 stays 789.
                return new ParsedAlert(paise, reference, account.substring(account.length() - Math.min(4, account.length())), "sms_".concat(PaymentNoticeParser.sha256Hex("sms:" + senderId + ":" + reference + ":" + paise)));
            } catch (Exception unused) {
                return null;
            }
        }
        return null;
    }
}
