package unnamed

/**
 * A source's search failed: its key and shown name, the message for the user and the cause.
 */
class ErrorState(
    @JvmField val sourceKey: String,
    @JvmField val sourceName: String,
    @JvmField val message: String,
    @JvmField val cause: Throwable,
) : SearchResult {
    override fun sourceKey(): String = sourceKey
}
