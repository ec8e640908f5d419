/*
 * Link row pairing one song id with one album id, compared and hashed by both ids.
 */
package com.alvetra.player.core.data.db;

import unnamed.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class SongAlbumCrossRef {
    public final String songId;
    public final String albumId;

    /**
     * Only songId is null-checked here, but equals and hashCode call methods on albumId directly,
     * so albumId must be non-null for them to work.
     */
    public SongAlbumCrossRef(String songId, String albumId) {
        songId.getClass();
        this.songId = songId;
        this.albumId = albumId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SongAlbumCrossRef) {
                SongAlbumCrossRef songAlbumCrossRef = (SongAlbumCrossRef) obj;
                // Both ids must match; an identical reference skips these checks and returns true.
                if (!Intrinsics.areEqual(this.songId, songAlbumCrossRef.songId) || !this.albumId.equals(songAlbumCrossRef.albumId)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: songId "a" (hash 97) and albumId "b" (hash 98) give 97*31+98 = 3105, while
        // swapping the ids gives 98*31+97 = 3135, so the order of the ids matters.
        return this.albumId.hashCode() + (this.songId.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashUtil.joinStrings("SongAlbumCrossRef(songId=", this.songId, ", albumId=", this.albumId, ")");
    }
}
