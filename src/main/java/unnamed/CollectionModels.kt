package unnamed

/**
 * The stored form of a song in the collections (user playlists' tracks, the favourites list):
 * a [DownloadTrack] made from the song and back.
 */
object TrackItems {
    @JvmStatic
    fun fromSong(song: SongScanItem): DownloadTrack = DownloadTrack(
        song.id, song.sourceId, song.path, song.title, song.artist, song.album,
        song.durationMs, song.coverUri, song.lyrics, song.sourceType
    )

    @JvmStatic
    fun toSong(track: DownloadTrack): SongScanItem = SongScanItem(
        id = track.id,
        sourceId = track.sourceId,
        path = track.reference,
        title = track.title,
        artist = track.artist,
        album = track.album,
        durationMs = track.durationMs,
        durationSec = track.durationMs / 1000L,
        coverUri = track.coverUri,
        lyrics = track.lyrics,
        sourceType = track.sourceType,
    )
}

/**
 * The favourites as the screens see them (FavoriteSongsRepository.favoriteSongsState, provided as
 * AppLocals.LocalFavorites and read as FavoriteKey.local; callers' alias names FavoritesState,
 * PlaybackState2): [ready] once the stored list has been read, [tracks] newest first (a song of the
 * library in its current form, an online song as it was stored).
 */
class FavoriteChecker @JvmOverloads constructor(
    @JvmField val ready: Boolean = false,
    @JvmField val tracks: List<SongScanItem> = emptyList(),
    /** A favourite change is being saved (ArtistTrackRow reads it for its favourite button). */
    @JvmField val busy: Boolean = false,
) {
    private val ids: Set<String> = tracks.mapTo(HashSet()) { it.id }

    /** Favourites can be read and changed (the stored list has been read). */
    @JvmField val available: Boolean = ready

    /**
     * The favourite songs as the Mine page counts them (NavigationKt reads `items.getValue()`) and as the
     * liked playlist lists them (AppUtils `favoriteTracks.value`): [tracks], behind the Lazy those callers read.
     */
    @JvmField val items: Lazy<List<SongScanItem>> = lazyOf(tracks)

    @JvmField val favoriteTracks: Lazy<List<SongScanItem>> = items

    /** [tracks] under the name the main screen's song lookup reads. */
    @JvmField val entries: List<SongScanItem> = tracks

    fun isFavorite(song: SongScanItem?): Boolean = song != null && song.id in ids

    /** A song id is among the favourites (the home screen leaves those out of its first block). */
    fun contains(id: String): Boolean = id in ids
}

/**
 * JSON form of a stored track list (favourites). DownloadTrack's generated serializer is found at run
 * time through its Companion (as DownloadItem.kt's DownloadTrackSerializer; not shared, so that the
 * collections do not wait for the download classes).
 */
@Suppress("UNCHECKED_CAST")
object DownloadTrackListSerializer : kotlinx.serialization.KSerializer<List<DownloadTrack>> by
    kotlinx.serialization.builtins.ListSerializer(
        kotlinx.serialization.serializer(DownloadTrack::class.java) as kotlinx.serialization.KSerializer<DownloadTrack>
    )
