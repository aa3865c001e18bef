package host;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the WebView's page loading, which Robolectric lacks: a loadUrl fetches the page
 * over HTTP(S) off the main thread and reports, on the main thread, a main-frame HTTP status of 400
 * or above to the WebViewClient's onReceivedHttpError, a failed fetch to its onReceivedError, and
 * otherwise the page's {@code <title>} to the WebChromeClient's onReceivedTitle. Scripts are not
 * run. Installed by the host side only (a test's WebView shadow calls load).
 */
public final class PageLoader {
  static final Pattern TITLE = Pattern.compile("<title>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

  private PageLoader() {}

  public static void load(WebView view, WebViewClient client, WebChromeClient chrome, String url) {
    Handler main = new Handler(Looper.getMainLooper());
    WebResourceRequest request = new WebResourceRequest() {
      public Uri getUrl() { return Uri.parse(url); }
      public boolean isForMainFrame() { return true; }
      public boolean isRedirect() { return false; }
      public boolean hasGesture() { return false; }
      public String getMethod() { return "GET"; }
      public Map<String, String> getRequestHeaders() { return Map.of(); }
    };
    // Unlike a WebView, nothing here calls onPageStarted, onPageFinished or
    // shouldOverrideUrlLoading, and only the main document is fetched, never its images, styles or
    // scripts.
    new Thread(() -> {
      try {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        int status = http.getResponseCode();
        InputStream in = status >= 400 ? http.getErrorStream() : http.getInputStream();
        String page = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        if (status >= 400) {
          WebResourceResponse response = new WebResourceResponse("text/html", "utf-8", status,
              http.getResponseMessage() == null ? "Error" : http.getResponseMessage(), Map.of(),
              new ByteArrayInputStream(page.getBytes(StandardCharsets.UTF_8)));
          if (client != null) main.post(() -> client.onReceivedHttpError(view, request, response));
          return;
        }
        Matcher title = TITLE.matcher(page);
        // A page with no title reports its URL here; only the first title element is taken,
        // trimmed, with its entities left as written.
        String text = title.find() ? title.group(1).trim() : url;
        if (chrome != null) main.post(() -> chrome.onReceivedTitle(view, text));
      } catch (IOException e) {
        WebResourceError error = new WebResourceError() {
          public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
          public CharSequence getDescription() { return String.valueOf(e.getMessage()); }
        };
        if (client != null) main.post(() -> client.onReceivedError(view, request, error));
      }
    }, "page-loader").start();
  }
}
