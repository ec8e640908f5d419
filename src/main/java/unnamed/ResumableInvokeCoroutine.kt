package unnamed

// Runs the source's fetch for the request, in mode 0 or 1.
class ResumableInvokeCoroutine(
    private val source: SourceHolder,
    private val request: RequestHolder,
    private val mode: Byte
) {
    /**
     * Any mode other than 0 is passed to fetch as 1.
     */
    suspend fun invokeSuspend(): Any? {
        return source.fetch(request, if (mode.toInt() == 0) 0 else 1)
    }
}
