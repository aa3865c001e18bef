package composition;

/** Stand-in for the type of Composer.Empty (readable name; o0.v0_2 is the object). */
public interface EmptyMarker {}
