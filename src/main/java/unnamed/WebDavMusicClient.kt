package unnamed

/** MusicScanner's client for WEBDAV sources: scanWebDavSource over [scanner]. */
class WebDavMusicClient(private val scanner: WebDavScanner) : MusicClient {
    override suspend fun scan(source: LocalSource, replaceExisting: Boolean): List<Song> {
        if (source.type != SourceType.WEBDAV) {
            throw IllegalStateException("not a WebDAV source: ${source.type}")
        }
        return scanWebDavSource(scanner, source)
    }
}

/** MusicScanner's client for every scannable source: LOCAL folders and WEBDAV servers, each by its own client. */
class SourceMusicClient(private val local: MusicClient, private val webDav: MusicClient) : MusicClient {
    override suspend fun scan(source: LocalSource, replaceExisting: Boolean): List<Song> =
        if (source.type == SourceType.WEBDAV) webDav.scan(source, replaceExisting) else local.scan(source, replaceExisting)
}
