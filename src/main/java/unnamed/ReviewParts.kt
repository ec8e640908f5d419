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
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

// The pieces the scrape review page (ScrapeUtilsKt MetadataSection / KeywordSection / KeywordInputs / ResultHeader /
// SourcePickerButton, ReviewScreenContent) hands on to: the first commit's R8-merged lambda classes and small components
// at those call sites are not in the tree (nm5, dm5, al 27, a56 16/19, ek 10, i6 3, uf5.d/e, vy2.c).

/** Components and composable singletons of the review page. */
object ReviewParts {

    /** KeywordSection's search button text (uf5.e at the first commit's call site). */
    @JvmField
    val searchButtonContent: Any = run {
        val block: @Composable () -> Unit = { Text("重新搜索") }
        block
    }

    /** ResultHeader's detail button text (uf5.d): the button goes on to the next song of the queue (ASSUMED label). */
    @JvmField
    val detailButtonContent: Any = run {
        val block: @Composable () -> Unit = { Text("下一首") }
        block
    }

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
            Text("歌曲信息与封面来源", style = styles.footnote1, color = colors.onSurfaceSecondary)
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
                for (id in SourceId.values()) {
                    val chosen = id == current.source
                    Text(if (id == SourceId.ALL) "全部" else metadataSourceName(id),
                        Modifier.clickable { set(current.copy(source = id)) }.padding(horizontal = 8.dp, vertical = 6.dp),
                        color = if (chosen) colors.primary else colors.onSurfaceSecondary)
                }
            }
            Text("歌词来源", style = styles.footnote1, color = colors.onSurfaceSecondary)
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
                for (id in LyricsSourceId.values()) {
                    val chosen = id == current.lyricsSource
                    Text(if (id == LyricsSourceId.ALL) "全部" else lyricsSourceName(id),
                        Modifier.clickable { set(current.copy(lyricsSource = id)) }.padding(horizontal = 8.dp, vertical = 6.dp),
                        color = if (chosen) colors.primary else colors.onSurfaceSecondary)
                }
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

/** Restart lambdas of the review sections: each calls its composable again with the same arguments. */
class ReviewRestart private constructor(private val tag: Int, private val args: Array<Any?>, private val changed: Int) : (Composer, Int) -> Unit {
    /** ek 10: KeywordInputs. */
    constructor(tag: Byte, changed: Int, keywords: SearchInput, model: ScrapeReviewViewModel) :
        this(10, arrayOf(keywords, model), changed)

    /** a56 19: ResultHeader. */
    constructor(message: String?, detail: String?, onBack: Function0<*>, onDetailAction: Function1<*, *>, changed: Int, tag: Byte) :
        this(19, arrayOf(message, detail, onBack, onDetailAction), changed)

    /** a56 16: SourcePickerButton. */
    constructor(state: ReviewSelection, field: ReviewField, onDismiss: Function0<*>, onPick: Function1<*, *>, changed: Int, tag: Byte) :
        this(16, arrayOf(state, field, onDismiss, onPick), changed)

    /** a56 17: ScrapeReviewContent. */
    constructor(onBack: Function0<*>, model: ScrapeReviewViewModel, onNavigate: Function2<*, *, *>, onAction: Function0<*>, changed: Int, tag: Byte) :
        this(17, arrayOf(onBack, model, onNavigate, onAction), changed)

    /** a56 18: FieldSourceRow. */
    constructor(state: ReviewSelection, field: ReviewField, onToggle: Function0<*>, onPickSource: Function0<*>, changed: Int, tag: Byte) :
        this(18, arrayOf(state, field, onToggle, onPickSource), changed)

    override fun invoke(composer: Composer, ignored: Int) {
        val flags = dx2.A(changed or 1)
        val a = args
        when (tag) {
            10 -> ScrapeUtilsKt.KeywordInputs(a[0] as SearchInput, a[1] as ScrapeReviewViewModel, composer, flags)
            19 -> ScrapeUtilsKt.ResultHeader(a[0] as String?, a[1] as String?, a[2] as Function0<*>, a[3] as Function1<*, *>, composer, flags)
            16 -> ScrapeUtilsKt.SourcePickerButton(a[0] as ReviewSelection, a[1] as ReviewField, a[2] as Function0<*>, a[3] as Function1<*, *>, composer, flags)
            17 -> ScrapeUtilsKt.ScrapeReviewContent(a[0] as Function0<*>, a[1] as ScrapeReviewViewModel, a[2] as Function2<*, *, *>, a[3] as Function0<*>, composer, flags)
            18 -> ScrapeUtilsKt.FieldSourceRow(a[0] as ReviewSelection, a[1] as ReviewField, a[2] as Function0<*>, a[3] as Function0<*>, composer, flags)
        }
    }
}

/**
 * ai 16: CoverSection's row of cover candidates: one item per candidate, drawn by the first commit's item content
 * ContentLambda 4 (the cover card, a tap hands the candidate's index to onCandidateClick, and its source below).
 */
