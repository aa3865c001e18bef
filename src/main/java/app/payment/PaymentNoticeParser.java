/*
 * Turns one notification's package, title, body and posted key into a ParsedPayment, or null when
 * any check fails. parsePaidNotice filters by package and length, NFKC-normalizes and matches the
 * title, validates the amount a second time and converts it to hundredths of a rupee. It then
 * builds the id with sha256Hex over the inputs and takes a fund id from the normalized body
 * through extractFundId. All members are static and hold no state beyond the compiled patterns.
 */
package app.payment;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Normalizer;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parser for Google Pay (Paisa) "... paid you ₹..." notices. Non-matches return null.
 */
public abstract class PaymentNoticeParser {
    /**
     * The whole trimmed title must match: 1 to 120 characters of sender, then the fixed phrase and
     * an amount of digits and commas with exactly two decimals, as in Some Shop paid you
     * ₹1,250.50.
     */
    public static final Pattern NOTICE_PATTERN =
            Pattern.compile("^(.{1,120}) paid you ₹([0-9][0-9,]*\\.[0-9]{2})$", Pattern.CASE_INSENSITIVE);
    // Used to require exactly one " paid you " in the title.
    public static final Pattern PAID_YOU_PATTERN =
            Pattern.compile(" paid you ", Pattern.CASE_INSENSITIVE);
    /**
     * Captures the 8 characters after IBM, drawn from 2-9 and capital letters other than I, O and
     * U; the lookarounds reject a match that has a letter or digit directly before or after it.
     */
    public static final Pattern IBM_ID_PATTERN =
            Pattern.compile("(?<![A-Za-z0-9])IBM([2-9A-HJ-NP-TV-Z]{8})(?![A-Za-z0-9])");

    /** Returns null unless this is a strict Paisa incoming-payment notice. */
    public static ParsedPayment parsePaidNotice(
            String packageName, String title, String body, String postedKey) {
        if (!"com.google.android.apps.nbu.paisa.user".equals(packageName) || title == null) {
            return null;
        }
        // Lengths are capped before any normalization or regex work is done.
        if (title.length() > 300 || body != null && body.length() > 2000) {
            return null;
        }
        String normalizedTitle = Normalizer.normalize(title, Normalizer.Form.NFKC).trim();
        Matcher matcher = NOTICE_PATTERN.matcher(normalizedTitle);
        // Splitting with limit -1 keeps empty ends, so two parts means exactly one phrase: A paid
        // you B paid you ₹5.00 matches the greedy pattern but splits into three parts and is
        // rejected.
        if (!matcher.matches() || PAID_YOU_PATTERN.split(normalizedTitle, -1).length != 2) {
            return null;
        }

        String amount = matcher.group(2);
        // Commas must form plain or Indian grouping: 1,250.50 and 1,00,000.00 pass, while
        // 1,0000.00 fails.
        if (!amount.matches(
                "(?:[0-9]+|[0-9]{1,3}(?:,[0-9]{3})+|[0-9]{1,2}(?:,[0-9]{2})*,[0-9]{3})(?:\\.[0-9]{1,2})?")
        ) {
            return null;
        }
        String senderName = matcher.group(1).trim();
        if (senderName.isEmpty()) {
            return null;
        }
        // Any ISO control character in the sender rejects the notice.
        for (int i = 0; i < senderName.length(); i++) {
            if (Character.isISOControl(senderName.charAt(i))) return null;
        }
        String note = normalizeText(body);
        try {
            BigDecimal rupees = new BigDecimal(amount.replace(",", ""));
            // longValueExact loses nothing because the amount has two decimals, so 1,250.50
            // becomes 125050; zero and anything above 1,000,000,000 hundredths are rejected.
            long cents = rupees.movePointRight(2).longValueExact();
            if (cents <= 0 || cents > 1_000_000_000L) return null;
            // Digest covers the posted key as well as the visible notice contents.
            String digest = sha256Hex(
                    packageName
                            + ":paid:"
                            + (postedKey == null ? "" : postedKey)
                            + ":"
                            + normalizedTitle
                            + ":"
                            + note);
            // The id is gpay_ plus 64 hex characters, so the same inputs always give the same id.
            return new ParsedPayment(cents, senderName, note, extractFundId(note), "gpay_" + digest);
        } catch (Exception ignored) {
            return null;
        }
    }

    /** Returns the id when the note holds exactly one IBM code, else null. */
    public static String extractFundId(String note) {
        if (note == null) return null;
        Set<String> ids = new LinkedHashSet<>();
        Matcher matcher = IBM_ID_PATTERN.matcher(note);
        while (matcher.find()) ids.add(matcher.group(1));
        return ids.size() == 1 ? ids.iterator().next() : null;
    }

    public static String sha256Hex(String value) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = digest.digest(value.getBytes(StandardCharsets.UTF_8));
        StringBuilder out = new StringBuilder();
        // Masking with 0xff keeps negative bytes from sign-extending, so each of the 32 digest
        // bytes becomes exactly two lowercase hex digits.
        for (byte b : bytes) out.append(String.format(Locale.ROOT, "%02x", b & 0xff));
        return out.toString();
    }

    public static String normalizeText(String value) {
        if (value == null) return "";
        // Null becomes the empty string, so the digest and extractFundId always receive a non-null
        // note.
        return Normalizer.normalize(value, Normalizer.Form.NFKC).replace('+', ' ').trim();
    }
}
