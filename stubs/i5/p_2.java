package i5;

import kotlinx.coroutines.channels.Channel;

/** Stands in for kotlinx SendChannel (r = trySend), wrapping the real channel. */
public class p_2 {
  public final Channel<Object> channel;

  public p_2(Channel<Object> channel) {
    this.channel = channel;
  }

  /** trySend: on this unlimited channel offer never fails while the channel is open. */
  public boolean r(Object element) {
    return !channel.isClosedForSend() && channel.offer(element);
  }
}
