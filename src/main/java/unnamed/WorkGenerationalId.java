/*
 * Identifies a unit of work by its spec id and generation number, with value equality over both
 * fields, a hash built from both and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WorkGenerationalId {
   public final String workSpecId;
   public final int generation;

   public WorkGenerationalId(String workSpecId, int generation) {
      this.workSpecId = workSpecId;
      this.generation = generation;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WorkGenerationalId)) {
         return false;
      } else {
         boolean same = false;
         // workSpecId is compared through Intrinsics.areEqual. The generation is compared as a plain int.
         if (!Intrinsics.areEqual(this.workSpecId, ((WorkGenerationalId)other).workSpecId)) {
            return false;
         } else {
            // Two ids with the same workSpecId but different generations are unequal.
            if (this.generation == ((WorkGenerationalId)other).generation) {
               same = true;
            }

            return same;
         }
      }
   }

   @Override
   public final int hashCode() {
      // workSpecId must be non-null because it is dereferenced; for example, a workSpecId hashing
      // to 10 at generation 2 gives 2 + 10 * 31 = 312.
      return Integer.hashCode(this.generation) + this.workSpecId.hashCode() * 31;
   }

   @Override
   public final String toString() {
      // Produces text such as WorkGenerationalId(workSpecId=w1, generation=3).
      StringBuilder builder = new StringBuilder("WorkGenerationalId(workSpecId=");
      builder.append(this.workSpecId);
      builder.append(", generation=");
      builder.append(this.generation);
      builder.append(')');
      return builder.toString();
   }
}
