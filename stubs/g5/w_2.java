package g5;

/** Stands in for kotlinx.coroutines.CoroutineScope, handing on to the real interface. */
public interface w_2 extends kotlinx.coroutines.CoroutineScope {}
