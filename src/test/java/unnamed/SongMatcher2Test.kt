package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Fallback search: SongMatcher2 finds the same song on the other platforms the scripts can play — same
 * title, artists, variant and length within 3 s — and hands back requests for those platforms carrying the hit's
 * music info; a live take, another length and the song's own platform are left out.
 */
class SongMatcher2Test {
    private class FakeSource(override val id: String, private val items: List<SongItem>) : MusicSource {
        val keywords = ArrayList<String>()
        override val name: String = id
        override suspend fun searchSongs(keyword: String, page: Int, pageSize: Int): SearchResponse {
            keywords += keyword
            return SearchResponse(id, keyword, page, items, false)
        }
    }

    private fun hit(source: String, id: String, title: String, album: String?, durationMs: Long) =
        SongItem(id, source, title, "周杰伦", album, extras = "{\"songmid\":\"$id\",\"name\":\"$title\"}", duration = durationMs)

    @Test
    fun findsTheSameSongOnOtherPlatforms() = runBlocking {
        val tx = FakeSource("tx", listOf(
            hit("tx", "t-live", "晴天 (Live)", "演唱会", 269_000L),
            hit("tx", "t-other-album", "晴天", "精选", 270_000L),
            hit("tx", "t1", "晴天", "叶惠美", 268_000L),
            hit("tx", "t-long", "晴天", "叶惠美", 275_000L),
        ))
        val wy = FakeSource("wy", listOf(hit("wy", "w1", "晴天", "叶惠美", 269_500L)))
        val kw = FakeSource("kw", listOf(hit("kw", "k1", "晴天", "叶惠美", 269_000L)))
        val matcher = SongMatcher2(SongRepository2(listOf(tx, wy, kw)))
        val current = ResolveRequest(
            "kw", "{\"name\":\"晴天\",\"singer\":\"周杰伦\",\"interval\":269,\"album\":\"叶惠美\"}", "search", "320k", false,
        )
        val found = matcher.findMatches(current, listOf("tx", "wy", "kw", "mg", "tx"))

        // The song's own platform and sources without a search are not asked; each source once.
        assertTrue(kw.keywords.isEmpty())
        assertEquals(listOf("晴天 周杰伦"), tx.keywords)
        assertEquals(listOf("tx:t1", "tx:t-other-album", "wy:w1"), found.map { it.platform + ":" + Regex("\"songmid\":\"([^\"]+)\"").find(it.payload)!!.groupValues[1] })
        // Where it came from, the quality and the exact flag carry over from the song being played.
        assertTrue(found.all { it.source == "search" && it.quality == "320k" && !it.exact })
    }

    @Test
    fun nothingWithoutTitleArtistOrLength() = runBlocking {
        val tx = FakeSource("tx", listOf(hit("tx", "t1", "晴天", null, 269_000L)))
        val matcher = SongMatcher2(SongRepository2(listOf(tx)))
        assertTrue(matcher.findMatches(ResolveRequest("kw", "not json", "s", null, false), listOf("tx")).isEmpty())
        assertTrue(matcher.findMatches(ResolveRequest("kw", "{\"name\":\"晴天\"}", "s", null, false), listOf("tx")).isEmpty())
        // No known length: nothing can match.
        assertTrue(matcher.findMatches(ResolveRequest("kw", "{\"name\":\"晴天\",\"singer\":\"周杰伦\"}", "s", null, false), listOf("tx")).isEmpty())
    }
}
