package composeutil;

/** Stand-in for the key-hash outline (readable name; see a2.f0_2.k). */
public final class KeyHashes {

  private KeyHashes() {}

  public static void apply(int hash, runtime.Composer composer, int value, Object setter) {
    composer.applyKeyHash(value, setter);
  }
}
