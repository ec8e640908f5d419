// Stand-in for the Miuix library's bottom sheet (top.yukonga.miuix.kmp.extra), which no registry here serves.
// Written from the app's calls only; the title style comes from the theme stand-in (LocalTextStyles).
package top.yukonga.miuix.kmp.extra

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/**
 * A sheet at the bottom of the screen over a [scrimColor] layer while [visible]: [dragHandle] on top, then (with
 * [showHeader]) the [title] and a [dividerColor] line, then [content]. Back (with [dismissOnBack]) and taps on the
 * scrim (with [dismissOnClickOutside]) call [onDismissRequest]. The sheet is at most [maxWidth] wide unless
 * [usePlatformWidth], and its top corners are rounded by [cornerRadius].
 */
@Composable
fun SuperBottomSheet(
    visible: Boolean,
    containerColor: Color,
    cornerRadius: Dp,
    maxWidth: Dp,
    scrimColor: Color,
    dividerColor: Color,
    dragHandle: @Composable () -> Unit,
    modifier: Modifier,
    title: String?,
    showHeader: Boolean,
    onDismissRequest: () -> Unit,
    dismissOnBack: Boolean,
    dismissOnClickOutside: Boolean,
    usePlatformWidth: Boolean,
    content: @Composable () -> Unit,
) {
    if (!visible) return
    BackHandler(enabled = dismissOnBack, onBack = onDismissRequest)
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(scrimColor)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = dismissOnClickOutside,
                    onClick = onDismissRequest,
                ),
        )
        val shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
        Column(
            modifier = modifier
                .then(if (usePlatformWidth) Modifier.fillMaxWidth() else Modifier.widthIn(max = maxWidth).fillMaxWidth())
                .background(containerColor, shape)
                // Taps on the sheet itself must not reach the scrim.
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            dragHandle()
            if (showHeader && title != null) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 12.dp),
                    color = LocalColors.current.onSurface,
                    textAlign = TextAlign.Center,
                    style = LocalTextStyles.current.title4,
                )
                Box(modifier = Modifier.fillMaxWidth().height(0.5.dp).background(dividerColor))
            }
            content()
        }
    }
}
