package unnamed

import androidx.compose.ui.graphics.ImageBitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Merged suspend lambda run on Dispatchers.IO (built as `LoadTask(key, null, tag)`). Tag 0: CoroutineLruCache's load
 * step, the cover image decoded from the key's address ([decodeImage]; null when it cannot be read).
 */
@Suppress("UNUSED_PARAMETER")
class LoadTask(private val key: String, completion: Continuation<Any?>?, private val tag: Byte) :
    suspend (CoroutineScope) -> ImageBitmap? {
    override suspend fun invoke(scope: CoroutineScope): ImageBitmap? =
        when (tag.toInt()) {
            0 -> decodeImage(key)
            else -> throw IllegalArgumentException("LoadTask tag $tag")
        }
}
