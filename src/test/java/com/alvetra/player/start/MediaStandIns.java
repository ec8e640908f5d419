package com.alvetra.player.start;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stands in for the device's media provider under Robolectric. Robolectric has no media scanner that indexes files
 * (its MediaScannerConnection.scanFile records the paths and never calls back) and no MediaStore that lists them
 * (its provider answers audio queries with no rows). This keeps a small media index: {@link ShadowScanner} indexes each
 * scanned path, reading title, artist, album and duration from the file with jaudiotagger as the platform scanner does,
 * and calls back; {@link Provider} answers the "media" authority's queries from that index and opens the indexed files.
 * <p>
 * Use: call {@link #install()} once the application exists (before the activity starts), and list
 * {@code MediaStandIns.ShadowScanner.class} in the runner's {@code @Config(shadows = ...)}, since Robolectric takes
 * shadows only from its configuration.
 */
public final class MediaStandIns {

    private MediaStandIns() {
    }

    /** The application the index was last emptied for (a new test is a new device). */
    private static java.lang.ref.WeakReference<Object> installedFor = new java.lang.ref.WeakReference<>(null);

    /**
     * Empties the media index (once per test: a second launch in one test is the app restarting on the same device,
     * whose media index stays) and registers {@link Provider} for the "media" authority.
     */
    public static void install() {
        Logger.getLogger("org.jaudiotagger").setLevel(Level.OFF);
        Object app = org.robolectric.RuntimeEnvironment.getApplication();
        if (installedFor.get() != app) {
            installedFor = new java.lang.ref.WeakReference<>(app);
            Index.clear();
        }
        Robolectric.setupContentProvider(Provider.class, MediaStore.AUTHORITY);
    }

    /** One indexed audio file, as a MediaStore.Audio.Media row. */
    public static final class Row {
        public final long id;
        public final String path;
        public final String name;
        public final String title;
        public final String artist;
        public final String album;
        public final Long durationMs;

        public Row(long id, String path, String name, String title, String artist, String album, Long durationMs) {
            this.id = id;
            this.path = path;
            this.name = name;
            this.title = title;
            this.artist = artist;
            this.album = album;
            this.durationMs = durationMs;
        }
    }

    /** The media index: what the platform scanner would have stored for each scanned file. */
    public static final class Index {
        private static final List<Row> ROWS = new ArrayList<>();
        private static long lastId;

        private Index() {
        }

        public static synchronized void clear() {
            ROWS.clear();
            lastId = 0;
        }

        public static synchronized List<Row> rows() {
            return new ArrayList<>(ROWS);
        }

        public static synchronized Row find(long id) {
            for (Row row : ROWS) {
                if (row.id == id) {
                    return row;
                }
            }
            return null;
        }

        /** Indexes the file at path (once) and returns its content URI. */
        public static synchronized Uri add(String path) {
            for (Row row : ROWS) {
                if (row.path.equals(path)) {
                    return ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row.id);
                }
            }
            File file = new File(path);
            String title = null;
            String artist = null;
            String album = null;
            Long duration = null;
            try {
                AudioFile audio = AudioFileIO.read(file);
                Tag tag = audio.getTag();
                if (tag != null) {
                    title = blankToNull(tag.getFirst(FieldKey.TITLE));
                    artist = blankToNull(tag.getFirst(FieldKey.ARTIST));
                    album = blankToNull(tag.getFirst(FieldKey.ALBUM));
                }
                if (audio.getAudioHeader() != null) {
                    duration = audio.getAudioHeader().getTrackLength() * 1000L;
                }
            } catch (Exception e) {
                // Not readable as audio: indexed with its name only, as the platform scanner does.
            }
            long id = ++lastId;
            ROWS.add(new Row(id, path, file.getName(), title, artist, album, duration));
            return ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
        }

        /** Adds a row as the platform's index holds it (for example for a file deleted since it was indexed). */
        public static synchronized Uri put(String path, String title, String artist, String album, Long durationMs) {
            long id = ++lastId;
            ROWS.add(new Row(id, path, new File(path).getName(), title, artist, album, durationMs));
            return ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
        }

        /** Drops the rows of files that no longer exist (a rescan of the device would do the same). */
        public static synchronized void forgetMissing() {
            ROWS.removeIf(row -> !new File(row.path).exists());
        }

        private static String blankToNull(String value) {
            return value == null || value.trim().isEmpty() ? null : value;
        }
    }

    /** MediaScannerConnection.scanFile: indexes every path and reports each one as scanned. */
    @Implements(MediaScannerConnection.class)
    public static class ShadowScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) {
                Uri uri = Index.add(path);
                if (callback != null) {
                    callback.onScanCompleted(path, uri);
                }
            }
        }
    }

    /** The "media" authority over the index: audio rows (all of them, or the one whose id ends the URI) and files. */
    public static class Provider extends ContentProvider {
        private static final String[] COLUMNS = {"_id", "_display_name", "_data", "title", "artist", "album", "duration"};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            String[] columns = projection != null ? projection : COLUMNS;
            MatrixCursor cursor = new MatrixCursor(columns);
            Long only = idOf(uri);
            for (Row row : Index.rows()) {
                if (only != null && row.id != only) {
                    continue;
                }
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    values[i] = value(row, columns[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            Long id = idOf(uri);
            Row row = id == null ? null : Index.find(id);
            if (row == null) {
                throw new FileNotFoundException(uri.toString());
            }
            // the caller's mode ("r", or "wt" for the scrape write-back through the content URI), as the platform does
            return ParcelFileDescriptor.open(new File(row.path), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return idOf(uri) != null ? "audio/*" : null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }

        private static Long idOf(Uri uri) {
            String last = uri.getLastPathSegment();
            if (last == null) {
                return null;
            }
            try {
                return Long.parseLong(last);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        private static Object value(Row row, String column) {
            switch (column) {
                case "_id":
                    return row.id;
                case "_display_name":
                    return row.name;
                case "_data":
                    return row.path;
                case "title":
                    return row.title;
                case "artist":
                    return row.artist;
                case "album":
                    return row.album;
                case "duration":
                    return row.durationMs;
                case "is_music":
                    return 1;
                default:
                    return null;
            }
        }
    }
}
