package unnamed

/** Holds the last position (ms) emitted to it. */
class PositionHolder {
    @JvmField
    var position: Long = 0L
}
