/*
 * Serves as the WebViewClient for the receipt page. It reports failed to
 * WebReceiptQueue.deliverResult on a main-frame load error, a main-frame HTTP status of 400 or
 * more, and a lost render process. It also stops navigation to any URL other than the job url.
 */
package app.payment;

import android.content.Context;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ReceiptWebViewClient extends WebViewClient {
    public final Context context;
    public final QueuedReceiptJob listener;

    public ReceiptWebViewClient(Context context, QueuedReceiptJob listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Errors in subresources such as images or scripts are ignored; only the page itself
        // counts.
        if (webResourceRequest.isForMainFrame()) {
            WebReceiptQueue.deliverResult(this.context, this.listener, webView, "failed");
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        if (webResourceRequest.isForMainFrame()) {
            // Statuses below 400 deliver nothing here.
            if (webResourceResponse.getStatusCode() >= 400) {
                WebReceiptQueue.deliverResult(this.context, this.listener, webView, "failed");
            }
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        WebReceiptQueue.deliverResult(this.context, this.listener, webView, "failed");
        // Returning true tells WebView the loss was handled, so the app process is not ended along
        // with the renderer.
        return true;
    }

    // Only the receipt page itself may load; every other navigation is blocked.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // The URL must equal the job url exactly. A trailing slash or an extra query string counts as
        // another page and is blocked.
        return !this.listener.url.equals(webResourceRequest.getUrl().toString());
    }
}
