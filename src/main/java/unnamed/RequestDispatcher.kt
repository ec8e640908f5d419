/*
 * Runs one recordDao call for record: mode 0 inserts it, and any other mode deletes it, returning
 * the call's result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RequestDispatcher(private val store: RecordStore, private val record: Record, private val mode: Byte) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (mode.toInt()) {
            0 -> store.recordDao.insert(record)
            else -> store.recordDao.delete(record)
        }
    }
}
