package unnamed

/** The songs a new playlist is created with (loadOrSaveImportedPlaylist's save step). */
data class PlaylistDraft(@JvmField val entries: List<SongScanItem>)

/** An imported playlist's song as a playlist entry: an online queue song (as the import dialog adds them). */
object ImportedTrack {
    @JvmStatic
    fun toEntry(item: ListItem): SongScanItem = item.toQueueSong("online", null)
}

/** The import dialog, closed once the playlist is saved. */
fun interface ImportDialogController {
    fun dismiss()
}

/** Told the id of the playlist the import created (null when nothing was imported). */
fun interface PlaylistCreatedCallback {
    fun onCreated(playlistId: String?)
}
