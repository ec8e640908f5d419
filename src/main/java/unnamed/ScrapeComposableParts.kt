package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.alvetra.player.feature.scrape.ScrapeViewModel
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

// The pieces ScrapeComposablesKt hands on to (the first commit's R8-merged lambda classes and the
// list components it calls, none of which are in the tree): list contents, bottom cards, restart
// lambdas, click callbacks and the row / dialog / empty-hint components.

/** The header of one track in the batch selection (TrackDiffCard). */
class DiffTrack(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val artist: String?,
    @JvmField val coverUri: String?,
    @JvmField val album: String?,
) {
    /** The song header of ScrapeUtilsKt.AlbumSubtitle: the subtitle in the artist's place, no album (mask 48). */
    constructor(mask: Int, id: String, title: String, subtitle: String?, coverUri: String?, marker: Any?) :
        this(id, title, subtitle, coverUri, null)
}

/** A composable body as the (Composer, Int) block the Java callers pass to rememberComposableLambda. */
abstract class ScrapeComposableBlock : (Composer, Int) -> Unit {
    @Composable
    abstract fun Content()

    private val body: (Composer, Int) -> Unit by lazy {
        val block: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (block as Any) as (Composer, Int) -> Unit
    }

    override fun invoke(composer: Composer, changed: Int) = body.invoke(composer, changed)
}

/**
 * A composable body as the (RowScope, Composer, Int) block ContentCard runs in its Row (`content.invoke(RowScopeInstance,
 * composer, 54)`). The three bottom cards were (Composer, Int) blocks, so ContentCard's Function3 cast threw
 * (ClassCastException: QueueActionCard cannot be cast to Function3) as soon as the queue had a song.
 */
abstract class ScrapeRowBlock : (RowScope, Composer, Int) -> Unit {
    @Composable
    abstract fun Content()

    private val body: androidx.compose.runtime.internal.ComposableLambda by lazy {
        val block: @Composable RowScope.() -> Unit = { Content() }
        (block as Any) as androidx.compose.runtime.internal.ComposableLambda
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        body.invoke(scope, composer, changed)
    }
}

@Suppress("UNCHECKED_CAST")
private fun Any?.asComposable(): (@Composable () -> Unit)? = this as (@Composable () -> Unit)?

/** Components ScrapeComposablesKt calls (R8 names wy2.b, vw2.b, y97.g, sk2.m at the first commit's call sites). */
object ScrapeParts {

