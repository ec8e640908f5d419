package unnamed;

import com.alvetra.player.core.data.db.MusesDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Lazy DAO initializer of MusesDatabase_Impl: kind 0 builds the song DAO, 1 the album DAO, 2 the
 * artist DAO and 3 the source DAO, each over the same database.
 */
public final class DaoFactory implements Function0 {
    public final MusesDatabase_Impl database;
    public final byte kind;

    public DaoFactory(MusesDatabase_Impl musesDatabase_Impl, byte b) {
        this.database = musesDatabase_Impl;
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new SongStore(this.database);
            case 1:
                return new AlbumDaoImpl(this.database);
            case 2:
                return new ArtistDaoImpl(this.database);
            default:
                return new SourceDaoImpl(this.database);
        }
    }
}
