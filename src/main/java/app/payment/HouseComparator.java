/*
 * Orders JSON records by what CollectScreens.matchesReceiptNumber returns for the query against
 * each record's house string.
 */
package app.payment;

import java.util.Comparator;

import org.json.JSONObject;

import resources.StringResources;

public final class HouseComparator implements Comparator {
    public final String query;

    public HouseComparator(String query) {
        this.query = query;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The result for obj2 is passed first, which reverses the helper's order; a record with no
        // house key gives optString's empty string.
        return StringResources.compare(CollectScreens.matchesReceiptNumber(this.query, ((JSONObject) obj2).optString("house")), CollectScreens.matchesReceiptNumber(this.query, ((JSONObject) obj).optString("house")));
    }
}
