package unnamed

import androidx.compose.runtime.MutableState
import com.alvetra.player.feature.player.PlayerViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The player screen's references to PlayerViewModel members (what ViewModelActionFunction 6/7 and ViewModelAction2 21
 * do for it): 6 = selectPlaybackMode(PlayMode), 7 = onCoverLoadFailed(url), 21 = retryLyrics().
 */
class PlayerViewModelRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val tag: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any?, (Any?) -> Any? {
    private val viewModel get() = boundReceiver as PlayerViewModel

    override fun invoke(): Any? {
        when (tag.toInt()) {
            21 -> viewModel.retryLyrics()
            else -> throw IllegalStateException("PlayerViewModelRef tag $tag takes an argument")
        }
        return Unit
    }

    override fun invoke(value: Any?): Any? {
        when (tag.toInt()) {
            6 -> viewModel.selectPlaybackMode(value as PlayMode)
            7 -> viewModel.onCoverLoadFailed(value as String)
            else -> throw IllegalStateException("PlayerViewModelRef tag $tag")
        }
        return Unit
    }
}

/**
 * The player's dialog actions (what ClearQueueAction 0/1 do for it): 0 = retry the original source (the song's recorded
 * cover keys are dropped and the current item is prepared again from its start, playing); 1 = clear the queue.
 * Both close their dialog first.
 */
class PlayerQueueAction(
    private val viewModel: PlayerViewModel,
    private val dialogVisible: MutableState<Any?>,
    private val tag: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        dialogVisible.value = false
        val player = viewModel.host.mediaController
        when (tag.toInt()) {
            0 -> {
                val songId = viewModel.currentSongFlow.value
                if (songId != null) viewModel.recordedKeys.removeAll { it.startsWith("$songId|") }
                if (player != null) {
                    val index = player.currentMediaItemIndex
                    if (index >= 0) {
                        player.stop()
                        player.seekTo(index, 0L)
                        player.prepare()
                        player.playWhenReady = true
                    }
                }
            }
            1 -> {
                Analytics.log(
                    "control_intent",
                    Analytics.trackParams(player?.currentMediaItem?.mediaId) + mapOf("origin" to "user", "reason" to "queue")
                )
                player?.clearMediaItems()
            }
            else -> throw IllegalStateException("PlayerQueueAction tag $tag")
        }
        return Unit
    }
}
