package unnamed

import com.alvetra.player.feature.player.PlayerViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The player screen's reference to PlayerViewModel.retryLyrics() (what ViewModelAction2 21 does for it).
 */
class PlayerViewModelRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val tag: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    private val viewModel get() = boundReceiver as PlayerViewModel

    override fun invoke(): Any? {
        when (tag.toInt()) {
            21 -> viewModel.retryLyrics()
            else -> throw IllegalStateException("PlayerViewModelRef tag $tag")
        }
        return Unit
    }
}
