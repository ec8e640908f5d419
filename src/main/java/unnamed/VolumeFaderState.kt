package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Job

/** A fade of one level (VolumeFader2 kind 0): waits for [pendingJob], then animates [animatable]. */
class FadeState(@JvmField val animatable: Animatable<Float, AnimationVector1D>) {
    /** The fade still running, if any; the next fade starts after it. */
    @JvmField
    var pendingJob: Job? = null
}

/** The animation of a fader's level, as VolumeFader2 reads it: the current value, whether it runs and its target. */
class FaderAnimation(initial: Float) {
    private val animatable = Animatable(initial)

    @JvmField
    val runningState: State<Boolean> = derivedStateOf { animatable.isRunning }

    @JvmField
    val targetState: State<Float> = derivedStateOf { animatable.targetValue }

    fun currentValue(): Float = animatable.value

    suspend fun snapBy(delta: Float) {
        if (delta != 0f) animatable.snapTo(animatable.value + delta)
    }

    suspend fun animateTo(target: Float, spec: AnimationSpec<Float>) {
        animatable.animateTo(target, spec)
    }
}

/**
 * A fader (VolumeFader2 kind 1): its level [animatable], the change a running edit session has applied but not yet
 * committed ([pendingDelta]) and that session ([activeEditState], null while none runs). TrackRemover resets [value]
 * to 0 before its coroutine runs, which then checks it is still 0.
 */
class AnimatableFloat(initial: Float) {
    @JvmField
    var value: Float = 0f

    @JvmField
    var pendingDelta: Float = 0f

    @JvmField
    val animatable = FaderAnimation(initial)

    @JvmField
    val activeEditState: MutableState<EditSession?> = mutableStateOf(null)

    /** Edits run one at a time; a commit (user input) cancels a programmatic one. */
    @JvmField
    val mutex = MutatorMutex()
}

/** The animation spec an edit of a fader runs with (the State VolumeFader2 gets holds it). */
class EditValue(@JvmField val spec: AnimationSpec<Float>)

/** How an edit reaches the fader: a commit of the running session, or a programmatic change. */
enum class EditMode { Commit, Programmatic }

/** Commits the running session: the fader animates to [volume]; [pendingDelta] is what the session had applied. */
class CommitEdit(
    @JvmField val value: EditValue,
    @JvmField val fader: AnimatableFloat,
    @JvmField val volume: Float,
    @JvmField val pendingDelta: Float,
) : suspend () -> Unit {
    override suspend fun invoke() {
        fader.animatable.animateTo(volume, value.spec)
    }
}

/** A programmatic change: the fader animates to [volume]. */
class ProgrammaticEdit(
    @JvmField val fader: AnimatableFloat,
    @JvmField val volume: Float,
    @JvmField val value: EditValue,
) : suspend () -> Unit {
    override suspend fun invoke() {
        fader.animatable.animateTo(volume, value.spec)
    }
}

/**
 * Runs [edit] on [fader] after moving its level by [delta] (a commit passes the pending delta negated, undoing what the
 * session applied); edits run one at a time, a commit taking over from a programmatic one.
 */
suspend fun applyEdit(fader: AnimatableFloat, mode: EditMode, delta: Float, edit: suspend () -> Unit) {
    val priority = if (mode == EditMode.Commit) MutatePriority.UserInput else MutatePriority.Default
    fader.mutex.mutate(priority) {
        fader.animatable.snapBy(delta)
        edit()
    }
}
