/*
 * Checks that resolveStatus lets only a queued message take the reported result, turning a missing
 * result into failed and leaving a settled status as it was. It also checks that statusCode maps
 * queued, sent, failed and skipped to 0 through 3.
 */
package app.payment;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageStatusesTest {
  @Test
  public void onlyAQueuedMessageTakesTheReportedResult() {
    assertEquals("sent", MessageStatuses.resolveStatus("queued", "sent"));
    assertEquals("skipped", MessageStatuses.resolveStatus("queued", "skipped"));
    assertEquals("failed", MessageStatuses.resolveStatus("queued", null));
    assertEquals("sent", MessageStatuses.resolveStatus("sent", "failed"));
    assertEquals(0, MessageStatuses.statusCode("queued"));
    assertEquals(1, MessageStatuses.statusCode("sent"));
    assertEquals(2, MessageStatuses.statusCode("failed"));
    assertEquals(3, MessageStatuses.statusCode("skipped"));
  }
}
