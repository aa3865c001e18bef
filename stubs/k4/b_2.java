package k4;

/** Stands in for kotlin.Function (the marker of every lambda), handing on to the real one. */
public interface b_2 extends kotlin.Function<Object> {}
