/*
 * Serves as a media3 extractors factory that returns one fresh ADTS extractor per call, whatever
 * its variant byte, and hosts static helpers that each unconditionally throw one kind of
 * exception. The two shared instances differ only in variant, which createExtractors does not
 * distinguish. cancel does nothing.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.UnknownFieldException;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ts.AdtsExtractor;

public final class DispatchHolder implements ExtractorsFactory {
   public static final DispatchHolder DEFAULT_MODE = new DispatchHolder((byte) 0);
   public static final DispatchHolder ALTERNATE_MODE = new DispatchHolder((byte) 1);
   public final byte variant;

   public DispatchHolder(byte mode) {
      variant = mode;
   }

   public void cancel() {
   }

   @Override
   public Extractor[] createExtractors() {
      // Every variant reaches the default branch, so each call builds a new single-element array
      // holding a new extractor.
      switch (variant) {
         // cases 2 and 3 (media3's Ac3Extractor / Ac4Extractor FACTORY lambdas): moved verbatim to
         // DispatchHolderLibraryCases; nothing creates them.
         default:
            return new Extractor[]{new AdtsExtractor()};
      }
   }

   public static void throwConcurrentModification() {
      throw new ConcurrentModificationException();
   }

   public static void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static void throwIllegalArgumentValue(Object value) {
      // A null value makes this throw NullPointerException from toString rather than
      // IllegalArgumentException.
      throw new IllegalArgumentException(value.toString());
   }

   public static void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }

   public static void throwIllegalStateWithValues(String prefix, Object first, Object second) {
      // Prefix and both values are joined with no separator; for example, prefix "Bad: " with 1
      // and 2 gives "Bad: 12", and a null value appends "null".
      String message = new StringBuilder(prefix).append(first).append(second).toString();
      throw new IllegalStateException(message.toString());
   }

   public static void throwIndexOutOfBounds(String message) {
      throw new IndexOutOfBoundsException(message);
   }

   public static void throwInternalError() {
      // NoWhenBranchMatchedException is the Kotlin exception for a when expression that meets a
      // value none of its branches handles.
      throw new NoWhenBranchMatchedException();
   }

   public static void throwRuntimeWithMessage(String prefix, Object extra) {
      String message = new StringBuilder(prefix).append(extra).toString();
      throw new RuntimeException(message);
   }

   public static void throwUnknownFieldIndex(int index) {
      // The message combines the fixed text with the index through HashCombiner.concat.
      throw new UnknownFieldException(HashCombiner.concat("An unknown field for index ", index));
   }
}
