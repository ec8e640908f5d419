package unnamed

/** The saved home selection: the recommended playlist and the songs marked by name and artist. */
data class ListUiState(
    val playlist: RecommendPlaylist = RecommendPlaylist(),
    val list: List<SelectionItem> = emptyList(),
) {
    /**
     * Marks (name, artist) as selected or not, adding it when absent. A selected song leaves the
     * playlist: its entries with the same title and artist are dropped.
     */
    fun withSelection(name: String, artist: String, selected: Boolean): ListUiState {
        val index = list.indexOfFirst { it.name == name && it.artist == artist }
        val item = SelectionItem(name, artist, selected)
        val newList = if (index >= 0) list.toMutableList().also { it[index] = item } else list + item
        val newPlaylist = if (selected) {
            playlist.copy(entries = playlist.entries.filterNot { it.song.title == name && it.song.artist == artist })
        } else {
            playlist
        }
        return ListUiState(newPlaylist, newList)
    }
}