    /**
     * A list row: leading content, title and summary, trailing row content; a tap runs onClick while
     * enabled. The other parameters are the ones both callers pass as null / false (kept so the
     * call shape stays): they change nothing.
     */
    @JvmStatic
    @Composable
    fun ListRow(
        title: String,
        modifier: Modifier? = null,
        summary: String? = null,
        onClick: (() -> Unit)? = null,
        unused4: Boolean = false,
        leading: Any?,
        trailing: Any?,
        unused7: Any? = null,
        unused8: Any? = null,
        unused9: Any? = null,
        enabled: Boolean = true,
        unused11: Any? = null,
        unused12: Any? = null,
        unused13: Boolean = false,
    ) {
        val colors = LocalColors.current
        val styles = LocalTextStyles.current
        var rowModifier = (modifier ?: Modifier).fillMaxWidth()
        if (onClick != null) rowModifier = rowModifier.clickable(enabled = enabled, onClick = onClick)
        Row(rowModifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            leading.asComposable()?.invoke()
            Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                Text(title, style = styles.main)
                if (!summary.isNullOrEmpty()) Text(summary, color = colors.onSurfaceSecondary, style = styles.body2)
            }
            // The trailing content is a row's content (the first commit's ContentRenderer kinds 7 and 8).
            (trailing as androidx.compose.runtime.internal.ComposableLambda?)?.invoke(this, currentComposer, 0)
        }
    }

    /** A dialog with a title over content; a tap outside or back runs onDismiss. */
    @JvmStatic
    @Composable
    fun Dialog(onDismiss: () -> Unit, title: String, modifier: Modifier = Modifier, content: Any) {
        Dialog(onDismissRequest = onDismiss) {
            Card(modifier.fillMaxWidth(), insideMargin = androidx.compose.foundation.layout.PaddingValues(16.dp)) {
                Text(title, style = LocalTextStyles.current.title4)
                content.asComposable()?.invoke()
            }
        }
    }

    /** A centred hint filling the list's place when there is nothing to list. */
    @JvmStatic
    @Composable
    fun EmptyHint(modifier: Modifier?, content: Any) {
        Box((modifier ?: Modifier).fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
            content.asComposable()?.invoke()
        }
    }

    /** The idle list's empty text. */
    @JvmField
    val emptyQueueHint: Any = run {
        val block: @Composable () -> Unit = { HintText() }
        block
    }

    @Composable
    private fun HintText() {
        Text("刮削队列为空：在曲库中选择歌曲加入队列", color = LocalColors.current.onSurfaceSecondary, style = LocalTextStyles.current.body2)
    }

    /** A full-width text button (the history and batch dialogs' buttons). */
    @JvmStatic
    @Composable
    fun ActionButton(label: String, onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true) {
        TextButton(label, onClick, modifier ?: Modifier, enabled = enabled)
    }

    /** A button whose content is a composable row block (content: the caller's RowScope lambda, as ComposableSlot 0). */
    @JvmStatic
    @Composable
    fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: Any) {
        Row(
            modifier.clip(RoundedCornerShape(12.dp)).background(LocalColors.current.secondaryContainer)
                .clickable(enabled = enabled, onClick = onClick).padding(12.dp),
            horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically,
        ) {
            // called as a three-argument ComposableLambda: a Kotlin cast to a function type takes it for a Function2
            (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** The batch dialog's done button content (the first commit's ScrapeComposableSingletons.buttonContent): 完成选择, ComposeScreenLambda 28. */
    @JvmField
    val doneButtonContent: Any = androidx.compose.runtime.internal.composableLambdaInstance(-1030522190, false, ComposeScreenLambda(28.toByte()))

    /** A check box: checked mark, a tap runs onToggle while enabled (colorValue: unused default). */
    @JvmStatic
    @Composable
    fun SelectBox(checked: Boolean, onToggle: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, colorValue: Long = 0L) {
        val colors = LocalColors.current
        Text(
            if (checked) "☑" else "☐",
            (modifier ?: Modifier).clickable(enabled = enabled, onClick = onToggle).padding(8.dp),
            color = if (enabled) colors.primary else colors.onSurfaceSecondary,
        )
    }

    /** a + b + c (the history item header). */
    @JvmStatic
    fun concat(a: String?, b: String?, c: String?): String = a.orEmpty() + b.orEmpty() + c.orEmpty()

    /** a + b + c + d (the history preview's "field: now → then" lines). */
    @JvmStatic
    fun concat(a: String?, b: String?, c: String?, d: String?): String = a.orEmpty() + b.orEmpty() + c.orEmpty() + d.orEmpty()

    /** One field of TrackDiffCard: label, current -> proposed, selected mark; a tap toggles it when it has a change. */
    @JvmStatic
    @Composable
    fun FieldToggleRow(field: ChangeEntry, modifier: Modifier?, hasChange: Boolean, onToggle: () -> Unit) {
        val colors = LocalColors.current
        val styles = LocalTextStyles.current
        Row(
            (modifier ?: Modifier).fillMaxWidth().clickable(enabled = hasChange, onClick = onToggle).padding(vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(if (field.flagged && hasChange) "☑" else "☐", color = if (hasChange) colors.primary else colors.onSurfaceSecondary)
            Column(Modifier.weight(1f).padding(start = 8.dp)) {
                Text(field.label, style = styles.body2)
                Text((field.oldValue ?: "（空）") + " → " + (field.newValue ?: "（空）"), color = colors.onSurfaceSecondary, style = styles.footnote1)
            }
        }
    }
}

/** The batch dialog's bulk buttons: 1 every change, 2 covers only, 3 none. */
class ScrapeSelectRef(private val viewModel: ScrapeViewModel, private val tag: Byte) : () -> Unit {
    override fun invoke() {
        when (tag.toInt()) {
            1 -> viewModel.applySelection(true)
            2 -> ScrapeActions.selectOnly(viewModel, "cover")
            3 -> viewModel.applySelection(false)
            else -> throw IllegalStateException("ScrapeSelectRef tag $tag")
        }
    }
}

/** The batch dialog's field box: checks field in every candidate that offers it, or unchecks it everywhere when all had it. */
class ScrapeToggleRef(private val viewModel: ScrapeViewModel, private val field: String, private val checked: Boolean, tag: Byte) : () -> Unit {
    override fun invoke() = ScrapeActions.setFieldForAll(viewModel, field, !checked)
}

/** The batch dialog's "完成": closes it (tag 21). */
class ScrapeActionRef(private val expanded: MutableState<Boolean>, tag: Byte) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}

/** Scrape-tab actions the list pieces call. */
object ScrapeActions {
    /** The candidate with songId: every field it changes checked when none is, else none (SearchResultRenderer's 选择此首 / 取消此首). */
    @JvmStatic
    fun toggleCandidate(viewModel: ScrapeViewModel, item: PreviewCandidate) {
        val session = viewModel.stageState.value as? ScrapeSession ?: return
        val updated = (session.candidates as List<PreviewCandidate>).map { candidate ->
            if (candidate.songId != item.songId) candidate else {
                val fields: Set<String> = if ((candidate.checkedFields as Set<*>).isEmpty()) LinkedHashSet(candidate.changedFields as Set<String>) else emptySet()
                PreviewCandidate.copy(candidate, null, null, null, null, null, fields.isNotEmpty(), fields, null, null, null, null, 1036287)
            }
        }
        viewModel.stageState.value = ScrapeSession.copy(session, updated)
    }

    /** Every candidate keeps only field (when it offers it) checked. */
    @JvmStatic
    fun selectOnly(viewModel: ScrapeViewModel, field: String) {
        val session = viewModel.stageState.value as? ScrapeSession ?: return
        val updated = (session.candidates as List<PreviewCandidate>).map { candidate ->
            val fields: Set<String> = if (field in candidate.changedFields) setOf(field) else emptySet()
            PreviewCandidate.copy(candidate, null, null, null, null, null, fields.isNotEmpty(), fields, null, null, null, null, 1036287)
        }
        viewModel.stageState.value = ScrapeSession.copy(session, updated)
    }

    /** field is checked (on) or unchecked (off) in every candidate that offers it. */
    @JvmStatic
    fun setFieldForAll(viewModel: ScrapeViewModel, field: String, on: Boolean) {
        val session = viewModel.stageState.value as? ScrapeSession ?: return
        val updated = (session.candidates as List<PreviewCandidate>).map { candidate ->
            if (field !in candidate.changedFields) candidate else {
                val fields = LinkedHashSet(candidate.checkedFields as Set<String>)
                if (on) fields.add(field) else fields.remove(field)
                PreviewCandidate.copy(candidate, null, null, null, null, null, fields.isNotEmpty(), fields, null, null, null, null, 1036287)
            }
        }
        viewModel.stageState.value = ScrapeSession.copy(session, updated)
    }
}

/**
 * The batch selection list (ChangeReviewSection): a header with the batch-select and verify
 * banners, the 匹配结果 counts, one SearchResultRenderer row per matched song (TrackDiffCard: fields toggle; 核对候选 opens the song's
 * review; 选择此首 / 取消此首), then the songs with no match or a failed request (PendingSongRow: a tap opens the
 * review, remove drops it from the queue).
 */
class BatchListContent(
    private val distinctCount: Int,
    private val review: ScrapeSession,
    private val pendingIds: List<*>,
    private val dialogState: MutableState<Boolean>,
    private val onConfirm: () -> Unit,
    private val model: ScrapeViewModel,
    private val onItemClick: (Any?) -> Unit,
    private val titleMap: Map<*, *>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // READING: the header item is the first commit's DockIndicatorRenderer tag 1 (its scope a list item; it takes
        // review, dialogState, distinctCount and onConfirm, four of the values ChangeReviewSection hands this list):
        // 批量选择 (ClickHandler 22 opens the dialog) and 逐首核对（distinctCount） (onConfirm).
        val header = DockIndicatorRenderer(review, dialogState, distinctCount, onConfirm)
        scope.item { header.invoke(this, androidx.compose.runtime.currentComposer, 0) }
        // 匹配结果 is the first commit's SwitchingComposable 21: the candidates, the songs with no match
        // (review.pendingIds) and the run's failed requests (pendingIds).
        val summary = SwitchingComposable(MatchSummary(review.candidates, review.pendingIds), pendingIds, 21.toByte())
        scope.item { summary.invoke(this, androidx.compose.runtime.currentComposer, 0) }
        // The matched songs' rows are the first commit's scrape candidate rows (SearchResultRenderer, any variant but 0):
        // TrackDiffCard with the fields, 核对候选 (the list's callback with the candidate: its review opens) and
        // 选择此首 / 取消此首.
        val candidates = review.candidates as List<PreviewCandidate>
        val onReview: (Any?) -> Unit = { candidate -> onItemClick((candidate as PreviewCandidate).songId) }
        val rows = SearchResultRenderer(candidates, model, onReview, 1.toByte())
        scope.items(candidates.size) { index -> rows.invoke(this, index, androidx.compose.runtime.currentComposer, 0) }
        val unmatched = (review.pendingIds as List<*>) + pendingIds.filter { it !in (review.pendingIds as List<*>) }
        if (unmatched.isNotEmpty()) {
            scope.items(unmatched) { id ->
                // The row's 修改搜索词 opens the song's review; 重新匹配 matches it again into this batch (ContentRenderer 7:
                // the first commit's reference to matchSingle, ViewModelActionFunction 15).
                ScrapeComposablesKt.PendingSongRow(
                    id as String, titleMap, onItemClick,
                    ViewModelActionFunction(1, model, ScrapeViewModel::class.java, "matchSingle", "matchSingle(Ljava/lang/String;)V", 0, 15.toByte()),
                    androidx.compose.runtime.currentComposer, 0,
                )
            }
        }
    }
}

