package unnamed

/** Where TimedActionCollector sends its loading events. */
fun interface EventSink {
    suspend fun send(event: LoadingEvent)
}
