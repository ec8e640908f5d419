package unnamed

/** The home list: its songs, first load (loading) and reload over a shown list (refreshing). */
data class ContentState(
    @JvmField val list: List<SongItem> = emptyList(),
    @JvmField val loading: Boolean = false,
    @JvmField val refreshing: Boolean = false,
) {
    /** The list is past its first load (LaunchAction kind 0 counts a leading loading item otherwise). */
    @JvmField
    val ready: Boolean = !loading

    /** A detail item leading the list (LaunchAction kind 0 counts it); the home list has none. */
    @JvmField
    val detail: Any? = null
}
