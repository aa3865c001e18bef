/*
 * Runs the producer lambda with a ProduceStateScope whose value reads and writes the given state.
 */
package a2;

/**
 * Stands in for Compose's produceState effect block (kind 15): runs the producer, a Kotlin suspend
 * lambda, with a ProduceStateScope whose value is the state.
 */
public final class o2_2 implements w4.p_2 {
  private final Object producer;
  private final o0.i1_2 state;

  public o2_2(Object producer, o0.k2_2 state, Object continuation, int kind) {
    this.producer = producer;
    this.state = (o0.i1_2) state;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object f(Object scope, Object continuation) {
    androidx.compose.runtime.ProduceStateScope<Object> produce =
        new androidx.compose.runtime.ProduceStateScope<Object>() {
          @Override
          public Object getValue() {
            return state.getValue();
          }

          @Override
          public void setValue(Object value) {
            state.setValue(value);
          }
        };
    return ((kotlin.jvm.functions.Function2<Object, Object, Object>) producer).invoke(produce, continuation);
  }
}
