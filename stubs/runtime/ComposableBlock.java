package runtime;

/** Stand-in for ComposableLambdaImpl as MainActivity builds it (readable name of w0.b_2). */
public class ComposableBlock extends w0.b_2 {

  public ComposableBlock(int key, boolean tracked, Object block) {
    super(key, tracked, block);
  }
}
