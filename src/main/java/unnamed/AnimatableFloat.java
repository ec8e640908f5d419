package unnamed;

/**
 * A float value holder (TrackRemover resets it to 0 before its coroutine runs).
 */
public final class AnimatableFloat {
    public float value;
}