class ReviewCoverCandidates(
    private val state: ReviewSelection,
    private val colors: Colors,
    private val onCandidateClick: Function1<Any?, Any?>,
    private val model: ScrapeReviewViewModel,
    tag: Byte,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val covers = state.cover.songs
        val itemContent = composableLambdaInstance(-1391640547, true, ContentLambda(covers, state, onCandidateClick, model, colors, 4.toByte()))
        scope.items(covers.size, null, { null }, itemContent as @Composable LazyItemScope.(Int) -> Unit)
    }
}

/** i6 3: ResultHeader's detail button: hands the detail text to onDetailAction; i6 0 (ComposeLambdaHost 2): a tab chip hands its tab to onTabSelected. */
class ReviewDetailClick(private val onDetailAction: Function1<Any?, Any?>, private val detail: String?, tag: Byte) : () -> Unit {
    override fun invoke() {
        onDetailAction.invoke(detail)
    }
}

/** dm5 0: the apply button's text, with the number of fields that will be written. */
class ReviewApplyLabel(private val state: ReviewSelection, tag: Byte) : ScrapeComposableBlock() {
    @Composable
    override fun Content() {
        val count = state.selectedFields.size
        Text(if (state.busy) "正在写入…" else "应用所选（$count 项）")
    }
}

/**
 * al 27: SourcePickerButton's pick: the field takes its value from the metadata candidate at the picked index
 * (ReviewSelection.fieldChoices, which selectedCandidate(field) reads); the picker closes.
 */
class ReviewFieldPick(
    private val model: ScrapeReviewViewModel,
    private val field: ReviewField,
    private val pickingField: MutableState<Any?>,
    tag: Byte,
) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        val state = model.mutableResult.value as? ReviewSelection
        if (state != null && index is Int) {
            model.resetInput()
            val choices = LinkedHashMap<Any?, Any?>(state.fieldChoices)
            choices[field] = index
            model.onResult(
                ReviewSelection(state.song, state.metadata, state.cover, state.lyrics, state.selectedIndex, state.coverIndex,
                    state.lyricsIndex, state.selectedFields, state.manualTitle, state.manualArtist, state.manualAlbum, state.input,
                    state.sourceId, choices, state.options, state.busy)
            )
        }
        pickingField.value = null
    }
}

