/*
 * Checks PlaylistHistoryService's write-and-restore cycle on a real MP3. writeTracks writes
 * reviewed tag changes through the writer, updates the in-memory song source, journals the old
 * tags under a journal id and records the changed fields in HistoryRepository. restoreTracks takes
 * that id, writes the snapshot back and clears the current journal. The journal and the history
 * each live in their own Preferences DataStore file. JournalCodec is checked alone for round trips
 * and for skipping entries it cannot read.
 */
package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** Tag history and restore: a write batch is journalled, listed and restored; the journal's codec. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TagHistoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    private class Songs(vararg songs: SongScanItem) : SongSource {
        // Songs are keyed by id in insertion order, and upserts replace the entry, so tests read
        // map to see what the service wrote back.
        val map = LinkedHashMap(songs.associateBy { it.id })
        // Each call wraps the current values in a new flow, so that flow does not change after
        // later upserts.
        override fun observeSongs(): Flow<List<SongScanItem>> = MutableStateFlow(map.values.toList())
        override suspend fun getSong(id: String) = map[id]
        override suspend fun deleteSource(sourceId: String) {}
        override suspend fun markFileMissing(sourceId: String, path: String?) {}
        override suspend fun upsertSongs(items: List<SongScanItem>) { items.forEach { map[it.id] = it } }
        override suspend fun upsertSong(item: SongScanItem) { map[item.id] = item }
        // This throws, so any path that reconciles a source would fail these tests.
        override suspend fun reconcileSource(sourceId: String, items: List<SongScanItem>): ReconcileResult = throw UnsupportedOperationException()
    }

    /** The local-file writer: CoverArtWriter on song.path; a checked write compares the file fingerprint first. */
    private class LocalWriter : ReviewCheckable {
        override suspend fun write(item: SongScanItem, spec: TagChanges, data: ByteArray?): Any? =
            CoverArtWriter.writeCover(File(item.path), spec, data)
        /**
         * A fingerprint that differs from the reviewed one returns a file_changed outcome without
         * writing the file.
         */
        override suspend fun verifyReviewedVersion(item: SongScanItem, spec: TagChanges, data: ByteArray?, expectedVersion: String): Any? =
            if (fileFingerprint(item) != expectedVersion) WriteOutcome("file_changed", "changed", false) else write(item, spec, data)
        /**
         * The review state is the file's current cover read result.
         */
        override suspend fun captureReviewState(item: SongScanItem): Any? = CoverArtWriter.readCoverResult(File(item.path))
    }

    /**
     * Each name gets its own file in the temporary folder, so the journal and the history never
     * share a store.
     */
    private fun store(name: String) = PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "$name.preferences_pb") })

    @Test
    fun aWriteBatchIsListedAndRestoreBringsTheOldTagsBack() = runBlocking {
        val mp3 = folder.newFile("a.mp3")
        // This is the same forty-frame stream as in ScrapeWriteBackTest, written inline.
        mp3.outputStream().use { out -> repeat(40) { val f = ByteArray(417); f[0] = 0xFF.toByte(); f[1] = 0xFB.toByte(); f[2] = 0x90.toByte(); out.write(f) } }
        // Seeds the file's old tags so that restore has values to bring back.
        CoverArtWriter.writeCover(mp3, TagChanges("Old", "OldArtist", "OldAlbum", null, null, null, null), null)
        val song = SongScanItem(id = "s1", sourceId = "local", path = mp3.path, title = "Old", artist = "OldArtist", album = "OldAlbum")
        val songs = Songs(song)
        val journal = RollbackJournal(store("journal"))
        val history = HistoryRepository(store("history"))
        val service = PlaylistHistoryService(songs, journal, LocalWriter(), AudioDownloader(OkHttpClient()), history,
            { System.currentTimeMillis() }, MediaLibrary(RuntimeEnvironment.getApplication()), CoverSnapshotStore(folder.newFolder("covers")))

        // The fingerprint is taken just before the write, so the checked write sees an unchanged
        // file. Only title and artist are set in the change.
        val batch = service.writeTracks(listOf(ReviewedTrack(song, "s1", fileFingerprint(song))), setOf("s1"),
            mapOf("s1" to TagChanges(title = "New", artist = "NewArtist")))
        assertEquals(EntryStatus.SUCCESS, batch.results.single().status)
        assertEquals("New", CoverArtWriter.readMetadata(mp3).title)
        assertEquals("New", songs.map["s1"]!!.title)
        assertEquals(listOf(batch.journalId), service.journals().map { it.journalId })
        // History records exactly the fields set in the change, in any order.
        assertEquals(setOf("title", "artist"), history.readHistory().single().changedFields.toSet())

        val summary = service.restoreTracks(batch.journalId)
        val back = CoverArtWriter.readMetadata(mp3)
        assertEquals(1, summary.reverted)
        assertEquals("Old", back.title)
        assertEquals("OldArtist", back.artist)
        assertEquals("Old", songs.map["s1"]!!.title)
        // After a restore, no journal is current.
        assertNull(service.currentJournal())
    }

    @Test
    fun aChangedFileIsNotWrittenOver() = runBlocking {
        val mp3 = folder.newFile("b.mp3")
        mp3.outputStream().use { out -> repeat(40) { val f = ByteArray(417); f[0] = 0xFF.toByte(); f[1] = 0xFB.toByte(); f[2] = 0x90.toByte(); out.write(f) } }
        val song = SongScanItem(id = "s2", sourceId = "local", path = mp3.path, title = "T")
        val service = PlaylistHistoryService(Songs(song), RollbackJournal(store("j2")), LocalWriter(), AudioDownloader(OkHttpClient()),
            HistoryRepository(store("h2")), { 0L }, MediaLibrary(RuntimeEnvironment.getApplication()), CoverSnapshotStore(folder.newFolder("c2")))
        // With "0:0" as the reviewed version, the checked write is expected to be refused and no
        // journal is kept, which shows as an empty journalId.
        val batch = service.writeTracks(listOf(ReviewedTrack(song, "s2", "0:0")), setOf("s2"), mapOf("s2" to TagChanges(title = "X")))
        assertTrue(batch.results.single().status != EntryStatus.SUCCESS)
        assertEquals("", batch.journalId)
    }

    @Test
    fun theJournalRoundTripsAndUnreadableEntriesAreSkipped() {
        val before = TagSnapshot("T", null, "Al", "file:/c.jpg", "ly", LyricsFormat.TTML, LyricsOrigin.EMBEDDED,
            MetaSources(MetaSourceKind.EMBEDDED, null, MetaSourceKind.SCRAPE, null))
        // Fills every field of an item, including a snapshot with mixed meta sources, so the round
        // trip covers them all.
        val item = JournalItem("song1", before, "2026-01-01T00:00:00Z", linkedSetOf("title", "cover"), false, true, "cover-1", true, true)
        val entry = JournalEntry(1, "journal-x", listOf(item))
        // Serializing and then parsing must give back an equal entry.
        assertEquals(entry, JournalCodec.parse(JournalCodec.serialize(entry)))
        // Of the three entries, the bare number and the object without songBefore are dropped, and
        // only the object that has one survives.
        assertEquals(1, JournalCodec.parse("{\"entries\":[{\"songId\":\"a\"},3,{\"songId\":\"b\",\"songBefore\":{\"title\":\"t\"}}]}")!!.entries.size)
        // Text that is not JSON parses to null, and so does null input.
        assertNull(JournalCodec.parse("not json"))
        assertNull(JournalCodec.parse(null))
    }
}
