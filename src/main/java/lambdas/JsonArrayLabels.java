/*
 * Index-to-text function over one JSONArray: h casts the index to Integer and reads that slot with
 * optString, so an index past the end yields optString's default rather than an exception.
 */
package lambdas;

import org.json.JSONArray;

/** Labels an index of a JSON array of receipt numbers (kind 10), for joinToString. */
public final class JsonArrayLabels implements app.functions.Lambda1 {
  public final JSONArray array;
  public final int kind;

  public JsonArrayLabels(JSONArray array, int kind) {
    this.array = array;
    this.kind = kind;
  }

  @Override
  public Object h(Object index) {
    return array.optString((Integer) index);
  }
}
