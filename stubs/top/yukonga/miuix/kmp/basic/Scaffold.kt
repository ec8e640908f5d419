// Stand-in for the Miuix library's Scaffold (top.yukonga.miuix.kmp.basic), which no registry here serves. Written from
// the app's calls only (Java, through unnamed.Scaffolds): the same twelve slots in the same order. The value-class
// parameters of the library (FabPosition, ToolbarPosition, Color) are taken as their packed Int/Int/Long so Java can
// call it. Layout: top bar at the top, bottom bar at the bottom, content between them (its padding = the bars' heights,
// or the window insets where a bar is absent), snackbar above the bottom bar, floating button at the bottom end,
// floating toolbar at the bottom centre, popup host over everything.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.LocalColors

/** Floating-button positions as the library numbers them (its FabPosition value class). */
object FabPosition {
    const val Start = 0
    const val Center = 1
    const val End = 2
    const val EndOverlay = 3
}

private enum class ScaffoldSlot { Content, TopBar, BottomBar, Snackbar, Fab, Toolbar, Popup }

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Int = FabPosition.End,
    floatingToolbar: @Composable () -> Unit = {},
    floatingToolbarPosition: Int = 0,
    snackbarHost: @Composable () -> Unit = {},
    popupHost: @Composable () -> Unit = {},
    containerColor: Long = LocalColors.current.surface.value.toLong(),
    contentWindowInsets: WindowInsets = WindowInsets.systemBars.union(WindowInsets.displayCutout),
    content: @Composable (PaddingValues) -> Unit,
) {
    SubcomposeLayout(modifier.background(Color(containerColor.toULong()))) { constraints ->
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val top = subcompose(ScaffoldSlot.TopBar, topBar).map { it.measure(loose) }
        val bottom = subcompose(ScaffoldSlot.BottomBar, bottomBar).map { it.measure(loose) }
        val topHeight = top.maxOfOrNull { it.height } ?: 0
        val bottomHeight = bottom.maxOfOrNull { it.height } ?: 0
        val insets = contentWindowInsets.asPaddingValues(this)
        val padding = PaddingValues(
            start = insets.calculateStartPadding(layoutDirection),
            top = if (topHeight == 0) insets.calculateTopPadding() else topHeight.toDp(),
            end = insets.calculateEndPadding(layoutDirection),
            bottom = if (bottomHeight == 0) insets.calculateBottomPadding() else bottomHeight.toDp(),
        )
        val body = subcompose(ScaffoldSlot.Content) { content(padding) }.map { it.measure(loose) }
        val snackbar = subcompose(ScaffoldSlot.Snackbar, snackbarHost).map { it.measure(loose) }
        val fab = subcompose(ScaffoldSlot.Fab, floatingActionButton).map { it.measure(loose) }
        val toolbar = subcompose(ScaffoldSlot.Toolbar, floatingToolbar).map { it.measure(loose) }
        val popup = subcompose(ScaffoldSlot.Popup, popupHost).map { it.measure(loose) }
        val spacing = 16.dp.roundToPx()
        val bottomEdge = height - (if (bottomHeight == 0) insets.calculateBottomPadding().roundToPx() else bottomHeight)
        layout(width, height) {
            body.forEach { it.place(0, 0) }
            top.forEach { it.place(0, 0) }
            bottom.forEach { it.place(0, height - it.height) }
            fab.forEach {
                val x = when (floatingActionButtonPosition) {
                    FabPosition.Start -> spacing
                    FabPosition.Center -> (width - it.width) / 2
                    else -> width - spacing - it.width
                }
                it.place(x, bottomEdge - spacing - it.height)
            }
            toolbar.forEach { it.place((width - it.width) / 2, bottomEdge - spacing - it.height) }
            snackbar.forEach { it.place((width - it.width) / 2, bottomEdge - it.height) }
            popup.forEach { it.place(0, 0) }
        }
    }
}
