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
     * Matches an optional two-letter prefix and dash, a captured six-character core, then an
     * optional dash and one letter. For example, AB-PQRSTU-T yields PQRSTU.
     */
    public static final Pattern senderIdPattern = Pattern.compile("^(?:[A-Z]{2}-)?([A-Z0-9]{6})(?:-[A-Z])?$");
    public static final Pattern failureKeywordPattern = Pattern.compile("\\b(?:otp|one[\\s-]?time\\s+pass(?:word|code)|debit|debited|revers(?:al|ed|e)|refund(?:ed)?|fail(?:ed|ure|s)?|declined|unsuccessful)\\b", 2);
    public static final Pattern creditedPattern = Pattern.compile("\\bcredited\\b", 2);
    /**
     * An amount needs a ₹, INR or Rs marker or a "credited by/with" phrase. It allows at most two
     * decimals and must not run into further digits. It ends on a digit, so a comma after it is
     * punctuation.
     */
    public static final Pattern amountPattern = Pattern.compile("(?:(?:₹|\\bINR\\b|\\bRs\\b\\.?)[ \\t]*|\\bcredited\\s+(?:by|with)\\s+(?:(?:₹|INR|Rs\\.?)[ \\t]*)?)([0-9](?:[0-9,]*[0-9])?(?:\\.[0-9]{1,2})?)(?![0-9])", 2);
    /**
     * References are exactly 12 digits; a 13th digit directly after rejects the match.
     */
    public static final Pattern referencePattern = Pattern.compile("\\b(?:UTR|RRN|UPI\\s*Ref(?:erence)?|Ref(?:erence)?)(?:\\s*(?:No|Number|ID)\\b\\.?)?\\s*[:#.-]?\\s*([0-9]{12})(?![0-9])", 2);
    public static final Pattern accountPattern = Pattern.compile("\\b(?:A/?C|Acct|Account)(?:\\s*(?:No|Number)\\b\\.?)?\\s*[:.]?\\s*(?:[Xx*.]+)?\\s*([0-9]{3,6})(?![0-9])", 2);

    /**
     * Returns false for a null collection or a sender that does not normalize. Entries are
     * normalized the same way, so AB-PQRSTU matches a stored PQRSTU. Entries must be Strings.
     */
    public static boolean isKnownSender(String str, Collection collection) {
        String normalizeSenderId = normalizeSenderId(str);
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

    public static String normalizeSenderId(String str) {
        if (str == null) {
            return null;
        }
        // NFKC folds compatibility characters such as full-width letters before matching.
        // Locale.ROOT keeps upper-casing independent of the device language.
        String trim = Normalizer.normalize(str, Normalizer.Form.NFKC).trim();
        Locale locale = Locale.ROOT;
        Matcher matcher = senderIdPattern.matcher(trim.toUpperCase(locale));
        if (!matcher.matches()) {
            return null;
        }
        String group = matcher.group(1);
        // A core made only of digits, such as 123456, is rejected, so at least one letter is
        // required.
        if (group.matches(".*[A-Z].*")) {
            return group;
        }
        return null;
    }

    // Returns the first match only when every match is the same value (amounts compared numerically).
    public static String extractUniqueGroup(Pattern pattern, String text, boolean numeric) {
        Set<String> linkedHashSet = new LinkedHashSet<>();
        String str = null;
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            String group = matcher.group(1);
            if (str == null) {
                str = group;
            }
            // Numeric matches are compared by value: 1,000.50 and 1000.5 both become 1000.5, and
            // any zero becomes 0.
            if (numeric) {
                try {
                    BigDecimal bigDecimal = new BigDecimal(group.replace(",", ""));
                    if (bigDecimal.signum() == 0) {
                        bigDecimal = new BigDecimal(BigInteger.ZERO, 0);
                    } else {
                        bigDecimal = bigDecimal.stripTrailingZeros();
                    }
                    linkedHashSet.add(bigDecimal.toPlainString());
                } catch (Exception unused) {
                    return null;
                }
            } else {
                linkedHashSet.add(group);
            }
        }
        // No match, or differing values, gives null. The caller gets the first raw text, commas
        // included.
        if (linkedHashSet.size() != 1) {
            return null;
        }
        return str;
    }

    public static ParsedAlert parseCreditReceipt(String str, String str2, String str3, Collection collection) {
        if (!"com.google.android.apps.messaging".equals(str)) {
            if (!"com.samsung.android.messaging".equals(str)) {
                return null;
            }
        }
        // str3 must be non-null, and bodies over 1000 characters are rejected.
        if (str3.length() > 1000 || !isKnownSender(str2, collection)) {
            return null;
        }
        String normalize = Normalizer.normalize(str3, Normalizer.Form.NFKC);
        // Any OTP, debit, reversal, refund or failure wording rejects the message, even if it also
        // says credited.
        if (failureKeywordPattern.matcher(normalize).find() || !creditedPattern.matcher(normalize).find()) {
            return null;
        }
        String extractUniqueGroup = extractUniqueGroup(amountPattern, normalize, true);
        String extractUniqueGroup2 = extractUniqueGroup(referencePattern, normalize, false);
        String extractUniqueGroup3 = extractUniqueGroup(accountPattern, normalize, false);
        // Amount, reference and account must each be present and unique; otherwise the result is
        // null.
        if (extractUniqueGroup != null && extractUniqueGroup2 != null) {
            if (extractUniqueGroup3 == null) {
                return null;
            }
            // Grouping must be plain digits, groups of three, or two-digit groups before a final
            // three. For example, 1,00,000.50 passes and 1,0000 fails.
            if (!extractUniqueGroup.matches("(?:[0-9]+|[0-9]{1,3}(?:,[0-9]{3})+|[0-9]{1,2}(?:,[0-9]{2})*,[0-9]{3})(?:\\.[0-9]{1,2})?")) {
                return null;
            }
            try {
                // The amount is converted to hundredths, so 1,250.5 gives 125050. The accepted
                // range is 1 to 1000000000.
                long longValueExact = new BigDecimal(extractUniqueGroup.replace(",", "")).movePointRight(2).longValueExact();
                if (longValueExact <= 0 || longValueExact > 1000000000) {
                    return null;
                }
                String normalizeSenderId = normalizeSenderId(str2);
                // Keeps only the last four account digits, so 12345 gives 2345. The id hashes
                // sender, reference and amount, so a repeat of the same alert yields the same id.
                return new ParsedAlert(longValueExact, extractUniqueGroup2, extractUniqueGroup3.substring(extractUniqueGroup3.length() - Math.min(4, extractUniqueGroup3.length())), "sms_".concat(PaymentNoticeParser.sha256Hex("sms:" + normalizeSenderId + ":" + extractUniqueGroup2 + ":" + longValueExact)));
            } catch (Exception unused) {
                return null;
            }
        }
        return null;
    }
}
