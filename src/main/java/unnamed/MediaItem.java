/*
 * Value holder for one media entry: a Uri, two required strings, and optional title, artist, album
 * and duration. equals and hashCode both cover all seven fields, so items with the same content
 * match in sets and as map keys. toString lists the fields in the constructor's order.
 */
package unnamed;

import android.net.Uri;

public final class MediaItem {
    public final Uri uri;
    public final String data;

    public final String displayName;

    public final String titleFromStore;

    public final String artist;

    public final String album;

    public final Long durationMs;

    public MediaItem(Uri uri, String data, String displayName, String titleFromStore, String artist, String album, Long durationMs) {
        this.uri = uri;
        this.data = data;
        this.displayName = displayName;
        this.titleFromStore = titleFromStore;
        this.artist = artist;
        this.album = album;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            result = false;
            if (other instanceof MediaItem) {
                MediaItem mediaItem = (MediaItem) other;
                // uri, data and displayName are dereferenced directly, so a null in any of them on
                // this object throws NullPointerException. The four optional fields go through
                // Intrinsics.areEqual, which counts two nulls as equal.
                if (this.uri.equals(mediaItem.uri) && this.data.equals(mediaItem.data) && this.displayName.equals(mediaItem.displayName) && kotlin.jvm.internal.Intrinsics.areEqual(this.titleFromStore, mediaItem.titleFromStore) && kotlin.jvm.internal.Intrinsics.areEqual(this.artist, mediaItem.artist) && kotlin.jvm.internal.Intrinsics.areEqual(this.album, mediaItem.album) && kotlin.jvm.internal.Intrinsics.areEqual(this.durationMs, mediaItem.durationMs)) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int result = this.uri.hashCode();

        // Folds the fields with multiplier 31 in declaration order; data and displayName go
        // through HashCombiner.addHash, and each null optional field adds 0.
        return 31 * (31 * (31 * (HashCombiner.addHash(HashCombiner.addHash(result * 31, 31, this.data), 31, this.displayName) + (this.titleFromStore == null ? 0 : this.titleFromStore.hashCode())) + (this.artist == null ? 0 : this.artist.hashCode())) + (this.album == null ? 0 : this.album.hashCode())) + (this.durationMs == null ? 0 : this.durationMs.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaItem(uri=");
        sb.append(this.uri);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", displayName=");
        // Each appendFields call is passed one value, the next label, another value and the
        // following label, keeping the constructor's field order.
        SaltedText.appendFields(sb, this.displayName, ", titleFromStore=", this.titleFromStore, ", artist=");
        SaltedText.appendFields(sb, this.artist, ", album=", this.album, ", durationMs=");
        sb.append(this.durationMs);
        sb.append(')');
        return sb.toString();
    }
}
