package unnamed

/** Runs a search for a region group: a lookup with a time limit, or one page through its client (SearchResultFetcher). */
interface SearchCoordinator {
    val client: Client

    suspend fun lookup(regionGroup: String, query: String, timeoutMillis: Long): Any?

    interface Client {
        suspend fun search(query: String, regionGroup: String, page: Int, pageSize: Int): SearchPage
    }
}
