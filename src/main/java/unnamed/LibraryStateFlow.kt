package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * A view model's list state: upstream collected in scope while the screen watches it (and 5 s
 * after), starting from initial. refresh() drops the running collection and collects upstream
 * afresh (pull to refresh).
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class LibraryStateFlow<T>(upstream: Flow<T>, scope: CoroutineScope, initial: T) {
    private val generation = MutableStateFlow(0)

    @JvmField
    val state: StateFlow<T> = generation
        .flatMapLatest { upstream }
        .stateIn(scope, SharingStarted.WhileSubscribed(5000L), initial)

    suspend fun refresh() {
        generation.update { it + 1 }
    }
}
