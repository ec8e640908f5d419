package unnamed

/** Whether a next page is being loaded. */
data class PagingState(
    val loading: Boolean = false,
)
