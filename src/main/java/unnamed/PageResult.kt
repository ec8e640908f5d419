package unnamed

/** One page of a PagedFetcher list: its songs and whether another page follows. */
data class PageResult(
    val items: List<ListItem>,
    val hasMore: Boolean,
)
