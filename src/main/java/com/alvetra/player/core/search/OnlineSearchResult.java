package com.alvetra.player.core.search;

import java.util.Arrays;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable model OnlineSearchResult (DefaultValueFactory tag 13 is its list serializer): one song of an online
 * search with the fields an online search row carries (unnamed.ListItem): platform, song id, title, artist, album,
 * duration in ms and cover. OnlineSearchResult$$serializer reads and writes its fields.
 */
public final class OnlineSearchResult {
    public static final Companion Companion = new Companion();

    public final String platform;
    public final String id;
    public final String name;
    public final String artist;
    public final String album;
    public final Long durationMs;
    public final String coverUrl;

    public OnlineSearchResult(String platform, String id, String name, String artist, String album, Long durationMs, String coverUrl) {
        this.platform = platform;
        this.id = id;
        this.name = name;
        this.artist = artist;
        this.album = album;
        this.durationMs = durationMs;
        this.coverUrl = coverUrl;
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public OnlineSearchResult(int seen, String platform, String id, String name, String artist, String album, Long durationMs, String coverUrl) {
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, OnlineSearchResult$$serializer.INSTANCE.getDescriptor());
        }
        this.platform = platform;
        this.id = id;
        this.name = name;
        this.artist = (seen & 8) == 0 ? null : artist;
        this.album = (seen & 16) == 0 ? null : album;
        this.durationMs = (seen & 32) == 0 ? null : durationMs;
        this.coverUrl = (seen & 64) == 0 ? null : coverUrl;
    }

    private Object[] values() {
        return new Object[] {platform, id, name, artist, album, durationMs, coverUrl};
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof OnlineSearchResult && Arrays.equals(values(), ((OnlineSearchResult) other).values()));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(values());
    }

    @Override
    public final String toString() {
        return "OnlineSearchResult(platform=" + platform + ", id=" + id + ", name=" + name + ", artist=" + artist + ", album=" + album + ", durationMs=" + durationMs + ", coverUrl=" + coverUrl + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<OnlineSearchResult> serializer() {
            return OnlineSearchResult$$serializer.INSTANCE;
        }
    }
}
