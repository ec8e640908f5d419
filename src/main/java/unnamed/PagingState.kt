package unnamed

/** Whether a next page is being loaded. */
data class PagingState(
    @JvmField val loading: Boolean = false,
)
