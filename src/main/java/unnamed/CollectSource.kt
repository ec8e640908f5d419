package unnamed

/** A source whose collect() runs the collection and returns its result (run by CollectJob). */
fun interface CollectSource {
    suspend fun collect(): Any?
}
