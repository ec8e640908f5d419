package unnamed;

/** A listener registered with a FailureHandler's listener set. */
public interface ErrorListener {
}
