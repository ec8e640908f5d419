/*
 * Companion holder for CachedFeaturedPlaylists. Its serializer() returns the generated
 * kotlinx.serialization serializer singleton.
 */
package unnamed;

import com.alvetra.player.feature.home.CachedFeaturedPlaylists$$serializer;
import kotlinx.serialization.KSerializer;

/** Companion of CachedFeaturedPlaylists: its serializer. */
public final class CompanionObject {
    public final KSerializer<CachedFeaturedPlaylists> serializer() {
        return CachedFeaturedPlaylists$$serializer.INSTANCE;
    }
}
