package unnamed

import androidx.compose.runtime.MutableState

/** SearchQueryClear 11: the song search field's clear: the query empties and the search closes (ComposeLambdaHost 7). */
class SearchQueryClear(private val query: MutableState<*>, private val active: MutableState<*>, private val tag: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (query as MutableState<Any?>).value = ""
        (active as MutableState<Any?>).value = false
    }
}
