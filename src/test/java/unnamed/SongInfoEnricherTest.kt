package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * SongInfoEnricher.enrichSongs' merge rule (fill placeholders): only a find with the same song id fills a song;
 * a non-blank title, artist, album or duration of the song wins (a 0 duration does not), blanks take the online
 * value, and the link's JSON keeps its non-blank keys while "catalog" keys and zero durations take the online ones.
 */
class SongInfoEnricherTest {
    private class OneSongSource(private val found: SongItem) : MusicSource {
        override val id = "tx"
        override val name = "tx"
        override suspend fun searchSongs(keyword: String, page: Int, pageSize: Int) =
            SearchResponse("tx", keyword, page, listOf(found), false)
    }

    private fun song(id: String, payload: String, title: String, artist: String?, durationSec: Long) = SongScanItem(
        id = id, sourceId = "online", path = muslxLink("tx", payload, "online", null, false), title = title,
        artist = artist, durationSec = durationSec, sourceType = SourceType.ONLINE,
    )

    @Test
    fun onlyTheSameSongIsFilledAndItsOwnValuesWin() {
        val online = SongItem("M1", "tx", "Online Title", "Singer", "Album", null, null,
            """{"songmid":"M1","name":"Online Title","album":"Album","interval":"200","catalogKind":"x"}""", 200_000L)
        val enricher = SongInfoEnricher(SearchRepository(listOf(OneSongSource(online))), HttpClient2())
        val same = song("tx:M1", """{"songmid":"M1","name":"Own Title","album":"","interval":"0","catalogKind":"old"}""",
            "Own Title", " ", 215L)
        val other = song("tx:M2", """{"songmid":"M2","name":"Own Title"}""", "Own Title", null, 0L)

        val result = runBlocking { enricher.enrichSongs(arrayListOf(same, other)) }

        val filled = result.items[0]
        assertEquals(listOf("Own Title", "Singer", "Album"), listOf(filled.title, filled.artist, filled.album))
        assertEquals(listOf(215_000L, 215L), listOf(filled.durationMs, filled.durationSec))
        val json = Json.parseToJsonElement(MusicUtils.parseMuslxLink(filled.path).payload).jsonObject
        assertEquals(listOf("Own Title", "Album", "200", "x"),
            listOf("name", "album", "interval", "catalogKind").map { json[it]!!.jsonPrimitive.content })
        assertEquals(other, result.items[1])
        assertEquals(1, result.count)
        assertEquals(false, result.partial)
    }
}
