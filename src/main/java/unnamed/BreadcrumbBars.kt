package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Text

/**
 * The folder path bar (ListUtils.breadcrumbBar / breadcrumbChip): one chip per path item (ListItemData text), "›"
 * between them; a tap on a chip hands its index to the bar's callback. Colours come from Item2.
 */
object BreadcrumbBars {
    @JvmStatic
    @Composable
    fun bar(
        items: List<Any?>,
        onItemClick: (Int) -> Unit,
        modifier: Modifier,
        selectedIndex: Int,
        interactive: Boolean,
        colors: Item2,
        contentPadding: PaddingValues,
        maxItemWidth: Float,
        indication: Indication?,
    ) {
        LazyRow(modifier, contentPadding = contentPadding, verticalAlignment = Alignment.CenterVertically) {
            items(items.size) { index ->
                if (index > 0) {
                    Text("\u203a", Modifier.padding(horizontal = 4.dp), color = Color(colors.separatorColor.toULong()), fontSize = 14.sp)
                }
                val item = items[index]
                val label = (item as? ListItemData)?.text ?: item.toString()
                chip(label, index == selectedIndex, interactive, colors, maxItemWidth, indication, null) { onItemClick(index) }
            }
        }
    }

    @JvmStatic
    @Composable
    fun chip(
        label: String,
        selected: Boolean,
        interactive: Boolean,
        colors: Item2,
        maxWidth: Float,
        indication: Indication?,
        onPlaced: ((Any?, Any?) -> Unit)?,
        onClick: () -> Unit,
    ) {
        val container = when {
            !interactive -> colors.disabledContainerColor
            selected -> colors.selectedContainerColor
            else -> colors.containerColor
        }
        val text = when {
            !interactive -> colors.disabledTextColor
            selected -> colors.selectedTextColor
            else -> colors.textColor
        }
        val source = remember { MutableInteractionSource() }
        Text(
            label,
            Modifier.widthIn(max = maxWidth.dp)
                .onGloballyPositioned { onPlaced?.invoke(label, it) }
                .background(Color(container.toULong()), RoundedCornerShape(12.dp))
                .clickable(source, indication, enabled = interactive, onClick = onClick)
                .padding(horizontal = 10.dp, vertical = 6.dp),
            color = Color(text.toULong()),
            fontSize = 13.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
