// Kept out of the build (S5-PREFS, S3 rule 3): cases moved verbatim from SwitchingTransform.kt that nothing in the
// tree creates (no SwitchingTransform(next, 1) / default kind is built anywhere) and that need classes the tree lacks
// (MapEntryPairB; SourceType.parse). Original line ranges before each block.
package unnamed

class SwitchingTransformUnreached {
// ---- SwitchingTransform.kt lines 26-31 (moved verbatim; kind 1: MapEntryPairB missing, nothing creates kind 1) ----
            1 -> run {
                val pairs = input as List<MapEntryPairB>
                // Duplicate keys keep the last value, as in kind 0.
                val map = pairs.associate { it.key to it.value }
                next.emit(map)
            }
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
