// Kept out of the build: a library body moved verbatim from ActionDispatchLambda.kt: id 1 is datastore-core 1.1.7's
// DataStoreImpl$incrementCollector$2$1$1 (javap -c: emit reads this$0's inMemoryCache.getCurrentState(), and unless it
// is a Final calls readDataAndUpdateCache(true)): SourceHolder here is DataStoreImpl, source its private inMemoryCache
// (value = currentState), FailureResult its internal Final, refresh(true) its private readDataAndUpdateCache(requireLock
// = true); none has a public form, and nothing in the tree creates id 1. Original line range before the block.
package unnamed

class ActionDispatchLambdaLibraryCopies {
// ---- ActionDispatchLambda.kt lines 41-47 (moved verbatim; id 1) ----
            1 -> {
                val owner = owner as SourceHolder
                // A FailureResult source is not refreshed by this signal.
                if (owner.source.value !is FailureResult) {
                    owner.refresh(true)
                }
            }
}