/** The idle list's bottom card: match the whole queue, or clear it. */
class QueueActionCard(private val model: ScrapeViewModel, private val ids: List<*>) : ScrapeRowBlock() {
    @Composable
    override fun Content() {
        TextButton("清空队列", { model.repository.queue.removeIds(ids) })
        TextButton("开始匹配 " + ids.size + " 首", { model.startMatching(ids, ScrapeSession(), false) })
    }
}

/** The write result list: the summary lines, then one row per song with its status and error. */
class SaveResultList(
    private val result: WriteBatch,
    private val messages: List<*>,
    private val inProgress: Boolean,
    private val model: ScrapeViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(messages) { line -> Text(line.toString(), style = LocalTextStyles.current.body2) }
        scope.items(result.results) { item ->
            val title = ((model.draftState.value as Map<*, *>)[item.trackKey] as SongScanItem?)?.title ?: item.trackKey
            val status = when (item.status) {
                EntryStatus.SUCCESS -> "已保存"
                EntryStatus.FILE_FAILED -> "文件未保存"
                else -> "失败"
            }
            ScrapeParts.ListRow(title, summary = listOfNotNull(status, item.error).joinToString(" · "), leading = null, trailing = null, enabled = !inProgress)
        }
    }
}

/** The bottom card of the write result: back to the queue (count songs still queued). */
class SaveResultCard(
    private val inProgress: Boolean,
    private val result: WriteBatch,
    private val model: ScrapeViewModel,
    private val count: Int,
) : ScrapeRowBlock() {
    @Composable
    override fun Content() {
        TextButton(if (count > 0) "返回队列（$count 首）" else "完成", { model.reset() }, enabled = !inProgress)
    }
}

