/*
 * One server call: send runs it on the given ApiClient and returns a JSONObject.
 */
package app.payment;

import org.json.JSONObject;

public interface ApiRequest {
    JSONObject send(ApiClient api);
}
