/*
 * Holds an album id together with its cover URI as an immutable value, with field-wise equality, a
 * hash built from both fields and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type, equal only when albumId and coverUri both match by Intrinsics.areEqual.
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
         if (!Intrinsics.areEqual(this.albumId, ((AlbumCoverProjection)other).albumId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.coverUri, ((AlbumCoverProjection)other).coverUri);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both fields must be non-null here because each is dereferenced; for example, an albumId
      // hashing to 2 and a coverUri hashing to 5 give 5 + 2 * 31 = 67.
      return this.coverUri.hashCode() + this.albumId.hashCode() * 31;
   }

   @Override
   public final String toString() {
      // Produces text such as AlbumCoverProjection(albumId=a1, coverUri=u1).
      StringBuilder builder = new StringBuilder("AlbumCoverProjection(albumId=");
      builder.append(this.albumId);
      builder.append(", coverUri=");
      builder.append(this.coverUri);
      builder.append(')');
      return builder.toString();
   }
}
