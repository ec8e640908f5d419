package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel
import kotlinx.coroutines.launch

/**
 * ClickActionLambda 25: 保存地址 of the LrcAPI address form: the typed address is checked and saved through the view
 * model's LrcApiSource (verifyBaseUrl: blank = the default address); the form closes once it is saved, and stays open
 * when the address is refused.
 */
class ClickActionLambda(
    private val model: ScrapeReviewViewModel,
    private val address: Any,
    private val dialog: Any,
    private val tag: Byte,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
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
