package material;

/** Stand-in for material3's AlertDialog under this file's name (l0.e2_2.a). */
public final class Dialogs {

  private Dialogs() {}

  /**
   * Unlike material3's AlertDialog, this takes no shape argument.
   */
  public static void alertDialog(
      Object onDismissRequest,
      Object confirmButton,
      Object modifier,
      Object dismissButton,
      Object icon,
      Object title,
      Object text,
      long containerColor,
      long iconContentColor,
      long titleContentColor,
      long textContentColor,
      float tonalElevation,
      Object properties,
      Object composer,
      int changed) {
    l0.e2_2.a(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text,
        containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
        properties, composer, changed);
  }
}
