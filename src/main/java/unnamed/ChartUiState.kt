package unnamed

/** One chart's song list: its songs, first-load flag, whether more can be loaded and an inline message. */
data class ChartUiState(
    val songs: List<SongItem>,
    val loading: Boolean,
    val canLoadMore: Boolean,
    val message: String?,
)
