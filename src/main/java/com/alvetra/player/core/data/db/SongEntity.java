package com.alvetra.player.core.data.db;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HashCombiner;
import unnamed.StringHelper;

/**
 * Immutable song row. Every field is final and set once in the constructor, so a changed song is
 * always a new instance, usually built through copy.
 */
public final class SongEntity {
    @org.jetbrains.annotations.NotNull
    private final java.lang.String id;
    @org.jetbrains.annotations.NotNull
    private final java.lang.String sourceId;
    @org.jetbrains.annotations.NotNull
    private final java.lang.String sourceType;
    @org.jetbrains.annotations.NotNull
    private final java.lang.String path;
    @org.jetbrains.annotations.NotNull
    private final java.lang.String title;
    @org.jetbrains.annotations.Nullable
    private final java.lang.String artist;
    @org.jetbrains.annotations.Nullable
    private final java.lang.String albumTitle;
    /**
     * durationMs and durationSec are stored side by side, and nothing here derives one from the
     * other. A caller storing 215000 ms must also pass 215 sec itself, or the two values disagree.
     */
    private final long durationMs;
    private final long durationSec;
    @org.jetbrains.annotations.Nullable
    private final java.lang.String coverUri;
    @org.jetbrains.annotations.Nullable
    private final java.lang.String lyrics;
    @org.jetbrains.annotations.Nullable
    private final java.lang.String lyricsFormat;
    @org.jetbrains.annotations.Nullable
    private final java.lang.String lyricsSource;
    @org.jetbrains.annotations.Nullable
    private final java.lang.String metaTitle;
    @org.jetbrains.annotations.Nullable
    private final java.lang.String metaArtist;
    @org.jetbrains.annotations.Nullable
    private final java.lang.String metaAlbum;
    @org.jetbrains.annotations.Nullable
    private final java.lang.String metaCover;
    private final int tagsVersion;
    /**
     * missing can be set to true only through the constructor, because copy always produces false.
     */
    private final boolean missing;
    @org.jetbrains.annotations.Nullable
    private final java.lang.String audioQuality;
    
