/*
 * Link row pairing one song id with one artist id, compared and hashed by both ids.
 */
package com.alvetra.player.core.data.db;

import unnamed.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class SongArtistCrossRef {
    public final String songId;
    public final String artistId;

    /**
     * Only songId is null-checked here, but equals and hashCode call methods on artistId directly,
     * so artistId must be non-null for them to work.
     */
    public SongArtistCrossRef(String songId, String artistId) {
        songId.getClass();
        this.songId = songId;
        this.artistId = artistId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SongArtistCrossRef) {
                SongArtistCrossRef songArtistCrossRef = (SongArtistCrossRef) obj;
                // Both ids must match; an identical reference skips these checks and returns true.
                if (!Intrinsics.areEqual(this.songId, songArtistCrossRef.songId) || !this.artistId.equals(songArtistCrossRef.artistId)) {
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
        // Example: songId "a" (hash 97) and artistId "b" (hash 98) give 97*31+98 = 3105, while
        // swapping the ids gives 98*31+97 = 3135, so the order of the ids matters.
        return this.artistId.hashCode() + (this.songId.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashUtil.joinStrings("SongArtistCrossRef(songId=", this.songId, ", artistId=", this.artistId, ")");
    }
}
