package app.coroutines;

/**
 * Stand-in for a Kotlin property reference (PropertyReference0Impl) used by a library lambda body in
 * an app class (not run here).
 */
public class PropertyReference {

  public PropertyReference(
      int arity, Object receiver, Class<?> owner, String name, String signature, int a, int b,
      int c) {
    // Always throws, whereas Kotlin's PropertyReference0Impl builds a usable reference.
    throw new UnsupportedOperationException();
  }
}
