package unnamed

import com.alvetra.player.core.data.dao.AlbumDao
import com.alvetra.player.core.data.db.AlbumEntity
import kotlinx.coroutines.flow.Flow

/** The albums of the local library (rebuilt from the songs by SongLibraryRepository). */
interface AlbumSource {
    /** Every album, re-emitted whenever the albums table changes. */
    fun observeAlbums(): Flow<List<AlbumEntity>>

    /** The album with its songs; null while there is no album of that id. */
    fun observeAlbum(albumId: String): Flow<AlbumWithSongs?>
}

/** [AlbumSource] straight over the Room DAO. */
class AlbumSourceImpl(@JvmField val delegate: AlbumDao) : AlbumSource {
    override fun observeAlbums(): Flow<List<AlbumEntity>> = delegate.observeAll()

    override fun observeAlbum(albumId: String): Flow<AlbumWithSongs?> = delegate.observeAlbumWithSongs(albumId)
}
