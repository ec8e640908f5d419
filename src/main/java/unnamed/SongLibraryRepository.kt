/*
 * Keeps a song table in step with source scans and derives album and artist tables from it. Every
 * write path (deleting a source, marking a file missing, upserting one or many scan items,
 * reconciling a whole source) ends in rebuildAlbumsAndArtists when it writes anything. That
 * rebuild regroups all songs and replaces the albums, the artists and both cross-reference tables.
 * Reads go through the song DAO and are mapped to Song models with toSongModel.
 */
package unnamed

import com.alvetra.player.core.data.dao.AlbumDao
import com.alvetra.player.core.data.dao.ArtistDao
import com.alvetra.player.core.data.dao.SongDao
import com.alvetra.player.core.data.db.AlbumEntity
import com.alvetra.player.core.data.db.ArtistEntity
import com.alvetra.player.core.data.db.SongAlbumCrossRef
import com.alvetra.player.core.data.db.SongArtistCrossRef
import com.alvetra.player.core.data.db.SongEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SongLibraryRepository(
    private val songDao: SongDao,
    private val albumDao: AlbumDao,
    private val artistDao: ArtistDao
) : SongSource {
    /** The song table (ViewModelFlowLoader's song search reads it). */
    val dao: SongDao get() = songDao

    /**
     * Each list the DAO flow emits is converted element by element, so collectors get a new
     * List<Song> per emission.
     */
    override fun observeSongs(): Flow<List<Song>> =
        songDao.observeAll().map { list -> list.map { it.toSongModel() } }

    /**
     * The rebuild afterwards drops album and artist groups whose only songs came from the deleted
     * source.
     */
    override suspend fun deleteSource(sourceId: String) {
        songDao.deleteBySource(sourceId)
        rebuildAlbumsAndArtists()
    }

    override suspend fun markFileMissing(sourceId: String, path: String?) {
        songDao.markFileMissing(sourceId, path)
        rebuildAlbumsAndArtists()
    }

    override suspend fun getSong(id: String): Song? =
        songDao.getById(id)?.toSongModel()

    /**
     * Ids are queried in chunks of at most 900; for example, 2000 ids take three queries of 900,
     * 900 and 200. Ids without a row are absent from the result, and repeated ids collapse into
     * one map entry.
     */
    suspend fun loadSongsById(ids: List<String>): Map<String, Song> {
        if (ids.isEmpty()) return emptyMap()
        val songs = ArrayList<SongEntity>()
        ids.chunked(900).forEach { chunk ->
            songs += songDao.getByIds(chunk)
        }
        return songs.associate { entity -> entity.id to entity.toSongModel() }
    }

    override suspend fun upsertSongs(items: List<SongScanItem>) {
        // 在线条目不入库；同一 id 只保留第一条
        val localItems = items
            .filter { it.sourceType != SourceType.ONLINE }
            .distinctBy { it.id }
        val existing = ArrayList<SongEntity>()
        localItems.map { it.id }.chunked(900).forEach { chunk ->
            existing += songDao.getByIds(chunk)
        }
        val existingById = existing.associateBy { it.id }
        // A cached row that is not missing and has the same path and sourceId yields null and is
        // not written. Any other cached row keeps all its metadata and takes only source, source
        // type and path from the item, with the missing flag cleared.
        val changed = localItems.mapNotNull { item ->
            val cached = existingById[item.id]
            if (cached == null) {
                item.toSongEntity()
            } else if (!cached.isMissing && cached.path == item.path && cached.sourceId == item.sourceId) {
                null
            } else {
                cached.copy(
                    sourceId = item.sourceId,
                    sourceType = item.toSongEntity().sourceType,
                    path = item.path,
                    isMissing = false
                )
            }
        }
        // When nothing changed, both the insert and the full rebuild are skipped.
        if (changed.isEmpty()) return
        songDao.insertAll(changed)
        rebuildAlbumsAndArtists()
    }

    /**
     * Unlike upsertSongs, there is no online filter and no comparison with a cached row: the
     * item's full entity goes to upsert and the rebuild always runs.
     */
    override suspend fun upsertSong(item: SongScanItem) {
        val entity = item.toSongEntity()
        songDao.upsert(entity)
        rebuildAlbumsAndArtists()
    }

    override suspend fun reconcileSource(sourceId: String, items: List<SongScanItem>): ReconcileResult {
        val existing = songDao.getBySource(sourceId)
        val localExisting = existing.filter { !it.isMissing }
        // Nothing is written and SAFE_EMPTY is returned when the source has present songs and the
        // scan is empty, or when there are at least 10 present and the scan has fewer than half.
        // With 20 present, 9 items gives 18 < 20 and skips; 10 items gives 20, which is not less,
        // so the scan proceeds.
        if (localExisting.isNotEmpty() && (items.isEmpty() || (localExisting.size >= 10 && items.size * 2 < localExisting.size))) {
            return ReconcileResult(
                scanned = items.size,
                note = ScanNote.SAFE_EMPTY
            )
        }
        // Missing rows are included, so a file that reappears merges with its cached row and is
        // not counted as added.
        val existingById = existing.associateBy { it.id }
        val incomingIds = items.map { it.id }.toSet()
        val entities = items.map { item ->
            val incoming = item.toSongEntity()
            val cached = existingById[incoming.id]
            if (cached == null) {
                incoming
            } else if (incoming.tagsVersion >= 1) {
                // 新条目已带标签：以新条目为准，时长缺失时沿用缓存值
                val validatedDurationMs = incoming.durationMs
                    .takeIf { it > 0L } ?: cached.durationMs
                val validatedDurationSec = incoming.durationSec
                    .takeIf { it > 0L } ?: cached.durationSec
                incoming.copy(
                    durationMs = validatedDurationMs,
                    durationSec = validatedDurationSec,
                    isMissing = false
                )
            } else {
                // 否则在缓存条目上合并，缓存中已有的值优先
                val validatedPath = incoming.path.ifBlank { cached.path }
                cached.copy(
                    path = validatedPath,
                    title = if (cached.tagsVersion < 1 && cached.metaTitle == null && incoming.title.isNotBlank()) {
                        incoming.title
                    } else {
                        cached.title
                    },
                    artist = cached.artist ?: incoming.artist,
                    albumTitle = cached.albumTitle ?: incoming.albumTitle,
                    durationMs = if (cached.durationMs > 0L) {
                        cached.durationMs
                    } else {
                        incoming.durationMs
                    },
                    durationSec = if (cached.durationSec > 0L) {
                        cached.durationSec
                    } else {
                        incoming.durationSec
                    },
                    coverUri = if (cached.metaCover != null) {
                        cached.coverUri
                    } else {
                        cached.coverUri ?: incoming.coverUri
                    },
                    lyrics = if (cached.lyricsSource != null) {
                        cached.lyrics
                    } else {
                        cached.lyrics ?: incoming.lyrics
                    },
                    lyricsFormat = cached.lyricsFormat ?: incoming.lyricsFormat,
                    lyricsSource = cached.lyricsSource ?: incoming.lyricsSource,
                    metaTitle = cached.metaTitle ?: incoming.metaTitle,
                    metaArtist = cached.metaArtist ?: incoming.metaArtist,
                    metaAlbum = cached.metaAlbum ?: incoming.metaAlbum,
                    metaCover = cached.metaCover ?: incoming.metaCover,
                    tagsVersion = maxOf(cached.tagsVersion, incoming.tagsVersion),
                    isMissing = false,
                    audioQuality = incoming.audioQuality ?: cached.audioQuality
                )
            }
        }
        songDao.reconcileScan(sourceId, entities)
        rebuildAlbumsAndArtists()
        // Both counts are by id: added counts every scan item not seen before, and missing counts
        // existing rows absent from the scan, including rows already marked missing.
        val added = items.count { it.id !in existingById }
        val missing = existing.count { it.id !in incomingIds }
        return ReconcileResult(
            scanned = items.size,
            added = added,
            missing = missing
        )
    }

    private suspend fun rebuildAlbumsAndArtists() {
        val songs = songDao.getAll()
        // An empty song table clears all four derived tables without building any groups.
        if (songs.isEmpty()) {
            albumDao.deleteAll()
            artistDao.deleteAll()
            songDao.clearSongAlbumRefs()
            songDao.clearSongArtistRefs()
            return
        }

        val albumRefs = ArrayList<SongAlbumCrossRef>()
        val artistRefs = ArrayList<SongArtistCrossRef>()

        // The key is the trimmed title, with null or blank mapped to a fixed fallback title, so "
        // A " and "A" form one album with id "album:A". The album artist is the first non-null
        // artist in song order, untrimmed.
        val albums = songs.groupBy { it.albumTitle?.trim().orEmpty().ifBlank { "未知专辑" } }
            .map { (title, list) ->
                val albumId = "album:$title"
                list.forEach { song -> albumRefs.add(SongAlbumCrossRef(song.id, albumId)) }
                AlbumEntity(
                    albumId,
                    title,
                    list.mapNotNull { it.artist }.distinct().firstOrNull(),
                    null,
                    list.size
                )
            }

        // Artists group the same way on the trimmed artist name; each song lands in exactly one
        // artist and one album.
        val artists = songs.groupBy { it.artist?.trim().orEmpty().ifBlank { "未知艺术家" } }
            .map { (name, list) ->
                val artistId = "artist:$name"
                list.forEach { song -> artistRefs.add(SongArtistCrossRef(song.id, artistId)) }
                ArtistEntity(
                    0,
                    list.size,
                    artistId,
                    name
                )
            }

        // Each table is cleared and then refilled, albums and artists first and then the song
        // cross-references built in the same pass.
        albumDao.deleteAll()
        albumDao.insertAll(albums)
        artistDao.deleteAll()
        artistDao.insertAll(artists)
        songDao.clearSongAlbumRefs()
        songDao.insertSongAlbumRefs(albumRefs)
        songDao.clearSongArtistRefs()
        songDao.insertSongArtistRefs(artistRefs)
    }

}
