/*
 * Serializable navigation route for a playlist screen that holds platform, playlistId and title.
 * Equality, hashing and toString all use these three fields.
 */
package unnamed;

import com.alvetra.player.navigation.MusesRoute$PlaylistDetail$$serializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

// Navigation route for playlist detail screen.
public final class PlaylistDetailRoute implements Route {
    public final String platform;
    public final String playlistId;
    public final String title;

    public PlaylistDetailRoute(String platform, String playlistId, String title) {
        this.platform = platform;
        this.playlistId = playlistId;
        this.title = title;
    }

    // Companion for serialization.
    public static final PlaylistDetailCompanion Companion = new PlaylistDetailCompanion();

    // Constructor used by the generated serializer.
    public PlaylistDetailRoute(int seenFields, String platform, String playlistId, String title) {
        // seenFields has one bit per decoded field: 1 for platform, 2 for playlistId and 4 for
        // title, and all three are required. For example, seenFields 5 gives 5 & 7 = 5, which is
        // not 7, so the missing-field exception is thrown.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, MusesRoute$PlaylistDetail$$serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so throw null only ends this path for the
            // compiler.
            throw null;
        }
        this.platform = platform;
        this.playlistId = playlistId;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistDetailRoute)) {
            return false;
        }
        PlaylistDetailRoute route = (PlaylistDetailRoute) other;
        if (!Intrinsics.areEqual(platform, route.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(playlistId, route.playlistId)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, route.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from platform's hash times 31, folds in playlistId through HashUtils.mix and adds
        // title's hash, so equal routes give equal hashes.
        int i = HashUtils.mix(platform.hashCode() * 31, 31, playlistId);
                return title.hashCode() + i;
    }

    @Override
    public final String toString() {
        return ComposeUtils.concat3(ComposeUtils.concat5("PlaylistDetail(platform=", platform,
                ", playlistId=", playlistId, ", title="), title, ")");
    }
}
