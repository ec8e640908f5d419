/*
 * Exercises DiagnosticLog in a temporary diagnostics directory. It covers what logEvent keeps,
 * drops or masks, how beginPlayback links later records, how writeWithRotation shifts the numbered
 * files, and what exportArchive puts in its zip. Records are written from a queue, so records()
 * closes the log before reading diagnostic-0.jsonl. The export helper unpacks the archive into a
 * map from entry name to text, in entry order. Each test gets a fresh log and closes it
 * afterwards.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.util.zip.ZipInputStream

/** The diagnostic log: filtered JSONL records, playback context, rotation, pruning and the zip export. */
class DiagnosticLogTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Created lazily inside the rule's folder and made to exist before DiagnosticLog is built on
     * it.
     */
    private val dir by lazy { File(folder.root, "diagnostics").apply { mkdirs() } }
    private val log by lazy { DiagnosticLog(dir) }
    /**
     * One day in milliseconds, used by the seven-day pruning test.
     */
    private val day = 86_400_000L

    @After
    fun closeLog() = log.close()

    /** The records on disk once the writer has finished. */
    private fun records(): List<JsonObject> {
        // Closing first lets queued records reach the file.
        log.close()
        // Only the newest file, index 0, is read, as one JSON object per line.
        return File(dir, "diagnostic-0.jsonl").readLines().map { Json.parseToJsonElement(it).jsonObject }
    }

    /**
     * Returns null when the key is missing, and a string primitive's content without quotes.
     */
    private fun JsonObject.text(key: String) = get(key)?.jsonPrimitive?.content

    /** The zip entries of one export, by name. */
    private fun export(out: ByteArrayOutputStream = ByteArrayOutputStream()): Map<String, String> {
        // exportArchive writes into out, and the LinkedHashMap keeps the zip's order so tests can
        // compare entry lists.
        log.exportArchive(out)
        val entries = LinkedHashMap<String, String>()
        ZipInputStream(ByteArrayInputStream(out.toByteArray())).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                entries[entry.name] = zip.readBytes().toString(Charsets.UTF_8)
            }
        }
        return entries
    }

    @Test
    fun recordsCarryTheSessionAndHashedSongOnceAPlaybackBegins() {
        // There are three events: one before any playback, one after beginPlayback, and one whose
        // session the caller supplies.
        log.logEvent("app_start", emptyMap<String, String>())
        log.beginPlayback("song-42", "user")
        log.logEvent("play", emptyMap<String, String>())
        log.logEvent("play", mapOf("session" to "未知"))
        val (before, after, unlinked) = records()
        // Before a playback, session and song hold 未知 and the basis reads unknown.
        assertEquals(listOf("未知", "未知", "unknown"), listOf(before.text("session"), before.text("song"), before.text("session_basis")))
        assertEquals(log.hashId("song-42"), after.text("song"))
        // A 36-character string of lowercase hex and hyphens, the shape of a UUID.
        assertTrue(after.text("session")!!.matches(Regex("[a-f0-9-]{36}")))
        assertEquals("user_intent", after.text("session_basis"))
        // A session given in the event's map does not link the record, so its basis stays unknown.
        assertEquals("unknown", unlinked.text("session_basis"))
        // seq counts 1, 2, 3 across the records and run does not change, so both come from the log
        // rather than the event.
        assertEquals(listOf("1", "2", "3"), listOf(before, after, unlinked).map { it.text("seq") })
        assertEquals(before.text("run"), after.text("run"))
    }

    @Test
    fun unknownKeysAndEventNamesAreDroppedAndFreeTextBecomesUnknown() {
        // Combines a name with spaces and punctuation, an unknown key, free text under reason and
        // a caller-supplied basis.
        log.logEvent("Play Now!", mapOf("state" to "playing", "user_name" to "alice", "reason" to "my secret", "session_basis" to "guess"))
        val record = records().single()
        assertEquals("unknown", record.text("event"))
        assertFalse(record.containsKey("user_name"))
        assertEquals("playing", record.text("state"))
        assertEquals("未知", record.text("reason"))
        assertEquals("unknown", record.text("session_basis"))
        // Three of these changes are counted in truncatedCount.
        assertEquals(3L, log.truncatedCount.get())
    }

    @Test
    fun valuesPassOnlyInTheFormOfTheirKey() {
        val id = log.hashId("x")
        // Each value must match the form its key expects; a value that doesn't becomes 未知.
        log.logEvent("net", mapOf(
            "http" to "-404", "host" to "Api.Example.COM",
            "song" to id, "resource" to "/storage/emulated/0/a.mp3",
            "commit" to "4602022", "version_name" to "1.2.3-beta", "session" to "not-a-session",
        ))
        log.logEvent("net", mapOf("host" to "nas.local"))
        val (record, local) = records()
        assertEquals("-404", record.text("http"))
        // A public host is lowercased: Api.Example.COM becomes api.example.com.
        assertEquals("api.example.com", record.text("host"))
        assertEquals("未知", local.text("host"))
        assertEquals(id, record.text("song"))
        assertEquals("未知", record.text("resource"))
        assertEquals("4602022", record.text("commit"))
        assertEquals("1.2.3-beta", record.text("version_name"))
        assertEquals("未知", record.text("session"))
        // hashId yields 24 lowercase hex characters.
        assertTrue(id.matches(Regex("[a-f0-9]{24}")))
        // A second DiagnosticLog on the same directory hashes "x" differently, so hashes do not
        // carry over between log instances.
        assertNotEquals(id, DiagnosticLog(dir).also { it.close() }.hashId("x"))
    }

    @Test
    fun aLocalHostWrittenInCapitalsIsHiddenToo() {
        log.logEvent("net", mapOf("host" to "NAS.LOCAL"))
        assertEquals("未知", records().single().text("host"))
    }

    @Test
    fun aFullFileRotatesUpOneNameAndTheOldestIsDeleted() {
        // 2_097_152 is 2 MiB, and the file is left 10 bytes short, so the 18-byte write below (10
        // + 8) does not fit and forces a rotation.
        File(dir, "diagnostic-0.jsonl").writeBytes(ByteArray(2_097_152 - 10) { 'a'.code.toByte() })
        // Files 1 to 4 already exist, so every numbered name is taken before the rotation.
        for (i in 1..4) File(dir, "diagnostic-$i.jsonl").writeText("file $i\n")
        log.writeWithRotation("{\"new\":1}\n{\"x\":2}\n".toByteArray())
        assertEquals("{\"new\":1}\n{\"x\":2}\n", File(dir, "diagnostic-0.jsonl").readText())
        // Old file 0 becomes 1, 1 becomes 2, 2 becomes 3 and 3 becomes 4; old file 4 is deleted,
        // and the new bytes start a fresh file 0.
        assertEquals(2_097_152L - 10, File(dir, "diagnostic-1.jsonl").length())
        assertEquals(listOf("file 1\n", "file 2\n", "file 3\n"), (2..4).map { File(dir, "diagnostic-$it.jsonl").readText() })
        // This write counts as one rotation.
        assertEquals(1L, log.rotatedFiles.get())
    }

    @Test
    fun exportFlushesQueuedRecordsAndAddsASummaryWithoutClosingTheStream() {
        var closed = false
        // Records whether exportArchive closes the caller's stream.
        val out = object : ByteArrayOutputStream() {
            override fun close() { closed = true }
        }
        var entries = emptyMap<String, String>()
        val exporter = Thread { entries = export(out) }
        // The writer cannot write while the lock is held, so the records are still queued when the export starts.
        synchronized(log.lock) {
            log.logEvent("app_start", mapOf("state" to "ready"))
            exporter.start()
            Thread.sleep(300)
        }
        exporter.join()
        // Only the current file and the summary are zipped.
        assertEquals(listOf("diagnostic-0.jsonl", "摘要.txt"), entries.keys.toList())
        assertTrue(entries["diagnostic-0.jsonl"]!!.contains("\"event\":\"app_start\""))
        // The summary reports one file and that a flush happened.
        assertTrue(entries["摘要.txt"]!!.contains("files=1 "))
        assertTrue(entries["摘要.txt"]!!.contains(" flush=true "))
        assertFalse(closed)
    }

    @Test
    fun exportCutsAHalfWrittenRecordAndLeavesOtherFilesOut() {
        // File 1 ends in a half-written record; the export keeps only the complete first line, and
        // the file on disk is cut to match.
        File(dir, "diagnostic-1.jsonl").writeText("{\"seq\":1}\n{\"seq\":")
        // Index 7 is outside the five rotation names 0 to 4, and notes.txt has another name, so
        // neither is exported.
        File(dir, "diagnostic-7.jsonl").writeText("{}\n")
        File(dir, "notes.txt").writeText("x\n")
        val entries = export()
        assertEquals(listOf("diagnostic-1.jsonl", "摘要.txt"), entries.keys.toList())
        assertEquals("{\"seq\":1}\n", entries["diagnostic-1.jsonl"])
        assertEquals("{\"seq\":1}\n", File(dir, "diagnostic-1.jsonl").readText())
    }

    @Test
    fun exportDeletesFilesOlderThanSevenDaysByModifiedTimeOrFirstRecord() {
        val now = System.currentTimeMillis()
        // File 1 has a fresh first record but a modified time eight days old, while file 2 is
        // fresh on disk but its first record is eight days old; both are deleted.
        File(dir, "diagnostic-1.jsonl").apply { writeText("{\"wall_ms\":$now}\n") }.setLastModified(now - 8 * day)
        File(dir, "diagnostic-2.jsonl").writeText("{\"wall_ms\":${now - 8 * day}}\n{\"wall_ms\":$now}\n")
        // A non-numeric wall_ms with a fresh modified time leaves file 3 in place.
        File(dir, "diagnostic-3.jsonl").writeText("{\"wall_ms\":\"later\"}\n")
        val entries = export()
        assertEquals(listOf("diagnostic-3.jsonl", "摘要.txt"), entries.keys.toList())
        assertFalse(File(dir, "diagnostic-1.jsonl").exists() || File(dir, "diagnostic-2.jsonl").exists())
        // The summary counts the two deleted files.
        assertTrue(entries["摘要.txt"]!!.contains("expired_files=2"))
    }

    @Test
    fun aSecondExportWhileOneRunsIsRefused() {
        File(dir, "diagnostic-0.jsonl").writeText("{}\n")
        var refused: Throwable? = null
        // The first write tries to start a nested export from inside the running one and records
        // what it threw; Error("ran") marks a nested export that did not throw.
        val out = object : OutputStream() {
            override fun write(b: Int) = write(byteArrayOf(b.toByte()), 0, 1)
            override fun write(b: ByteArray, off: Int, len: Int) {
                if (refused == null) refused = runCatching { log.exportArchive(ByteArrayOutputStream()) }.exceptionOrNull() ?: Error("ran")
            }
        }
        log.exportArchive(out)
        // The nested call must have failed with IllegalStateException.
        assertTrue(refused.toString(), refused is IllegalStateException)
        // Once the first export has ended, a new one runs and counts one file.
        assertEquals(1, log.exportArchive(ByteArrayOutputStream()).fileCount)
    }
}
