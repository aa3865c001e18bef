/*
 * Processes receipt jobs one at a time by loading each job's URL in an off-screen WebView.
 * startNext takes the next queued job only when none is current, posts a 60-second timeout on the
 * main handler and starts the load. deliverResult finishes the current job: it cancels that
 * timeout, schedules the WebView's destruction, stores the resolved status under the "whatsapp"
 * key on the matching saved receipt and on any matching on-screen receipt, then posts a follow-up
 * BackgroundTask. All state is static, so currentJob and timeoutTask are shared process-wide and
 * decide whether a late callback may still finish a job.
 */
package app.payment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ui.compose.TimeoutTask;

import java.util.ArrayDeque;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class WebReceiptQueue {
    private static final long kTimeoutMs = 60_000L;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Jobs waiting their turn; startNext polls from the head.
     */
    public static final ArrayDeque<QueuedReceiptJob> pendingJobs = new ArrayDeque<>();

    /**
     * When null, deliverResult skips patching and refreshing on-screen receipts.
     */
    public static ReceiptService service;
    /**
     * Non-null while a job is loading; deliverResult ignores any job that is not this one.
     */
    public static QueuedReceiptJob currentJob;
    public static boolean busy;
    public static TimeoutTask timeoutTask;

    /**
     * Page JavaScript runs, but file and content access, mixed content, pop-up windows and
     * geolocation are switched off, and nothing is cached.
     */
    public static WebView createWebView(Context context, QueuedReceiptJob job) {
        WebView webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setSupportMultipleWindows(false);
        settings.setGeolocationEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new ReceiptWebViewClient(context, job));
        webView.setWebChromeClient(new ReceiptChromeClient(context, job));
        int width = 1080;
        int height = 1920;
        // Nothing here attaches the view to a window, so it is measured and laid out by hand at a
        // fixed 1080 by 1920 size to give the page a viewport.
        webView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        webView.layout(0, 0, width, height);
        return webView;
    }

    public static void deliverResult(Context context, QueuedReceiptJob job, WebView webView, String status) {
        try {
            // A timeout firing after the page already reported, or a second report for the same
            // job, finds currentJob changed and does nothing.
            if (currentJob == job) {
                currentJob = null;
                if (timeoutTask != null) mainHandler.removeCallbacks(timeoutTask);
                timeoutTask = null;
                if (webView != null) {
                    Handler handler = mainHandler;
                    // Destroy is posted rather than called, so it runs in a later main-loop turn
                    // instead of inside a callback that may come from this same WebView.
                    handler.post(webView::destroy);
                }

                String localStatus = null;
                PairingStore store = new PairingStore(context);
                // The read-modify-write of the receipts array holds PairingStore.LOCK so other
                // writers using that lock cannot interleave with it.
                synchronized (PairingStore.LOCK) {
                    if (store.isPaired(job.pairingId) && job.number != null) {
                        JSONArray records = store.readArray(PairingStore.sessionKey(job.pairingId, "receipts"));
                        for(int index = 0; index < records.length(); ++index) {
                            JSONObject record = records.optJSONObject(index);
                            // A saved receipt matches only when both its number and its posted_ms
                            // equal the job's; only the first match is updated.
                            if (record != null && job.number.equals(record.optString("number")) && record.optLong("posted_ms") == job.postedMs) {
                                localStatus = MessageStatuses.resolveStatus(record.optString("whatsapp"), status);
                                try {
                                    record.put("whatsapp", localStatus);
                                } catch (Exception ignored) {
                                    localStatus = null;
                                    break;
                                }
                                // A failed put or write clears localStatus, so the status falls
                                // back to one resolved from "queued" below.
                                if (!store.writeJson(records, PairingStore.sessionKey(job.pairingId, "receipts"))) localStatus = null;
                                break;
                            }
                        }
                    }
                }
                if (localStatus == null) localStatus = MessageStatuses.resolveStatus("queued", status);

                ReceiptService receiptService = service;
                if (receiptService != null) {
                    PaymentViewModel viewModel = receiptService.viewModel;
                    PendingStore pendingStore = viewModel.getSession();
                    // A session that is not a PaymatchClient counts as having no pairing id, so
                    // the patch branch is taken then only when job.pairingId is also null.
                    PaymatchClient paired = pendingStore instanceof PaymatchClient ? (PaymatchClient) pendingStore : null;
                    // Only patch the on-screen receipts when they belong to the same pairing.
                    if (!Intrinsics.areEqual(paired != null ? paired.pairingId : null, job.pairingId)) {
                        viewModel.refresh();
                    } else {
                        // Both the last receipt and the current receipt are candidates; null
                        // entries are dropped before matching.
                        JSONObject[] candidates = {(JSONObject) viewModel.lastReceipt.getValue(), viewModel.currentReceipt()};
                        ArrayList<JSONObject> receipts = new ArrayList<>();
                        for (JSONObject candidate : candidates) {
                            if (candidate != null) receipts.add(candidate);
                        }
                        for (JSONObject receipt : receipts) {
                            // Only receipts still marked "queued" are changed, so a status already
                            // shown on screen is left alone.
                            if (Intrinsics.areEqual(receipt.optString("number"), job.number) && receipt.optLong("posted_ms") == job.postedMs
                                    && Intrinsics.areEqual(receipt.optString("whatsapp"), "queued")) {
                                receipt.put("whatsapp", localStatus);
                            }
                        }
                        viewModel.refresh();
                    }
                }
                // Posted for every job that reaches this point, whether the status is a success or
                // a failure.
                mainHandler.post(new BackgroundTask(context, 1));
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, for example the checked JSONException that receipt.put may
            // throw, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    public static void startNext(Context context) {
        // Keeps to one job at a time; also returns when the queue is empty.
        if (currentJob != null) return;
        QueuedReceiptJob job = pendingJobs.poll();
        if (job == null) return;
        currentJob = job;
        final WebView webView;
        try {
            webView = createWebView(context, job);
        } catch (Throwable ignored) {
            // currentJob is already this job, so deliverResult accepts it and clears the slot,
            // with no WebView to destroy.
            deliverResult(context, job, null, "failed");
            return;
        }
        timeoutTask = new TimeoutTask(context, job, webView, 1);
        // The timeout is posted before loadUrl so it covers the whole load.
        mainHandler.postDelayed(timeoutTask, kTimeoutMs);
        webView.loadUrl(job.url);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
