/*
 * Routes each emitted value to one small handler picked by implicitId. That handler casts owner to
 * the type it needs and acts on it: posting a download notification, setting volume, position or
 * UI state, indexing song entries by link key, or turning press, hover, focus and drag
 * interactions into animation jobs. The id is fixed at construction, so one instance always runs
 * the same branch. A cast that does not match the owner or value throws ClassCastException. Any id
 * without its own branch runs the slider branch.
 */
package unnamed

import android.app.NotificationManager
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import com.google.common.collect.ImmutableList
import com.alvetra.player.download.DownloadService
import com.alvetra.player.feature.home.OnlineArtistViewModel
import com.alvetra.player.feature.scrape.ScrapeViewModel
import com.alvetra.player.feature.sources.SourcesViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.media3.common.util.Util

/** Flow collector whose behaviour is chosen by [implicitId]; [owner] is the object it works on. */
class ActionDispatchLambda(private val owner: Any, private val implicitId: Byte) :
    FlowCollector<Any?> {
    /** SliderAnimationTask's form (label 0): the slider's interactions, the `else` branch. */
    constructor(owner: Any) : this(owner, 17)

    override suspend fun emit(value: Any?) {
        when (implicitId.toInt()) {
            // ids 0, 1 and 3 moved verbatim to ActionDispatchLambdaLibraryCopies.kt (library collectors; nothing creates them)

            2 -> {
                val owner = owner as DownloadService
                // The notification id is fixed, so each emitted status text replaces the
                // notification this branch posted before instead of adding another.
                owner.getSystemService(NotificationManager::class.java)!!.notify(
                    2042,
                    owner.buildNotification(value as String)
                )
            }

            4 -> {
                val event = value as DragUpdate?
                if (event is DragStarted) { // app type (pointerId, state); compose's DragEvent.DragStarted has only startPoint
                    // Only a start event whose pointerId is -1 animates to the state's offset;
                    // every other event, and null, is ignored.
                    if (event.pointerId == -1) {
                        val owner = owner as DragOffsetAnimator
                        owner.animateTo(event.state.offset)
                    }
                }
            }

            5 -> {
                val preferences = value as List<Any>?
                val owner = owner as MediaButtonHolder
                // Null preferences are rejected before any work, so nothing is posted for them.
                if (preferences == null) {
                    throw NullPointerException("media button preferences must not be null")
                }
                val session = owner.session
                // Copying into an ImmutableList gives the posted task a snapshot, so later changes
                // to the caller's list do not reach it.
                val copy = ImmutableList.copyOf(preferences)
                // postOrRun runs the task at once when already on the session's application
                // thread, and posts it to that handler otherwise.
                Util.postOrRun(session.applicationHandler, MediaButtonTask(session, copy, 23))
            }

            6 -> {
                val interaction = value as Interaction?
                val owner = owner as FlagHolder
                // The old flags are kept so the spring can be chosen by which state actually
                // changed, while the owner's fields are updated for each incoming interaction.
                val wasPressed = owner.pressed
                val wasHovered = owner.hovered
                val wasFocused = owner.focused
                val wasDragged = owner.dragged
                if (interaction != null) {
                    var pressed = wasPressed
                    var hovered = wasHovered
                    var focused = wasFocused
                    var dragged = wasDragged
                    if (interaction is PressInteraction.Press) {
                        owner.pressed = true
                        pressed = true
                    } else if (interaction is PressInteraction.Release || interaction is PressInteraction.Cancel) {
                        owner.pressed = false
                        pressed = false
                    } else if (interaction is HoverInteraction.Enter) {
                        owner.hovered = true
                        hovered = true
                    } else if (interaction is HoverInteraction.Exit) {
                        owner.hovered = false
                        hovered = false
                    } else if (interaction is FocusInteraction.Focus) {
                        owner.focused = true
                        focused = true
                    } else if (interaction is FocusInteraction.Unfocus) {
                        owner.focused = false
                        focused = false
                    } else if (interaction is DragInteraction.Start) {
                        owner.dragged = true
                        dragged = true
                    } else if (interaction is DragInteraction.Stop) {
                        owner.dragged = false
                        dragged = false
                    } else {
                        // Any other interaction type leaves all flags untouched and starts no
                        // animation.
                        return
                    }
                    // the spec follows the highest-priority state that changed
                    val adjuster: SpringSpec<Float>
                    // Priority is press, then drag, then hover, then focus. Press and drag use
                    // spec or pauseSpec, while hover and focus use focusSpec or focusReleaseSpec.
                    if (wasPressed != pressed) {
                        adjuster = if (pressed) spec else pauseSpec
                    } else if (wasDragged != dragged) {
                        adjuster = if (dragged) spec else pauseSpec
                    } else if (wasHovered != hovered) {
                        adjuster = if (hovered) focusSpec else focusReleaseSpec
                    } else {
                        if (wasFocused == focused) {
                            // A repeated event that changes no flag, such as a second Focus,
                            // returns here without launching anything.
                            return
                        }
                        adjuster = if (focused) focusSpec else focusReleaseSpec
                    }
                    // exiting is true when a press or drag has just ended. It forces the second
                    // path even if hover or focus still keep the target above zero.
                    val exiting = wasPressed && !pressed || wasDragged && !dragged
                    // The target is a sum of per-state amounts. Hovered and focused gives 0.06 +
                    // 0.08 = 0.14, and hovered and pressed gives 0.16. While dragging, the press
                    // amount is dropped and 0.1 is added instead, so hovered plus dragged is also
                    // 0.16.
                    var f = if (hovered) 0.06f else 0.0f
                    if (focused) {
                        f += 0.08f
                    }
                    if (pressed && !dragged) {
                        f += 0.1f
                    }
                    val target = if (dragged) f + 0.1f else f
                    if (!exiting && target != 0.0f) {
                        // Starting a new raise cancels both the running raise job and any running
                        // fall job, so only one of them drives the value.
                        owner.fadeJob?.cancel()
                        owner.volumeJob?.cancel()
                        owner.fadeJob = owner.scope().launch(block = PeriodicCollector(owner, target, adjuster))
                    } else {
                        // On exit or a zero target, only the previous fall job is cancelled; the
                        // raise job held in fadeJob is left running.
                        owner.volumeJob?.cancel()
                        owner.volumeJob = owner.scope().launch(block = FadeOutTask(owner, target, adjuster, 0))
                    }
                }
            }

            7 -> {
                val floatValue = (value as Number).toFloat()
                (owner as VolumeController).level.set(floatValue)
            }

            8 -> {
                lookup(value as String)
            }

            9 -> {
                // Only true clears the busy flag; false does nothing.
                if (value as Boolean) {
                    (owner as OnlineArtistViewModel).setBusy(false)
                }
            }

            10 -> {
                @Suppress("UNCHECKED_CAST")
                val entries = value as List<SongEntry>
                val owner = owner as LazyHolder
                // Sized at twice the entry count, since entries are spread over several keys.
                val hashMap = HashMap<String, MutableList<SongEntry>>(entries.size * 2)
                for (entry in entries) {
                    // Entries whose track URL does not parse are skipped. One entry may be filed
                    // under every key linkKeys returns, so a key's list can hold several entries.
                    val link = parseLink(entry.track.originalUrl) ?: continue
                    for (str in linkKeys(link)) {
                        hashMap.getOrPut(str) { ArrayList(2) }.add(entry)
                    }
                }
                // The new map replaces the previous value whole, so each emitted list rebuilds the
                // index from scratch.
                owner.value = hashMap
            }

            11 -> {
                (owner as LyricsView).setEnabledState(value as Boolean)
            }

            12 -> {
                // Any Number is accepted and truncated to a Long.
                val longValue = (value as Number).toLong()
                (owner as PositionHolder).position = longValue
            }

            // The emitted value is ignored; each emission just notifies the listener with Unit.
            13 -> {
                (owner as ListenerHolder).listener.onChanged(Unit)
            }

            // Each emission starts loading, whatever the value is.
            14 -> {
                (owner as ScrapeViewModel).startLoading()
            }

            15 -> {
                val interaction = value as Interaction?
                val owner = owner as ShuffleState
                if (interaction != null) {
                    // A press sets dimmed and a drag sets locked. Interactions other than these
                    // four return without starting an animation.
                    if (interaction is PressInteraction.Press) {
                        owner.dimmed = true
                    } else if (interaction is PressInteraction.Release || interaction is PressInteraction.Cancel) {
                        owner.dimmed = false
                    } else if (interaction is DragInteraction.Start) {
                        owner.locked = true
                    } else {
                        if (interaction !is DragInteraction.Stop) {
                            return
                        }
                        owner.locked = false
                    }
                    // Alpha returns to 1 only when neither flag is set; while either is set, the
                    // owner's baseAlpha is the target.
                    val f = if (!owner.dimmed && !owner.locked) 1.0f else owner.baseAlpha
                    owner.scope().launch(block = AlphaAnimationTask(owner, f, 2))
                }
            }

            16 -> {
                (owner as SourcesViewModel).mutableUiState.value = value as ScanProgress
            }

            else -> {
                val interaction = value as Interaction?
                val owner = owner as SliderController
                if (interaction != null) {
                    // A press sets dragging and a drag sets seeking. Any other interaction type
                    // returns without launching tasks.
                    if (interaction is PressInteraction.Press) {
                        owner.dragging = true
                    } else if (interaction is PressInteraction.Release || interaction is PressInteraction.Cancel) {
                        owner.dragging = false
                    } else if (interaction is DragInteraction.Start) {
                        owner.seeking = true
                    } else {
                        if (interaction !is DragInteraction.Stop) {
                            return
                        }
                        owner.seeking = false
                    }
                    // While either flag is set, tasks 1 and 2 run; once both are clear, tasks 3
                    // and 4 run instead.
                    if (owner.dragging || owner.seeking) {
                        owner.scope().launch(block = SliderAnimationTask(owner, 1))
                        owner.scope().launch(block = SliderAnimationTask(owner, 2))
                    } else {
                        owner.scope().launch(block = SliderAnimationTask(owner, 3))
                        owner.scope().launch(block = SliderAnimationTask(owner, 4))
                    }
                }
            }
        }
    }

    /**
     * Queues the emitted string with default priority on the owner, which must be a TaskScheduler.
     */
    suspend fun lookup(value: String) {
        (owner as TaskScheduler).addTask(value, TaskPriority.DEFAULT)
    }
}
