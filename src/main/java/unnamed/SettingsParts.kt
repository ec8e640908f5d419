package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alvetra.player.settings.SettingsViewModel
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/**
 * Pieces of the Settings page (SearchAndSyncContent mode 1, built by SettingsScreen in RouteScreens.kt) and of its
 * about rows (UpdateSettingsLambda kind 4) that the tree names but does not have.
 */
object ContinuationCalls {
    /**
     * `withContext(context, block)` for a hand-written state machine (BackgroundTaskContinuation kind 14): runs [block]
     * (a `suspend CoroutineScope.() -> Any?`, e.g. a ResourceLoader2) on [context]; returns its value, or
     * COROUTINE_SUSPENDED, in which case the value is later handed to [completion].
     */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Any, completion: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Any?
        val call: suspend () -> Any? = { withContext(context, body) }
        @Suppress("UNCHECKED_CAST")
        return call.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}

/**
 * Calls a composable content lambda that Java code handed over untyped (a remembered ComposableLambdaImpl or a merged
 * lambda class implementing Function3) with one receiver. A Kotlin cast `as @Composable X.() -> Unit` fails at run time
 * for a ComposableLambdaImpl: it implements Function2 ... Function21, and the cast's arity check takes the first
 * (Function2), so ColumnScope / RowScope content must be called through here.
 */
object ComposableCalls {
    @JvmStatic
    fun content3(content: Any, receiver: Any?, composer: Composer, changed: Int) {
        if (content is ComposableLambda) {
            content.invoke(receiver, composer, changed)
        } else {
            @Suppress("UNCHECKED_CAST")
            (content as Function3<Any?, Composer, Int, Any?>).invoke(receiver, composer, changed)
        }
    }
}

/**
 * The two handlers the Settings page hands to its about / feedback sections (MusicUtils.AboutFeedbackSection):
 * [importCovers] = the update check's result handler (UpdateSettingsLambda kind 4 onResult: gets the release the
 * check found, or null), [importLyrics] = the feedback action's result handler (ContentRenderer kind 9: gets what
 * the feedback task returned). Both are `(Any?) -> Unit`. (Field names as SearchAndSyncContent reads them.)
 */
class PlaybackActions(@JvmField val importCovers: Any, @JvmField val importLyrics: Any) {
    companion object {
        /**
         * The first commit's PlaybackActions.Content (ScreenContentLambda3 kind 1 is its restart), whose body is in no
         * file: ASSUMED from its name and its [control] only, a row of the transport actions (上一曲 / 播放 / 下一曲 =
         * skipPrevious / togglePlayPause / skipNext). No line says what the callbacks take, so they are not called.
         */
        @JvmStatic
        @Composable
        fun Content(
            control: PlaybackControl,
            onFirst: (Any?) -> Unit,
            onSecond: (Any?) -> Unit,
            onThird: (Any?) -> Unit,
            modifier: Modifier,
            onFourth: (Any?) -> Unit,
            onDismiss: () -> Unit,
        ) {
            val tint = LocalColors.current.onSurface
            Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                PlayerIconButton({ control.skipPrevious() }, PlayerIcons.previous, "上一曲", tint = tint, iconSize = IconSizeSpec(24f))
                PlayerIconButton({ control.togglePlayPause() }, PlayerIcons.play, "播放", tint = tint, iconSize = IconSizeSpec(24f))
                PlayerIconButton({ control.skipNext() }, PlayerIcons.next, "下一曲", tint = tint, iconSize = IconSizeSpec(24f))
            }
        }
    }
}

/**
 * The Settings page passes one to SearchAndSyncContent mode 1, whose body only checks it is not null (the first
 * commit's body reads nothing from it).
 */
class ArtworkCoordinator

/** Rows of the Settings page. */
object SettingsRows {
    /**
     * The row after the 数据同步 card (SearchAndSyncContent mode 1 `ActionRow(action)`): "应用更新", a tap runs
     * [onClick] (SettingsScreen: opens the AppUpdate page). ASSUMED: label and target (the body is not in the tree).
     */
    @JvmStatic
    @Composable
    fun ActionRow(onClick: () -> Unit) {
        val colors = LocalColors.current
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 28.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("应用更新", Modifier.weight(1f), color = colors.onSurface, style = LocalTextStyles.current.main)
            Text("›", color = colors.onSurfaceVariantSummary)
        }
    }

    /** A text at the end of a row ([text] in the secondary colour), e.g. the version after "Muses". */
    @JvmStatic
    @Composable
    fun TrailingText(text: String) {
        Text(text, Modifier.padding(start = 8.dp), color = LocalColors.current.onSurfaceVariantSummary)
    }

    /**
     * A text button ([text], a tap runs [onClick]; the downloads bar's 全部暂停 / 全部继续, UpdateSettingsLambda 2):
     * [primary] draws it in the theme's primary colours. [flag] is passed false by its only caller and changes nothing.
     */
    @JvmStatic
    @Composable
    fun textButton(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier? = null,
        enabled: Boolean = true,
        primary: Boolean = true,
        flag: Boolean = false,
    ) {
        textButton(
            text, onClick, modifier ?: Modifier, enabled, Float.NaN, Float.NaN, Float.NaN,
            if (primary) top.yukonga.miuix.kmp.basic.ButtonDefaults.textButtonColorsPrimary() else null, null,
        )
    }
}

/**
 * Merged suspend lambda over the settings view model (SearchAndSyncContent mode 1 creates kind 7: the feedback
 * section's task, `suspend () -> Any?`). Kind 7: exports the diagnostics (DiagnosticLog.exportArchive, the Koin
 * DiagnosticLog of MusesApplication) as a zip into the cache folder and returns that file.
 */
class SettingsActionTask(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = when (kind.toInt()) {
        7 -> withContext(Dispatchers.IO) { exportDiagnostics() }
        else -> throw IllegalStateException("SettingsActionTask kind $kind")
    }

    private fun exportDiagnostics(): File {
        val koin = GlobalContext.get()
        val log = koin.get<DiagnosticLog>()
        val context = koin.get<Context>()
        val target = File(context.cacheDir, "diagnostics-export.zip")
        FileOutputStream(target).use { log.exportArchive(it) }
        return target
    }
}

/**
 * Merged click lambda (UpdateSettingsLambda kind 4 creates kind 7: the 检查更新 row). Kind 7: while [busy] is false,
 * sets it, runs [check] (BackgroundTaskContinuation kind 14: `suspend (version) -> release?`) with the app version
 * "0.9.17" in [scope], hands the result to [onResult] and clears [busy] again.
 */
class UpdateCheckAction(
    private val scope: CoroutineScope,
    busy: MutableState<*>,
    private val check: Any,
    private val onResult: Any,
    private val kind: Byte,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val busy = busy as MutableState<Any?>

    override fun invoke() {
        when (kind.toInt()) {
            7 -> {
                if (busy.value == true) return
                busy.value = true
                scope.launch {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        val release = (check as suspend (String) -> Any?).invoke("0.9.17")
                        @Suppress("UNCHECKED_CAST")
                        (onResult as (Any?) -> Unit).invoke(release)
                    } finally {
                        busy.value = false
                    }
                }
            }
            else -> throw IllegalStateException("UpdateCheckAction kind $kind")
        }
    }
}
