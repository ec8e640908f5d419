/*
 * Holds the three typed search terms as an immutable value. copy builds a variant through a bit
 * mask, and equals, hashCode and toString all cover title, artist and album in that order.
 */
package unnamed;

/**
 * The search terms of the review: title, artist and album as typed.
 */
public final class SearchInput {
   public final String title;
   public final String artist;
   public final String album;

   public SearchInput(String title, String artist, String album) {
      this.title = title;
      this.artist = artist;
      this.album = album;
   }

   // each set bit in defaults keeps the current value: 1 title, 2 artist, 4 album
   public static SearchInput copy(SearchInput input, String title, String artist, String album, int defaults) {
      // For example, defaults 6 keeps the current artist and album and takes the given title;
      // defaults 0 takes all three arguments.
      return new SearchInput(
         (defaults & 1) != 0 ? input.title : title,
         (defaults & 2) != 0 ? input.artist : artist,
         (defaults & 4) != 0 ? input.album : album);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SearchInput)) {
         return false;
      }
      SearchInput that = (SearchInput) other;
      // All three fields must be non-null, since they are dereferenced here and in hashCode.
      return title.equals(that.title) && artist.equals(that.artist) && album.equals(that.album);
   }

   @Override
   public final int hashCode() {
      return (title.hashCode() * 31 + artist.hashCode()) * 31 + album.hashCode();
   }

   @Override
   public final String toString() {
      return "SearchInput(title=" + title + ", artist=" + artist + ", album=" + album + ")";
   }
}