/**
 * nm5: the review list (MetadataSection's LazyColumn content). Rows: the search-word header (the first commit's
 * ReviewScreenContent item, 6-argument form), the AI pick, the text candidates (tap = take that candidate), the text
 * fields (check = write the field; 来源 opens SourcePickerButton through pickingField), the cover candidates (tap = take
 * it; check = write the cover), the lyrics candidates (tap = selectLyrics; check = write the lyrics) and failed sources.
 * The row layout is ASSUMED (the first commit's nm5 is not in the tree); the actions are the view model's.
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

    private fun select(index: Int?, cover: Boolean) {
        val current = model.mutableResult.value as? ReviewSelection ?: return
        if (current.busy || index == null) return
        model.resetInput()
        model.onResult(
            if (cover) ReviewSelection.copy(current, null, null, null, 0, index, null, null, null, null, null, null, false, 262111)
            else ReviewSelection.copy(current, null, null, null, index, null, null, null, null, null, null, null, false, 262127)
        )
    }

    override fun invoke(scope: LazyListScope) {
        val header = ReviewScreenContent(state, colors, keywords, model, flag, aiState)
        scope.item(key = "keywords") {
            @Suppress("UNCHECKED_CAST")
            (header as (LazyItemScope, Composer, Int) -> Any?).invoke(this, currentComposer, 0)
        }
        scope.item(key = "ai") { AiRow() }

        scope.item(key = "textHeader") { SectionTitle("歌曲信息", state.metadata) }
        scope.itemsIndexed(state.metadata.songs, key = { index, _ -> "text:$index" }) { index, item ->
            val candidate = item as MetadataCandidate
            val aiPick = match?.text?.index == index
            CandidateRow(
                selected = index == state.selectedIndex,
                title = candidate.title ?: "（无标题）",
                summary = listOfNotNull(candidate.artist, candidate.album, candidate.source?.let { providerName(it.key) })
                    .filter { it.isNotBlank() }.joinToString(" · ") + if (aiPick) "  · AI 推荐" else "",
            ) { select(index, false) }
        }
        scope.item(key = "fields") { FieldRows() }
        // S4-EDIT: the first commit's manual edit section (EditOverridesSection, nm5's row taking state + model).
        scope.item(key = "edit") { ScrapeUtilsKt.EditOverridesSection(state, model, currentComposer, 0) }

        scope.item(key = "coverHeader") { SectionTitle("封面", state.cover) }
        scope.item(key = "coverToggle") { ToggleRow("写入封面", "cover", state.cover.songs.isNotEmpty()) }
        scope.itemsIndexed(state.cover.songs, key = { index, _ -> "cover:$index" }) { index, item ->
            val candidate = item as CoverCandidate
            CoverRow(index == state.coverIndex, candidate) { select(index, true) }
        }

        scope.item(key = "lyricsHeader") { SectionTitle("歌词", state.lyrics) }
        scope.item(key = "lyricsToggle") { ToggleRow("写入歌词", "lyrics", state.lyrics.songs.isNotEmpty()) }
        scope.itemsIndexed(state.lyrics.songs, key = { index, _ -> "lyrics:$index" }) { index, item ->
            val candidate = item as EditLyricsCandidate
            val aiPick = match?.lyrics?.index == index
            val preview = candidate.text.orEmpty().lineSequence().map { it.replace(Regex("\\[[^\\]]*\\]"), "").trim() }
                .filter { it.isNotEmpty() }.take(3).joinToString(" / ")
            CandidateRow(
                selected = index == state.lyricsIndex,
                title = listOfNotNull(candidate.source?.let { providerName(it) }, candidate.format)
                    .joinToString(" · ") + (if (candidate.translationText.isNullOrBlank()) "" else " · 含翻译") + if (aiPick) " · AI 推荐" else "",
                summary = preview,
            ) { if (!state.busy) model.selectLyrics(index) }
        }
    }

    @Composable
    private fun SectionTitle(title: String, result: LoadResult) {
        val styles = LocalTextStyles.current
        Column(Modifier.fillMaxWidth().padding(top = 12.dp)) {
            Text("$title（${result.songs.size}）", style = styles.headline1)
            val note = when {
                result.failedSourceIds.isNotEmpty() ->
                    "未能获取：" + result.failedSourceIds.joinToString("、") { providerName(it) }
                result.songs.isEmpty() && result.status == ResultStatus.NETWORK -> "请求失败，请检查网络后重试"
                result.songs.isEmpty() -> "暂无候选"
                else -> null
            }
            if (note != null) Text(note, color = colors.onSurfaceSecondary, style = styles.footnote1)
        }
    }

    @Composable
    private fun CandidateRow(selected: Boolean, title: String, summary: String, onClick: () -> Unit) {
        val styles = LocalTextStyles.current
        Row(Modifier.fillMaxWidth().clickable(enabled = !state.busy, onClick = onClick).padding(vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Text(if (selected) "●" else "○", color = colors.primary)
            Column(Modifier.weight(1f).padding(start = 8.dp)) {
                Text(title, style = styles.main, maxLines = 1)
                if (summary.isNotBlank()) Text(summary, color = colors.onSurfaceSecondary, style = styles.footnote1, maxLines = 2)
            }
        }
    }

    @Composable
    private fun CoverRow(selected: Boolean, candidate: CoverCandidate, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(enabled = !state.busy, onClick = onClick).padding(vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Text(if (selected) "●" else "○", color = colors.primary)
            CoilImages.asyncImage(candidate.url, null, Modifier.padding(start = 8.dp).size(72.dp), ContentScale.Crop)
            Text(providerName(candidate.source.key), Modifier.padding(start = 8.dp), color = colors.onSurfaceSecondary)
        }
    }

    @Composable
    private fun ToggleRow(label: String, key: String, enabled: Boolean) {
        val checked = state.selectedFields.contains(key)
        Row(Modifier.fillMaxWidth().clickable(enabled = enabled && !state.busy) { model.toggleTag(key) }.padding(vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Text(if (checked && enabled) "☑" else "☐", color = if (enabled) colors.primary else colors.onSurfaceSecondary)
            Text(label, Modifier.padding(start = 8.dp))
        }
    }

    /** The text fields: check = write it; current value → the value that will be written; 来源 picks its candidate. */
    @Composable
    private fun FieldRows() {
        val styles = LocalTextStyles.current
        Column(Modifier.fillMaxWidth()) {
            for (field in ReviewField.values()) {
                val checked = state.selectedFields.contains(field.key)
                val current = when (field) {
                    ReviewField.TITLE -> state.song.title
                    ReviewField.ARTIST -> state.song.artist
                    else -> state.song.album
                }
                val proposed = state.effectiveValue(field)
                Row(Modifier.fillMaxWidth().clickable(enabled = !state.busy) { model.toggleTag(field.key) }.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    Text(if (checked) "☑" else "☐", color = colors.primary)
                    Column(Modifier.weight(1f).padding(start = 8.dp)) {
                        Text(field.label, style = styles.body2)
                        Text((current ?: "（空）") + " → " + (proposed ?: "（空）"), color = colors.onSurfaceSecondary,
                            style = styles.footnote1)
                    }
                    if (state.metadata.songs.size > 1) {
                        TextButton("来源", { pickingField.value = field }, Modifier, enabled = !state.busy)
                    }
                }
            }
        }
    }

    @Composable
    private fun AiRow() {
        val status = matchState.value
        val text = when (status) {
            is AiComparing -> "AI 比较中…"
            is AiCompareFailed -> status.message
            is AiCompareDone -> listOfNotNull(status.result.text?.reason, status.result.lyrics?.reason).joinToString("\n")
                .ifBlank { "AI 已给出推荐" }
            else -> null
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text ?: "让 AI 比较候选", Modifier.weight(1f), color = colors.onSurfaceSecondary, style = LocalTextStyles.current.footnote1)
            if (status is AiComparing) TextButton("取消", { model.resetInput() }, Modifier)
            else TextButton("AI 比较", { model.matchWithAi() }, Modifier, enabled = !state.busy)
        }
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
