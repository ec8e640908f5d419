/*
 * Writes title, artist, album, lyrics and cover bytes into a freshly generated MP3 through
 * CoverArtWriter.writeCover, then reads them back with readMetadata and readCoverResult to check
 * they are in the file. Each test builds its own file in the temporary folder, so no write carries
 * over from another test.
 */
package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Write-back of scrape changes into a local file's tags with jaudiotagger (local file). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScrapeWriteBackTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** A silent MPEG-1 Layer III stream: 40 frames of 128 kbit/s at 44.1 kHz. */
    private fun mp3(): File {
        val file = folder.newFile("song.mp3")
        // Forty frames are written, each a zeroed array with only its first three header bytes
        // set, giving the tag writer an audio stream to attach tags to.
        file.outputStream().use { out ->
            repeat(40) {
                val frame = ByteArray(417)
                frame[0] = 0xFF.toByte(); frame[1] = 0xFB.toByte(); frame[2] = 0x90.toByte()
                out.write(frame)
            }
        }
        return file
    }

    /**
     * This array is compared byte for byte with the artwork read back, so the cover must be stored
     * unchanged.
     */
    private val png = byteArrayOf(137.toByte(), 80, 78, 71, 13, 10, 26, 10, 0, 0, 0, 13, 73, 72, 68, 82, 0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0)

    @Test
    fun appliedChangesAreInTheFileTagsWhenReadBack() {
        val file = mp3()
        val outcome = CoverArtWriter.writeCover(file, TagChanges("标题A", "Artist B", "Album C", null, null, "[00:01.00]la", LyricsFormat.LRC), png)
        // Passing the outcome's text as the message shows the whole outcome when the write fails.
        assertTrue(outcome.toString(), outcome.fileOk)
        val tags = CoverArtWriter.readMetadata(file)
        assertEquals("标题A", tags.title)
        assertEquals("Artist B", tags.artist)
        assertEquals("Album C", tags.album)
        assertEquals("[00:01.00]la", tags.lyrics)
        assertArrayEquals(png, tags.artwork)
        assertTrue(CoverArtWriter.readCoverResult(file).hasCover())
    }

    @Test
    fun anEmptyValueClearsTheFieldAndANullOneKeepsIt() {
        val file = mp3()
        CoverArtWriter.writeCover(file, TagChanges("T", "A", "Al", null, null, null, null), png)
        // This second write goes over the first. Null fields keep the stored value and the empty
        // artist clears it. With an empty fourth field and no cover bytes, the artwork reads back
        // as null.
        val outcome = CoverArtWriter.writeCover(file, TagChanges(null, "", null, "", null, null, null), null)
        assertTrue(outcome.fileOk)
        val tags = CoverArtWriter.readMetadata(file)
        assertEquals("T", tags.title)
        // A cleared field may read back as null or as an empty string, and both pass.
        assertTrue(tags.artist.isNullOrEmpty())
        assertEquals("Al", tags.album)
        assertNull(tags.artwork)
    }

    @Test
    fun coverBytesThatAreNoImageAreRefused() {
        val file = mp3()
        // Three bytes that form no image make the write fail as a whole, with fileOk false and the
        // code "cover_failed".
        val outcome = CoverArtWriter.writeCover(file, TagChanges("x", null, null, null, null, null, null), byteArrayOf(1, 2, 3))
        assertFalse(outcome.fileOk)
        assertEquals("cover_failed", outcome.code)
    }
}
