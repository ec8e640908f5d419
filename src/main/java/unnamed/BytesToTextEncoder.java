/*
 * Joins all bytes, each formatted by FormatLambda kind 4, with no separator, prefix, suffix or
 * limit.
 */
package unnamed;

public final class BytesToTextEncoder {
   public BytesToTextEncoder() {
   }

   public static String encode(byte[] bytes) {
      return kotlin.collections.ArraysKt.joinToString(bytes, "", "", "", -1, "...", new FormatLambda((byte) 4));
   }
}
