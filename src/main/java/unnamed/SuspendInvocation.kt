package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend callbacks that share one class; [mode] picks the behaviour.
 */
class SuspendInvocation private constructor(private val mode: Byte, private val task: SuspendTask?) {

    constructor(task: SuspendTask) : this(0, task)

    constructor(mode: Byte) : this(mode, null)

    suspend operator fun invoke(first: Any?, second: Any?): Any? {
        return when (mode.toInt()) {
            0 -> {
                // Mode 0 needs a task, which only the task constructor supplies; building mode 0
                // through the byte constructor leaves task null and this throws.
                task!!.run()
                Unit
            }
            1 -> {
                // Replace a failed stream with an empty list.
                (first as FlowCollector<Any?>).emit(emptyList<Any?>())
                Unit
            }
            // else (mode 2): moved verbatim to SuspendInvocationLibraryCases (datastore's read-scope body: its
            // "This scope has already been closed." check; nothing in the tree creates it).
            else -> throw IllegalStateException("SuspendInvocation mode $mode is not in the build")
        }
    }
}
