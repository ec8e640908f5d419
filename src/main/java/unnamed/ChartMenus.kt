package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.alvetra.player.feature.home.HomeViewModel
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

/** The chart block's platform menu and the popup it opens in. */
object ChartMenus {
    /** One row per platform of [section] (its name from [names]); the selected one in the primary colour. A tap is StatefulLambda 14 (that platform's charts, kept from the last chart load, and the menu closes). */
    @JvmStatic
    @Composable
    fun platformMenu(section: ChartSectionState, names: Map<*, *>, model: HomeViewModel, menuOpen: MutableState<Any?>) {
        val colors = LocalColors.current
        for (platform in section.platforms) {
            val key = platform as String
            Text(
                (names[key] as String?) ?: key,
                Modifier.clickable(onClick = { StatefulLambda(model, key, menuOpen, 14.toByte()).invoke(null) }).padding(horizontal = 20.dp, vertical = 12.dp),
                color = if (key == section.selectedPlatform) colors.primary else colors.onSurface,
                fontSize = 15.sp,
            )
        }
    }

    /** A popup menu under its anchor, on [side], while [show]; a tap outside runs [onDismiss]. */
    @JvmStatic
    @Composable
    fun popup(show: Boolean, side: PanelSide, onDismiss: () -> Unit, content: @Composable () -> Any?) {
        if (!show) return
        Popup(
            alignment = if (side == PanelSide.End) Alignment.TopEnd else Alignment.TopStart,
            onDismissRequest = onDismiss,
            properties = PopupProperties(focusable = true),
        ) {
            Column(
                Modifier.widthIn(min = 120.dp).clip(RoundedCornerShape(16.dp)).background(LocalColors.current.surface)
                    .padding(vertical = 6.dp),
            ) {
                content()
            }
        }
    }
}

/** A status badge at the end of ScreenContent3's song row; no line states what it shows for the item, so it draws nothing. */
object StatusBadge {
    @JvmStatic
    @Composable
    fun render(item: HomeQueueItem, modifier: Modifier? = null) {
    }
}
