package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.composableLambdaInstance
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

// The pieces the scrape review page (ScrapeUtilsKt MetadataSection / KeywordSection / KeywordInputs / ResultHeader /
// SourcePickerButton, ReviewScreenContent) hands on to: the first commit's R8-merged lambda classes and small components
// at those call sites are not in the tree (nm5, al 27, a56 16/19, ek 10, i6 3, uf5.d/e, vy2.c).

/** Components and composable singletons of the review page. */
object ReviewParts {

    /** KeywordSection's search button content (uf5.e at the first commit's call site): 重试, ComposeScreenLambda 26. */
    @JvmField
    val searchButtonContent: Any = composableLambdaInstance(1543214470, false, ComposeScreenLambda(26.toByte()))

    /** ResultHeader's detail button content (uf5.d): 核对下一首, ComposeScreenLambda 25; it goes on to the next song of the queue. */
    @JvmField
    val detailButtonContent: Any = composableLambdaInstance(1543214469, false, ComposeScreenLambda(25.toByte()))

    /**
     * KeywordInputs' source choice (ry2.d at the first commit's call site; ASSUMED layout): the text/cover source and the
     * lyrics source of the next search (the view model's options; ReviewScreenContent notes a change until it searches again).
     */
    @JvmStatic
    @Composable
    fun SourceOptions(model: ScrapeReviewViewModel) {
        val options by model.options.collectAsState()
        val current = options as SearchOptions
        val colors = LocalColors.current
        val styles = LocalTextStyles.current
        fun set(next: SearchOptions) {
            model.resetInput()
            model.mutableOptions.value = next
            model.publishSnapshot()
        }
        Column(Modifier.fillMaxWidth()) {
            // each choice a column of name chips (ComposeLambdaHost 2), a tap picking the source of that name
            Text("歌曲信息与封面来源", style = styles.footnote1, color = colors.onSurfaceSecondary)
            val names = SourceId.values().map { if (it == SourceId.ALL) "全部" else metadataSourceName(it) }
            ComposeLambdaHost(names, names[current.source.ordinal], colors,
                { name: Any? -> set(current.copy(source = SourceId.values()[names.indexOf(name)])) }, 2.toByte()).invoke(this, currentComposer, 0)
            Text("歌词来源", style = styles.footnote1, color = colors.onSurfaceSecondary)
            val lyricsNames = LyricsSourceId.values().map { if (it == LyricsSourceId.ALL) "全部" else lyricsSourceName(it) }
            ComposeLambdaHost(lyricsNames, lyricsNames[current.lyricsSource.ordinal], colors,
                { name: Any? -> set(current.copy(lyricsSource = LyricsSourceId.values()[lyricsNames.indexOf(name)])) }, 2.toByte()).invoke(this, currentComposer, 0)
            // The LrcAPI address form: ComposeBlockLambda 26 (the address field; 保存地址 = ClickActionLambda 25 saves it
            // through LrcApiSource.verifyBaseUrl and closes the form).
            val address = remember { mutableStateOf("") }
            val addressForm = remember { mutableStateOf(false) }
            Text("LrcAPI 服务地址", Modifier.clickable { addressForm.value = true }.padding(vertical = 6.dp), color = colors.primary)
            if (addressForm.value) {
                ScrapeParts.Dialog({ addressForm.value = false }, "LrcAPI 服务地址", Modifier,
                    remember(model) { ComposeBlockLambda(address, model, addressForm, 26.toByte()) })
            }
        }
    }

    /** A message dialog (vy2.c: the review's notice, dismissed by its button; the two null slots change nothing). */
    @JvmStatic
    @Composable
    fun MessageDialog(text: String, onDismiss: () -> Unit, unused2: Any?, unused3: Any?) {
        ScrapeParts.Dialog(onDismiss, "提示", Modifier, messageContent(text, onDismiss))
    }

    private fun messageContent(text: String, onDismiss: () -> Unit): Any {
        val block: @Composable () -> Unit = {
            Text(text, Modifier.padding(vertical = 8.dp))
            TextButton("确定", onDismiss, Modifier.fillMaxWidth())
        }
        return block
    }
}

