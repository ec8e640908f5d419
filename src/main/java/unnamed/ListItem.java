package unnamed;

import java.util.Arrays;

/**
 * One song found on an online platform ("tx", "wy", ...): its id there, title, artist, album,
 * duration in ms, cover, the platform's song info as JSON and the result page it came from.
 */
public final class ListItem {
   public final String platform;
   public final String songId;
   public final String name;
   public final String artist;
   public final String album;
   public final Long durationMs;
   public final String coverUrl;
   public final String musicInfoJson;
   public final int page;
   // Every caller passes false and none reads it.
   public final boolean flag;

   public ListItem(String platform, String songId, String name, String artist, String album, Long durationMs, String coverUrl, String musicInfoJson, int page, boolean flag) {
      this.platform = platform;
      this.songId = songId;
      this.name = name;
      this.artist = artist;
      this.album = album;
      this.durationMs = durationMs;
      this.coverUrl = coverUrl;
      this.musicInfoJson = musicInfoJson;
      this.page = page;
      this.flag = flag;
   }

   // Only the page (bit 8) can be replaced; the two leading parameters are passed null by every
   // caller with their bits set, so they never reach a field.
   public static ListItem copy(ListItem item, Object unusedA, Object unusedB, int page, int defaults) {
      return new ListItem(item.platform, item.songId, item.name, item.artist, item.album, item.durationMs, item.coverUrl, item.musicInfoJson, (defaults & 256) != 0 ? item.page : page, item.flag);
   }

   private Object[] values() {
      return new Object[] {platform, songId, name, artist, album, durationMs, coverUrl, musicInfoJson, page, flag};
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || (other instanceof ListItem && Arrays.equals(values(), ((ListItem) other).values()));
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(values());
   }

   @Override
   public final String toString() {
      return "ListItem(platform=" + platform + ", songId=" + songId + ", name=" + name + ", artist=" + artist + ", album=" + album + ", page=" + page + ")";
   }

   /** The row's song id as its queue song carries it ("platform:songId", see ListItemSongs.toQueueSong). */
   public static String keyOf(ListItem item) {
      return item.platform + ":" + item.songId;
   }

   /** The queue song of this row (OnlineSearchViewModel.playTrack): see ListItemSongs.toQueueSong. */
   public final SongScanItem toSongItem(String sourceId, String quality) {
      return ListItemSongs.toQueueSong(this, sourceId, quality);
   }
}
