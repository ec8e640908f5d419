package unnamed

/** The search service whose repository searchWithTimeout asks for one platform's matches of a title and artist. */
interface SearchService {
    val repository: Repository

    interface Repository {
        suspend fun search(platform: String, keyword: String, limit: Int): Results
    }

    interface Results {
        val items: List<CachedResult1>?
    }
}
