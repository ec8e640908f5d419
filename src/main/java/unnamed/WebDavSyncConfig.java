/*
 * Holds three strings, url, username and directory, and compares, hashes and prints them as values
 * over all three fields. The companion's serializer() hands out the one shared serializer instance
 * for kotlinx.serialization.
 */
package unnamed;

import com.alvetra.player.sync.WebDavSyncConfig$$serializer;
import java.util.Objects;
import kotlinx.serialization.KSerializer;

/**
 * Serializable model WebDavSyncConfig (serial name com.alvetra.player.sync.WebDavSyncConfig); WebDavSyncConfig$$serializer reads and writes its fields.
 */
public final class WebDavSyncConfig {
    public static final Companion Companion = new Companion();

    public final String url;
    public final String username;
    public final String directory;

    public WebDavSyncConfig(String url, String username, String directory) {
        this.url = url;
        this.username = username;
        this.directory = directory;
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public WebDavSyncConfig(int seen, String url, String username, String directory) {
        // For example, seen = 3 sets bits 0 and 1, so url and username keep the passed values,
        // while directory, whose bit 2 is clear, becomes "MusesSync". An unset url or username
        // becomes the empty string.
        this.url = (seen & 1) == 0 ? "" : url;
        this.username = (seen & 2) == 0 ? "" : username;
        this.directory = (seen & 4) == 0 ? "MusesSync" : directory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof WebDavSyncConfig)) {
            return false;
        }
        WebDavSyncConfig that = (WebDavSyncConfig) other;
        return Objects.equals(this.url, that.url)
                && Objects.equals(this.username, that.username)
                && Objects.equals(this.directory, that.directory);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the same order that equals compares them, so equal configs give
        // equal hashes. A null field adds 0.
        int result = 0;
        result = result * 31 + Objects.hashCode(this.url);
        result = result * 31 + Objects.hashCode(this.username);
        result = result * 31 + Objects.hashCode(this.directory);
        return result;
    }

    @Override
    public final String toString() {
        return "WebDavSyncConfig(url=" + this.url + ", username=" + this.username + ", directory=" + this.directory + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<WebDavSyncConfig> serializer() {
            return WebDavSyncConfig$$serializer.INSTANCE;
        }
    }
}
