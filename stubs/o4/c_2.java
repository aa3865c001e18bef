package o4;

/** Stands in for kotlin.coroutines.Continuation, handing on to the real interface. */
public interface c_2 extends kotlin.coroutines.Continuation<Object> {}
