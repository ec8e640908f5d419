package unnamed

/**
 * One recently played song as RecentPlaysStore keeps it: the row's title and subtitle, its cover,
 * when it was played, and for online songs the track needed to play it again.
 */
data class PlayEntry(
    val songId: String,
    val title: String,
    val subtitle: String,
    val coverUri: String?,
    @JvmField val playedAt: Long,
    val onlineTrack: OnlineTrack?,
) {
    /** The song id and the cover under the names the now-playing update reads. */
    val id: String get() = songId
    val friend: String? get() = coverUri
}
