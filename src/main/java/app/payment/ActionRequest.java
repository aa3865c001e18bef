/*
 * Sends one request keyed by value through an ApiClient. Kind 0 issues a GET on the card path. Any
 * other kind POSTs with no body to the suggestion's dismiss path. The value is validated before it
 * goes into either path.
 */
package app.payment;

import org.json.JSONObject;

/**
 * A request on one value: kind 0 looks a member up by the code on their card, any other kind
 * dismisses a waiting suggestion. The masjid server stand-in (stubs/server) answers these paths.
 */
public final class ActionRequest implements ApiRequest {
  public final String value;
  public final int kind;

  public ActionRequest(String value, int kind) {
    this.value = value;
    this.kind = kind;
  }

  @Override
  public JSONObject send(ApiClient api) {
    // The value goes into the path, so it is checked first, as the other ids are.
    ApiClient.validateId(value);
    return kind == 0
        ? api.get("/api/paymatch/cards/" + value)
        : api.request("POST", "/api/paymatch/suggestions/" + value + "/dismiss", null);
  }
}
