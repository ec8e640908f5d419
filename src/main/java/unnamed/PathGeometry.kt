package unnamed

/** The three points of AnimationEffect's path (packed offsets), the canvas centre and the margin. */
class PathGeometry(
    @JvmField val topLeft: Long,
    @JvmField val middle: Long,
    @JvmField val end: Long,
    @JvmField val cx: Float,
    @JvmField val cy: Float,
    @JvmField val margin: Float,
)
