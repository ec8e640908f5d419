/*
 * Runs a session's endless flush loop. Each round suspends until the session hands back the stored
 * continuation, or goes on at once if the session is closed. When work is pending, it runs a
 * FlushTask in one frame of the given clock, using scratch lists and sets made once per call. It
 * then takes every reference out of the session cache table under the lock, pairs each with its
 * removed cacheMap state, and clears the related maps; the states are torn down outside the lock,
 * each inside its owner's lifecycle. The companion functions clear or cancel such scratch
 * collections and copy out the session's pending references, each under session.lock.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MovableContentStateReference
import androidx.collection.MutableObjectList

/**
 * Work loop of a [Session]: waits until it may go on, runs a [FlushTask] on the next frame of the
 * [FrameClock] and then handles the entries taken out of the session's cache table.
 */
internal class FlushContinuation(private val session: Session) {

    /**
     * Never returns normally: the loop ends only when an exception escapes, such as the
     * CancellationException that suspendCancellableCoroutine throws when the calling coroutine is
     * cancelled. The collections below are handed to every FlushTask, so they are reused across
     * frames.
     */
    suspend fun flush(frameClock: MonotonicFrameClock) {
        val removed = java.util.ArrayList<Any>()
        val added = java.util.ArrayList<Any>()
        val toCancel = java.util.ArrayList<Any>()
        val cacheAs = MutableScatterSet<Any>()
        val cacheBs = MutableScatterSet<Any>()
        val cacheCs = MutableScatterSet<Any>()
        val keys = ObjectSetView<Any>(cacheCs)
        val cacheDs = MutableScatterSet<Any>()

        while (true) {
            synchronized(session.lock) {}
            // Suspends unless the session is closed; a later resume goes through Session.waiter
            if (!session.isClosed()) {
                suspendCancellableCoroutine<Unit> { cont ->
                    val ready = synchronized(session.lock) {
                        if (session.isClosed()) {
                            cont
                        } else {
                            session.waiter = cont
                            null
                        }
                    }
                    ready?.resume(Unit)
                }
            }
            // Without pending work nothing runs this round, and the loop goes back to waiting.
            if (session.hasPending()) {
                val task = FlushTask(session, cacheCs, cacheDs, removed, added, cacheAs, toCancel, cacheBs, keys, 2)
                // withFrame suspends until the clock's next frame and runs the task in it.
                frameClock.withFrame(task)

                // All removal from the session happens in one locked block, so no other holder of
                // session.lock sees the table cleared while cacheMap is still filled. An empty
                // table clears nothing and yields the shared EMPTY_ENTRY_LIST.
                val entries = synchronized(session.lock) {
                    val table = session.cacheTable
                    if (table.size != 0) {
                        val references = ov3.d(table)
                        session.cacheTable.clear()
                        val nested = session.nestedCache
                        nested.contentMap.clear()
                        nested.containerMap.clear()
                        session.pendingExtractions.clear()
                        // Each reference is paired with the state cacheMap held for it, removed in
                        // the same step; a reference with no state gets null, which the loop below
                        // skips. Whatever is left in cacheMap is then dropped.
                        val collected = MutableObjectList<Any>(references.size)
                        val items = references.content
                        for (i in 0 until references.size) {
                            val item = items[i] as MovableContentStateReference
                            collected.add(Pair(item, session.cacheMap.remove(item)))
                        }
                        session.cacheMap.clear()
                        collected
                    } else {
                        EMPTY_ENTRY_LIST
                    }
                }

                // Teardown runs outside the lock, one entry at a time. An exception from one entry
                // ends flush and leaves the later entries unhandled, even though the session maps
                // are already cleared.
                val entryItems = entries.content
                for (i in 0 until entries.size) {
                    val entry = entryItems[i] as Pair
                    val key = entry.key as MovableContentStateReference
                    val value = entry.value as ContentState?
                    if (value != null) {
                        val owner = key.owner
                        val lifecycle = owner.lifecycle
                        val scope = owner.scope
                        val env = owner.env.current()
                        // Each state is removed inside its owner's lifecycle: enter with the
                        // owner's scope and current env, dispatch only after success, and exit in
                        // finally whether or not the removal failed.
                        try {
                            lifecycle.enter(scope, env)
                            // The writer closes with true only after visitSlots and removeCurrent
                            // both succeed. On any throwable it closes with false and rethrows, so
                            // dispatch is skipped but exit still runs.
                            val writer = value.holder.acquire()
                            try {
                                writer.visitSlots(writer.currentGroup, ChannelWrite(lifecycle, 8))
                                writer.removeCurrent()
                            } catch (e: Throwable) {
                                writer.close(false)
                                throw e
                            }
                            writer.close(true)
                            lifecycle.dispatch()
                        } finally {
                            lifecycle.exit()
                        }
                    }
                }

                // After the entries are handled, the logger state is set back to 0 and a
                // ChannelClose is queued, once per frame that had pending work.
                val logger = session.logger
                logger.state.set(0)
                logger.queue.offer(ChannelClose(7))
            }
        }
    }

