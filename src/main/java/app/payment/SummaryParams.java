/*
 * Turns a typed pairing link into an origin and a code, returning null when any check fails or
 * parsing throws. originOf decides the origin and CODE_PATTERN the code.
 */
package app.payment;

import java.net.URI;
import java.net.URLDecoder;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * One-time pairing URL parsing.
 *
 * Accepted form:
 *   https://collect.example/paymatch/pair#t=ibpm_<body>
 *
 * Only the exact host, exact path, no query, no userinfo and the default port are accepted. The
 * origin returned is always the fixed scheme and host.
 */
public final class SummaryParams {

  public final String origin;

  public final String code;

  public SummaryParams(final String origin, final String code) {
    this.origin = origin;
    this.code = code;
  }

  public static SummaryParams parse(final String url) {
    // The 300-character limit is checked before trimming, so surrounding whitespace counts toward
    // it.
    if (url == null || url.length() > 300) {
      return null;
    }
    try {
      String trimmed = url.trim();
      URI uri = new URI(trimmed);
      if (uri.getScheme() == null
          || uri.getHost() == null
          || uri.getRawUserInfo() != null) {
        return null;
      }
      if (uri.getRawQuery() != null) {
        return null;
      }
      if (!"/paymatch/pair".equals(uri.getRawPath())) {
        return null;
      }
      String fragment = uri.getRawFragment();
      if (fragment == null) {
        return null;
      }
      // The split happens at the first '=' only: "t=ibpm_x=y" gives the code "ibpm_x=y", which
      // then fails the pattern.
      String[] parts = fragment.split("=", 2);
      if (parts.length != 2
          || !parts[0].equals("t")) {
        return null;
      }
      String code = URLDecoder.decode(parts[1], "UTF-8");
      String origin = originOf(uri.getScheme(), uri.getHost(), uri.getPort());
      if (origin.isEmpty() || !CODE_PATTERN.matcher(code).matches()) {
        return null;
      }
      return new SummaryParams(origin, code);
    } catch (Exception ex) {
      return null;
    }
  }

  /**
   * Exactly 43 letters, digits, underscores or hyphens must follow the prefix; 42 or 44 is
   * rejected.
   */
  public static final Pattern CODE_PATTERN =
      Pattern.compile("ibpm_[A-Za-z0-9_-]{43}");

  public static String originOf(String scheme, String host, int port) {
    if (scheme == null || host == null) {
      return "";
    }
    String lowerScheme = scheme.toLowerCase(Locale.ROOT);
    String lowerHost = host.toLowerCase(Locale.ROOT);
    if (!"https".equals(lowerScheme)
        || !"collect.example".equals(lowerHost)) {
      return "";
    }
    // URI reports -1 when no port is written, so both no port and an explicit 443 pass.
    if (port != -1 && port != 443) {
      return "";
    }
    return "https://collect.example";
  }
}
