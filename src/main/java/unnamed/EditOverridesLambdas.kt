package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel

// The first commit's R8 lambda classes EditOverridesSection creates (km5 0-2, uf 3; its m82 29 is TaskDispatcher2's
// default branch); only these kinds are in the tree's callers, so only these are written. Behaviour from the call sites in
// ScrapeUtilsKt.EditOverridesSection.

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
