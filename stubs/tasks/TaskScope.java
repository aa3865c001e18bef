package tasks;

/** Stands in for CoroutineScope under a readable name (one chain with g5.w_2). */
public interface TaskScope extends g5.w_2 {}
