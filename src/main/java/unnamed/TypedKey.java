/*
 * Serializable value key made of an element, a Class, two strings, a narrowed depth, a flag and
 * shifted flags. equals and hashCode use the same seven fields, so equal keys hash alike. kind()
 * reports the stored depth, and toString delegates to ReflectionToString.format.
 */
package unnamed;

import java.io.Serializable;

public abstract class TypedKey implements Flagged, Serializable {
   public final Object element;
   public final Class methodInputParameters;
   public final String hash;
   public final String inputParametersSize;
   public final boolean accesses;
   public final byte scopeDepth;
   public final int flags;

   /**
    * The depth is cast to a byte, so values outside -128 to 127 wrap; for example, 200 is stored
    * as -56. accesses is always false when built here.
    */
   public TypedKey(int scopeDepth, Object element, Class methodInputParameters, String hash, String inputParametersSize, int packedFlags) {
      this.element = element;
      this.methodInputParameters = methodInputParameters;
      this.hash = hash;
      this.inputParametersSize = inputParametersSize;
      this.accesses = false;
      this.scopeDepth = (byte)scopeDepth;
      // the lowest bit of the packed value is dropped
      this.flags = packedFlags >> 1;
   }

   @Override
   public final int kind() {
      return this.scopeDepth;
   }

   @Override
   public final boolean equals(Object other) {
      // Only element goes through equalsSafe. The Class and both strings are dereferenced
      // directly, so they must not be null.
      if (this != other) {
         if (other instanceof TypedKey) {
            TypedKey that = (TypedKey) other;
            if (this.accesses == that.accesses && this.scopeDepth == that.scopeDepth && this.flags == that.flags
                  && Structures.equalsSafe(this.element, that.element)
                  && this.methodInputParameters.equals(that.methodInputParameters)
                  && this.hash.equals(that.hash) && this.inputParametersSize.equals(that.inputParametersSize)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      Object element = this.element;
      int result = (element != null ? element.hashCode() : 0) * 31;
      // The flag contributes 1231 or 1237, matching Boolean.hashCode, and each later field is
      // folded in with multiplier 31.
      return ((HashCodes.mix(HashCodes.mix((this.methodInputParameters.hashCode() + result) * 31, 31, this.hash), 31, this.inputParametersSize) + (this.accesses ? 1231 : 1237)) * 31 + this.scopeDepth) * 31 + this.flags;
   }

   @Override
   public final String toString() {
      return ReflectionToString.format(this);
   }
}
