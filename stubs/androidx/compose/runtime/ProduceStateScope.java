package androidx.compose.runtime;

/** Stand-in for Compose's ProduceStateScope as the Kotlin files name it: a MutableState. */
public interface ProduceStateScope<T> extends MutableState<T> {}
