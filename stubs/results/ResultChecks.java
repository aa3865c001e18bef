package results;

/** Stands in for kotlin ResultKt.throwOnFailure under a readable name. */
public class ResultChecks extends a.a_2 {
  public static void throwOnFailure(Object result) {
    T(result);
  }
}
