package unnamed

import com.alvetra.player.feature.player.PlayerViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The player screen's references to PlayerViewModel members (what ViewModelActionFunction 6/7 do for it):
 * 6 = selectPlaybackMode(PlayMode), 7 = onCoverLoadFailed(url).
 */
class PlayerViewModelRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val tag: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    private val viewModel get() = boundReceiver as PlayerViewModel

    override fun invoke(value: Any?): Any? {
        when (tag.toInt()) {
            6 -> viewModel.selectPlaybackMode(value as PlayMode)
            7 -> viewModel.onCoverLoadFailed(value as String)
            else -> throw IllegalStateException("PlayerViewModelRef tag $tag")
        }
        return Unit
    }
}
