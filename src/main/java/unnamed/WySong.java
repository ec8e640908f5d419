/*
 * SongHit value carrying a numeric id plus title, artist, album and a duration in seconds. title,
 * album and duration may be null, while artist is treated as non-null. The getters expose every
 * field except the id. Equality, hashing and toString cover all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WySong implements SongHit {
   public final long id;
   public final String title;
   public final String artist;
   public final String album;
   public final Double durationSec;

   public WySong(long id, String title, String artist, String album, Double durationSec) {
      this.id = id;
      this.title = title;
      this.artist = artist;
      this.album = album;
      this.durationSec = durationSec;
   }

   @Override
   public String getTitle() {
      return this.title;
   }

   @Override
   public String getArtist() {
      return this.artist;
   }

   @Override
   public String getAlbum() {
      return this.album;
   }

   @Override
   public Double getDurationSec() {
      // Returned boxed and may be null, so a caller must check it before unboxing.
      return this.durationSec;
   }

   @Override
   public String toString() {
      long id = this.id;
      String title = this.title;
      String artist = this.artist;
      String album = this.album;
      Double durationSec = this.durationSec;
      StringBuilder builder = new StringBuilder();
      // Produces text such as WySong(id=7, title=null, artist=X, album=null, durationSec=null).
      builder.append("WySong(id=");
      builder.append(id);
      builder.append(", title=");
      builder.append(title);
      builder.append(", artist=");
      builder.append(artist);
      builder.append(", album=");
      builder.append(album);
      builder.append(", durationSec=");
      builder.append(durationSec);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // Long.hashCode XORs the id's high and low 32 bits, so id 1 hashes to 1.
      int idHash = Long.hashCode(this.id);
      String title = this.title;
      // title, album and durationSec hash as 0 when null. artist is dereferenced directly, so it
      // must not be null.
      int titleHash = title == null ? 0 : title.hashCode();
      int artistHash = this.artist.hashCode();
      String album = this.album;
      int albumHash;
      if (album == null) {
         albumHash = 0;
      } else {
         albumHash = album.hashCode();
      }

      Double durationSec = this.durationSec;
      int durationHash = 0;
      if (durationSec != null) {
         durationHash = durationSec.hashCode();
      }

      // The fields fold in declaration order with multiplier 31, so reordering them changes every
      // hash.
      return (((idHash * 31 + titleHash) * 31 + artistHash) * 31 + albumHash) * 31 + durationHash;
   }

   @Override
   public boolean equals(Object o) {
      boolean equal = true;
      if (this != o) {
         if (o instanceof WySong) {
            WySong other = (WySong)o;
            // id is compared as a primitive. title, album and durationSec use areEqual, which
            // handles null, and durationSec compares with Double.equals, so NaN equals NaN while
            // 0.0 differs from -0.0.
            if (this.id == other.id && Intrinsics.areEqual(this.title, other.title) && this.artist.equals(other.artist) && Intrinsics.areEqual(this.album, other.album) && Intrinsics.areEqual(this.durationSec, other.durationSec)) {
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }
}
