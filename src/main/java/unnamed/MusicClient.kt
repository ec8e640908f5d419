package unnamed

/** Lists the songs of one source for MusicScanner; replaceExisting asks for a full rescan. */
interface MusicClient {
    suspend fun scan(source: LocalSource, replaceExisting: Boolean): List<Song>
}
