package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.foundation.layout.ColumnScope
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Icon

/**
 * Composable singletons (fixed content lambdas) that screens pass to their buttons. encodedMagicA = the icon of the
 * songs tab's shuffle-play button (SongsLibraryContent: its click sets the song list as the queue with shuffle on);
 * the icon is a placeholder shape (PlaceholderIcons).
 */
object ProfileNavUtils {
    @JvmField
    val encodedMagicA: @Composable () -> Unit = {
        Icon(PlaceholderIcons.shuffle, null, Modifier.size(22.dp))
    }

    /**
     * The card around a settings section (AppHelpersKt.DownloadSettingsPanel, SearchAndSyncContent, ComposeLambda2):
     * [content] in a column inside the card (the same card as AiFormParts.SummaryBanner).
     */
    @JvmStatic
    @Composable
    fun SummaryBanner(modifier: Modifier = Modifier, content: Any) {
        // Java callers pass the remembered ComposableLambdaImpl itself (not typed as a Kotlin function type); a Kotlin
        // function-type cast of it fails at run time (ComposableCalls), so it is called through ComposableCalls.
        Card(modifier = modifier) { ComposableCalls.content3(content, this, currentComposer, 0) }
    }

    /**
     * A settings switch row with [title] and [summary] (UpdateSettingsLambda's update options): the tree's switch row,
     * SettingRows.switchRow, in this argument order.
     */
    @JvmStatic
    @Composable
    fun switchRow(title: String, summary: String?, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        SettingRows.switchRow(checked, onCheckedChange, title, summary)
    }

    /**
     * READING: the popup host MultiTaskFunction's default branch shows while its Boolean argument is true (called from
     * Java in the compiled form, (onDismiss, options, content, composer, changed)): the slots of compose-ui's Dialog
     * (onDismissRequest, properties, content). It shows [content] in a compose-ui Dialog with the library's default
     * properties (back press and an outside click call [onDismiss]); what the [options] values mean is not known
     * (WindowOptions), so they are not applied.
     */
    @JvmStatic
    @Composable
    fun ComposeHostView(onDismiss: () -> Unit, options: WindowOptions, content: Any) {
        // Java hands the content over as the remembered ComposableLambdaImpl (untyped, as for SummaryBanner).
        @Suppress("UNCHECKED_CAST")
        Dialog(onDismissRequest = onDismiss, content = content as @Composable () -> Unit)
    }
}
