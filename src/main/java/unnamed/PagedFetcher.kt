/*
 * Declares a paged source with a default fetch-all that walks pages from 1 at 100 items each until
 * a page reports no more. Items are deduplicated by songId across pages. A page that claims more
 * but adds nothing new aborts instead of looping forever.
 */
package unnamed

import java.io.Serializable
import org.koin.core.error.KoinApplicationAlreadyStartedException

interface PagedFetcher {
    suspend fun fetchPage(
        sortId: String,
        page: Int,
        pageSize: Int
    ): PageResult

    suspend fun fetchHeader(): Serializable
    val name: String
    val id: String

    /**
     * 自动翻页获取指定 [sortId] 的全部数据。
     * 默认实现通过反复调用 [fetchPage] 直到没有更多页为止。
     */
    suspend fun fetchAll(sortId: String): List<ListItem> = PagedFetcher.fetchAllPages(this, sortId)

    companion object {
        /** 通用翻页拉取：循环调用 fetchPage 直到 hasMore 为 false */
        @JvmStatic
        suspend fun fetchAllPages(
            fetcher: PagedFetcher,
            sortId: String
        ): List<ListItem> {
            val result = mutableListOf<ListItem>()
            var page = 1
            val seenIds = mutableSetOf<String>()
            while (true) {
                val pageResult = fetcher.fetchPage(sortId, page, 100)
                // seenIds.add returns false for repeats, so only first occurrences survive, in
                // page order.
                val newItems = pageResult.items.filter { seenIds.add(it.songId) }
                result += newItems
                if (!pageResult.hasMore) break
                // Reached only when hasMore is true, which is what makes an empty page fatal.
                if (newItems.isEmpty()) {
                    fetcher.name
                    throw ApiException("榜单未能完整获取，请稍后重试", null)
                }
                page++
            }
            return result
        }
    }
}
