package unnamed

/** Gives LibraryRepository.resolve its song (ResultContinuation6 keeps the source and the song across suspension). */
fun interface ItemSource {
    suspend fun load(): SongScanItem?
}
