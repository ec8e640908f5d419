package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The text read for BackgroundTextLoader (tag 2): the whole text of the local file at key.
class TextTask(private val key: String, completion: Continuation<*>?, private val tag: Int) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = File(key).readText()
}
