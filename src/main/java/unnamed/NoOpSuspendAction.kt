package unnamed

import kotlin.coroutines.Continuation

/**
 * Merged no-argument suspend lambdas (built as `new NoOpSuspendAction(1, null, tag)`: arity 1 = the continuation only).
 * Tags 0 and 1: the default `onOpen` of AlbumCardsScreen / ArtistCardsScreen (ScrapeUtilsKt), an action that
 * does nothing.
 */
@Suppress("UNUSED_PARAMETER")
class NoOpSuspendAction(arity: Int, completion: Continuation<Any?>?, private val tag: Byte) : suspend () -> Unit {
    override suspend fun invoke() {
        when (tag.toInt()) {
            0, 1 -> Unit
            else -> throw IllegalArgumentException("NoOpSuspendAction tag $tag")
        }
    }
}
