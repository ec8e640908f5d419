package unnamed

/** A file read from the WebDAV sync folder (SongCacheTask kind 10): its text and the server's ETag (null if none sent). */
data class CursorEntry(
    @JvmField val body: String,
    @JvmField val etag: String?,
)