/** ek 10: KeywordInputs' restart lambda (ek is not in the tree): calls it again with the same arguments. */
class ReviewRestart(tag: Byte, private val changed: Int, private val keywords: SearchInput, private val model: ScrapeReviewViewModel) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ScrapeUtilsKt.KeywordInputs(keywords, model, composer, dx2.A(changed or 1))
    }
}

/** i6 3: ResultHeader's detail button: hands the detail text to onDetailAction; i6 0 (ComposeLambdaHost 2): a tab chip hands its tab to onTabSelected. */
class ReviewDetailClick(private val onDetailAction: Function1<Any?, Any?>, private val detail: String?, tag: Byte) : () -> Unit {
    override fun invoke() {
        onDetailAction.invoke(detail)
    }
}

/**
 * nm5: the review list (MetadataSection's LazyColumn content), one item per first-commit item content that takes its
 * captures: the song (ComposableSlot 1), the search words (ReviewScreenContent, 6-argument form), the AI pick
 * (ScrapeReviewContent 0: MatchStatusContent), the failed sources while any (SwitchingComposable 20: FailureSection, its
 * 重试 = ViewModelAction2 23), the text candidates (CandidateGroupList), the text fields
 * (ComposeLambdaHost 8: 全选 / 全不选 = ScrapeReviewTask, one FieldSourceRow a field whose 来源 sets pickingField, then the
 * manual edit EditOverridesSection), the cover (ScrapeReviewContent 1: CoverSection) and the lyrics
 * (CandidateLyricsSection).
 * READING: the first commit's nm5 is not in the tree; the order and the failures' condition are ASSUMED, and so is
 * message as the state of ScrapeReviewContent 1 (its cover tap selects through the model, CoverItemHandler).
 */
class ReviewListContent(
    private val state: ReviewSelection,
    private val colors: Colors,
    private val model: ScrapeReviewViewModel,
    private val matchState: State<Any?>,
    private val keywords: SearchInput,
    private val flag: MutableState<Any?>,
    private val aiState: State<Any?>,
    private val pickingField: MutableState<Any?>,
    private val match: AiCompareResult?,
    private val message: MutableState<Any?>,
) : (LazyListScope) -> Unit {

    // the item content called with the item's composer (a cast of a composable lambda to a function type misreads its arity)
    private fun LazyListScope.slot(key: String, content: Function3<Any?, Any?, Any?, Any?>) = item(key = key) { content.invoke(this, currentComposer, 0) }

    override fun invoke(scope: LazyListScope) {
        scope.slot("song", ComposableSlot(state, 1.toByte()))
        scope.slot("keywords", ReviewScreenContent(state, colors, keywords, model, flag, aiState))
        scope.slot("ai", ScrapeReviewContent(state, model, matchState, 0.toByte()))
        if (listOf(state.metadata, state.cover, state.lyrics).any { it.failedSourceIds.isNotEmpty() }) {
            scope.slot("failures", SwitchingComposable(state, model, 20.toByte()))
        }
        scope.item(key = "candidates") { ScrapeUtilsKt.CandidateGroupList(state, model, match?.text?.index, currentComposer, 0) }
        scope.slot("fields", ComposeLambdaHost(state, colors, model, pickingField, 8.toByte()))
        scope.slot("cover", ScrapeReviewContent(state, model, message, 1.toByte()))
        scope.item(key = "lyrics") { ScrapeUtilsKt.CandidateLyricsSection(state, model, match?.lyrics?.index, currentComposer, 0) }
    }
}

/** AnimatorRunner.coverCard: a cover candidate's image, framed in the accent colour while chosen; a tap runs onClick. */
object ReviewCoverCard {
    @JvmStatic
    @Composable
    fun card(url: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier?, label: String) {
        val colors = LocalColors.current
        val shape = RoundedCornerShape(8.dp)
        Box(
            (modifier ?: Modifier)
                .size(96.dp)
                .clip(shape)
                .border(2.dp, if (selected) colors.primary else Color.Transparent, shape)
                .clickable(onClick = onClick)
                .semantics { contentDescription = label },
        ) {
            CoilImages.asyncImage(url, label, Modifier.fillMaxSize(), ContentScale.Crop)
        }
    }
}
