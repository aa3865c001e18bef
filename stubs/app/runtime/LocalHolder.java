package app.runtime;

/** Stand-in for ProvidableCompositionLocal (readable name); o0.l2_2 is the local. */
public interface LocalHolder {}
