/*
 * Sends JSON requests to one base URL with a bearer token, and turns each response into a parsed
 * JSONObject or a thrown exception whose message comes from a string resource. request is the
 * single path. It builds the connection, writes an optional body, reads the reply through the
 * size-capped readBody, adopts any rotated token the server sends, then maps the status code to an
 * ApiErrorException. accessToken is shared mutable state, so later requests on any thread send the
 * newest stored token. Checked IOExceptions escape undeclared through sneakyThrow.
 */
package app.payment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.daldedex.paymatch.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public final class ApiClient {
    /**
     * Replaced only after tokenStore has accepted the new value, so the in-memory token never runs
     * ahead of the stored one.
     */
    public volatile String accessToken;
    public final String baseUrl;
    public final Context appContext;
    public final TokenStore tokenStore;
    public final String userAgent;

    public ApiClient(Context applicationContext, String baseUrl, String accessToken, TokenStore tokenStore) {
        // Keeps the application context rather than the passed one, so the client holds no
        // reference to a shorter-lived context.
        this.appContext = applicationContext.getApplicationContext();
        this.baseUrl = baseUrl;
        this.accessToken = accessToken;
        this.tokenStore = tokenStore;
        // Yields for example "PayMatch/1.2 (12)", or "PayMatch/unknown" when the package lookup
        // fails.
        this.userAgent = "PayMatch/" + buildUserAgent(applicationContext);
    }

    public static void validateId(String id) {
        // The whole id must match, with 1 to 64 ASCII letters, digits or hyphens: "ab-12" passes,
        // while "" or "a/b" throws an IOException that is not declared.
        if (id == null || !id.matches("[A-Za-z0-9-]{1,64}")) throw sneakyThrow(new IOException("Bad id"));
    }

    public final JSONObject get(String path) {
        return request("GET", path, null);
    }

    /**
     * path is appended to baseUrl as it stands, with no encoding, so callers must pass an already
     * valid path.
     */
    public final JSONObject request(String method, String path, JSONObject payload) {
        HttpURLConnection connection = null;
        // The catches below rewrap every failure: an ApiErrorException passes through, a timeout
        // and any other IOException become resource messages, anything else becomes the unreadable
        // message, and the connection is disconnected in every case.
        try {
            connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
            // Redirects are not followed, so a 3xx reaches the status mapping below and is
            // reported as an error instead of the Authorization header going to another location.
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(20000);
            connection.setRequestMethod(method);
            connection.setRequestProperty("Authorization", "Bearer " + accessToken);
            connection.setRequestProperty("User-Agent", userAgent);
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Cache-Control", "no-store");
            if (payload != null) {
                byte[] bytes = payload.toString().getBytes(StandardCharsets.UTF_8);
                // Checked before anything is sent: an 8192-byte body is sent, but 8193 bytes fail
                // locally with status 413.
                if (bytes.length > 8192) throw new ApiErrorException(413, s(R.string.api_failed, 413), null);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                // Must be set before getOutputStream; it fixes Content-Length to the encoded byte
                // count, not the character count.
                connection.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = connection.getOutputStream()) { out.write(bytes); }
            }
            int status = connection.getResponseCode();
            // For error statuses the body comes from the error stream, which can be null; readBody
            // turns that into "".
            String raw = readBody(status >= 400 ? connection.getErrorStream() : connection.getInputStream());
            JSONObject parsed;
            // An empty body becomes an empty object, so a success with no body returns {}. Invalid
            // JSON becomes null and only fails at the final check, so error statuses still get
            // their specific message.
            try { parsed = raw.isEmpty() ? new JSONObject() : new JSONObject(raw); } catch (Exception e) { parsed = null; }
            if (parsed != null) {
                // A rotated token is only adopted once it has been stored
                Object rotated = parsed.remove("rotate_token");
                // remove takes the key out before the caller sees the object. Rotation runs before
                // any status check, so even a 401 reply can rotate the token; a value that is not
                // a string, or that fails CODE_PATTERN, is ignored.
                if (rotated instanceof String && SummaryParams.CODE_PATTERN.matcher((String) rotated).matches()) {
                    // When storing fails, the old token stays in use and the call fails with
                    // status 0.
                    if (!tokenStore.saveToken((String) rotated)) throw new ApiErrorException(0, s(R.string.api_unreadable), null);
                    accessToken = (String) rotated;
                }
            }
            if (status == 401) throw new ApiErrorException(status, s(R.string.api_revoked), parsed);
            // A 403 whose error field is "plan_expired" gets its own message, and any other 403
            // gets the generic forbidden message.
            if (status == 403) throw new ApiErrorException(status, s(parsed != null && "plan_expired".equals(parsed.optString("error")) ? R.string.plan_expired : R.string.api_forbidden), parsed);
            if (status >= 300 && status < 400) throw new ApiErrorException(status, s(R.string.api_redirect), parsed);
            if (status == 404) throw new ApiErrorException(status, s(R.string.api_missing), parsed);
            if (status == 429) throw new ApiErrorException(status, s(R.string.api_rate), parsed);
            if (status == 422) {
                String message = parsed == null ? "" : parsed.optString("message", "");
                // The server's message is shown only if it is present and at most 300 characters;
                // a 301-character message is replaced with the generic refusal.
                if (message.isEmpty() || message.length() > 300) message = s(R.string.api_refused);
                throw new ApiErrorException(status, message, parsed);
            }
            if (status == 503) throw new ApiErrorException(status, s(R.string.api_busy), parsed);
            // Any other status outside 200–299, such as 500, is reported with its number formatted
            // into the message.
            if (status < 200 || status >= 300) throw new ApiErrorException(status, s(R.string.api_failed, status), parsed);
            if (parsed == null) throw new ApiErrorException(status, s(R.string.api_unreadable), null);
            return parsed;
        } catch (ApiErrorException e) { throw sneakyThrow(e); }
        catch (SocketTimeoutException e) { throw sneakyThrow(new IOException(s(R.string.api_timeout))); }
        catch (IOException e) { throw sneakyThrow(new IOException(s(R.string.api_offline))); }
        catch (Exception e) { throw sneakyThrow(new IOException(s(R.string.api_unreadable))); }
        finally { if (connection != null) connection.disconnect(); }
    }

    private String s(int resId, Object... args) {
        return appContext.getString(resId, args);
    }

    /**
     * From API 28 it reads the long version code, and before that the int versionCode. Any failure
     * gives "unknown".
     */
    public static String buildUserAgent(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            long code = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? info.getLongVersionCode()
                    : info.versionCode;
            return info.versionName + " (" + code + ")";
        } catch (Exception ignored) {
            return "unknown";
        }
    }

    public static String readBody(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream stream = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                // The check runs before each write, so exactly 262144 bytes are accepted and one
                // more throws.
                if (out.size() + count > 262_144) throw new IOException("Server response too large");
                out.write(buffer, 0, count);
            }
            // Decoding only after the whole body is read keeps multi-byte UTF-8 characters that
            // are split across 4096-byte reads intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    // Throws a checked exception without declaring it in the caller's signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
