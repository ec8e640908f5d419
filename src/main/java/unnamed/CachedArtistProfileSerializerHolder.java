/*
 * Gives out the shared CachedArtistProfile$$serializer INSTANCE as the type's KSerializer, and
 * every call returns that same object.
 */
package unnamed;

import com.alvetra.player.feature.home.CachedArtistProfile$$serializer;

public final class CachedArtistProfileSerializerHolder {
   public final kotlinx.serialization.KSerializer<CachedArtistProfile> serializer() {
      return CachedArtistProfile$$serializer.INSTANCE;
   }
}
