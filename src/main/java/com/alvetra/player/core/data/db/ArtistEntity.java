/*
 * Immutable artist row of id, name, album count and song count, compared, hashed and printed by
 * value over all four fields.
 */
package com.alvetra.player.core.data.db;

import unnamed.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringHelper;

public final class ArtistEntity {
    private final int albumCount;
    private final String id;
    private final String name;
    private final int songCount;

    /**
     * Parameters arrive counts first and then the strings, unlike the field order, so positional
     * callers must keep albumCount before songCount; id and name are null-checked by getClass.
     */
    public ArtistEntity(int albumCount, int songCount, String id, String name) {
        id.getClass();
        name.getClass();
        this.id = id;
        this.name = name;
        this.albumCount = albumCount;
        this.songCount = songCount;
    }

    public final int getAlbumCount() {
        return this.albumCount;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getSongCount() {
        return this.songCount;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtistEntity)) {
            return false;
        }
        ArtistEntity artistEntity = (ArtistEntity) obj;
        // The counts are compared as primitives and the strings with a null-safe check.
        if (!Intrinsics.areEqual(this.id, artistEntity.id) || !Intrinsics.areEqual(this.name, artistEntity.name) || this.albumCount != artistEntity.albumCount || this.songCount != artistEntity.songCount) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes id and name first, then albumCount, and finally adds songCount, following the
        // field order equals uses.
        return Integer.hashCode(this.songCount) + HashUtil.mixInt(this.albumCount, HashUtil.mixHash(this.id.hashCode() * 31, 31, this.name), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        String id = this.id;
        String name = this.name;
        int albumCount = this.albumCount;
        int songCount = this.songCount;
        StringBuilder startBuilder = StringHelper.newBuilder("ArtistEntity(id=", id, ", name=", name, ", albumCount=");
        startBuilder.append(albumCount);
        startBuilder.append(", songCount=");
        startBuilder.append(songCount);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
