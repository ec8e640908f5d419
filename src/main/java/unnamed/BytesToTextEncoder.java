package unnamed;

public final class BytesToTextEncoder {
   public BytesToTextEncoder() {
   }

   public static String encode(byte[] bytes) {
      // The bytes are joined with no separator, each one formatted by FormatLambda kind 4.
      return kotlin.collections.ArraysKt.joinToString$default(bytes, "", null, null, 0, null, new FormatLambda((byte) 4), 30, null);
   }
}
