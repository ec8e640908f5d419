package unnamed

/** What a snap job moves: StatefulLambda kind 22 launches HelperJob tag 1 to snap it to the value it was given. */
interface ScrollTarget {
    suspend fun snapTo(value: Float)
}
