package w3;

import android.content.Context;

/**
 * Plain stand-in for androidx.profileinstaller ProfileInstaller (t = writeProfile, a = the
 * default diagnostics): does nothing, since the host has no ART profiles to install.
 */
public class e_2 {
  public static final c_2 a = new c_2();

  public static void t(Context context, b_2 executor, c_2 diagnostics, boolean force) {}
}
