package host;

import android.webkit.WebView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Robolectric's WebView with the page loader of stubs/host behind loadUrl; a test installs it with @Config(shadows = ...). */
@Implements(WebView.class)
public class ShadowPageWebView extends ShadowWebView {
  @Implementation
  @Override
  protected void loadUrl(String url) {
    super.loadUrl(url);
    PageLoader.load((WebView) realView, getWebViewClient(), getWebChromeClient(), url);
  }
}
