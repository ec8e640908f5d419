package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alvetra.player.feature.library.AlbumCardsViewModel
import com.alvetra.player.feature.library.ArtistCardsViewModel
import kotlin.coroutines.Continuation
import top.yukonga.miuix.kmp.theme.Colors

/**
 * Merged pull-to-refresh actions of the library card lists (HomeScreenContent2 kinds 3/4, built as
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
 * Merged content of the library card lists (HomeScreenContent2 kinds 3/4, built as
 * `new CardsContent(cards, colors, onClick, tag)`): tag 0 = artists (cards hold ArtistItem), 1 = albums (AlbumItem).
 * Each row is the first commit's SongItemRenderer (0 = album card: cover, name, song count, year, artist; other =
 * artist card: cover, name, song count), whose tap hands the row's item on; onClick gets its id.
 * ASSUMED (the first commit's body is not in the tree): a LazyColumn over the cards (SongItemRenderer takes a
 * LazyItemScope: a list's rows).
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
        val onItem: (Any?) -> Any? = { item ->
            val id = if (item is AlbumItem) item.album.id else (item as ArtistItem).artist.id
            (onClick as? (Any?) -> Any?)?.invoke(id)
        }
        val row = SongItemRenderer(list, colors, onItem, (if (tag.toInt() == 1) 0 else 1).toByte())
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(12.dp)) {
            items(list.size) { index -> row.invoke(this, index, currentComposer, 0) }
        }
    }

    private val body: (Composer, Int) -> Unit by lazy {
        val block: @Composable () -> Unit = { Content() }
        (block as Any) as (Composer, Int) -> Unit
    }

    override fun invoke(composer: Composer, changed: Int) = body.invoke(composer, changed)
}
