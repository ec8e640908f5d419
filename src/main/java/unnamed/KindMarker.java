package unnamed;

/** The argument of the DispatchFunction constructor that makes kind 8. */
public final class KindMarker {
}
