package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.TextButton

/**
 * Merged function reference of the downloads screen's tab row (ScrapeHistoryComposables kind 4): tag 5 selects the
 * downloads tab (tab state false), tag 6 the saved tab (tab state true).
 */
class ActionRef(private val tabState: MutableState<Boolean>, private val tag: Byte) : () -> Unit {
    override fun invoke() {
        when (tag.toInt()) {
            5 -> tabState.value = false
            6 -> tabState.value = true
            else -> throw IllegalStateException("ActionRef tag $tag is not in the build")
        }
    }
}

/** The downloads screen's tab chips (callers pass the composer, the changed flags and a defaults mask, as Java does). */
object JournalSectionHelper {
    /**
     * One tab chip: [text], highlighted when [selected]; a tap calls [onClick]. [flag1] / [flag2] are the two other
     * switches of the first commit's chip (both false at every call in the tree; their meaning is not known). The
     * look (primary colours when selected) is ASSUMED.
     */
    @JvmStatic
    fun TabChip(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier,
        flag1: Boolean,
        selected: Boolean,
        flag2: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val block: @Composable () -> Unit = { Chip(onClick, text, modifier, selected) }
        @Suppress("UNCHECKED_CAST")
        ((block as Any) as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun Chip(onClick: () -> Unit, text: String, modifier: Modifier, selected: Boolean) {
        TextButton(
            text,
            onClick,
            modifier,
            colors = if (selected) ButtonDefaults.textButtonColorsPrimary() else ButtonDefaults.textButtonColors(),
        )
    }
}
