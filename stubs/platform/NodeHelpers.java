package platform;

/** Stand-in for the key-hash outline (readable name; see a2.f0_2.k). */
public final class NodeHelpers {

  private NodeHelpers() {}

  public static void applyKeyHash(int hash, runtime.Composer composer, int value, Object setter) {
    composer.applyKeyHash(value, setter);
  }
}
