/*
 * Checks that the payment parser turns a notice into a ParsedPayment only when it comes from the
 * accepted package and its title is one well-formed "paid you" line. It also checks that
 * extractFundId takes exactly one valid code from the note. Every call is static, so no state
 * passes between tests.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentNoticeParserTest {
  /**
   * The only package the parser accepts; the first refused row shows another package rejected.
   */
  private static final String PAISA = "com.google.android.apps.nbu.paisa.user";

  @Test
  public void paidYouNoticeGivesAmountPayerNoteAndCode() {
    ParsedPayment payment =
        PaymentNoticeParser.parsePaidNotice(PAISA, "Musthafa V paid you ₹1,00,000.50", "Dues+IBMR4T8WZ2B+June", "k|1");
    // The amount uses Indian digit grouping. 1,00,000.50 rupees times 100 gives 10000050 paise.
    assertEquals(10000050L, payment.paise);
    assertEquals("Musthafa V", payment.payer);
    // The plus signs in the note come back as spaces.
    assertEquals("Dues IBMR4T8WZ2B June", payment.note);
    // The code is the eight characters after the IBM prefix. The prefix is not part of it.
    assertEquals("R4T8WZ2B", payment.code);
    // The key is gpay_ followed by 64 hex digits. The same inputs give the same key, and a
    // different fourth argument gives a different key, so that argument feeds the key.
    assertTrue(payment.key.matches("gpay_[0-9a-f]{64}"));
    assertEquals(payment.key, PaymentNoticeParser.parsePaidNotice(PAISA, "Musthafa V paid you ₹1,00,000.50", "Dues+IBMR4T8WZ2B+June", "k|1").key);
    assertNotEquals(payment.key, PaymentNoticeParser.parsePaidNotice(PAISA, "Musthafa V paid you ₹1,00,000.50", "Dues+IBMR4T8WZ2B+June", "k|2").key);
  }

  @Test
  public void noteCodeNeedsExactlyOneWellFormedCode() {
    // The same code written twice still counts as one code.
    assertEquals("R4T8WZ2B", PaymentNoticeParser.extractFundId("IBMR4T8WZ2B and IBMR4T8WZ2B"));
    // Two different codes are ambiguous, so no code is taken.
    assertNull(PaymentNoticeParser.extractFundId("IBMR4T8WZ2B IBM22222222"));
    // A letter just before the prefix means the code does not stand on its own.
    assertNull(PaymentNoticeParser.extractFundId("xIBMR4T8WZ2B"));
    // Only the last character differs from the valid code above, and the code is still refused.
    assertNull(PaymentNoticeParser.extractFundId("IBMR4T8WZ2U"));
    // One extra trailing character is refused, so the code has a fixed length.
    assertNull(PaymentNoticeParser.extractFundId("IBMR4T8WZ2B9"));
    // A note without a code still gives a payment. Only its code is null.
    assertNull(PaymentNoticeParser.parsePaidNotice(PAISA, "A paid you ₹10.00", "masjid", "k").code);
  }

  @Test
  public void otherNoticesAreNotPayments() {
    // Each row is refused: a wrong package, an amount without paise, misplaced grouping commas,
    // two "paid you" phrases, a zero amount, an amount just over ten million rupees, the direction
    // reversed, and a 300-character payer name.
    String[][] refused = {
      {"com.other.app", "A paid you ₹10.00"},
      {PAISA, "A paid you ₹10"},
      {PAISA, "A paid you ₹1,0,00.00"},
      {PAISA, "A paid you B paid you ₹10.00"},
      {PAISA, "A paid you ₹0.00"},
      {PAISA, "A paid you ₹10,000,000.01"},
      {PAISA, "You paid A ₹10.00"},
      {PAISA, "A".repeat(300) + " paid you ₹10.00"},
    };
    for (String[] notice : refused) {
      // The notice title is the failure message, so a failing row names itself.
      assertNull(notice[1], PaymentNoticeParser.parsePaidNotice(notice[0], notice[1], "", "k"));
    }
    // A note of 2001 characters refuses the whole notice, not just its code.
    assertNull(PaymentNoticeParser.parsePaidNotice(PAISA, "A paid you ₹10.00", "x".repeat(2001), "k"));
  }
}
