package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A scanner whose scan progress can be followed: MediaStoreAudioSource (local folders) and WebDavScanner (WebDAV
 * servers). SourceImportJob kind 2 collects the progress of the scanner of a source's type into the sources screen.
 */
interface ScanProgressSource {
    val progress: Flow<ScanProgress>
}
