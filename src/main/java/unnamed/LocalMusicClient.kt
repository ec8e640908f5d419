package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * MusicScanner's client for device folders: a LOCAL source is scanned by LocalSongScanner (media index
 * of the folder, new files indexed first, embedded tags read with jaudiotagger). Other source types are
 * not scanned here; MusicScanner reports the exception as that source's failure.
 */
class LocalMusicClient(private val indexer: MediaStoreAudioSource) : MusicClient {
    /** The media index scanner (SourceImportJob kind 2 follows its progress). */
    val scanner: MediaStoreAudioSource get() = indexer

    override suspend fun scan(source: LocalSource, replaceExisting: Boolean): List<Song> {
        if (source.type != SourceType.LOCAL) {
            throw IllegalStateException("not a local source: ${source.type}")
        }
        return withContext(Dispatchers.IO) {
            LocalSongScanner(source, indexer, true).invoke(this).filterIsInstance<Song>()
        }
    }
}
