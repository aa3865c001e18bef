package i5;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

/** Stands in for kotlinx ChannelKt.Channel$default(capacity), handing on to it. */
public class j_2 {
  public static p_2 a(int capacity, int mask, Object ignored) {
    // Boolean here; kotlinx trySend returns a ChannelResult.
    return new p_2(ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null));
  }
}
