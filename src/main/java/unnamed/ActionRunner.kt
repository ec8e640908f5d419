package unnamed

/** The action TimedActionCollector runs; true when it succeeded. */
fun interface ActionRunner {
    suspend fun run(): Boolean
}
