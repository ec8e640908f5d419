package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// The entries flow of ScrapeUtilsKt.GroupedByDate (the play history grouped by day): the store's data read as entries,
// kept to the recent ones, held as a state.

/** rk1 26: one read of the store's preferences becomes its play entries. */
class rk1(private val repository: RecentPlaysStore, continuation: Continuation<*>?, private val tag: Byte) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(preferences: Any?, continuation: Any?): Any? {
        val body: suspend (Preferences) -> List<PlayEntry> = {
            RecentPlaysStore.parseEntries(it[RecentPlaysStore.recentPlaysKey])
        }
        return body.startCoroutineUninterceptedOrReturn(preferences as Preferences, continuation as Continuation<List<PlayEntry>>)
    }
}

/** gu1: [upstream] with each value mapped through the suspend [mapper]. */
class gu1(private val mapper: Function2<Any?, Any?, Any?>, private val upstream: Flow<*>) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val map = mapper as suspend (Any?) -> Any?
        upstream.collect { collector.emit(map(it)) }
    }
}

/** eq1 11: the entries of [upstream] the store still keeps, newest first. */
class eq1(private val upstream: Flow<*>, private val repository: RecentPlaysStore, private val tag: Byte) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(repository.recent(it as List<PlayEntry>)) }
    }
}

/**
 * kb5: [flow] held as a state in [scope], starting from [initial]; the history page's pull to refresh
 * (ReviewScreenContent 2, DispatchingContinuation 21) reads the flow's current value again.
 */
class kb5(private val flow: Flow<*>, scope: CoroutineScope, initial: Any?) : RefreshableViewModel {
    @JvmField
    val c = MutableStateFlow(initial)

    init {
        scope.launch { flow.collect { c.value = it } }
    }

    override suspend fun refresh(): Any? {
        c.value = flow.first()
        return Unit
    }
}
