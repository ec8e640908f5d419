package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.extra.SuperBottomSheet
import top.yukonga.miuix.kmp.theme.LocalColors

/**
 * The home list's small composables the Java item lambdas call (HomeScreenContent variant 0 and the items it adds):
 * the section heading row (ComposableContent2 case 0, the "chart-heading" item) and the playlist heading item
 * ("playlist-heading"); the chart block (ComposeLambdaHost case 5, the "charts" item) is the first commit's
 * StreamsScreens.SongListContent. Written from the callers'
 * arguments (H2, session 3); texts other than the callers' own are the ones the tree already uses.
 */
object HomeSections {
    /** A heading row: [title] on the left, [action] on the right; the row is tappable ([onClick]). */
    @JvmStatic
    @Composable
    fun textRow(title: String, action: String = "", onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 4.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, fontSize = 17.sp, color = LocalColors.current.onSurface)
            Text(action, fontSize = 13.sp, color = LocalColors.current.onSurfaceSecondary)
        }
    }

    /** The playlist heading item (a lazy-list item body): the first commit's heading lambda, ComposeScreenLambda 9 (推荐歌单). */
    @JvmField
    val playlistHeading: androidx.compose.runtime.internal.ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(-1591937346, false, ComposeScreenLambda(9.toByte()))

    /**
     * The recommendation block's state (FeaturedSectionContent tag 2): not configured = the configure prompt (the
     * tree's own prompt text, ComposableContent2 case 1); an error = its message with a retry button ([onRetry]);
     * otherwise (loading, or songs shown by the item above) nothing.
     */
    @JvmStatic
    @Composable
    fun RecommendStatus(recommend: RecommendState, onRetry: () -> Unit) {
        val error = recommend.error
        if (!recommend.configured) {
            Text("\u586b\u5199\u670d\u52a1\u5730\u5740\u3001\u6a21\u578b\u548c API Key", fontSize = 13.sp,
                color = LocalColors.current.onSurfaceSecondary)
        } else if (error != null && !recommend.loading) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(error, fontSize = 13.sp, color = LocalColors.current.error)
                AppUtilsKt.ComposeIconButton(onRetry, Modifier, true, ButtonLabels.RETRY_LABEL, currentComposer, 0, 6)
            }
        }
    }

    /**
     * The recommended playlists under 推荐歌单 (FeaturedSectionContent tag 2): cover, title and the reason the view model
     * recorded for it (HomeViewModel.exposureState under "platform:id", else the playlist's own description); each
     * shown playlist is recorded once (recordExposure) and a tap opens it ([open]: platform, id, title).
     */
    @JvmStatic
    @Composable
    fun FeaturedPlaylists(viewModel: com.alvetra.player.feature.home.HomeViewModel, open: Function3<Any?, Any?, Any?, Any?>) {
        val playlists by viewModel.featuredPlaylists.collectAsState()
        val reasons by viewModel.exposureState.collectAsState()
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            for (playlist in playlists) key(playlist.platform, playlist.id) {
                LaunchedEffect(playlist.platform, playlist.id) {
                    viewModel.recordExposure(RecommendTask(playlist.platform, playlist.id))
                }
                val reason = reasons["${playlist.platform}:${playlist.id}"] ?: playlist.description
                Row(
                    Modifier.fillMaxWidth()
                        .background(LocalColors.current.surface, RoundedCornerShape(18.dp))
                        .clickable { open.invoke(playlist.platform, playlist.id, playlist.title) }
                        .padding(horizontal = 14.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    cover(playlist.coverUrl, Modifier, 56f, 12f, playlist.title)
                    Column(Modifier.weight(1f)) {
                        Text(playlist.title, fontSize = 15.sp, color = LocalColors.current.onSurface, maxLines = 2)
                        if (!reason.isNullOrBlank()) {
                            Text(reason, fontSize = 12.sp, color = LocalColors.current.onSurfaceSecondary, maxLines = 2)
                        }
                    }
                }
            }
        }
    }

    /** The cover preview sheet's body (PreviewLambda): the image at [url], full width. */
    @JvmStatic
    @Composable
    fun coverPreviewBody(url: String?) {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            cover(url, Modifier, 280f, 16f, url)
        }
    }
}

/**
 * The titled bottom sheet CoverPreview (SongMapperComposables) opens: [title] over [content], dismissed by back, by a
 * tap outside and by [onDismissRequest]. It hands on to the Miuix bottom sheet (stand-in in stubs/) with the theme's
 * colours. The other arguments (colours as packed longs, flags, a Dp) arrive at their defaults from the one caller
 * (0L / false / 0f / null) and are not used (H2).
 */
object SongActionSheetHolder {
    @JvmStatic
    @Composable
    fun Sheet(
        modifier: Modifier,
        title: String,
        containerColor: Long,
        dragHandle: Any?,
        scrimColor: Long,
        dividerColor: Long,
        usePlatformWidth: Boolean,
        onDismissRequest: () -> Unit,
        handleColor: Long,
        contentColor: Long,
        dismissOnBack: Boolean,
        dismissOnClickOutside: Boolean,
        cornerRadius: Float,
        content: Function2<Composer, Int, Any?>,
    ) {
        val colors = LocalColors.current
        SuperBottomSheet(
            true, colors.surface, 28.dp, 640.dp, colors.windowDimming, colors.outline, {}, modifier, title, true,
            onDismissRequest, true, true, false, { content.invoke(currentComposer, 0) },
        )
    }
}