/** The song thumbnail at the start of TrackDiffCard: the title's first letter on a tinted square. */
class TrackLeading(private val track: DiffTrack, tag: Byte) : ScrapeComposableBlock() {
    @Composable
    override fun Content() {
        Box(
            Modifier.size(40.dp).clip(RoundedCornerShape(8.dp)).background(LocalColors.current.secondaryContainer),
            contentAlignment = Alignment.Center,
        ) {
            Text(track.title.take(1))
        }
    }
}

/** Click callbacks of the scrape lists (one case per tag). */
class ScrapeClick private constructor(private val tag: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    /** tag 1: toggles the field row (onToggleField(the field's key)); tag 2: ignores the undo row and closes the confirmation. */
    constructor(first: Any?, second: Any?, tag: Byte) : this(tag.toInt(), first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (tag) {
            1 -> (first as (Any?) -> Unit).invoke((second as ChangeEntry).key)
            2 -> {
                (first as ScrapeViewModel).ignoreUndo()
                (second as MutableState<Boolean>).value = false
            }
            4 -> (first as (Any?) -> Unit).invoke(second)
            else -> throw IllegalStateException("ScrapeClick tag $tag")
        }
    }
}

/** A false flag for rememberSaveable (the dialog / expanded toggles). */
class FalseState(tag: Byte) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any?): T = value as T

