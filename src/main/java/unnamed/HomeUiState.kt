package unnamed

/** Home screen state: paging of the list, the list content, the recommendation block and a one-off message. */
data class HomeUiState(
    @JvmField val paging: PagingState,
    @JvmField val content: ContentState,
    @JvmField val recommend: RecommendState,
    @JvmField val message: String?,
)
