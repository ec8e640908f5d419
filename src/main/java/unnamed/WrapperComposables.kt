package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

// The composables that LambdaWrapper's kinds restart, and the types they take. The style and state types have no
// member that any first-commit line reads, so they hold nothing and the composables draw only what their other
// arguments give.

/** The style of Analytics.ClickableItem (LambdaWrapper kind 0). */
class ItemStyle

/** The animation state of AnimatorRunner.AnimatedItem (LambdaWrapper kind 1). */
class AnimatorState

/** The animation settings of AnimatorRunner.AnimatedItem (LambdaWrapper kind 1). */
class AnimatorConfig

/** The style of LayoutComposables.StyledBox (LambdaWrapper kind 2). */
class BoxStyle

/** An entry of a list row (CoroutineDefaults.EntryRow, LambdaWrapper kind 3). */
class ListEntry

/** What a click on a list entry does (EntryClickAction): gets the entry and its position. */
fun interface EntryHandler {
    fun onEntry(entry: ListEntry, position: Int)
}

/** The click of a list entry row (LambdaWrapper kind 3): hands the entry and its position to the handler. */
class EntryClickAction(private val handler: EntryHandler, private val entry: ListEntry, private val position: Int) : () -> Unit {
    override fun invoke() {
        handler.onEntry(entry, position)
    }
}

/** The state of PanelComposables.Panel (LambdaWrapper kind 5). */
class PanelState

/** The icon of Analytics.IconLabelRow (LambdaWrapper's default kind). */
class IconResource

/** Bodies of the Java-side composables (Analytics, AnimatorRunner, CoroutineDefaults) that LambdaWrapper restarts. */
object WrapperBodies {
    /** Analytics.ClickableItem: [content] in a box that runs [onClick] on a tap. */
    @JvmStatic
    @Composable
    fun ClickableItem(onClick: () -> Unit, style: ItemStyle, content: Function2<Composer, Int, Any?>) {
        Box(Modifier.clickable(onClick = onClick)) { content.invoke(currentComposer, 0) }
    }

    /** AnimatorRunner.AnimatedItem: [content] as it is (the state and settings hold no animation to run). */
    @JvmStatic
    @Composable
    fun AnimatedItem(state: AnimatorState, config: AnimatorConfig, content: Function2<Composer, Int, Any?>) {
        content.invoke(currentComposer, 0)
    }

    /** CoroutineDefaults.EntryRow: a row with the entry's [label] (none for a negative position) that runs [onClick]. */
    @JvmStatic
    @Composable
    fun EntryRow(entry: ListEntry, label: String?, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (label != null) Text(label)
        }
    }

    /**
     * Objects2.CandidateCard: the candidate's number ([index] + 1), title and "artist · album", in the primary colour
     * when [selected] is its index; a tap runs [onClick].
     */
    @JvmStatic
    @Composable
    fun CandidateCard(candidate: RecordingCandidate, index: Int, selected: Int?, onClick: () -> Unit) {
        val colors = LocalColors.current
        val metadata = candidate.metadata
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp)) {
            Text("${index + 1}. ${metadata.title ?: ""}", color = if (selected == index) colors.primary else colors.onSurface)
            Text(listOfNotNull(metadata.artist, metadata.album).joinToString(" · "), color = colors.onSurfaceVariantSummary)
        }
    }

    /** Analytics.IconLabelRow: a row with [label] that runs [onClick] (IconResource says nothing to draw). */
    @JvmStatic
    @Composable
    fun IconLabelRow(icon: IconResource, label: String, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label)
        }
    }
}

/** LambdaWrapper kind 2's composable. */
object LayoutComposables {
    /** [content] in a box with [modifier]. */
    @JvmStatic
    @Composable
    fun StyledBox(modifier: Modifier, style: BoxStyle, content: Function2<Composer, Int, Any?>) {
        Box(modifier) { content.invoke(currentComposer, 0) }
    }
}

/** LambdaWrapper kind 5's composable. */
object PanelComposables {
    /** [content] in a box with [modifier]. */
    @JvmStatic
    @Composable
    fun Panel(state: PanelState, modifier: Modifier, content: Function2<Composer, Int, Any?>) {
        Box(modifier) { content.invoke(currentComposer, 0) }
    }
}

/** LambdaWrapper kind 15's composable. */
object ContainerComposables {
    /** [content] in a box with [modifier] that runs [onClick] on a tap. */
    @JvmStatic
    @Composable
    fun ClickableContainer(modifier: Modifier, onClick: () -> Unit, content: Function2<Composer, Int, Any?>) {
        Box(modifier.clickable(onClick = onClick)) { content.invoke(currentComposer, 0) }
    }
}

/** LambdaWrapper kind 16's composable. */
object HostComposables {
    /** The main screen's host ([state], NavigationKt.MainScreen's HostState): [content] in a box with [modifier]. */
    @JvmStatic
    @Composable
    fun Host(state: HostState, modifier: Modifier, content: Function2<Composer, Int, Any?>) {
        Box(modifier) { content.invoke(currentComposer, 0) }
    }
}

/** A group of options of which one is picked (SelectionComposables.SelectionRow, LambdaWrapper kind 6). */
class SelectionGroup(@JvmField var selected: SelectionOption? = null)

/** An option of a SelectionGroup: the label its row shows. */
class SelectionOption(@JvmField val label: String)

/** LambdaWrapper kind 6's composable. */
object SelectionComposables {
    /** A row with the option's label, in the primary colour and marked when it is the group's picked option; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun SelectionRow(group: SelectionGroup, option: SelectionOption, onClick: () -> Unit) {
        val colors = LocalColors.current
        val picked = group.selected === option
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(option.label, color = if (picked) colors.primary else colors.onSurface)
            if (picked) Text(" ✓", color = colors.primary)
        }
    }
}

/** The feed of DataRequestHandler.DataList (LambdaWrapper kind 7); no first-commit line reads a member of it, so it holds nothing. */
class DataFeed

/** The body of BundleCopier.actionPanel (LambdaDispatcher kind 13). */
object ActionPanels {
    /** A row of two buttons: ✕ runs [onClick], ✓ hands [onAction] the action (no first-commit line says what value it gets: Unit). */
    @JvmStatic
    @Composable
    fun ActionPanel(onClick: () -> Unit, onAction: (Any?) -> Unit) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.clickable(onClick = onClick).padding(12.dp)) { Text("✕") }
            Box(Modifier.clickable { onAction(Unit) }.padding(12.dp)) { Text("✓") }
        }
    }
}
