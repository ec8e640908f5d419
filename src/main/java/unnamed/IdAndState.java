/*
 * Mutable record of a string id and a WorkManager state, equal when the ids match by
 * ObjectUtils.equalsSafe and the states are the same enum constant.
 */
package unnamed;

import androidx.work.WorkInfo;

public final class IdAndState {
   public String id;
   public WorkInfo.State state;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IdAndState)) {
         return false;
      } else {
         IdAndState idAndState = (IdAndState)other;
         if (!ObjectUtils.equalsSafe(this.id, idAndState.id)) {
            return false;
         } else {
            return this.state == idAndState.state;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Dereferences both fields, so it throws NullPointerException while either is null; changing
      // a field after the object is used as a hash key changes its hash.
      return this.state.hashCode() + this.id.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "IdAndState(id=" + this.id + ", state=" + this.state + ")";
   }
}
