package unnamed

/** The home list: its songs, first load (loading) and reload over a shown list (refreshing). */
data class ContentState(
    @JvmField val list: List<SongItem> = emptyList(),
    @JvmField val loading: Boolean = false,
    @JvmField val refreshing: Boolean = false,
)
