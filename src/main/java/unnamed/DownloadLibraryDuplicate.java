/*
 * Value holder that pairs a scanned song, its id and its quality with a list of existing entries.
 * Equality, hashing and toString work by value over all four fields.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadLibraryDuplicate {
   public final String id;
   public final SongScanItem song;
   public final String quality;
   public final ArrayList existing;

   public DownloadLibraryDuplicate(String id, SongScanItem song, String quality, ArrayList existing) {
      this.id = id;
      this.song = song;
      this.quality = quality;
      this.existing = existing;
   }

   @Override
   public String toString() {
      return "DownloadLibraryDuplicate(id=" + this.id + ", song=" + this.song + ", quality=" + this.quality + ", existing=" + this.existing + ")";
   }

   @Override
   public int hashCode() {
      // Folds the four field hashes in order with multiplier 31, as
      // ((h(id)*31+h(song))*31+h(quality))*31+h(existing), so equal objects hash equal.
      return ((this.id.hashCode() * 31 + this.song.hashCode()) * 31 + this.quality.hashCode()) * 31 + this.existing.hashCode();
   }

   @Override
   public boolean equals(Object o) {
      boolean equal = true;
      if (this != o) {
         if (o instanceof DownloadLibraryDuplicate) {
            DownloadLibraryDuplicate other = (DownloadLibraryDuplicate)o;
            // All four fields must match. existing is compared with ArrayList.equals, element by
            // element in order.
            if (this.id.equals(other.id) && this.song.equals(other.song) && Intrinsics.areEqual(this.quality, other.quality) && this.existing.equals(other.existing)) {
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }
}
