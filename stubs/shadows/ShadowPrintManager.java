package host;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Robolectric has no print service (and its WebView no print adapter): this PrintManager keeps the names of the jobs handed to it. */
@Implements(PrintManager.class)
public class ShadowPrintManager {
  public static final List<String> jobs = new ArrayList<>();

  @Implementation
  protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
    // The adapter is ignored; Android's print flow calls its onLayout and onWrite.
    jobs.add(name);
    return null;
  }
}
