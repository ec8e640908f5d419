/*
 * Drives ScrapeViewModel on Robolectric through the scrape tab. A queued song shows up as a
 * candidate, matching against Provider yields a PreviewCandidate, applySelection ticks it, and
 * confirmWriteback writes tags into a real file. A history row then appears, and
 * undoPendingJournal restores the old artist. The in-memory Songs source and LocalWriter, which
 * writes through CoverArtWriter, back every test. Since the view model works asynchronously,
 * waitFor drains the main looper between polls. Further tests cover confirming with nothing
 * checked, ticking a single field of a candidate, and title parsing of live notes.
 */
package unnamed

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.alvetra.player.feature.scrape.ScrapeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The scrape tab: queue -> batch match with progress -> batch selection -> apply writes the file; history / undo row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScrapeTabTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Songs are keyed by id in insertion order. observeSongs wraps a snapshot in a new flow on
     * each call, so upserts made later do not reach earlier collectors. reconcileSource throws,
     * since nothing here calls it.
     */
    private class Songs(vararg songs: SongScanItem) : SongSource {
        val map = LinkedHashMap(songs.associateBy { it.id })
        override fun observeSongs(): Flow<List<SongScanItem>> = MutableStateFlow(map.values.toList())
        override suspend fun getSong(id: String) = map[id]
        override suspend fun deleteSource(sourceId: String) {}
        override suspend fun markFileMissing(sourceId: String, path: String?) {}
        override suspend fun upsertSongs(items: List<SongScanItem>) { items.forEach { map[it.id] = it } }
        override suspend fun upsertSong(item: SongScanItem) { map[item.id] = item }
        override suspend fun reconcileSource(sourceId: String, items: List<SongScanItem>): ReconcileResult = throw UnsupportedOperationException()
    }

    /**
     * verifyReviewedVersion writes only when the file's fingerprint still equals expectedVersion;
     * otherwise it returns a "file_changed" outcome without touching the file.
     */
    private class LocalWriter : ReviewCheckable {
        override suspend fun write(item: SongScanItem, spec: TagChanges, data: ByteArray?): Any? = CoverArtWriter.writeCover(File(item.path), spec, data)
        override suspend fun verifyReviewedVersion(item: SongScanItem, spec: TagChanges, data: ByteArray?, expectedVersion: String): Any? =
            if (fileFingerprint(item) != expectedVersion) WriteOutcome("file_changed", "changed", false) else write(item, spec, data)
        /**
         * Reads the file's current state through CoverArtWriter, the same path that write goes
         * through.
         */
        override suspend fun captureReviewState(item: SongScanItem): Any? = CoverArtWriter.readCoverResult(File(item.path))
    }

    /** The stand-in metadata source: the song's title in canonical form, artist and album filled in. */
    private class Provider : SearchProvider {
        override val id = SourceId.WY
        /**
         * Always returns one candidate that echoes the requested title with fixed artist and
         * album, so every match yields "Right Artist".
         */
        override suspend fun search(request: TextRequest) = listOf(MetadataCandidate(request.title, "Right Artist", "Right Album", SourceId.WY))
    }

    /**
     * Each pass idles the main looper so posted main-thread work runs, then sleeps 20 ms. After 10
     * s it throws an AssertionError naming what it waited for.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out: $what")
            Thread.sleep(20)
        }
    }

    private fun mp3(name: String): File {
        val f = folder.newFile(name)
        // Writes 40 blocks of 417 bytes each, every block starting with the same three fixed bytes
        // and otherwise zero.
        f.outputStream().use { out -> repeat(40) { val b = ByteArray(417); b[0] = 0xFF.toByte(); b[1] = 0xFB.toByte(); b[2] = 0x90.toByte(); out.write(b) } }
        return f
    }

    /**
     * Each name gets its own preferences file, so the journal and the history never share a
     * DataStore.
     */
    private fun store(n: String) = PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "$n.preferences_pb") })

    /** The batch card's 确认写回 (ViewModelAction2 28). */
    private fun confirmWriteback(vm: ScrapeViewModel) =
        ViewModelAction2(0, vm, ScrapeViewModel::class.java, "confirmWriteback", "confirmWriteback()V", 0, 28.toByte()).invoke()

    @Test
    fun matchesTheQueueSelectsAndApplies() {
        val file = mp3("a.mp3")
        // Sets the title "Song A" and the artist "wrong", which is the state the undo must return
        // to.
        CoverArtWriter.writeCover(file, TagChanges("Song A", "wrong", null, null, null, null, null), null)
        val songs = Songs(SongScanItem(id = "a", sourceId = "local", path = file.path, title = "Song A", artist = "wrong"))
        val queue = ScrapeQueue()
        // The history service gets the same songs and writer as the view model, plus a clock that
        // always returns 0.
        val history = PlaylistHistoryService(songs, RollbackJournal(store("j")), LocalWriter(), AudioDownloader(OkHttpClient()), HistoryRepository(store("h")),
            { 0L }, MediaLibrary(RuntimeEnvironment.getApplication()), CoverSnapshotStore(folder.newFolder("c")))
        val vm = ScrapeViewModel(ScrapeRepository(queue, songs), ScrapeService(LyricsSearcher(listOf(Provider()), ArrayList(), ArrayList())),
            LinkResolver(ArrayList()), history, songs)
        queue.enqueue(listOf("a"))
        // The enqueued id must appear in candidatesState, and selectionState must map it to its
        // current title.
        waitFor("queue shown") { vm.candidatesState.value == listOf("a") && (vm.selectionState.value as Map<*, *>)["a"] == "Song A" }

        vm.startMatching(listOf("a"), ScrapeSession(), false)
        // Matching finishes when stageState turns into a ScrapeSession holding the matched
        // candidate.
        waitFor("matched") { vm.stageState.value is ScrapeSession }
        val session = vm.stageState.value as ScrapeSession
        val candidate = session.candidates.single() as PreviewCandidate
        assertEquals("Right Artist", candidate.matchedArtist)

        // applySelection(true) marks the single candidate as checked; confirmWriteback would write
        // nothing without that.
        vm.applySelection(true)
        assertTrue(((vm.stageState.value as ScrapeSession).candidates.single() as PreviewCandidate).checked)
        confirmWriteback(vm)
        waitFor("written") { vm.stageState.value is WriteBatch }
        // The batch reports SUCCESS, and reading the file back confirms the new artist was
        // actually written.
        assertEquals(EntryStatus.SUCCESS, (vm.stageState.value as WriteBatch).results.single().status)
        assertEquals("Right Artist", CoverArtWriter.readMetadata(file).artist)
        // The undo row appears as a ScrapeSnapshot dialog, and sourcesState then holds exactly one
        // entry.
        waitFor("undo row") { vm.dialogState.value is ScrapeSnapshot }
        assertEquals(1, (vm.sourcesState.value as List<*>).size)

        vm.undoPendingJournal()
        // Undo counts as done only when the file reads "wrong" again and the dialog has been
        // cleared.
        waitFor("restored") { CoverArtWriter.readMetadata(file).artist == "wrong" && vm.dialogState.value == null }
    }

    @Test
    fun nothingCheckedMeansNothingIsWritten() {
        val songs = Songs()
        val history = PlaylistHistoryService(songs, RollbackJournal(store("j2")), LocalWriter(), AudioDownloader(OkHttpClient()), HistoryRepository(store("h2")),
            { 0L }, MediaLibrary(RuntimeEnvironment.getApplication()), CoverSnapshotStore(folder.newFolder("c2")))
        val vm = ScrapeViewModel(ScrapeRepository(ScrapeQueue(), songs), ScrapeService(LyricsSearcher(emptyList(), ArrayList(), ArrayList())),
            LinkResolver(ArrayList()), history, songs)
        // stageState is set directly to an empty session, so no candidate is checked.
        vm.stageState.value = ScrapeSession()
        confirmWriteback(vm)
        // No write job starts, and the stage stays a ScrapeSession rather than moving to a
        // WriteBatch.
        assertEquals(null, vm.writeJob)
        assertTrue(vm.stageState.value is ScrapeSession)
    }

    @Test
    fun aFieldOfAMatchedSongTicksAndUnticks() {
        val songs = Songs()
        val history = PlaylistHistoryService(songs, RollbackJournal(store("j3")), LocalWriter(), AudioDownloader(OkHttpClient()), HistoryRepository(store("h3")),
            { 0L }, MediaLibrary(RuntimeEnvironment.getApplication()), CoverSnapshotStore(folder.newFolder("c3")))
        val vm = ScrapeViewModel(ScrapeRepository(ScrapeQueue(), songs), ScrapeService(LyricsSearcher(emptyList(), ArrayList(), ArrayList())),
            LinkResolver(ArrayList()), history, songs)
        // A candidate as the batch match leaves it: nothing checked yet.
        val candidate = PreviewCandidate("a", "Song A", "Song A", "wrong", null, null, "Song A", "Right Artist", null, "wy", null,
            false, emptySet<String>(), null, null, null, null, null, emptySet<String>())
        vm.stageState.value = ScrapeSession(listOf(candidate), emptyList<String>())
        // The toggle is bound to this view model and candidate; each invoke with a field name
        // flips that field.
        val toggle = MultiActionLambda(vm, candidate, 2.toByte())
        // The first invoke adds "artist" and sets checked; the second removes it again and, with
        // no field left, clears checked.
        toggle.invoke("artist")
        val ticked = (vm.stageState.value as ScrapeSession).candidates.single() as PreviewCandidate
        assertEquals(setOf("artist"), ticked.checkedFields)
        assertTrue(ticked.checked)
        toggle.invoke("artist")
        val unticked = (vm.stageState.value as ScrapeSession).candidates.single() as PreviewCandidate
        assertTrue(unticked.checkedFields.isEmpty())
        assertFalse(unticked.checked)
    }

    @Test
    fun aCapitalisedLiveNoteIsReadAsTheLiveTag() {
        // The venue after "Live At" is kept apart; "Version" counts as a version word like "version".
        val venue = SongMatcher.parseTitle("Song (Live At Wembley)")
        assertEquals("Song", venue.title)
        assertEquals(setOf(TitleTag.LIVE), venue.versionTags)
        assertEquals(setOf("Wembley"), venue.parentheticals["现场地点"])
        // "Live Version" also yields only the LIVE tag and the bare title.
        val version = SongMatcher.parseTitle("Song (Live Version)")
        assertEquals("Song", version.title)
        assertEquals(setOf(TitleTag.LIVE), version.versionTags)
    }
}
