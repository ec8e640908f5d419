package unnamed;

/**
 * Value type, equal only when albumId and coverUri both match by tk2.z.
 */
public final class AlbumCoverProjection {
   public final String albumId;
   public final String coverUri;

   public AlbumCoverProjection(String albumId, String coverUri) {
      this.albumId = albumId;
      this.coverUri = coverUri;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AlbumCoverProjection)) {
         return false;
      } else {
         if (!tk2.z(this.albumId, ((AlbumCoverProjection)other).albumId)) {
            return false;
         } else {
            return tk2.z(this.coverUri, ((AlbumCoverProjection)other).coverUri);
         }
      }
   }

   @Override
   public final int hashCode() {
      // e.g. albumId hash 3 and coverUri hash 5 give 5 + 3 * 31 = 98. Both fields must be non-null
      // here.
      return this.coverUri.hashCode() + this.albumId.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AlbumCoverProjection(albumId=");
      builder.append(this.albumId);
      builder.append(", coverUri=");
      builder.append(this.coverUri);
      builder.append(')');
      return builder.toString();
   }
}
