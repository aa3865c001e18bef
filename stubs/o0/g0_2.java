package o0;

/** Stand-in for DisposableEffectResult: a() disposes. */
public interface g0_2 {

  void a();
}
