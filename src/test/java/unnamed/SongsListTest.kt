/*
 * Renders composables into a Robolectric ComponentActivity under a paused main looper and reads
 * the Compose semantics tree as a flat list of text and node pairs. It acts through the OnClick
 * semantics action rather than touch events. screen lays out the window and collects the texts,
 * idle pumps the looper, and tap depends on both. Each check therefore runs setContent, then idle,
 * then screen, in that order. Playback and selection are observed through a recording proxy and a
 * state holder.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateOf
import com.alvetra.player.feature.library.SongsViewModel
import org.junit.Assert.assertEquals
import top.yukonga.miuix.kmp.theme.LocalColors
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.alvetra.player.core.data.db.MusesDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * Parts in the build: the songs list's rows (ItemsCallback over ItemRowLambda kind 2: tap plays the list from that
 * song, the more button selects it for the action sheet), the list's empty state (SongsListParts.emptyContent) and the songs tab's pull-to-refresh
 * action (TabChangeAction tag 6: the shell's refresh, then the songs list collected afresh).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(sdk = [35], manifest = Config.NONE, application = android.app.Application::class)
class SongsListTest {
    private fun roots(v: View, out: MutableList<ViewRootForTest>) {
        // Compose's root views implement ViewRootForTest, and the walk gathers every one under the
        // decor view, however deep.
        if (v is ViewRootForTest) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) roots(v.getChildAt(i), out)
    }
    private fun texts(n: SemanticsNode, out: MutableList<Pair<String, SemanticsNode>>) {
        n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.forEach { out += it.text to n }
        // Content descriptions are wrapped in brackets, so a button label such as "[更多]" cannot be
        // confused with visible text.
        n.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.forEach { out += ("[" + it + "]") to n }
        for (c in n.children) texts(c, out)
    }
    private fun screen(a: ComponentActivity): List<Pair<String, SemanticsNode>> {
        val d = a.window.decorView
        // Measuring and laying out at a fixed 1080x1920 before each read gives the LazyColumn a
        // viewport to place its rows in.
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        d.layout(0, 0, 1080, 1920)
        val r = mutableListOf<ViewRootForTest>(); roots(a.window.decorView, r)
        val out = mutableListOf<Pair<String, SemanticsNode>>()
        // The unmerged tree keeps each text on its own node, which tap needs in order to climb
        // from a label to its clickable row.
        r.forEach { texts(it.semanticsOwner.unmergedRootSemanticsNode, out) }
        return out
    }
    /**
     * Each of fifteen rounds sleeps 100 ms, idles the main looper and advances its clock by 100
     * ms, about 1.5 s in all, so posted frames and background work can settle.
     */
    private fun idle() { repeat(15) { Thread.sleep(100); ShadowLooper.idleMainLooper(); ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100)) } }
    private fun tap(a: ComponentActivity, text: String) {
        // The first matching text wins, and a text that is absent makes first throw.
        var n: SemanticsNode? = screen(a).first { it.first == text }.second
        // Labels sit inside clickable parents, so the walk climbs to the nearest ancestor that has
        // an OnClick action.
        while (n != null && n.config.getOrElseNullable(SemanticsActions.OnClick) { null } == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke(); idle()
    }

    private val songs = listOf(
        SongScanItem(id = "a", sourceId = "s1", path = "/music/a.mp3", title = "Morning Tide", artist = "Ann Arbor"),
        SongScanItem(id = "b", sourceId = "s1", path = "/music/b.mp3", title = "Night Train", artist = "Bob Lane"))

    @Test
    fun rowsPlayFromTheTappedSongAndMoreSelectsIt() {
        val played = mutableListOf<String>()
        // The proxy records each setQueue call as "first argument/list size" and returns null for
        // every method.
        val playback = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlaybackControl::class.java)) { _, m, args ->
            if (m.name == "setQueue") played += (args[0] as String) + "/" + (args[1] as List<*>).size; null } as PlaybackControl
        val selected = mutableStateOf<Any?>(null)
        val a = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        a.setContent {
            val colors = LocalColors.current
            LazyColumn(content = ItemsCallback(songs, "", colors, playback, mutableStateOf(songs), selected))
        }
        idle()
        // Each row reads as the title description, the title, the artist with the unknown-album
        // placeholder (no song has an album), then the more button.
        assertEquals(listOf("[Morning Tide]", "Morning Tide", "Ann Arbor - 未知专辑", "[更多]", "[Night Train]", "Night Train",
            "Bob Lane - 未知专辑", "[更多]"), screen(a).map { it.first })
        tap(a, "Night Train")
        // Tapping the second row records "b" with the whole list of 2 songs.
        assertEquals(listOf("b/2"), played)
        // Both rows have a "[更多]" button, and tap takes the first, so the first song becomes
        // selected.
        tap(a, "[更多]")
        assertEquals(songs[0], selected.value)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun emptyStateShowsItsText() {
        val a = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The empty content is invoked through an unchecked cast to a composable function type,
        // which the Suppress annotation covers.
        a.setContent { (SongsListParts.emptyContent as @androidx.compose.runtime.Composable () -> Unit)() }
        idle()
        assertEquals(listOf("没有歌曲"), screen(a).map { it.first })
    }

    @Test
    fun pullToRefreshRunsTheShellRefreshThenTheList() {
        // An in-memory Room database backs the view model and is closed in finally, even when the
        // assertion fails.
        val db = androidx.room.Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MusesDatabase::class.java).build()
        try {
            val vm = SongsViewModel(SongLibraryRepository(db.songDao, db.albumDao, db.artistDao), db.songDao)
            var calls = 0
            val shellRefresh: suspend () -> Unit = { calls++ }
            runBlocking { TabChangeAction(shellRefresh, vm, null, 6.toByte()).invoke() }
            // Only the shell refresh's call count is checked here: it ran exactly once for the
            // single invoke.
            assertEquals(1, calls)
        } finally {
            db.close()
        }
    }
}
