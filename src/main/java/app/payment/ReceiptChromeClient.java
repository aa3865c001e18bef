/*
 * Serves as the WebChromeClient for the receipt WebView. Every request the page makes of the host
 * is refused: console messages are swallowed, no new window is created, and geolocation,
 * JavaScript dialogs and permission requests are denied or cancelled. Only three exact page titles
 * are turned into a status for WebReceiptQueue.deliverResult; any other title, or null, delivers
 * nothing.
 */
package app.payment;

import android.content.Context;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.regex.Pattern;

// Locks down the receipt page and reports its outcome through the page title.
public final class ReceiptChromeClient extends WebChromeClient {
    public final Context context;
    public final QueuedReceiptJob listener;

    public ReceiptChromeClient(Context context, QueuedReceiptJob listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Returning true marks the message as handled, so it goes no further than this client.
        return true;
    }

    @Override
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Returning false means no new window is created for the page's request.
        return false;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Denies geolocation for this origin, and with retain set to false the decision is not
        // remembered.
        callback.invoke(origin, false, false);
    }

    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        // Cancelling the result and returning true answers the dialog with no UI shown; the three
        // handlers below do the same for their dialogs.
        jsResult.cancel();
        return true;
    }

    @Override
    public final boolean onJsBeforeUnload(WebView webView, String url, String message, JsResult jsResult) {
        jsResult.cancel();
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
        jsResult.cancel();
        return true;
    }

    @Override
    public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        jsPromptResult.cancel();
        return true;
    }

    @Override
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        permissionRequest.deny();
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        Pattern pattern = MessageStatuses.TOKEN_PATTERN;
        String status = null;
        // mapped starts as failed, so the failed title keeps that value through its bare break,
        // while an unknown title sets it to null.
        String mapped = "failed";
        if (title != null) {
            switch (title) {
                case "paymatch-receipt:sent":
                    mapped = "sent";
                    break;
                case "paymatch-receipt:skipped":
                    mapped = "skipped";
                    break;
                case "paymatch-receipt:failed":
                    break;
                default:
                    mapped = null;
                    break;
            }
            status = mapped;
        }
        // Example: the title paymatch-receipt:skipped delivers skipped; a title such as Receipt
        // delivers nothing.
        if (status != null) {
            WebReceiptQueue.deliverResult(this.context, this.listener, webView, status);
        }
    }
}
