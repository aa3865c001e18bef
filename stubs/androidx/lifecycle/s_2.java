package androidx.lifecycle;

/** Stands in for androidx.lifecycle.LifecycleOwner (only a type here). */
public interface s_2 {}
