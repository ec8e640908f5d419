/*
 * Room database exposing four DAOs, for songs, albums, artists and sources, through abstract
 * getters that MusesDatabase_Impl implements.
 */
package com.alvetra.player.core.data.db;

import com.alvetra.player.core.data.dao.AlbumDao;
import com.alvetra.player.core.data.dao.ArtistDao;
import com.alvetra.player.core.data.dao.SongDao;
import com.alvetra.player.core.data.dao.SourceDao;

import androidx.room.RoomDatabase;

public abstract class MusesDatabase extends RoomDatabase {
    public abstract AlbumDao getAlbumDao();

    public abstract ArtistDao getArtistDao();

    public abstract SongDao getSongDao();

    public abstract SourceDao getSourceDao();
}
