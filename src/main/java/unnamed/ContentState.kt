package unnamed

/** The home list: its songs, first load (loading) and reload over a shown list (refreshing). */
data class ContentState(
    val list: List<SongItem> = emptyList(),
    val loading: Boolean = false,
    val refreshing: Boolean = false,
)
