package unnamed

import kotlin.coroutines.Continuation

/**
 * Merged suspend lambda the main screen's start launches on MainViewModel's scope once the playback controller has
 * connected (TaskContinuation id 4: `new VerifyLocalFile(main, null, (byte) 12)`, "the local-file check"). The body
 * of tag 12 is not in the tree, so it does nothing here. BranchTask 16 creates the two-state shape (tag 17: the result
 * state, the running flag that BranchTask sets before the launch): the check itself is in no file either, so tag 17
 * only releases the running flag, which lets the next call launch it again.
 */
class VerifyLocalFile(
    @JvmField val receiver: Any?,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val tag: Byte,
) : Function2<Any?, Any?, Any?> {
    /** The second state of the two-state shape (tag 17: the running flag). */
    @JvmField
    var second: Any? = null

    constructor(receiver: Any?, second: Any?, continuation: Continuation<*>?, tag: Byte) : this(receiver, continuation, tag) {
        this.second = second
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = when (tag.toInt()) {
        12 -> Unit
        17 -> {
            (second as androidx.compose.runtime.MutableState<Any?>).value = false
            Unit
        }
        else -> throw IllegalStateException("VerifyLocalFile tag $tag")
    }
}
