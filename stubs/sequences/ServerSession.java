package sequences;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stands in for kotlin GeneratorSequence(seed, next) (misnamed by the app); seed drawn at once. */
public class ServerSession implements Sequence<Object> {
  private final Sequence<Object> sequence;

  public ServerSession(w4.a_2 seed, w4.l_2 next, int unused) {
    // Every iteration reuses this one seed, whereas Kotlin calls the seed function again for each
    // iteration.
    this.sequence = SequencesKt.generateSequence(seed.a(), next);
  }

  @Override
  public Iterator<Object> iterator() {
    return sequence.iterator();
  }
}
