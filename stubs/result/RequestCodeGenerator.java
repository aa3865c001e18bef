package result;

/** Stands in for the registry lambda drawing random request codes from 0x10000 upwards. */
public final class RequestCodeGenerator implements w4.a_2 {
  public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator();

  @Override
  public Object a() {
    return kotlin.random.Random.Default.nextInt(Integer.MAX_VALUE - 0x10000 + 1) + 0x10000;
  }
}
