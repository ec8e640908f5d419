// Kept out of the build (S5-PREFS, S3 rule 3): cases moved verbatim from SwitchingTransform.kt that nothing in the
// tree creates (no SwitchingTransform default kind is built anywhere) and that need a member the tree lacks
// (SourceType.parse; kind 1 is back in SwitchingTransform). Original line ranges before each block.
package unnamed

class SwitchingTransformUnreached {
// ---- SwitchingTransform.kt lines 242-250 (moved verbatim; default kind: SourceType.parse missing, nothing creates it) ----
            else -> {
                // This branch handles every kind not listed above, negative values included, and
                // requires a String input.
                val source = input as String
                val result = SourceType.parse(source)
                val mapped = result.body.items.map { it.value as Any? }
                val lowercased = mapped.take(6)
                next.emit(lowercased)
            }
}
