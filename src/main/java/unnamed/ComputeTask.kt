package unnamed

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toArgb
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Merged suspend lambda run on Dispatchers.Default (built as `ComputeTask(source, null, tag)`). Tag 0:
 * CoroutineLruCache's compute step, the ARGB colour of the loaded image ([extractColors]; null without an image).
 */
@Suppress("UNUSED_PARAMETER")
class ComputeTask(private val source: ImageBitmap?, completion: Continuation<Any?>?, private val tag: Byte) :
    suspend (CoroutineScope) -> Int? {
    override suspend fun invoke(scope: CoroutineScope): Int? =
        when (tag.toInt()) {
            0 -> extractColors(source)?.color?.toArgb()
            else -> throw IllegalArgumentException("ComputeTask tag $tag")
        }
}
