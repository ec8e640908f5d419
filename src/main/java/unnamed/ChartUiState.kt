package unnamed

/** One chart's song list: its songs, first-load flag, whether more can be loaded and an inline message. */
data class ChartUiState(
    @JvmField val songs: List<SongItem>,
    @JvmField val loading: Boolean,
    @JvmField val canLoadMore: Boolean,
    @JvmField val message: String?,
) : LoadState(loading, canLoadMore)
