package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * Where a download is saved (serial name com.alvetra.player.core.model.download.DownloadTargetKind): the device's
 * download folder or a WebDAV source.
 */
public enum DownloadTargetKind {
    DEVICE,
    WEBDAV;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private static KSerializer<DownloadTargetKind> serializer;

        private Companion() {
        }

        public final synchronized KSerializer<DownloadTargetKind> serializer() {
            if (serializer == null) {
                serializer = new EnumSerializer<>("com.alvetra.player.core.model.download.DownloadTargetKind", DownloadTargetKind.values());
            }
            return serializer;
        }
    }
}
