/*
 * Checks SummaryParams.parse on pairing links. An accepted link gives an origin in lower case with
 * the default port dropped, plus the code taken from after "#t=". Every link that breaks one rule
 * parses to null.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SummaryParamsTest {
  private static final String CODE = "ibpm_" + "A1b2C3d4E5f6G7h8I9j0K1l2M3n4O5p6Q7r8S9t0-_x";

  @Test
  public void pairingLinkGivesOriginAndCode() {
    // Leading spaces, an upper-case scheme and host, and an explicit default port 443 are all
    // accepted; origin comes back normalized without them.
    SummaryParams params = SummaryParams.parse("  HTTPS://Collect.Example:443/paymatch/pair#t=" + CODE);
    assertEquals("https://collect.example", params.origin);
    assertEquals(CODE, params.code);
    // The code is percent-decoded before the pattern check.
    assertEquals(CODE, SummaryParams.parse("https://collect.example/paymatch/pair#t="
        + CODE.replace("_", "%5F")).code);
  }

  @Test
  public void linksOutsideTheRulesAreRefused() {
    String base = "https://collect.example/paymatch/pair";
    String[] refused = {
      null,
      base + "#t=" + CODE + " ".repeat(300 - base.length() - 3 - CODE.length() + 1),
      "http://collect.example/paymatch/pair#t=" + CODE,
      "https://other.example/paymatch/pair#t=" + CODE,
      "https://collect.example:8443/paymatch/pair#t=" + CODE,
      "https://user@collect.example/paymatch/pair#t=" + CODE,
      base + "?x=1#t=" + CODE,
      "https://collect.example/paymatch/pair/#t=" + CODE,
      "/paymatch/pair#t=" + CODE,
      base,
      base + "#code=" + CODE,
      base + "#t=" + CODE.substring(1),
      base + "#t=" + CODE + "x",
      base + "#t=" + CODE.replace('A', '+'),
    };
    for (String link : refused) {
      // The link itself is the assertion message, so a failure names the input that still parsed.
      assertNull(link, SummaryParams.parse(link));
    }
  }
}