    /**
     * No argument is checked. A null passed for a NotNull field is stored as given, and a null id
     * later makes hashCode throw when it calls id.hashCode().
     */
    public SongEntity(@org.jetbrains.annotations.NotNull
    java.lang.String id, @org.jetbrains.annotations.NotNull
    java.lang.String sourceId, @org.jetbrains.annotations.NotNull
    java.lang.String sourceType, @org.jetbrains.annotations.NotNull
    java.lang.String path, @org.jetbrains.annotations.NotNull
    java.lang.String title, @org.jetbrains.annotations.Nullable
    java.lang.String artist, @org.jetbrains.annotations.Nullable
    java.lang.String albumTitle, long durationMs, long durationSec, @org.jetbrains.annotations.Nullable
    java.lang.String coverUri, @org.jetbrains.annotations.Nullable
    java.lang.String lyrics, @org.jetbrains.annotations.Nullable
    java.lang.String lyricsFormat, @org.jetbrains.annotations.Nullable
    java.lang.String lyricsSource, @org.jetbrains.annotations.Nullable
    java.lang.String metaTitle, @org.jetbrains.annotations.Nullable
    java.lang.String metaArtist, @org.jetbrains.annotations.Nullable
    java.lang.String metaAlbum, @org.jetbrains.annotations.Nullable
    java.lang.String metaCover, int tagsVersion, boolean missing, @org.jetbrains.annotations.Nullable
    java.lang.String audioQuality) {
        this.id = id;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        this.path = path;
        this.title = title;
        this.artist = artist;
        this.albumTitle = albumTitle;
        this.durationMs = durationMs;
        this.durationSec = durationSec;
        this.coverUri = coverUri;
        this.lyrics = lyrics;
        this.lyricsFormat = lyricsFormat;
        this.lyricsSource = lyricsSource;
        this.metaTitle = metaTitle;
        this.metaArtist = metaArtist;
        this.metaAlbum = metaAlbum;
        this.metaCover = metaCover;
        this.tagsVersion = tagsVersion;
        this.missing = missing;
        this.audioQuality = audioQuality;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getId() {
        return id;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getSourceId() {
        return sourceId;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getSourceType() {
        return sourceType;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getPath() {
        return path;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getTitle() {
        return title;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getArtist() {
        return artist;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getAlbumTitle() {
        return albumTitle;
    }
    
    public final long getDurationMs() {
        return durationMs;
    }
    
    public final long getDurationSec() {
        return durationSec;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getCoverUri() {
        return coverUri;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getLyrics() {
        return lyrics;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getLyricsFormat() {
        return lyricsFormat;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getLyricsSource() {
        return lyricsSource;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getMetaTitle() {
        return metaTitle;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getMetaArtist() {
        return metaArtist;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getMetaAlbum() {
        return metaAlbum;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getMetaCover() {
        return metaCover;
    }
    
    public final int getTagsVersion() {
        return tagsVersion;
    }
    
    public final boolean getMissing() {
        return missing;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getAudioQuality() {
        return audioQuality;
    }
    
    /**
     * Copies the entity; a field whose bit is set in mask keeps the entity's value.
     * The id is always kept and missing is always reset to false.
     */
    @org.jetbrains.annotations.NotNull
    public static com.alvetra.player.core.data.db.SongEntity copy(@org.jetbrains.annotations.NotNull
    com.alvetra.player.core.data.db.SongEntity entity, java.lang.String sourceId,
    java.lang.String sourceType, java.lang.String path, java.lang.String title,
    java.lang.String artist, java.lang.String albumTitle, long durationMs, long durationSec,
    java.lang.String coverUri, java.lang.String lyrics, java.lang.String lyricsFormat,
    java.lang.String lyricsSource, java.lang.String metaTitle, java.lang.String metaArtist,
    java.lang.String metaAlbum, java.lang.String metaCover, int tagsVersion,
    java.lang.String audioQuality, int mask) {
        // Mask bits follow the constructor's field order, one bit per field starting at 0x1. So
        // sourceId is 0x2, title is 0x10, tagsVersion is 0x20000 and audioQuality is 0x80000. The
        // slots for id (0x1) and missing (0x40000) are never tested.
        java.lang.String id = entity.id;
        // For example, mask 0x30 keeps title and artist from entity and takes every other field
        // from the arguments. Mask 0 uses the arguments alone, so each of them must already hold
        // the intended value.
        if ((mask & 2) != 0) {
            sourceId = entity.sourceId;
        }
        if ((mask & 4) != 0) {
            sourceType = entity.sourceType;
        }
        if ((mask & 8) != 0) {
            path = entity.path;
        }
        if ((mask & 0x10) != 0) {
            title = entity.title;
        }
        if ((mask & 0x20) != 0) {
            artist = entity.artist;
        }
        if ((mask & 0x40) != 0) {
            albumTitle = entity.albumTitle;
        }
        if ((mask & 0x80) != 0) {
            durationMs = entity.durationMs;
        }
        if ((mask & 0x100) != 0) {
            durationSec = entity.durationSec;
        }
        if ((mask & 0x200) != 0) {
            coverUri = entity.coverUri;
        }
        if ((mask & 0x400) != 0) {
            lyrics = entity.lyrics;
        }
        if ((mask & 0x800) != 0) {
            lyricsFormat = entity.lyricsFormat;
        }
        if ((mask & 0x1000) != 0) {
            lyricsSource = entity.lyricsSource;
        }
        if ((mask & 0x2000) != 0) {
            metaTitle = entity.metaTitle;
        }
        if ((mask & 0x4000) != 0) {
            metaArtist = entity.metaArtist;
        }
        if ((mask & 0x8000) != 0) {
            metaAlbum = entity.metaAlbum;
        }
        if ((mask & 0x10000) != 0) {
            metaCover = entity.metaCover;
        }
        if ((mask & 0x20000) != 0) {
            tagsVersion = entity.tagsVersion;
        }
        if ((mask & 0x80000) != 0) {
            audioQuality = entity.audioQuality;
        }
        // When a field's bit is clear, its argument goes into the copy as is, even if it is null
        // or zero. A cleared bit never falls back to the entity's value.
        return new com.alvetra.player.core.data.db.SongEntity(id, sourceId, sourceType, path, title, artist,
                albumTitle, durationMs, durationSec, coverUri, lyrics, lyricsFormat, lyricsSource, metaTitle,
                metaArtist, metaAlbum, metaCover, tagsVersion, false, audioQuality);
    }
    
    /**
     * Every field is compared, including missing and the full lyrics text. So a copy of an entity
     * whose missing flag is true never equals that entity.
     */
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.alvetra.player.core.data.db.SongEntity)) {
            return false;
        }
        com.alvetra.player.core.data.db.SongEntity entity = (com.alvetra.player.core.data.db.SongEntity) other;
        if (!Intrinsics.areEqual(id, entity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceId, entity.sourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceType, entity.sourceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(path, entity.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, entity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(artist, entity.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(albumTitle, entity.albumTitle)) {
            return false;
        }
        if (durationMs != entity.durationMs) {
            return false;
        }
        if (durationSec != entity.durationSec) {
            return false;
        }
        if (!Intrinsics.areEqual(coverUri, entity.coverUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(lyrics, entity.lyrics)) {
            return false;
        }
        if (!Intrinsics.areEqual(lyricsFormat, entity.lyricsFormat)) {
            return false;
        }
        if (!Intrinsics.areEqual(lyricsSource, entity.lyricsSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(metaTitle, entity.metaTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(metaArtist, entity.metaArtist)) {
            return false;
        }
        if (!Intrinsics.areEqual(metaAlbum, entity.metaAlbum)) {
            return false;
        }
        if (!Intrinsics.areEqual(metaCover, entity.metaCover)) {
            return false;
        }
        if (tagsVersion != entity.tagsVersion) {
            return false;
        }
        if (missing != entity.missing) {
            return false;
        }
        return Intrinsics.areEqual(audioQuality, entity.audioQuality);
    }
    
    /**
     * Hashes the same fields as equals, in the same order. A field added to or dropped from one
     * method must change in the other too, or equal objects may hash differently. A null nullable
     * field adds 0 before the next multiply by 31.
     */
    @java.lang.Override
    public int hashCode() {
        int result = HashCombiner.hashString(HashCombiner.hashString(HashCombiner.hashString(
                HashCombiner.hashString(id.hashCode() * 31, 31, sourceId), 31, sourceType), 31, path), 31, title);
        result = (result + (artist == null ? 0 : artist.hashCode())) * 31;
        result = HashCombiner.hashLong(HashCombiner.hashLong(
                (result + (albumTitle == null ? 0 : albumTitle.hashCode())) * 31, 31, durationMs), 31, durationSec);
        result = (result + (coverUri == null ? 0 : coverUri.hashCode())) * 31;
        result = (result + (lyrics == null ? 0 : lyrics.hashCode())) * 31;
        result = (result + (lyricsFormat == null ? 0 : lyricsFormat.hashCode())) * 31;
        result = (result + (lyricsSource == null ? 0 : lyricsSource.hashCode())) * 31;
        result = (result + (metaTitle == null ? 0 : metaTitle.hashCode())) * 31;
        result = (result + (metaArtist == null ? 0 : metaArtist.hashCode())) * 31;
        result = (result + (metaAlbum == null ? 0 : metaAlbum.hashCode())) * 31;
        result = (result + (metaCover == null ? 0 : metaCover.hashCode())) * 31;
        result = HashCombiner.hashBoolean(HashCombiner.hashInt(tagsVersion, result, 31), 31, missing);
        return result + (audioQuality == null ? 0 : audioQuality.hashCode());
    }
    
    /**
     * The output holds every field, lyrics text included.
     */
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public java.lang.String toString() {
        java.lang.StringBuilder builder = StringHelper.newBuilder("SongEntity(id=", id, ", sourceId=", sourceId,
                ", sourceType=");
        StringHelper.appendFields(builder, sourceType, ", path=", path, ", title=");
        StringHelper.appendFields(builder, title, ", artist=", artist, ", albumTitle=");
        builder.append(albumTitle);
        builder.append(", durationMs=");
        builder.append(durationMs);
        builder.append(", durationSec=");
        builder.append(durationSec);
        builder.append(", coverUri=");
        StringHelper.appendFields(builder, coverUri, ", lyrics=", lyrics, ", lyricsFormat=");
        StringHelper.appendFields(builder, lyricsFormat, ", lyricsSource=", lyricsSource, ", metaTitle=");
        StringHelper.appendFields(builder, metaTitle, ", metaArtist=", metaArtist, ", metaAlbum=");
        StringHelper.appendFields(builder, metaAlbum, ", metaCover=", metaCover, ", tagsVersion=");
        return StringHelper.appendAndBuild(builder.append(tagsVersion).append(", missing=").append(missing)
                .append(", audioQuality="), audioQuality, ")");
    }
}
