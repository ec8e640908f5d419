package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The local song library over Room (SongLibraryRepository): the songs the lists show, and the
 * writes the scanners and editors make. Every write also rebuilds the albums and artists.
 */
interface SongSource {
    /** Present songs, re-emitted whenever the songs table changes. */
    fun observeSongs(): Flow<List<SongScanItem>>

    /** The stored song with this id, or null. */
    suspend fun getSong(id: String): SongScanItem?

    /** Removes every song of the source. */
    suspend fun deleteSource(sourceId: String)

    /** Flags the source's song at path as missing; a null path flags every song of the source. */
    suspend fun markFileMissing(sourceId: String, path: String?)

    /** Stores the scanned songs that are new or moved; online songs are not stored. */
    suspend fun upsertSongs(items: List<SongScanItem>)

    /** Stores the song as given. */
    suspend fun upsertSong(item: SongScanItem)

    /**
     * Makes the source's stored songs match a finished scan of it: songs the scan did not find stay
     * stored and are flagged missing. A scan that looks broken (none found, or under half of the
     * stored songs) writes nothing and reports note SAFE_EMPTY.
     */
    suspend fun reconcileSource(sourceId: String, items: List<SongScanItem>): ReconcileResult
}
