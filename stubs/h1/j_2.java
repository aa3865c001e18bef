package h1;

/** Stand-in for Compose graphics' AndroidPathEffect: keeps the platform PathEffect. */
public class j_2 {

  public final android.graphics.PathEffect a;

  public j_2(android.graphics.PathEffect effect) {
    this.a = effect;
  }
}
