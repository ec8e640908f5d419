package unnamed

/** Where a ViewModelFlowLoader of mode 1 sends the stream's values (through ForwardingCollector tag 3). */
interface StreamTarget {
    /** Takes one value of the stream within [scope]. */
    suspend fun receive(scope: TargetScope, value: Any?)
}
