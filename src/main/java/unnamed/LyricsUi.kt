/*
 * Draws two Compose blocks styled from the Miuix theme. The first is a lyric panel whose texts
 * appear only as its flags and nullable inputs allow. The second is a card that puts a title above
 * a body the caller supplies. The panel chains padding, press handling and an optional scroll onto
 * one modifier before laying out its texts in a column. The card paints a surface with rounded top
 * corners and then invokes its content with the current composer.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import top.yukonga.miuix.kmp.theme.MiuixTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

/**
 * A lyric panel: the title, the current line with its translation and romanization as the switches allow, the next
 * line and the label; a tap selects, a long press calls [onLongPress].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LyricsContent(
    showLyrics: Boolean,
    showTranslation: Boolean,
    showRomanization: Boolean,
    highlightEnabled: Boolean,
    title: String?,
    startTime: Long,
    endTime: Long,
    compact: Boolean,
    scrollable: Boolean,
    onClickA: ((Any?) -> Unit)?,
    onClickB: ((Any?) -> Unit)?,
    onClickC: ((Any?) -> Unit)?,
    onClickD: ((Any?) -> Unit)?,
    onClickE: ((Any?) -> Unit)?,
    onLongPress: (() -> Unit)?,
    lineText: LyricLine?,
    translationText: LyricLine?,
    onSelect: (() -> Unit)?,
    label: String?,
) {
    // Padding comes before combinedClickable, so the 4 or 12 dp margin lies outside the pressable
    // area. A null onLongPress leaves long presses unhandled, and a tap with a null onSelect does
    // nothing.
    var modifier = Modifier.padding(if (compact) 4.dp else 12.dp)
        .combinedClickable(onLongClick = onLongPress, onClick = { onSelect?.invoke() })
    if (scrollable) {
        modifier = modifier.verticalScroll(rememberScrollState())
    }
    Column(modifier) {
        if (!title.isNullOrEmpty()) {
            Text(title, color = LocalColors.current.onSurfaceVariantSummary)
        }
        if (showLyrics && lineText != null) {
            // highlightEnabled only switches the colour of the current line, from onSurface to
            // primary.
            Text(lineText.text, color = if (highlightEnabled) LocalColors.current.primary else LocalColors.current.onSurface)
            val translation = lineText.translation
            // Translation and romanization sit under lineText, so they disappear with it even when
            // their switches are on.
            if (showTranslation && translation != null) {
                Text(translation, color = LocalColors.current.onSurfaceSecondary)
            }
            val romanization = lineText.romanization
            if (showRomanization && romanization != null) {
                Text(romanization, color = LocalColors.current.onSurfaceSecondary)
            }
        }
        // translationText is drawn separately from lineText, so it still shows while showLyrics is
        // on even when lineText is null.
        if (showLyrics && translationText != null) {
            Text(translationText.text, color = LocalColors.current.onSurfaceVariantSummary)
        }
        if (!label.isNullOrEmpty()) {
            Text(label, color = LocalColors.current.onSurfaceVariantSummary)
        }
    }
}

/** A card on the theme's surface: [title] above [content] (HomeScreenContent2 kind 1). */
@Composable
fun ActionCard(title: String, modifier: Modifier, content: Function2<Composer, Int, Any?>) {
    // The background is painted before the padding, so the rounded surface also covers the 16 dp
    // inset. Only the top corners are rounded.
    Column(
        modifier
            .background(MiuixTheme.colorScheme.surface, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(16.dp)
    ) {
        Text(title, Modifier.padding(bottom = 12.dp))
        // Flags of 0 make no claim that the inputs are unchanged, so a content lambda that checks
        // them, like LyricsPanelContentLambda, runs its body.
        content.invoke(currentComposer, 0)
    }
}

/** The index ScrollOffsetProvider reads before it fires its callback (DefaultValues' 0). */
@JvmField
val DEFAULT_INDEX: Int = DefaultValues.DEFAULT_INDEX
