package unnamed

import androidx.compose.runtime.Composer
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel

// ScrapeHistoryComposables is the first commit's merged restart class a56 (its kinds 8, 21, 22 and 23 are the a56
// creations of LyricsScreen and ScrapeComposablesKt); its kinds 16-19 restart the review's composables that
// ScrapeUtilsKt's a56 16-19 restarts name: the same calls under the names those cases give them.
// SongMapperState is the review's ReviewSelection, ElementMapper its ReviewField.

/** a56 19 (ScrapeHistoryComposables kind 19): ScrapeUtilsKt.ResultHeader. */
fun FieldRow(message: String?, detail: String?, onBack: Function0<*>, onDetailAction: Function1<*, *>, composer: Composer, changed: Int) =
    ScrapeUtilsKt.ResultHeader(message, detail, onBack, onDetailAction, composer, changed)

/** a56 17 (ScrapeHistoryComposables kind 17): ScrapeUtilsKt.ScrapeReviewContent. */
fun ReviewSheet(onBack: Function0<*>, model: ScrapeReviewViewModel, onNavigate: Function2<*, *, *>, onAction: Function0<*>, composer: Composer, changed: Int) =
    ScrapeUtilsKt.ScrapeReviewContent(onBack, model, onNavigate, onAction, composer, changed)

/** a56 16 (ScrapeHistoryComposables kind 16): ScrapeUtilsKt.SourcePickerButton. */
fun CandidateRow(state: SongMapperState, field: ElementMapper, onDismiss: Function0<*>, onPick: Function1<*, *>, composer: Composer, changed: Int) =
    ScrapeUtilsKt.SourcePickerButton(state as ReviewSelection, field as ReviewField, onDismiss, onPick, composer, changed)

/** a56 18 (ScrapeHistoryComposables kind 18): ScrapeUtilsKt.FieldSourceRow. */
fun CandidateDetail(state: SongMapperState, field: ElementMapper, onToggle: Function0<*>, onPickSource: Function0<*>, composer: Composer, changed: Int) =
    ScrapeUtilsKt.FieldSourceRow(state as ReviewSelection, field as ReviewField, onToggle, onPickSource, composer, changed)
