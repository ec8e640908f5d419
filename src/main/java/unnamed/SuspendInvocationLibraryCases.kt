// Kept out of the build (library copy): the last mode moved verbatim from SuspendInvocation.kt. Its check and message
// are datastore's read scope (javap -p -c datastore-core 1.1.7 `androidx.datastore.core.FileReadScope.checkNotClosed`
// and datastore-core-okio `androidx.datastore.core.okio.OkioReadScope.checkClose`: `closed` AtomicBoolean `get()`,
// then IllegalStateException("This scope has already been closed."); no other jar holds the text), in the
// two-argument suspend lambda shape of `StorageConnectionKt$readData$2` (Function3<ReadScope, Boolean, Continuation>,
// `readScope { readData() }`); the withContext around the read is not in 1.1.7's readData. Nothing in the tree
// creates SuspendInvocation. Original line range before the block.
package unnamed

import kotlinx.coroutines.withContext

class SuspendInvocationLibraryCases {
// ---- SuspendInvocation.kt lines 27-35 (moved verbatim; the mode after 0 and 1) ----
            else -> {
                val scope = first as ClosableScope
                // A closed scope throws instead of running its work.
                if (!scope.closed.get()) {
                    withContext(scope.context, ScopeWork(scope, null, 3))
                } else {
                    throw IllegalStateException("This scope has already been closed.")
                }
            }
}
