package activity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for androidx.activity.result.ActivityResultRegistry (the one of BaseActivity). */
public class ResultRegistry {
  public final Map codeToKey = new LinkedHashMap();
  public final LinkedHashMap keyToCode = new LinkedHashMap();
  public final LinkedHashMap keyToContainer = new LinkedHashMap();
  /** Observers of started owners, by key; results for a stopped owner wait in pendingResults. */
  public final Map<String, result.HttpException> keyToCallback = new HashMap<>();
  public final Map<String, int[]> pendingResults = new HashMap<>();
  public final BaseActivity activity;

  public ResultRegistry(BaseActivity activity) {
    this.activity = activity;
  }

  /** False when the request code is not one of this registry. */
  public boolean dispatchResult(int requestCode, int[] grantResults) {
    // Takes the raw grant results and keeps them unparsed; the real registry takes a result code
    // and Intent.
    String key = (String) codeToKey.get(requestCode);
    if (key == null) {
      return false;
    }
    result.HttpException callback = keyToCallback.get(key);
    if (callback != null) {
      callback.deliver(grantResults);
    } else {
      pendingResults.put(key, grantResults);
    }
    return true;
  }
}
