/*
 * Lists music tracks from the device MediaStore and exposes scan progress as a flow.
 * queryAudioTracks queries the external audio collection for rows marked as music. It keeps a row
 * only if its file path ends in a known audio extension and, when a prefix is given, starts with
 * it, and turns each kept row into a MediaItem with a content URI. The progress flow starts from a
 * default ScanProgress, and getProgress returns the read-only view of _state.
 */
package unnamed;

import kotlin.io.CloseableKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MediaStoreAudioSource implements ScanProgressSource {
   /**
    * Entries are lower case and are compared with the lower-cased text after the last dot of the
    * path, so "Song.FLAC" matches "flac".
    */
   public static final Set AUDIO_EXTENSIONS = SetsKt.setOf(new String[]{"aac", "aiff", "alac", "ape", "flac", "m4a", "m4b", "mp3", "ogg", "opus", "wav", "wma"});
   public final Context context;
   public final MutableStateFlow<ScanProgress> _state;
   public final StateFlow<ScanProgress> state;

   public MediaStoreAudioSource(Context context) {
      this.context = context;
      this._state = StateFlowKt.MutableStateFlow(new ScanProgress());
      this.state = FlowKt.asStateFlow(this._state);
   }

   /** The scan progress (state), as a ScanProgressSource. */
   @Override
   public final kotlinx.coroutines.flow.Flow<ScanProgress> getProgress() {
      return this.state;
   }

   public final ArrayList<MediaItem> queryAudioTracks(String withinPath) {
      Uri collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
      // Columns are later found by name, so the order of this array does not matter.
      String[] projection = new String[]{"_id", "_display_name", "_data", "title", "artist", "album", "duration"};
      ArrayList<MediaItem> items = new ArrayList<>();
      Cursor cursor;

      // A missing permission or a rejected query returns the tracks collected so far.
      try {
         // Only rows whose is_music value is non-zero are returned.
         String selection = "is_music != 0";
         cursor = this.context.getContentResolver().query(collection, projection, selection, null, null);
         // The resolver may return null instead of a cursor, which gives an empty list here.
         if (cursor == null) {
            return items;
         }
      } catch (SecurityException | IllegalArgumentException e) {
         return items;
      }

      try {
         // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing. The catch
         // below turns that into an empty result.
         int idIdx = cursor.getColumnIndexOrThrow("_id");
         int nameIdx = cursor.getColumnIndexOrThrow("_display_name");
         int dataIdx = cursor.getColumnIndexOrThrow("_data");
         int titleIdx = cursor.getColumnIndexOrThrow("title");
         int artistIdx = cursor.getColumnIndexOrThrow("artist");
         int albumIdx = cursor.getColumnIndexOrThrow("album");
         int durIdx = cursor.getColumnIndexOrThrow("duration");

         while (cursor.moveToNext()) {
            String data = cursor.getString(dataIdx);
            // A row with no file path is skipped, because both the extension and prefix checks
            // need it.
            if (data == null) {
               continue;
            }

            // A path with no dot yields "", which is not in the set, so that row is dropped. For
            // example, "/Music/a.Mp3" gives "mp3" and is kept.
            String ext = StringsKt.substringAfterLast(data, '.', "").toLowerCase(Locale.ROOT);
            if (AUDIO_EXTENSIONS.contains(ext)) {
               // The prefix test is case-sensitive and runs on the path with backslashes turned
               // into forward slashes, so withinPath must use forward slashes.
               if (withinPath != null) {
                  String normalizedPath = data.replace('\\', '/');
                  if (!StringsKt.startsWith(normalizedPath, withinPath, false)) {
                     continue;
                  }
               }

               // The item URI is the audio collection URI with this row's _id appended.
               Uri uri = ContentUris.withAppendedId(collection, cursor.getLong(idIdx));
               String path = data.replace('\\', '/');
               String displayName = cursor.getString(nameIdx);
               if (displayName == null) {
                  displayName = "";
               }

               String title = cursor.getString(titleIdx);
               String rawArtist = cursor.getString(artistIdx);
               // MediaStore reports a missing artist or album as "<unknown>", and that value is
               // stored as null like an absent one.
               String artist = rawArtist != null && !rawArtist.equals("<unknown>") ? rawArtist : null;
               String rawAlbum = cursor.getString(albumIdx);
               String album = rawAlbum != null && !rawAlbum.equals("<unknown>") ? rawAlbum : null;

               long dur = cursor.getLong(durIdx);
               // A duration of zero or less becomes null, so only positive millisecond values
               // survive.
               Long duration = dur > 0L ? Long.valueOf(dur) : null;

               MediaItem item = new MediaItem(uri, path, displayName, title, artist, album, duration);
               items.add(item);
            }
         }
      } catch (Throwable error) {
         // closeFinally closes the cursor with the error attached and rethrows it. Only
         // SecurityException and IllegalArgumentException become a partial list; any other error
         // propagates.
         try {
            CloseableKt.closeFinally(cursor, error);
            throw error;
         } catch (SecurityException | IllegalArgumentException e) {
            return items;
         }
      }

      try {
         // On the normal path the cursor is closed here, and the tracks already collected are
         // returned even if closing fails.
         cursor.close();
      } catch (SecurityException | IllegalArgumentException e) {
         // the tracks collected so far are still returned
      }

      return items;
   }
}
