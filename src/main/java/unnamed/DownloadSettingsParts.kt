package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.SmallTitle
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

// The pieces AppHelpersKt's settings rows and download settings (ComposeTitledItem, DesktopLyricsLockSwitch,
// DownloadSettingsPanel) and ArtistPageContent's rows call: list-item colours and layout, the switch row, the section
// header, the option dialog, and the R8-merged click lambdas that write the settings. None of them is in the tree;
// each does what its call sites need. The looks follow the Miuix stand-ins (stubs/).

/** The text colour of a list item's title or summary; [disabledColor] is used while the item is disabled. */
class ItemColors(val color: Color, val disabledColor: Color)

/** Default colours and padding of a settings list item (AppHelpersKt.ComposeTitledItem). */
object RowDefaults {
    /** The title colours: the theme's onSurface. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun primaryColors(composer: Composer): ItemColors {
        val colors = composer.consume(LocalColors)
        return ItemColors(colors.onSurface, colors.disabledOnPrimaryButton)
    }

    /** The summary colours: the theme's summary grey. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun secondaryColors(composer: Composer): ItemColors {
        val colors = composer.consume(LocalColors)
        return ItemColors(colors.onSurfaceVariantSummary, colors.disabledOnPrimaryButton)
    }

    @JvmField
    val CONTENT_PADDING: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 14.dp)
}

/** The settings list item (title, summary below it, trailing content; a tap runs onClick while enabled). */
object ItemLayouts {
    /** [leading] (composable content, e.g. TextComposable.settingItem's row icon) is drawn before the title. */
    @JvmStatic
    @Composable
    fun listItem(
        modifier: Modifier,
        title: String,
        titleColors: ItemColors,
        summary: String?,
        summaryColors: ItemColors,
        trailing: Any?,
        padding: PaddingValues,
        onClick: (() -> Unit)?,
        leading: Any? = null,
        enabled: Boolean = true,
    ) {
        val styles = LocalTextStyles.current
        var rowModifier = modifier.fillMaxWidth()
        if (onClick != null) rowModifier = rowModifier.clickable(enabled = enabled, onClick = onClick)
        Row(rowModifier.padding(padding), verticalAlignment = Alignment.CenterVertically) {
            if (leading != null) Row(Modifier.padding(end = 12.dp)) { (leading as @Composable () -> Unit)() }
            Column(Modifier.weight(1f)) {
                Text(title, color = if (enabled) titleColors.color else titleColors.disabledColor, style = styles.main)
                if (!summary.isNullOrEmpty()) {
                    Text(summary, color = if (enabled) summaryColors.color else summaryColors.disabledColor,
                        style = styles.body2)
                }
            }
            // Java callers pass the remembered ComposableLambdaImpl itself (RowScope content); called through
            // ComposableCalls (a Kotlin function-type cast of it fails at run time).
            if (trailing != null) ComposableCalls.content3(trailing, this, currentComposer, 0)
        }
    }
}

/** A settings row with a switch. */
object SettingRows {
    /**
     * [title] and [summary] on the left, the on/off state on the right; tapping the row calls [onCheckedChange] with
     * the new value while [enabled]. (The call sites' default mask leaves [enabled] at its default.)
     */
    @JvmStatic
    @Composable
    fun switchRow(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        title: String = "",
        summary: String?,
        enabled: Boolean = true,
    ) {
        val colors = LocalColors.current
        val styles = LocalTextStyles.current
        Row(
            Modifier.fillMaxWidth().toggleable(value = checked, enabled = enabled, onValueChange = onCheckedChange)
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, color = if (enabled) colors.onSurface else colors.disabledOnPrimaryButton, style = styles.main)
                if (!summary.isNullOrEmpty()) {
                    Text(summary, color = colors.onSurfaceVariantSummary, style = styles.body2)
                }
            }
            Text(if (checked) "\u5df2\u5f00\u542f" else "\u5df2\u5173\u95ed",
                color = if (checked) colors.primary else colors.onSurfaceVariantSummary)
        }
    }

    /**
     * A settings row: [title], [summary] under it when given, an arrow at the end; a tap calls [onClick]. The title's
     * default value gives the Java form the callers use (title, summary, onClick, composer, changed, default mask).
     */
    @JvmStatic
    @Composable
    fun item(title: String = "", summary: String?, onClick: () -> Unit) {
        val colors = LocalColors.current
        val styles = LocalTextStyles.current
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, color = colors.onSurface, style = styles.main)
                if (!summary.isNullOrEmpty()) {
                    Text(summary, color = colors.onSurfaceVariantSummary, style = styles.body2)
                }
            }
            Text("\u203a", color = colors.onSurfaceVariantSummary)
        }
    }
}

/** Section pieces of the settings pages. */
object UiBlocks {
    /** A section title ("下载"). */
    @JvmStatic
    @Composable
    fun header(title: String) {
        SmallTitle(title)
    }
}

