package unnamed;

// ---- DispatchHolder.java lines 8-9 (moved verbatim; imports used only by cases 2 and 3) ----
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;

/**
 * KEPT OUT OF THE BUILD (record): DispatchHolder.createExtractors cases 2 and 3 moved here verbatim. They are media3's
 * extractor factories `Ac3Extractor.FACTORY` and `Ac4Extractor.FACTORY` (javap -p -c, media3-extractor 1.8.0: the
 * private static `lambda$static$0()` of each returns a new one-element Extractor array holding a new Ac3Extractor /
 * Ac4Extractor); the library holds them, and nothing in the tree creates those variants (DispatchHolder's two shared
 * instances are variants 0 and 1, AdtsExtractor's). Original line numbers in the block header; this file is a record
 * and does not compile on its own.
 */
final class DispatchHolderLibraryCases {
   public Extractor[] createExtractors() {
      switch (variant) {
         // ---- DispatchHolder.java lines 32-35 (moved verbatim; createExtractors cases 2 and 3) ----
         case 2:
            return new Extractor[]{new Ac3Extractor()};
         case 3:
            return new Extractor[]{new Ac4Extractor()};
      }
   }
}
