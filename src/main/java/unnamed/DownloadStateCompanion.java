package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of DownloadState: gives its enum serializer, built once on first use.
 */
public final class DownloadStateCompanion {
    public final KSerializer serializer() {
        return (KSerializer) DownloadState.lazyLookup.getValue();
    }
}
