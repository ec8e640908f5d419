/*
 * Mutable transform fields starting at identity: zero translation and rotation, unit scale,
 * maxScale 8, and lastTimestamp from TimeConstants.START_TIMESTAMP.
 */
package unnamed;

public final class TransformState {
    public float pivotX;
    public float pivotY;
    public float translateX = 0f;
    public float translateY = 0f;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float rotation = 0f;
    public float maxScale = 8f;
    public long lastTimestamp;

    public TransformState() {
        int unsetValue = TimeConstants.UNSET_VALUE;
        lastTimestamp = TimeConstants.START_TIMESTAMP;
    }
}
