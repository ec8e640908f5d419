package unnamed

/** Told when a swipe of PointerInputModifier passes its threshold. */
fun interface SwipeHandler {
    fun onSwipe(direction: GestureConfig)
}
