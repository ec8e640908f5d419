package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel
import top.yukonga.miuix.kmp.basic.TextButton

/** The body of ButtonComposable.ScrapeReviewButtons: search again with the current terms, and apply the selection. */
@Composable
fun ScrapeReviewButtonRow(model: ScrapeReviewViewModel) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton("重新搜索", { ScrapeReviewAction(model, 1).invoke() }, Modifier.weight(1f))
        TextButton("应用所选", { ScrapeReviewAction(model, 0).invoke() }, Modifier.weight(1f))
    }
}
