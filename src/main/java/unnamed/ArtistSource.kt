package unnamed

import com.alvetra.player.core.data.dao.ArtistDao
import com.alvetra.player.core.data.db.ArtistEntity
import kotlinx.coroutines.flow.Flow

/** The artists of the local library (rebuilt from the songs by SongLibraryRepository). */
interface ArtistSource {
    /** Every artist, re-emitted whenever the artists table changes. */
    fun observeArtists(): Flow<List<ArtistEntity>>

    /** The artist with their songs; null while there is no artist of that id. */
    fun observeArtist(artistId: String): Flow<ArtistWithSongs?>
}

/** [ArtistSource] straight over the Room DAO. */
class ArtistSourceImpl(@JvmField val delegate: ArtistDao) : ArtistSource {
    override fun observeArtists(): Flow<List<ArtistEntity>> = delegate.observeAll()

    override fun observeArtist(artistId: String): Flow<ArtistWithSongs?> = delegate.observeArtistWithSongs(artistId)
}
