package unnamed

/**
 * Fetches raw lyrics text for a track.
 */
class LyricsFetcher(
  private val request: LyricsEndpoint,
  private val songInfo: CoverRequest,
) : suspend () -> String {
    /** Builds the lyrics URL, downloads it and returns the trimmed body. */
    override suspend fun invoke(): String {
        val client = request.client
        // Title, artist and album follow "lyrics" in the URL; the base URL is resolved on every
        // call.
        val lyricsUrl = buildApiUrl(
            request.baseUrl.resolve(),
            "lyrics",
            songInfo.title,
            songInfo.artist,
            songInfo.album,
        )
        val raw = lyricsMimeType(client, lyricsUrl)

        // A body of only whitespace comes back as an empty string.
        return raw.trim()
    }

    private suspend fun lyricsMimeType(client: HttpDownloader, lyricsUrl: String): String {
        return client.download(lyricsUrl, ResponseFormat.TEXT)
    }
}
