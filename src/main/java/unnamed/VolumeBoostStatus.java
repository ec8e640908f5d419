/*
 * Immutable value holding a session id, a requested level, an optional applied level and an
 * optional error. equals, hashCode and toString cover all four fields. copy builds a new instance,
 * keeping the old session id or requested level wherever the mask asks for it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeBoostStatus {
   public final int sessionId;
   public final int requestedDb;
   public final Integer appliedDb;
   public final Throwable error;

   public VolumeBoostStatus(int sessionId, int requestedDb, Integer appliedDb, Throwable error) {
      this.sessionId = sessionId;
      this.requestedDb = requestedDb;
      this.appliedDb = appliedDb;
      this.error = error;
   }

   /**
    * Bit 0 of mask keeps status.sessionId and bit 1 keeps status.requestedDb. appliedDb and error
    * always come from the arguments, even when they are null. For example, mask 3 with appliedDb 6
    * keeps both ints from status and sets appliedDb to 6.
    */
   public static VolumeBoostStatus copy(VolumeBoostStatus status, int sessionId, int requestedDb, Integer appliedDb, Throwable error, int mask) {
      int resolvedSessionId = (mask & 1) != 0 ? status.sessionId : sessionId;
      int resolvedRequestedDb = (mask & 2) != 0 ? status.requestedDb : requestedDb;
      return new VolumeBoostStatus(resolvedSessionId, resolvedRequestedDb, appliedDb, error);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VolumeBoostStatus)) {
         return false;
      } else {
         VolumeBoostStatus status = (VolumeBoostStatus) other;
         if (this.sessionId != status.sessionId) {
            return false;
         } else if (this.requestedDb != status.requestedDb) {
            return false;
         } else if (!Intrinsics.areEqual(this.appliedDb, status.appliedDb)) {
            return false;
         } else {
            // Errors compare through Intrinsics.areEqual, so two nulls match, and two different
            // Throwable objects match only if their equals says so.
            return !Intrinsics.areEqual(this.error, status.error) ? false : true;
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = Integer.hashCode(this.sessionId) * 31;
      int result = HashCombiner.combine(this.requestedDb, hash, 31);
      Integer appliedDb = this.appliedDb;
      // A null appliedDb or error adds 0 to the hash.
      int i = 31 * (result + (appliedDb == null ? 0 : appliedDb.hashCode()));
      Throwable error = this.error;
      return i + (error != null ? error.hashCode() : 0);
   }

   @Override
   public String toString() {
      return HashCombiner.describe(this.sessionId, this.requestedDb, "VolumeBoostStatus(sessionId=", ", requestedDb=", ", appliedDb=").append(this.appliedDb).append(", error=").append(this.error).append(")").toString();
   }

   public VolumeBoostStatus() {
      // The no-argument form uses 0 for both ints, a boxed 0 (not null) for appliedDb, and no
      // error.
      this(0, 0, Integer.valueOf(0), (Throwable) null);
   }
}
