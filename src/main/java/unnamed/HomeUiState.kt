package unnamed

/** Home screen state: paging of the list, the list content, the recommendation block and a one-off message. */
data class HomeUiState(
    val paging: PagingState,
    val content: ContentState,
    val recommend: RecommendState,
    val message: String?,
)
