package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.alvetra.player.core.data.dao.SongDao
import com.alvetra.player.core.data.db.SongEntity
import java.io.File
import java.lang.reflect.Proxy
import kotlin.math.exp
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The library profile the AI daily list is asked with (SongRecommender.rankSongs) and the "already in the
 * library" rule its suggestions are filtered by (isInLibrary).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SongRecommenderTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun song(id: String, title: String, artist: String?, album: String?, source: String = "LOCAL", missing: Boolean = false) =
        SongEntity(
            id = id, sourceId = "src", sourceType = source, path = "/music/$id.mp3", title = title, artist = artist,
            albumTitle = album, durationMs = 1000L, durationSec = 1L, coverUri = null, lyrics = null, lyricsFormat = null,
            lyricsSource = null, metaTitle = null, metaArtist = null, metaAlbum = null, metaCover = null, tagsVersion = 0,
            isMissing = missing, audioQuality = null,
        )

    private fun dao(songs: List<SongEntity>): SongDao =
        Proxy.newProxyInstance(SongDao::class.java.classLoader, arrayOf(SongDao::class.java)) { _, method, _ ->
            if (method.name == "getAll") songs else throw UnsupportedOperationException(method.name)
        } as SongDao

    @Test
    fun profileCountsPresentSongsAndScoresRecentPlays() = runBlocking {
        val now = System.currentTimeMillis()
        val plays = RecentPlaysStore(PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "plays.preferences_pb") }))
        // played a day ago; a play stamped an hour ahead is ignored; a play of an unknown artist is not scored
        plays.addEntry(PlayEntry("s3", "Night Train", "Bob Lane - Rails", null, now - 86_400_000L, null))
        plays.addEntry(PlayEntry("s1", "Morning Tide", "Ann Arbor - Coast", null, now + 3_600_000L, null))
        plays.addEntry(PlayEntry("p9", "Somewhere", "群星 - Hits", null, now - 1000L, null))
        val library = listOf(
            song("s1", "Morning Tide", "Ann Arbor", "Coast"),
            song("s2", "Harbor Lights", "Ann Arbor", "Coast"),
            song("s3", "Night Train", "Bob Lane", "Rails", source = "WEBDAV"),
            song("s4", "Gone", "Cy", "Lost", missing = true),
            song("s5", "Dee - Blue Song", null, null),
            song("s6", "Remote", "Zed", "Air", source = "ONLINE"),
        )
        val stats = SongRecommender(dao(library), SongRankingData { RankingSnapshot.EMPTY }, plays).rankSongs()

        assertEquals(5, stats.totalTracks)
        assertEquals("Ann Arbor" to 2, stats.topArtists.first())
        assertEquals(5, stats.sampleTracks.size)
        assertFalse(stats.sampleTracks.contains("s4"))
        // only the Night Train play scores: no server count, a day old -> e^(-1/14) * 0.5
        assertEquals(setOf("boblane"), stats.artistScores.keys)
        assertEquals(exp(-1.0 / 14.0) * 0.5, stats.artistScores.getValue("boblane"), 1e-3)
        assertEquals(mapOf("nighttrain" to setOf("boblane")), stats.recentArtistsByTitle)
        // a title without artist tags holding "artist - title" is indexed both ways; online songs are not indexed
        assertEquals(setOf("dee"), stats.titleArtistIndex["bluesong"])
        assertEquals(setOf("bluesong"), stats.titleArtistIndex["dee"])
        assertFalse(stats.titleArtistIndex.containsKey("remote"))

        assertTrue(isInLibrary(stats, "Blue Song", "Dee"))
        assertTrue(isInLibrary(stats, "morning tide", "ANN ARBOR"))
        assertTrue(isInLibrary(stats, "Night Train", null))
        assertFalse(isInLibrary(stats, "Morning Tide", "Someone Else"))
        assertFalse(isInLibrary(stats, "Remote", "Zed"))
    }

    /**
     * recommendSongs' mix for 6 songs: library songs, repeats and suggestions the catalogue does not know drop out; at
     * most one song per artist (6 * 0.15 < 1 -> 1), one new-artist slot reserved (6 * 0.3), familiar artists by score,
     * and the list interleaves two familiar songs with one new one. The AI's reply is fixed here; the catalogue match
     * goes to the music stand-in.
     */
    @Test
    fun suggestionsAreFilteredCappedAndInterleaved() = runBlocking {
        standins.StubServers.start()
        fun pick(name: String, artist: String) = buildJsonObject { put("name", name); put("artist", artist); put("reason", "因为$name") }
        val reply = JsonArray(listOf(
            pick("晨雾里的灯", "林间小径"), pick("溪水慢慢", "林间小径"), pick("小满", "周小满"), pick("钢琴上的雨", "周小满"),
            pick("Cold City Lights", "Northern Lights Trio"), pick("Night Train Radio", "Northern Lights Trio"),
            pick("海风收音机", "海边信号"), pick("晨雾里的灯", "林间小径"), pick("Nowhere Song", "Nobody"),
        ))
        val chat = mockwebserver3.MockWebServer()
        chat.enqueue(standins.Reply.json(buildJsonObject {
            putJsonArray("choices") {
                add(buildJsonObject { putJsonObject("message") { put("role", "assistant"); put("content", "```json\n$reply\n```") } })
            }
        }))
        chat.start()
        try {
            val stats = RankingResult(
                3, emptyList(), emptyList(), emptyList(), emptyList(),
                mapOf("小满" to setOf("周小满")), mapOf("周小满" to 2.0, "林间小径" to 1.0), setOf("周小满", "林间小径"),
                emptyMap(), emptyList(),
            )
            val recommender = SongRecommender2(AiChatClient(),
                SongCandidateSource(MusicRepository(HttpDownloader(NetworkConfig()), GateSource { true })))
            val page = recommender.recommendSongs(stats, AiConfig(chat.url("/v1").toString(), "m", "k"), 6)
            assertEquals(listOf("钢琴上的雨", "晨雾里的灯", "Cold City Lights", "海风收音机"), page.items.map { it.item.name })
            assertEquals("因为钢琴上的雨", page.items.first().reason)
        } finally {
            chat.close()
        }
    }
}
