package unnamed

import kotlinx.coroutines.channels.Channel

/*
 * The fill pass over the user playlists (TrackSearchLambda, the first commit's loop) and what it reads and writes.
 * A playlist's metadataRepair* fields hold the pass: the cursor (tracks checked so far), the pass number,
 * the request flag, the count of unresolved tracks when the pass began (-1 = not counted yet) and the version (1 once
 * a pass has finished: the playlist is not filled again until requested).
 */

/** What TrackSearchLambda works with: its wake-up signals, the playlists and the song lookup (PlaylistsViewModel). */
interface SearchServices {
    val channel: Channel<Unit>
    val playlistRepository: UserPlaylistRepository
    val songInfoEnricher: SongInfoEnricher
}

/** A placeholder track: no title, or the importer's placeholder title 待补全歌曲 (enrichSongs treats both as missing). */
fun isUnresolved(name: String?): Boolean = name.isNullOrBlank() || name == "待补全歌曲"

@Suppress("UNCHECKED_CAST")
val UserPlaylist.songs: List<DownloadTrack>
    get() = tracks as List<DownloadTrack>

/** Holds placeholder tracks (an imported playlist with rows the platform did not describe). */
val UserPlaylist.isPending: Boolean
    get() = songs.any { isUnresolved(it.title) }

val UserPlaylist.isRequested: Boolean
    get() = metadataRepairRequested

/** Finished passes (the version); the loop takes only playlists below 1. */
val UserPlaylist.failureCount: Int
    get() = metadataRepairVersion

val UserPlaylist.unresolvedCount: Int
    get() = metadataRepairInitialMissing

val UserPlaylist.processedCount: Int
    get() = metadataRepairCursor

val UserPlaylist.attempt: Int
    get() = metadataRepairPass

private fun UserPlaylist.copyRepair(
    tracks: List<DownloadTrack> = songs, version: Int = metadataRepairVersion, cursor: Int = metadataRepairCursor,
    pass: Int = metadataRepairPass, requested: Boolean = metadataRepairRequested, missing: Int = metadataRepairInitialMissing,
): UserPlaylist = UserPlaylist(id, name, tracks, followPreferredQuality, version, cursor, pass, requested, missing)

/** Kind 2 of the loop's playlist edits: the playlist [id] counts [count] unresolved tracks at the start of its pass. */
class EditPlaylistAction(private val id: String, private val count: Int, private val kind: Byte) :
        (List<UserPlaylist>) -> List<UserPlaylist> {
    override fun invoke(playlists: List<UserPlaylist>): List<UserPlaylist> =
        playlists.map { if (it.id == id) it.copyRepair(missing = count) else it }
}

/**
 * The pass of playlist [id] has checked [cursor] tracks in pass [pass]; [done] ends it (version 1, the request
 * cleared).
 */
class ProgressUpdate(private val cursor: Int, private val pass: Int, private val id: String, private val done: Boolean) :
        (List<UserPlaylist>) -> List<UserPlaylist> {
    override fun invoke(playlists: List<UserPlaylist>): List<UserPlaylist> = playlists.map {
        if (it.id != id) it
        else if (done) it.copyRepair(version = 1, cursor = cursor, pass = pass, requested = false)
        else it.copyRepair(cursor = cursor, pass = pass)
    }
}

/**
 * The looked-up songs written back (the first commit's DispatchFunction2 default case, kind 9): in playlist [id] a
 * track is replaced by the song of [filled] with its id only while it still equals the one in [original] (the tracks
 * as read before the lookup), so tracks changed meanwhile stay. A list without [id] fails with "歌单已被删除".
 */
class SongEnrichmentAction(
    private val original: List<DownloadTrack>,
    private val filled: List<SongScanItem>,
    private val id: String,
    private val kind: Byte,
) : (List<UserPlaylist>) -> List<UserPlaylist> {
    override fun invoke(playlists: List<UserPlaylist>): List<UserPlaylist> {
        require(playlists.any { it.id == id }) { "歌单已被删除" }
        val originalById = original.associateBy { it.id }
        val filledById = filled.associateBy { it.id }
        return playlists.map { playlist ->
            if (playlist.id != id) return@map playlist
            playlist.copyRepair(tracks = playlist.songs.map { track ->
                val song = filledById[track.id]
                if (track == originalById[track.id] && song != null) TrackItems.fromSong(song) else track
            })
        }
    }
}
