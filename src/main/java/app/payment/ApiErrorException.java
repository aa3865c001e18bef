/*
 * An IOException that also carries an int code and a JSON body, so handlers of I/O failures can
 * read both along with the message.
 */
package app.payment;

import java.io.IOException;

import org.json.JSONObject;

public final class ApiErrorException extends IOException {
    public final JSONObject body;
    public final int code;

    public ApiErrorException(int i, String message, JSONObject body) {
        super(message);
        this.code = i;
        this.body = body;
    }
}