/** Restart lambdas of ScrapeComposablesKt: each calls its composable again with the same arguments. */
class ScrapeRestart private constructor(private val tag: Int, private val args: Array<Any?>, private val changed: Int) : (Composer, Int) -> Unit {
    constructor(track: DiffTrack, fields: List<*>, message: String?, onToggleField: Any, onVerify: Any, actionLabel: String, onAction: Any, changed: Int) :
        this(0, arrayOf(track, fields, message, onToggleField, onVerify, actionLabel, onAction), changed)

    constructor(review: ScrapeSession, pendingIds: List<*>, titleMap: Map<*, *>, model: ScrapeViewModel, onItemClick: Any, onConfirm: Any, changed: Int) :
        this(1, arrayOf(review, pendingIds, titleMap, model, onItemClick, onConfirm), changed)

    constructor(result: WriteBatch, count: Int, inProgress: Boolean, model: ScrapeViewModel, changed: Int) :
        this(2, arrayOf(result, count, inProgress, model), changed)

    constructor(content: Any, changed: Int, tag: Byte) : this(3, arrayOf(content), changed)

    constructor(tag: Byte, changed: Int, label: String, value: String) : this(5, arrayOf(label, value), changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = dx2.A(changed or 1)
        val a = args
        when (tag) {
            0 -> ScrapeComposablesKt.TrackDiffCard(a[0] as DiffTrack, a[1] as List<*>, a[2] as String?, a[3] as (Any?) -> Any?,
                a[4] as () -> Any?, a[5] as String, a[6] as () -> Any?, composer, flags)
            1 -> ScrapeComposablesKt.ChangeReviewSection(a[0] as ScrapeSession, a[1] as List<*>, a[2] as Map<*, *>, a[3] as ScrapeViewModel,
                a[4] as (Any?) -> Any?, a[5] as () -> Any?, composer, flags)
            2 -> ScrapeComposablesKt.SaveResultSummary(a[0] as WriteBatch, a[1] as Int, a[2] as Boolean, a[3] as ScrapeViewModel, composer, flags)
            3 -> ScrapeComposablesKt.ContentCard(uncheckedCast(a[0]), composer, flags)
            5 -> ScrapeComposablesKt.LabelValueRow(a[0] as String, a[1] as String, composer, flags)
        }
    }
}
