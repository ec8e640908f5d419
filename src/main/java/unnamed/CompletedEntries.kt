package unnamed

/** The downloaded songs with the queue's finished items (those whose file is kept on the device) added after them. */
fun mergeCompletedEntries(songs: List<Any?>, items: List<DownloadItem>): List<Any?> {
    val known = songs.mapNotNullTo(HashSet()) { (it as? DownloadedSong)?.id }
    return songs + items
        .filter { it.state == DownloadState.COMPLETED && it.localPath != null && it.id !in known }
        .map { DownloadedSong(it.id, it.song, it.actualQuality ?: it.quality, it.localPath!!, it.updatedAt ?: 0L) }
}
