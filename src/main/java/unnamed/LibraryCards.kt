package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvetra.player.feature.library.AlbumCardsViewModel
import com.alvetra.player.feature.library.ArtistCardsViewModel
import kotlin.coroutines.Continuation
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.Colors

/**
 * Merged pull-to-refresh actions of the library card grids (HomeScreenContent2 kinds 3/4, built as
 * `new CardsLambda(onOpen, viewModel, null, tag)`): tag 4 = albums (AlbumCardsViewModel), 5 = artists
 * (ArtistCardsViewModel). The screen's onOpen hook (a `suspend () -> Unit`, by default a no-op) runs
 * first, then the view model's list is collected afresh (LibraryStateFlow.refresh).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class CardsLambda(
    private val onOpen: Any?,
    private val viewModel: Any?,
    completion: Continuation<Any?>?,
    private val tag: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        (onOpen as? suspend () -> Unit)?.invoke()
        when (tag.toInt()) {
            4 -> (viewModel as AlbumCardsViewModel).pipeline.refresh()
            5 -> (viewModel as ArtistCardsViewModel).pipeline.refresh()
            else -> throw IllegalArgumentException("CardsLambda tag $tag")
        }
    }
}

/**
 * Merged content of the library card grids (HomeScreenContent2 kinds 3/4, built as
 * `new CardsContent(cards, colors, onClick, tag)`): tag 0 = artists (cards hold
 * Pair<ArtistSummary, cover uri?>), 1 = albums (Pair<Album, cover uri?>). Each card shows the cover
 * (when there is one) over the name and a count line; a tap calls onClick with the item's id.
 * ASSUMED (the first commit's body is not in the tree): 2 columns, the sizes and the count texts.
 */
@Suppress("UNCHECKED_CAST")
class CardsContent(
    private val cards: State<*>,
    private val colors: Colors,
    private val onClick: Any?,
    private val tag: Byte,
) : (Composer, Int) -> Unit {

    @Composable
    private fun Content() {
        val list = (cards.value as? List<Any?>) ?: emptyList()
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(12.dp),
        ) {
            items(list) { entry ->
                val pair = entry as Pair<Any?, String?>
                val item = pair.first
                val id: String
                val name: String
                val line: String
                if (tag.toInt() == 0) {
                    val artist = item as ArtistSummary
                    id = artist.id; name = artist.name; line = "${artist.songCount} 首"
                } else {
                    val album = item as Album
                    id = album.id; name = album.title; line = album.artist ?: ""
                }
                Card(pair.second, name, line) { (onClick as? (Any?) -> Any?)?.invoke(id) }
            }
        }
    }

    @Composable
    private fun Card(cover: String?, name: String, line: String, onTap: () -> Unit) {
        Column(Modifier.padding(6.dp).fillMaxWidth().clickable { onTap() }) {
            val shape = RoundedCornerShape(12.dp)
            val box = Modifier.fillMaxWidth().aspectRatio(1f).clip(shape).background(colors.surfaceContainer)
            if (cover != null) {
                CoilImages.asyncImage(cover, name, box, ContentScale.Crop)
            } else {
                androidx.compose.foundation.layout.Box(box)
            }
            Text(name, modifier = Modifier.padding(top = 6.dp), color = colors.onSurface, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(line, color = colors.onSurfaceVariantSummary, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }

    private val body: (Composer, Int) -> Unit by lazy {
        val block: @Composable () -> Unit = { Content() }
        (block as Any) as (Composer, Int) -> Unit
    }

    override fun invoke(composer: Composer, changed: Int) = body.invoke(composer, changed)
}
