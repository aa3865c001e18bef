package androidx.compose.ui.platform;

/**
 * Stand-in for Compose UI's Android composition locals: a = LocalConfiguration, b = LocalContext.
 * The host view provides both; read without a provider they throw, as on a device.
 */
public final class AndroidCompositionLocals_androidKt {

  private AndroidCompositionLocals_androidKt() {}

  public static final o0.l2_2 a = new o0.l2_2((w4.a_2) () -> absent("LocalConfiguration"));

  public static final o0.l2_2 b = new o0.l2_2((w4.a_2) () -> absent("LocalContext"));

  private static Object absent(String name) {
    throw new IllegalStateException("CompositionLocal " + name + " not present");
  }
}
