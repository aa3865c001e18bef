package compose;

import android.content.Context;

/**
 * Stand-in for Compose UI's resource functions (stringResource, colorResource, painterResource):
 * they read LocalContext's resources, so a missing one throws as on a device.
 */
public final class Resources {

  private Resources() {}

  public static Context context(Object composer) {
    return (Context)
        ((o0.q_2) composer).j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
  }

  public static String string(int id, Object[] args, Object composer) {
    Context c = context(composer);
    return args == null ? c.getString(id) : c.getString(id, args);
  }

  /** The resource colour as a Compose Color (sRGB ARGB in the high 32 bits). */
  public static long color(int id, Object composer) {
    return h1.e0_2.c(context(composer).getColor(id));
  }

  public static Painter painter(int id, Object composer) {
    // Unlike Compose's painterResource, this never loads or decodes the drawable; an unknown id
    // still throws Resources.NotFoundException from getResourceEntryName.
    return new Painter(id, context(composer).getResources().getResourceEntryName(id));
  }

  /** Stand-in for a resource Painter: keeps the drawable's id and name; never drawn. */
  public static final class Painter {

    public final int resId;

    public final String name;

    Painter(int resId, String name) {
      this.resId = resId;
      this.name = name;
    }

    @Override
    public String toString() {
      return name;
    }
  }
}
