/*
 * Two suspend helpers for the source screen. One drives a busy indicator's visibility and
 * animations; the other applies a platform's script source and then refreshes the view model.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import com.alvetra.player.feature.sources.LxScriptsViewModel
import kotlinx.coroutines.flow.first

/**
 * While busy, the indicator is shown, progress is reset to 0, and pulse springs to 1. Once idle, a
 * visible indicator either snaps pulse to 0 (if progress moved) or springs it back. The indicator
 * is hidden and the overlay dismissed only after that suspending animation ends.
 */
suspend fun toggleIndicator(
    isBusy: Boolean,
    visible: MutableState<Boolean>,
    progress: Animatable<Float, AnimationVector1D>,
    pulse: Animatable<Float, AnimationVector1D>,
    overlay: MutableState<ClickCallback?>
) {
    if (isBusy) {
        visible.value = true
        progress.snapTo(0f)
        pulse.animateTo(1f, spring(0.9f, 0.38f))
        return
    }
    if (!visible.value) return
    val shouldSnap = progress.value > 0f
    if (shouldSnap) {
        pulse.snapTo(0f)
    } else {
        pulse.animateTo(0f, spring(0.9f, 0.38f))
    }
    visible.value = false
    overlay.value?.dismiss()
}

/**
 * If the repository reports the platform as disabled, nothing is touched, not even the refresh. A
 * stored entry is loaded only if it needs no check, or if the first ready value is true. A status
 * message is shown only when awaitChoice returns true, and refreshState always runs last.
 */
suspend fun LxScriptsViewModel.resolveScriptSource(platform: String, savePreferred: Boolean) {
    if (!scriptRepository.isEnabled(platform, savePreferred)) return
    if (!savePreferred) {
        scriptLoader.removeEntry(platform)
    } else {
        scriptRepository.findEntry(platform)?.let { entry ->
            val ready = !entry.requiresCheck || songRepository.observeReady().first()
            if (ready) scriptLoader.putEntry(entry.id, entry.source)
        }
    }
    if (userChoice.awaitChoice()) {
        statusMessage.setWithMessage(null, "优先音源已切换为可用备用音源")
    }
    refreshState()
}
