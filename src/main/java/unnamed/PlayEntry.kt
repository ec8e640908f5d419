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
    val playedAt: Long,
    val onlineTrack: OnlineTrack?,
)
