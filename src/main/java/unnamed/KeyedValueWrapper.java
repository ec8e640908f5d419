/*
 * Gives a KeyedValue equality and hashing by its key alone, so wrappers around different values
 * with equal keys count as duplicates in hash sets and maps.
 */
package unnamed;

public final class KeyedValueWrapper {
   public KeyedValue target;

   public KeyedValueWrapper(KeyedValue t) {
      this.target = t;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = other == this;
      if (other instanceof KeyedValueWrapper && !same) {
         KeyedValue otherTarget = ((KeyedValueWrapper)other).target;
         return this.target.key.equals(otherTarget.key);
      }

      return same;
   }

   @Override
   public final int hashCode() {
      // 961 is 31 squared; any constant factor keeps equal keys hashing equally.
      return this.target.key.hashCode() * 961;
   }
}
