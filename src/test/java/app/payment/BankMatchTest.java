/*
 * Unit tests of CollectScreens.matchOneToOne. For each credit it returns the index of its paired
 * payment or -1, given amounts and times as parallel arrays and an optional same-masjid table.
 */
package app.payment;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** A bank credit pairs with a payment only when each is the other's single candidate. */
public class BankMatchTest {
  /**
   * T is an epoch time in milliseconds, and MIN is one minute in milliseconds.
   */
  static final long T = 1_700_000_000_000L;
  static final long MIN = 60_000L;

  @Test
  public void eachCreditTakesItsOnlyCandidateWithinFifteenMinutes() {
    long[] credits = {60000, 25000, 10000, 5000};
    long[] creditTimes = {T, T, T, 0};
    long[] payments = {25000, 60000, 10000, 5000};
    long[] paymentTimes = {T + 15 * MIN, T - MIN, T + 16 * MIN, T};
    // Credit 0 pairs with payment 1, a minute earlier, and credit 1 with payment 0, exactly 15
    // minutes later. Credit 2's payment is 16 minutes away and credit 3 is stamped 0, far from T,
    // so both get -1.
    assertArrayEquals(new int[] {1, 0, -1, -1},
        CollectScreens.matchOneToOne(credits, creditTimes, payments, paymentTimes, null));
    // A suggestion of another masjid (its senders differ) is not a candidate.
    boolean[][] sameMasjid = {{true, false}, {true, true}};
    // sameMasjid is indexed [credit][payment]. Credit 0 against payment 1 is false, which leaves
    // it -1, while credit 1 against payment 0 is true.
    assertArrayEquals(new int[] {-1, 0},
        CollectScreens.matchOneToOne(new long[] {60000, 25000}, new long[] {T, T},
            new long[] {25000, 60000}, new long[] {T, T}, sameMasjid));
  }

  @Test
  public void ambiguousMatchesAreLeftAlone() {
    // Two equal payments for one credit, and two equal credits for one payment.
    assertArrayEquals(new int[] {-1},
        CollectScreens.matchOneToOne(new long[] {60000}, new long[] {T},
            new long[] {60000, 60000}, new long[] {T, T + MIN}, null));
    // The reversed case: neither equal credit can claim the single payment, so both stay -1.
    assertArrayEquals(new int[] {-1, -1},
        CollectScreens.matchOneToOne(new long[] {60000, 60000}, new long[] {T, T + MIN},
            new long[] {60000}, new long[] {T}, null));
  }
}
