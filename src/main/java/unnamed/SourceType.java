package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * Where a track comes from: a local file, a WebDAV source or an online source.
 */
public enum SourceType {
    LOCAL,
    WEBDAV,
    ONLINE;

    public static final Companion Companion = new Companion();

    /** All constants in declaration order (Kotlin's SourceType.entries). */
    public static final List<SourceType> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public static final class Companion {
        private static KSerializer<SourceType> serializer;

        private Companion() {
        }

        public final synchronized KSerializer<SourceType> serializer() {
            if (serializer == null) {
                serializer = new EnumSerializer<>("com.alvetra.player.core.model.SourceType", SourceType.values());
            }
            return serializer;
        }
    }
}
