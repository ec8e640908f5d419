package unnamed;

/** The scroll tracker AnimationEffect hands to its scan job (SuspendTaskRunner tag 2); no caller reads a member of it. */
public final class ScrollTracker {
}
