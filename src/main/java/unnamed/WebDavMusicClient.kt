package unnamed

/** MusicScanner's client for WEBDAV sources: scanWebDavSource over [scanner]. */
class WebDavMusicClient(private val scanner: WebDavScanner) : MusicClient {
    /** The WebDAV scanner (SourceImportJob kind 2 follows its progress). */
    val libraryScanner: WebDavScanner get() = scanner

    override suspend fun scan(source: LocalSource, replaceExisting: Boolean): List<Song> {
        if (source.type != SourceType.WEBDAV) {
            throw IllegalStateException("not a WebDAV source: ${source.type}")
        }
        return scanWebDavSource(scanner, source)
    }
}

/**
 * MusicScanner's client for every scannable source: LOCAL folders and WEBDAV servers, each by its own client
 * (SourceImportJob kind 2 reads both as LibraryScanners: local.scanner, remote.libraryScanner).
 */
class SourceMusicClient(val local: LocalMusicClient, val remote: WebDavMusicClient) : MusicClient {
    override suspend fun scan(source: LocalSource, replaceExisting: Boolean): List<Song> =
        if (source.type == SourceType.WEBDAV) remote.scan(source, replaceExisting) else local.scan(source, replaceExisting)
}
