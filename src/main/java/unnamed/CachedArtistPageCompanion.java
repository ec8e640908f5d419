package unnamed;

import com.alvetra.player.feature.home.CachedArtistPage$$serializer;
import kotlinx.serialization.KSerializer;

/** Companion of CachedArtistPage: its serializer (the song-page cache map in SongCacheStore). */
public final class CachedArtistPageCompanion {
    public final KSerializer<CachedArtistPage> serializer() {
        return CachedArtistPage$$serializer.INSTANCE;
    }
}
