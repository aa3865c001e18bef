package o0;

/** Stand-in for the type of Composer.Empty; it is also each readable marker type of it. */
public final class v0_2
    implements runtime.EmptyMarker,
        runtime.EmptySlot,
        runtime.EmptyValue,
        app.runtime.EmptyMarker,
        composition.EmptyMarker {
}
