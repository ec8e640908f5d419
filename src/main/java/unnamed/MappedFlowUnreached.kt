// KEPT OUT (record, not in the build; H7, lead's 05:30 rule): the body of MappedFlow's first-commit collect ("load")
// for its (src, mapFun, mode) shape, moved verbatim from MappedFlow.kt lines 10-17. Nothing in the tree creates that
// shape (AppHelpersKt creates tags 3 and 17 with the two-argument constructor); ExtractingCollector and
// ForwardingCollector are not in the tree. It parses; it does not compile.
package unnamed

class MappedFlowUnreached {
    override suspend fun load(arg: Action): Any? {
        // Mode 0 extracts through an ExtractingCollector. Any other value forwards through mapFun.
        when (mode) {
            0.toByte() -> src.load(ExtractingCollector(arg, mapFun, 0))
            else -> src.load(ForwardingCollector(arg, mapFun))
        }
        return Unit
    }
}
