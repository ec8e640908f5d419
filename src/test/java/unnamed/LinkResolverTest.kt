package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Cover lookup of a playing song: LinkResolver asks its sources in order and takes the first http(s) URL that
 * is not excluded (a cover that failed to load); a miss is remembered per song for the same query (the sources are not
 * asked again), a network failure is not.
 */
class LinkResolverTest {
    private class FakeSearch(override val id: LyricsProvider, private val answer: (OnlineCoverQuery) -> String?) : CoverSearch {
        var calls = 0
        override suspend fun search(query: OnlineCoverQuery): String? {
            calls++
            return answer(query)
        }
    }

    @Test
    fun firstUsableCoverWinsAndMissesAreRemembered() = runBlocking {
        val blank = FakeSearch(LyricsProvider.MG) { "not a url" }
        val gd = FakeSearch(LyricsProvider.GD) { q -> if (q.album == "小满") "https://gd.example/cover/${q.title}.jpg" else null }
        val mb = FakeSearch(LyricsProvider.MUSICBRAINZ) { q -> if (q.album == "小满") "https://caa.example/${q.title}.jpg" else null }
        val resolver = LinkResolver(arrayListOf(blank, gd, mb))
        val song = OnlineCoverQuery("wy:1901008", "钢琴上的雨", "周小满", "小满")

        assertEquals(CoverFound("https://gd.example/cover/钢琴上的雨.jpg", LyricsProvider.GD), resolver.resolve(song, emptySet()))
        // The GD cover failed to load: the next source's cover.
        assertEquals(CoverFound("https://caa.example/钢琴上的雨.jpg", LyricsProvider.MUSICBRAINZ),
            resolver.resolve(song, setOf("https://gd.example/cover/钢琴上的雨.jpg")))

        // A miss is remembered for the same song and query; another query for the song asks again.
        val unknown = OnlineCoverQuery("wy:9", "无名", "无名氏", "无")
        assertEquals(CoverFailure(CoverFailureReason.NO_MATCH), resolver.resolve(unknown, emptySet()))
        val asked = gd.calls
        assertEquals(CoverFailure(CoverFailureReason.NO_MATCH), resolver.resolve(unknown, emptySet()))
        assertEquals(asked, gd.calls)
        resolver.resolve(OnlineCoverQuery("wy:9", "无名", "无名氏", "另一张"), emptySet())
        assertEquals(asked + 1, gd.calls)
    }

    @Test
    fun aNetworkFailureIsNotRemembered() = runBlocking {
        var down = true
        val flaky = FakeSearch(LyricsProvider.GD) { if (down) throw java.io.IOException("offline") else "https://gd.example/a.jpg" }
        val resolver = LinkResolver(arrayListOf<CoverSearch>(flaky))
        val song = OnlineCoverQuery("wy:1", "晨雾里的灯", "林间", "山路")
        assertEquals(CoverFailure(CoverFailureReason.NETWORK), resolver.resolve(song, emptySet()))
        down = false
        assertEquals(CoverFound("https://gd.example/a.jpg", LyricsProvider.GD), resolver.resolve(song, emptySet()))
    }
}