/** The option dialogs of the download settings. */
object DialogOps {
    /**
     * While [show]: a dialog with [title] (and [summary] when given) listing [entries]; a tap on an entry runs its
     * onClick (the entries close or switch the dialog themselves), back or a tap outside runs [onDismiss].
     * [unused5] is the flag every caller passes as false.
     */
    @JvmStatic
    @Composable
    fun optionDialog(
        show: Boolean,
        onDismiss: () -> Unit,
        title: String,
        entries: List<*>,
        summary: String? = null,
        unused5: Boolean = false,
    ) {
        if (!show) return
        Dialog(onDismissRequest = onDismiss) {
            val colors = LocalColors.current
            val styles = LocalTextStyles.current
            Card(Modifier.fillMaxWidth(), insideMargin = PaddingValues(16.dp)) {
                Text(title, style = styles.title4)
                if (!summary.isNullOrEmpty()) {
                    Text(summary, color = colors.onSurfaceVariantSummary, style = styles.body2)
                }
                for (item in entries) {
                    val entry = item as SheetAction
                    Text(
                        entry.label,
                        Modifier.fillMaxWidth().clickable { entry.onClick.invoke() }.padding(vertical = 12.dp),
                        color = if (entry.destructive) colors.error else colors.onSurface,
                    )
                }
            }
        }
    }
}

/** Quality labels of the settings rows (ArtistPageContent: the current quality under its row). */
object CandidateFinder {
    /** The option label of a stored quality key (QualityOptions.label). */
    @JvmStatic
    fun normalize(quality: String?): String = QualityOptions.label(quality)

    /** The qualities a download picker offers: the standard ones, then the spatial ones. */
    @JvmField
    val options: List<Any?> = QualityOptions.STANDARD_OPTIONS + QualityOptions.LOSSLESS_OPTIONS
}

/** Save-location checks of the download settings. */
object MatchHelpers {
    /**
     * False when [target]'s music source is gone (the row then says "音源已删除"): the device download folder
     * (no source id) always exists; a local folder or WebDAV directory exists while [configs] (the sources) still
     * hold a source with its id.
     */
    @JvmStatic
    fun isLocalOrWebdavSource(target: DownloadTarget, configs: List<*>): Boolean {
        val sourceId = target.sourceId ?: return true
        return configs.any { it is LocalSource && it.id == sourceId }
    }

    /** Sequence.joinToString(separator, transform = transform) in the decompiled default-arguments form (mask 30: prefix, postfix, limit and truncated default). */
    @JvmStatic
    fun join(items: Sequence<*>, separator: CharSequence, transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(separator, transform = transform)
}

/**
 * R8-merged quality choice of the download settings dialogs: tags 0/1 store [option] as the download quality
 * (standard / spatial list), tags 2/3 as the online play quality; every tag closes the dialog.
 */
class QualitySelectLambda(
    private val scope: CoroutineScope,
    private val prefs: SettingsStore,
    private val option: QualityOption,
    private val dialog: State<*>,
    private val tag: Byte,
) : () -> Unit {
    override fun invoke() {
        val key = when (tag.toInt()) {
            0, 1 -> SettingsStore.DOWNLOAD_QUALITY
            2, 3 -> SettingsStore.PLAY_QUALITY
            else -> throw IllegalStateException("QualitySelectLambda tag $tag")
        }
        scope.launch {
            prefs.store.edit { it[key] = option.key }
        }
        @Suppress("UNCHECKED_CAST")
        (dialog as MutableState<Any?>).value = null
    }
}

/**
 * R8-merged entries of the download mode and directory dialogs: tag 0 = download directly in the default quality
 * (ask flag off), tag 1 = back to the system download folder (directory cleared), tag 2 = ask for the quality before
 * each download (ask flag on); every tag closes the dialog.
 */
class DownloadModeLambda(
    private val scope: CoroutineScope,
    private val prefs: SettingsStore,
    private val dialog: State<*>,
    private val tag: Byte,
) : () -> Unit {
    override fun invoke() {
        when (tag.toInt()) {
            0 -> scope.launch { prefs.store.edit { it[SettingsStore.ASK_DOWNLOAD_QUALITY] = false } }
            1 -> scope.launch { prefs.store.edit { it[SettingsStore.DOWNLOAD_DIRECTORY] = "" } }
            2 -> scope.launch { prefs.store.edit { it[SettingsStore.ASK_DOWNLOAD_QUALITY] = true } }
            else -> throw IllegalStateException("DownloadModeLambda tag $tag")
        }
        @Suppress("UNCHECKED_CAST")
        (dialog as MutableState<Any?>).value = null
    }
}

/**
 * R8-merged repository tasks; tag 26 = the download settings' save-location choice (BranchTask 6): stores [target]
 * as the download target.
 */
class RepositoryTask(
    private val repository: LibraryRepository,
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (tag.toInt()) {
            26 -> repository.selectTarget(target as DownloadTarget)
            else -> throw IllegalStateException("RepositoryTask tag $tag")
        }
    }
}
