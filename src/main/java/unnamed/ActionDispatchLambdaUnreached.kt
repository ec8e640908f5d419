// KEPT OUT (record, not in the build): ActionDispatchLambda's `1 ->` branch of emit, moved verbatim (nothing in the tree
// creates an ActionDispatchLambda with id 1). It reads `owner.source.value` and calls `owner.refresh(true)` on SourceHolder,
// but the tree's SourceHolder (first commit) holds `source` as uy4 = PointerInputChange, which has no `value`, and has no
// refresh; the first commit names other classes SourceHolder too (ResumableInvokeCoroutine's is coil3's RealImageLoader),
// and no file says which class with a state `source` and a `refresh(Boolean)` this branch works on.
package unnamed

class ActionDispatchLambdaUnreached(private val owner: Any) {
    fun emit(value: Any?) {
        when (1) {
            1 -> {
                val owner = owner as SourceHolder
                // A FailureResult source is not refreshed by this signal.
                if (owner.source.value !is FailureResult) {
                    owner.refresh(true)
                }
            }
        }
    }
}
