package sequences;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stands in for kotlin ConstrainedOnceSequence, handing on to constrainOnce. */
public class OnceSequence implements Sequence<Object> {
  private final Sequence<Object> sequence;

  public OnceSequence(Sequence<Object> source) {
    this.sequence = SequencesKt.constrainOnce(source);
  }

  @Override
  public Iterator<Object> iterator() {
    return sequence.iterator();
  }
}
