package j5;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Stands in for a kotlinx MutableSharedFlow (q = tryEmit), wrapping the real one. */
public class r_2 implements n_2 {
  public final MutableSharedFlow<Object> flow =
      SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

  public boolean q(Object value) {
    return flow.tryEmit(value);
  }
}
