package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel

// S4-EDIT: the first commit's R8 lambda classes EditOverridesSection creates (m82 29, km5 0-2, uf 3); only these kinds
// are in the tree's callers, so only these are written. Behaviour from the call sites in ScrapeUtilsKt.EditOverridesSection.

/**
 * m82 29: the 编辑 / 收起编辑 button: opens or closes the manual edit fields; m82 12 (LyricsScreen: the current key, the
 * selected id): the song menu opens for the current song; m82 26 (CandidateLyricsSection: a lyrics candidate, the
 * previewed holder): the candidate's full lyrics open in the preview dialog.
 */
class m82(private val model: Any?, private val expanded: Any?, private val tag: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // m82 27 / 28 (ComposeLambdaHost case 8, the field-wise review): 27 (the view model, a field) ticks / unticks
        // the field; 28 (a field, the editing-field state) opens that field's editor.
        if (tag.toInt() == 27) {
            (model as ScrapeReviewViewModel).toggleTag((expanded as ReviewField).key)
            return
        }
        if (tag.toInt() == 28) {
            (expanded as MutableState<Any?>).value = model
            return
        }
        if (tag.toInt() == 12) {
            (expanded as MutableState<Any?>).value = (model as State<*>).value
            return
        }
        if (tag.toInt() == 26) {
            (expanded as MutableState<Any?>).value = model
            return
        }
        val holder = expanded as MutableState<Boolean>
        holder.value = !holder.value
    }
}

/** km5 0/1/2: the title / artist / album field's text change: the typed text goes into its holder (applied by uf 3). */
class km5(private val model: ScrapeReviewViewModel, private val holder: MutableState<*>, tag: Byte) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        (holder as MutableState<String?>).value = text
    }
}

/** uf 3: 应用编辑: the three holders become the review's manual values; the edit fields close. */
class uf(
    private val model: ScrapeReviewViewModel,
    private val title: MutableState<*>,
    private val artist: MutableState<*>,
    private val album: MutableState<*>,
    private val expanded: State<*>,
    tag: Byte,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        model.applyManualEdits(title.value as String?, artist.value as String?, album.value as String?)
        (expanded as MutableState<Boolean>).value = false
    }
}
