/*
 * Checks TimedSession freshness: a desk session started at 1000 ms is fresh up to exactly 1800000
 * ms (thirty minutes) later and stale one millisecond after. Once cancelled, it is never fresh.
 */
package app.payment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimedSessionTest {
  @Test
  public void deskSessionIsFreshForThirtyMinutesUntilCancelled() {
    TimedSession session = new TimedSession(1000L, true);
    assertTrue(session.isFresh(1000L + 1800000L));
    assertFalse(session.isFresh(1000L + 1800001L));
    session.isCancelled = true;
    assertFalse(session.isFresh(1000L));
  }
}
