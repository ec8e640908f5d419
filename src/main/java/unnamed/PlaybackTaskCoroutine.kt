package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.runtime.withFrameNanos
import com.alvetra.player.core.media.playback.PlaybackService
import kotlinx.coroutines.delay
import unnamed.RawAnimatable as Animatable
import androidx.compose.animation.core.FastOutSlowInEasing

// playbackIdleTimeout: moved verbatim to PlaybackTaskCoroutineLibraryCases (library body; nothing in the build calls it).

// playbackMagnifierLoop: moved verbatim to PlaybackTaskCoroutineLibraryCases (library body; nothing in the tree calls it).

internal suspend fun Animatable.playbackRevealAnimation() {
    snapTo(0.0f)
    // Two frames pass at zero before the animation, so the hidden state is drawn first.
    withFrameNanos { }
    withFrameNanos { }
    animateTo(1.0f, tween(durationMillis = 380, easing = FastOutSlowInEasing))
}

internal suspend fun PlaybackService.playbackServiceTicker(): Nothing {
    // The first run comes after 20 seconds, then it repeats every 20 seconds.
    delay(20000L)
    while (true) {
        periodicTask.value.run()
        delay(20000L)
    }
}

// playbackPointerHandler: moved verbatim to PlaybackTaskCoroutineLibraryCases (library body; nothing in the tree calls it).
