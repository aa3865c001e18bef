package androidx.compose.runtime;

/** Stand-in for Compose's MutableState as the Kotlin files name it (o0.i1_2 implements it). */
public interface MutableState<T> {

  T getValue();

  void setValue(T value);
}
