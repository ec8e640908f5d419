package unnamed

import java.io.Serializable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/**
 * A chart's songs: ChartDetailLoader loads the whole chart at once through PagedFetcher.fetchAll, which asks
 * pages 1, 2, ... of 100 until hasMore is false, drops songs already seen (the first occurrence wins) and refuses a
 * chart whose next page brings nothing new while more are announced.
 */
class PagedFetcherTest {
    private class Pages(private val pages: List<PageResult>) : PagedFetcher {
        val asked = mutableListOf<Triple<String, Int, Int>>()
        override suspend fun fetchPage(sortId: String, page: Int, pageSize: Int): PageResult {
            asked += Triple(sortId, page, pageSize)
            return pages[page - 1]
        }
        override suspend fun fetchHeader(): Serializable = ""
        override val name = "wy"
        override val id = "wy"
    }

    private fun song(id: String, name: String) = ListItem("wy", id, name, null, null, null, null, null, 0, false)

    @Test
    fun allPagesAreJoinedWithoutRepeats() = runBlocking {
        val fetcher = Pages(listOf(
            PageResult(listOf(song("1", "a"), song("2", "b")), true),
            PageResult(listOf(song("2", "b again"), song("3", "c")), true),
            PageResult(listOf(song("4", "d")), false),
        ))
        val songs = fetcher.fetchAll("6000001")
        assertEquals(listOf("a", "b", "c", "d"), songs.map { it.name })
        assertEquals(listOf(Triple("6000001", 1, 100), Triple("6000001", 2, 100), Triple("6000001", 3, 100)), fetcher.asked)
    }

    @Test
    fun aPageWithNothingNewWhileMoreAreAnnouncedFails() = runBlocking {
        val fetcher = Pages(listOf(
            PageResult(listOf(song("1", "a")), true),
            PageResult(listOf(song("1", "a")), true),
        ))
        try {
            fetcher.fetchAll("6000001")
            fail("a partial chart was returned")
        } catch (e: ApiException) {
            assertEquals("榜单未能完整获取，请稍后重试", e.message)
        }
        assertEquals(2, fetcher.asked.size)
    }
}
