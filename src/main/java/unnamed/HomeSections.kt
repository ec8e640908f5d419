package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
 * arguments; texts other than the callers' own are the ones the tree already uses.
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
     * The recommended playlists under 推荐歌单 (FeaturedSectionContent tag 2): the first commit's
     * StreamsScreens.PlaylistStatusSection over HomeViewModel.featuredPlaylists (while none are shown, its card
     * SwitchingComposable 7 says they load or, tapped, retries: loadFeaturedPlaylists). Each playlist carries as its
     * description the reason the view model recorded for it (exposureState under "platform:id"), each shown one is
     * recorded once (recordExposure), and a tap opens it ([open]: platform, id, title).
     */
    @JvmStatic
    @Composable
    fun FeaturedPlaylists(viewModel: com.alvetra.player.feature.home.HomeViewModel, wide: Boolean, open: Function3<Any?, Any?, Any?, Any?>) {
        val status by viewModel.featuredPlaylists.collectAsState()
        val reasons by viewModel.exposureState.collectAsState()
        val playlists = (status.playlists as List<OnlinePlaylist>).map { playlist ->
            key(playlist.platform, playlist.id) {
                LaunchedEffect(playlist.platform, playlist.id) {
                    viewModel.recordExposure(RecommendTask(playlist.platform, playlist.id))
                }
            }
            OnlinePlaylist(playlist.platform, playlist.id, playlist.title, playlist.coverUrl, playlist.creator,
                reasons["${playlist.platform}:${playlist.id}"] ?: playlist.description, playlist.trackCount)
        }
        StreamsScreens.PlaylistStatusSection(PlaylistStatus(playlists, status.loading, status.error), wide,
            { playlist: Any? -> (playlist as OnlinePlaylist).let { open.invoke(it.platform, it.id, it.title) } },
            viewModel::loadFeaturedPlaylists, currentComposer, 0)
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
 * (0L / false / 0f / null) and are not used.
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
