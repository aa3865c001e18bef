/*
 * Checks that a bank SMS counts as a credit only when it comes from a messaging package and a
 * known sender, and states one credited amount, one reference and account digits. Sender ids are
 * reduced to a six-letter core before they are compared. The parser is static, so tests share only
 * the constants.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceiptParserTest {
  private static final String MESSAGES = "com.google.android.apps.messaging";
  /**
   * Known sender cores. The full sender id is normalized before it is compared with these.
   */
  private static final List<String> SENDERS = Arrays.asList("FEDBNK");
  private static final String CREDIT =
      "Rs 1,000.00 credited to your A/c XX12345 via UPI from MUSTHAFA V. UPI Ref No 431209877777. -Federal Bank";

  @Test
  public void bankCreditSmsGivesAmountUtrAndAccountDigits() {
    ParsedAlert alert = ReceiptParser.parseCreditReceipt(MESSAGES, "JD-FEDBNK-S", CREDIT, SENDERS);
    // Rs 1,000.00 is 100000 paise.
    assertEquals(100000L, alert.paise);
    assertEquals("431209877777", alert.utr);
    // last4 is the last four digits of XX12345.
    assertEquals("2345", alert.last4);
    assertTrue(alert.key.matches("sms_[0-9a-f]{64}"));
    // The key ignores the messaging package and the sender's prefix and suffix, so the same SMS
    // seen through two apps gives one key.
    assertEquals(alert.key, ReceiptParser.parseCreditReceipt(
        "com.samsung.android.messaging", "FEDBNK", CREDIT, SENDERS).key);
    // A comma right after the amount is punctuation.
    assertEquals(50000L, ReceiptParser.parseCreditReceipt(
        MESSAGES, "FEDBNK", CREDIT.replace("1,000.00", "500,"), SENDERS).paise);
  }

  @Test
  public void senderIdsNormalizeToTheirCore() {
    // Trimmed, upper-cased and stripped of the two-letter prefix and one-letter suffix.
    assertEquals("FEDBNK", ReceiptParser.normalizeSenderId(" jd-fedbnk-s "));
    // A numeric core is not a sender.
    assertNull(ReceiptParser.normalizeSenderId("JD-123456"));
    // A seven-letter core is refused.
    assertNull(ReceiptParser.normalizeSenderId("FEDBANK"));
    // Known senders are compared by core, so a different prefix still matches.
    assertTrue(ReceiptParser.isKnownSender("AX-FEDBNK", Arrays.asList("JD-FEDBNK-S")));
  }

  @Test
  public void messagesThatAreNotOneClearCreditAreRefused() {
    assertNull(ReceiptParser.parseCreditReceipt("com.other", "FEDBNK", CREDIT, SENDERS));
    assertNull(ReceiptParser.parseCreditReceipt(MESSAGES, "OTHERB", CREDIT, SENDERS));
    // A body padded with 500 extra words is refused for its length alone.
    assertNull(ReceiptParser.parseCreditReceipt(MESSAGES, "FEDBNK", CREDIT + " x".repeat(500), SENDERS));
    // Refused in order: a debit, an OTP, no "credited to", a second different amount, a second
    // reference, a 13-digit reference, no account digits, and a wrongly grouped amount.
    String[] refused = {
      CREDIT.replace("credited", "debited"),
      CREDIT + " OTP 1234",
      CREDIT.replace("credited to", "sent to"),
      CREDIT + " Rs 20.00",
      CREDIT + " RRN 431209877778",
      CREDIT.replace("431209877777", "4312098777771"),
      CREDIT.replace("A/c XX12345 ", ""),
      CREDIT.replace("1,000.00", "1,0000.00"),
    };
    for (String body : refused) {
      assertNull(body, ReceiptParser.parseCreditReceipt(MESSAGES, "FEDBNK", body, SENDERS));
    }
    // The same amount written twice is one amount.
    assertEquals(100000L, ReceiptParser.parseCreditReceipt(MESSAGES, "FEDBNK", CREDIT + " INR 1000", SENDERS).paise);
  }
}
