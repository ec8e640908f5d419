package unnamed

import android.media.audiofx.LoudnessEnhancer
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Applies the loudness level to the player's audio session: level n is a LoudnessEnhancer gain
 * of n * 100 mB; level 0 releases the effect.
 */
class AudioEffectEngine {
    // The state is the first commit's VolumeBoostStatus: the session, the level asked for (0-12, 0 = off; requestedDb),
    // the level in effect (appliedDb, null until applied) and the error of the last attempt.
    val mutableState = MutableStateFlow(VolumeBoostStatus())
    val state: StateFlow<VolumeBoostStatus> = mutableState
    var currentSessionId: Int = 0
    var enhancer: LoudnessEnhancer? = null

    fun setAudioSessionId(id: Int) {
        if (id == currentSessionId) return
        currentSessionId = id
        releaseEffect()
        // The level is applied again on the new session.
        mutableState.value = VolumeBoostStatus.copy(mutableState.value, id, 0, null, null, 2)
        apply()
    }

    fun apply() {
        val current = mutableState.value
        val level = current.requestedDb
        try {
            if (level == 0 || currentSessionId == 0) {
                releaseEffect()
            } else {
                val effect = enhancer ?: LoudnessEnhancer(currentSessionId).also { enhancer = it }
                effect.setTargetGain(level * 100)
                effect.enabled = true
            }
            mutableState.value = VolumeBoostStatus.copy(current, 0, 0, level, null, 3)
        } catch (e: Exception) {
            releaseEffect()
            mutableState.value = VolumeBoostStatus.copy(current, 0, 0, null, e, 3)
        }
    }

    fun releaseEffect() {
        enhancer?.release()
        enhancer = null
    }
}

/**
 * The audio effects of the playback service (a Koin service): bound to one player at a time;
 * its listener follows the player's audio session.
 */
class AudioEffectsController {
    val engine = AudioEffectEngine()
    var player: ExoPlayer? = null

    val listener: Player.Listener = object : Player.Listener {
        override fun onAudioSessionIdChanged(audioSessionId: Int) {
            engine.setAudioSessionId(audioSessionId)
        }
    }

    /** Unbinds the player and releases the effect. */
    fun release() {
        player?.removeListener(listener)
        player = null
        engine.releaseEffect()
        engine.currentSessionId = 0
        engine.mutableState.value = VolumeBoostStatus.copy(engine.mutableState.value, 0, 0, null, engine.mutableState.value.error, 3)
    }
}
