package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

/** A chart card of the home chart rows (ComposableLambda2): cover and name in [cardWidth] dp; a tap opens the chart. */
object ChartCards {
    /**
     * [coverUrl] is the cover the view model recorded under "platform:id" (else the chart's own); with neither,
     * [onRequestCover] asks the view model for it once.
     */
    @JvmStatic
    @Composable
    fun render(chart: OnlineChart, cardWidth: Float, coverUrl: String?, onRequestCover: () -> Unit, onOpen: () -> Unit) {
        val cover = coverUrl ?: chart.coverUrl
        if (cover == null) {
            LaunchedEffect(chart.platform, chart.id) { onRequestCover() }
        }
        Column(
            Modifier.width(cardWidth.dp)
                .background(LocalColors.current.surface, RoundedCornerShape(14.dp))
                .clickable(onClick = onOpen)
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            cover(cover, Modifier, cardWidth - 16f, 10f, chart.name)
            Text(chart.name, fontSize = 13.sp, color = LocalColors.current.onSurface, maxLines = 2)
        }
    }
}
