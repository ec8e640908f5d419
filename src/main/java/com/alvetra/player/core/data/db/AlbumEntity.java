/*
 * Immutable album row holding an id, a title, an optional artist and year, and a song count.
 * equals, hashCode and toString work by value over all five fields.
 */
package com.alvetra.player.core.data.db;

import unnamed.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringHelper;

public final class AlbumEntity {
    private final String artist;
    private final String id;
    private final int songCount;
    private final String title;
    private final Integer year;

    /**
     * id and title must be non-null, since getClass throws a NullPointerException on null; artist
     * and year may be null.
     */
    public AlbumEntity(String id, String title, String artist, Integer year, int songCount) {
        id.getClass();
        title.getClass();
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.year = year;
        this.songCount = songCount;
    }

    public final String getArtist() {
        return this.artist;
    }

    public final String getId() {
        return this.id;
    }

    public final int getSongCount() {
        return this.songCount;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getYear() {
        return this.year;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumEntity)) {
            return false;
        }
        AlbumEntity albumEntity = (AlbumEntity) obj;
        // The comparison is null-safe, so two albums whose artist or year are both null still
        // match on that field.
        if (!Intrinsics.areEqual(this.id, albumEntity.id) || !Intrinsics.areEqual(this.title, albumEntity.title) || !Intrinsics.areEqual(this.artist, albumEntity.artist) || !Intrinsics.areEqual(this.year, albumEntity.year) || this.songCount != albumEntity.songCount) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying by 31 between
        // steps; a null artist or year adds 0.
        int mixHash = HashUtil.mixHash(this.id.hashCode() * 31, 31, this.title);
        String artist = this.artist;
        int hashCode = (mixHash + (artist == null ? 0 : artist.hashCode())) * 31;
        Integer year = this.year;
        int yearHash = 0;
        if (year != null) {
            yearHash = year.hashCode();
        }
        return Integer.hashCode(this.songCount) + ((hashCode + yearHash) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        String id = this.id;
        String title = this.title;
        String artist = this.artist;
        Integer year = this.year;
        int songCount = this.songCount;
        StringBuilder startBuilder = StringHelper.newBuilder("AlbumEntity(id=", id, ", title=", title, ", artist=");
        // StringBuilder.append writes a null artist or year as the text null.
        startBuilder.append(artist);
        startBuilder.append(", year=");
        startBuilder.append(year);
        startBuilder.append(", songCount=");
        return HashUtil.appendIntAndFinish(startBuilder, songCount, ")");
    }
}