    companion object {
        /**
         * Runs wholly under session.lock. removed and added are only cleared. Each entry in
         * toCancel, cacheA and cacheD is cancelled and removed from the session, each entry in
         * cacheB is only released, and cacheC is reset without visiting its entries. An element
         * that is not a PendingEntry fails with ClassCastException.
         */
        fun clearAll(
            session: Session,
            removed: MutableList<Any>,
            added: MutableList<Any>,
            toCancel: MutableList<Any>,
            cacheA: MutableScatterSet<Any>,
            cacheB: MutableScatterSet<Any>,
            cacheC: MutableScatterSet<Any>,
            cacheD: MutableScatterSet<Any>,
        ) {
            synchronized(session.lock) {
                removed.clear()
                added.clear()
                val size = toCancel.size
                for (i in 0 until size) {
                    val entry = toCancel.get(i) as PendingEntry
                    entry.cancel()
                    session.removePending(entry)
                }
                // toCancel is cleared only after every entry in it has been cancelled and removed.
                toCancel.clear()
                // Each control word covers 8 slots; a byte below 0x80 marks an occupied slot
                val slots = cacheA.slots
                val ctrl = cacheA.ctrl
                // last is the index of the final control word to scan; with fewer than two words,
                // no slot is visited.
                val last = ctrl.size - 2
                if (last >= 0) {
                    var group = 0
                    while (true) {
                        var word = ctrl.get(group)
                        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                            // For every group before last, (group - last).inv() is non-negative,
                            // so count is 8. At group == last it is -1, its top bit gives 1, and
                            // count is 7. Example: with last = 0, only slots 0 to 6 of group 0 are
                            // scanned, then the count != 8 test ends the scan.
                            val count = 8 - (group - last).inv().ushr(31)
                            var slot = 0
                            while (slot < count) {
                                // The low byte is the current slot's control byte; shifting right
                                // by 8 after each slot brings the next one down. The slot index is
                                // group * 8 + slot.
                                if ((word and 0xffL) < 128L) {
                                    val entry = slots.get((group shl 3) + slot)
                                    entry as PendingEntry
                                    entry.cancel()
                                    session.removePending(entry)
                                }
                                word = word shr 8
                                slot++
                            }
                            if (count != 8) break
                        }
                        if (group == last) break
                        group++
                    }
                }
                // The set is emptied only after all its entries were cancelled. The cacheB and
                // cacheD scans below use the same group and count steps.
                cacheA.reset()
                val slotsB = cacheB.slots
                val ctrlB = cacheB.ctrl
                val lastB = ctrlB.size - 2
                if (lastB >= 0) {
                    var group = 0
                    while (true) {
                        var word = ctrlB.get(group)
                        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - (group - lastB).inv().ushr(31)
                            var slot = 0
                            while (slot < count) {
                                // cacheB entries are only released; removePending is not called
                                // for them.
                                if ((word and 0xffL) < 128L) (slotsB.get((group shl 3) + slot) as PendingEntry).release()
                                word = word shr 8
                                slot++
                            }
                            if (count != 8) break
                        }
                        if (group == lastB) break
                        group++
                    }
                }
                cacheB.reset()
                // cacheC is emptied without its entries being visited.
                cacheC.reset()
                val slotsD = cacheD.slots
                val ctrlD = cacheD.ctrl
                val lastD = ctrlD.size - 2
                if (lastD >= 0) {
                    var group = 0
                    while (true) {
                        var word = ctrlD.get(group)
                        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - (group - lastD).inv().ushr(31)
                            var slot = 0
                            while (slot < count) {
                                if ((word and 0xffL) < 128L) {
                                    val entry = slotsD.get((group shl 3) + slot)
                                    entry as PendingEntry
                                    entry.cancel()
                                    session.removePending(entry)
                                }
                                word = word shr 8
                                slot++
                            }
                            if (count != 8) break
                        }
                        if (group == lastD) break
                        group++
                    }
                }
                cacheD.reset()
            }
        }

        /**
         * Replaces the contents of list with the session's pending references and empties
         * session.pending, both under the lock so that no reference added in between is lost. An
         * element that is not a MovableContentStateReference fails the cast before the clear,
         * leaving session.pending as it was and list partly filled.
         */
        fun drainPending(list: MutableList<Any>, session: Session) {
            list.clear()
            synchronized(session.lock) {
                val pending = session.pending
                val size = pending.size
                var i = 0
                while (i < size) {
                    list.add(pending.get(i) as MovableContentStateReference)
                    i++
                }
                session.pending.clear()
            }
        }
    }
}
