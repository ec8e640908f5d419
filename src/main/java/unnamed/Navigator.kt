package unnamed

/** Puts songs into the player queue: enqueue starts at startId; setShuffle turns shuffle on or off. */
interface Navigator {
    fun enqueue(startId: String, items: List<HomeQueueItem>)
    fun setShuffle(enabled: Boolean)
}
