package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel
import kotlinx.coroutines.launch

/**
 * ClickActionLambda 25: 保存地址 of the LrcAPI address form: the typed address is checked and saved through the view
 * model's LrcApiSource (verifyBaseUrl: blank = the default address); the form closes once it is saved, and stays open
 * when the address is refused. ClickActionLambda 22: the review page's top-bar back (model, onAction, onBack): after an
 * applied result onAction runs first, as the result header's button does, then onBack.
 */
class ClickActionLambda(
    private val model: ScrapeReviewViewModel,
    private val address: Any,
    private val dialog: Any,
    private val tag: Byte,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (tag.toInt() == 22) {
            if (model.result.value is ReviewApplied) {
                (address as () -> Any?).invoke()
            }
            (dialog as () -> Any?).invoke()
            return
        }
        address as MutableState<*>
        dialog as MutableState<*>
        val source = model.lrcApiSource ?: return
        model.viewModelScope.launch {
            try {
                source.verifyBaseUrl(address.value as String)
                (dialog as MutableState<Any?>).value = false
            } catch (refused: IllegalArgumentException) {
            }
        }
    }
}
