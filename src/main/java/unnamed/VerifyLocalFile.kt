package unnamed

import kotlin.coroutines.Continuation

/**
 * Merged suspend lambda the main screen's start launches on MainViewModel's scope once the playback controller has
 * connected (TaskContinuation id 4: `new VerifyLocalFile(main, null, (byte) 12)`, "the local-file check"). The body
 * of tag 12 is not in the tree, so it does nothing here. BranchTask creates another shape of this class (two states,
 * tag 17); that one is not written here.
 */
class VerifyLocalFile(
    @JvmField val receiver: Any?,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val tag: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = when (tag.toInt()) {
        12 -> Unit
        else -> throw IllegalStateException("VerifyLocalFile tag $tag")
    }
}
