package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Where a download is saved (serial name com.alvetra.player.core.model.download.DownloadTargetKind): the device's
 * download folder or a WebDAV source.
 */
public enum DownloadTargetKind {
    DEVICE,
    WEBDAV;

    public static final Companion Companion = new Companion();

    /** The serializer, built once (ProviderByIndex 9), as DownloadState's is. */
    public static final kotlin.Lazy lazySerializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ProviderByIndex((byte) 9));

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<DownloadTargetKind> serializer() {
            return (KSerializer<DownloadTargetKind>) lazySerializer.getValue();
        }
    }
}
