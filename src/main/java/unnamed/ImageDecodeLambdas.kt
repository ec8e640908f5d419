package unnamed

import kotlinx.coroutines.CoroutineScope

/** Suspend lambdas of the ImageDecoder listeners. */
object ImageDecodeLambdas {
    /** PartialImageListener: true, so the decoder returns the partly decoded image instead of failing. */
    @JvmField
    val PARTIAL_IMAGE_HANDLER: suspend CoroutineScope.() -> Boolean = { true }
}
