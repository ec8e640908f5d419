/*
 * Concrete Room database wiring six tables and four DAOs. The constructor sets up one lazy holder
 * per DAO, and the getters unwrap them. createOpenDelegate gives OpenHelperDelegate this instance,
 * which later reaches initInvalidationTracker with an open connection. The same six table names
 * appear in createInvalidationTracker and clearAllTables, so a new table must be added to both. No
 * auto-migrations, migration specs or type converters are declared.
 */
package com.alvetra.player.core.data.db;

import com.alvetra.player.core.data.dao.AlbumDao;
import com.alvetra.player.core.data.dao.ArtistDao;
import com.alvetra.player.core.data.dao.SongDao;
import com.alvetra.player.core.data.dao.SourceDao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DaoFactory;
import kotlin.collections.EmptyList;
import androidx.room.InvalidationTracker;
import kotlin.Lazy;
import androidx.room.RoomOpenDelegate;
import unnamed.OpenHelperDelegate;
import kotlin.jvm.internal.Reflection;
import androidx.sqlite.SQLiteConnection;

public final class MusesDatabase_Impl extends MusesDatabase {
    /**
     * Each holder runs its DaoFactory on the first getter call and returns that same DAO on later
     * calls.
     */
    public final Lazy albumDao$delegate;
    public final Lazy artistDao$delegate;
    public final Lazy songDao$delegate;
    public final Lazy sourceDao$delegate;

    public MusesDatabase_Impl() {
        // Each DAO is created on first access; the byte selects which one
        DaoFactory songDaoFactory = new DaoFactory(this, (byte) 0);
        this.songDao$delegate = kotlin.LazyKt.lazy(songDaoFactory);
        DaoFactory albumDaoFactory = new DaoFactory(this, (byte) 1);
        this.albumDao$delegate = kotlin.LazyKt.lazy(albumDaoFactory);
        DaoFactory artistDaoFactory = new DaoFactory(this, (byte) 2);
        this.artistDao$delegate = kotlin.LazyKt.lazy(artistDaoFactory);
        DaoFactory sourceDaoFactory = new DaoFactory(this, (byte) 3);
        this.sourceDao$delegate = kotlin.LazyKt.lazy(sourceDaoFactory);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Lists every table whose writes the tracker watches, so observers of any of these tables
        // are told of changes.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "songs", "albums", "artists", "song_album_cross_ref", "song_artist_cross_ref", "sources");
    }

    @Override
    public final void clearAllTables() {
        // Empties the same six tables that are registered with the tracker.
        super.performClear(false, "songs", "albums", "artists", "song_album_cross_ref", "song_artist_cross_ref", "sources");
    }

    // OpenHelperDelegate.onOpen hands its connection here, since the tracker's init is protected.
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new OpenHelperDelegate(this);
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        // An empty list: no automatic migrations are declared.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        // An empty set: no auto-migration spec classes are required.
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Each DAO maps to an empty list, meaning none of them requires a type converter.
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(SongDao.class), EmptyList.INSTANCE);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(AlbumDao.class), EmptyList.INSTANCE);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(ArtistDao.class), EmptyList.INSTANCE);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(SourceDao.class), EmptyList.INSTANCE);
        return linkedHashMap;
    }

    @Override // com.alvetra.player.core.data.db.MusesDatabase
    public final SongDao getSongDao() {
        // The cast is needed because the Lazy fields are untyped; the first call builds the DAO
        // and later calls return the cached one.
        return (SongDao) this.songDao$delegate.getValue();
    }

    @Override // com.alvetra.player.core.data.db.MusesDatabase
    public final AlbumDao getAlbumDao() {
        return (AlbumDao) this.albumDao$delegate.getValue();
    }

    @Override // com.alvetra.player.core.data.db.MusesDatabase
    public final ArtistDao getArtistDao() {
        return (ArtistDao) this.artistDao$delegate.getValue();
    }

    @Override // com.alvetra.player.core.data.db.MusesDatabase
    public final SourceDao getSourceDao() {
        return (SourceDao) this.sourceDao$delegate.getValue();
    }
}
