package unnamed

/** An update of a drag gesture, as emitted to ActionDispatchLambda tag 4. */
open class DragUpdate

/** The start of a drag: the pointer that started it (-1 when no pointer did) and the drag's state at that moment. */
class DragStarted(@JvmField val pointerId: Int, @JvmField val state: DragOffsetState) : DragUpdate()

/** A drag's state: its offset. */
class DragOffsetState(@JvmField val offset: Float)
