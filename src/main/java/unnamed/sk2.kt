package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Text

/**
 * HELPER: A = Modifier.clickable(enabled, onClickLabel, role, interactionSource, onClick) with the Kotlin default mask
 * (bits 1, 2, 4, 8: enabled = true, onClickLabel/role/interactionSource = null). role is taken as Any? (a boxed
 * Role) so the JVM name stays A.
 */
object sk2 {
    @JvmStatic
    fun A(
        modifier: Modifier,
        enabled: Boolean,
        onClickLabel: String?,
        role: Any?,
        interactionSource: MutableInteractionSource?,
        onClick: () -> Unit,
        mask: Int,
    ): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role as Role?,
            interactionSource = if (mask and 8 != 0) null else interactionSource,
            onClick = onClick,
        )

    /**
     * z = Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with the Kotlin
     * default mask (bit 2 enabled = true, bit 3 onClickLabel = null, bit 4 role = null); interactionSource and
     * indication are always passed (indication null = none).
     */
    @JvmStatic
    fun z(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        role: Any?,
        onClick: () -> Unit,
        mask: Int,
    ): Modifier =
        modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = if (mask and 4 != 0) true else enabled,
            onClickLabel = if (mask and 8 != 0) null else onClickLabel,
            role = if (mask and 16 != 0) null else role as Role?,
            onClick = onClick,
        )

    /**
     * g: one count of a scan's status row (ComposeLambdaHost case 10): [value] in [color] over its [label] (成功 /
     * 失败 / 跳过), centred in [modifier] (a weighted share of the row).
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun g(label: String, value: String, color: Long, modifier: Modifier) {
        androidx.compose.foundation.layout.Column(
            modifier,
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        ) {
            top.yukonga.miuix.kmp.basic.Text(
                value,
                color = androidx.compose.ui.graphics.Color(color.toULong()),
                style = top.yukonga.miuix.kmp.theme.LocalTextStyles.current.title3,
            )
            top.yukonga.miuix.kmp.basic.Text(
                label,
                color = top.yukonga.miuix.kmp.theme.LocalColors.current.onSurfaceSecondary,
                style = top.yukonga.miuix.kmp.theme.LocalTextStyles.current.footnote1,
            )
        }
    }

    /** h: a small tag in a row of a candidate (its source name, its lyrics kind): [text] on a tinted rounded box. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun h(text: String, modifier: Modifier?) {
        val colors = top.yukonga.miuix.kmp.theme.LocalColors.current
        top.yukonga.miuix.kmp.basic.Text(
            text,
            modifier = (modifier ?: Modifier)
                .background(colors.secondaryContainer, RoundedCornerShape(4.dp))
                .padding(horizontal = 6.dp, vertical = 2.dp),
            color = colors.onSecondaryContainer,
            style = top.yukonga.miuix.kmp.theme.LocalTextStyles.current.footnote2,
        )
    }

    /** i: a song's header row (AlbumSubtitle): its thumbnail, title and subtitle. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun i(track: DiffTrack, modifier: Modifier?) {
        ScrapeParts.ListRow(track.title, modifier, track.artist, leading = TrackLeading(track, 3.toByte()), trailing = null)
    }

    /** A card of [source] (ComposeBlockLambda case 19's composable): a tap hands the source to [onClick]. */
    @JvmStatic
    @Composable
    fun l(source: yw5, modifier: Modifier, onClick: (Any?) -> Any?) {
        Card(modifier.fillMaxWidth().clickable { onClick(source) }) {
            Text(source.toString())
        }
    }

    /**
     * q: the list of ScrapeHistoryComposables case 0 (the sources page's sources): a lazy column whose items are the
     * first commit's LazyListBuilder kind 0 (one ItemContentRenderer 2 row per source: PlayerComposeUtils.ActionButtonBar
     * with the source's name and type; a tap hands the source to [onItem]).
     */
    @JvmStatic
    @Composable
    fun q(items: List<Any?>, modifier: Modifier, onItem: (Any?) -> Any?) {
        val builder = LazyListBuilder(items, onItem)
        androidx.compose.foundation.lazy.LazyColumn(modifier) {
            builder.invoke(this)
        }
    }
}
