/*
 * Pairs a label with a JSON body in two final fields, set once at construction.
 */
package app.payment;

import org.json.JSONObject;

public final class Envelope {
    public final String label;
    public final JSONObject body;
    public Envelope(String label, JSONObject body) { this.label = label; this.body = body; }
}
