/*
 * Runs one of two search calls on the coordinator. The two constructors take the same values in a
 * different order, and that order selects the mode: (query, coordinator, regionGroup) calls lookup
 * with 4000L. (coordinator, query, regionGroup) calls the client search with arguments 1 and 10
 * and returns only its items.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SearchResultFetcher : suspend (CoroutineScope) -> Any? {
    private val mode: Byte
    private val coordinator: SearchCoordinator
    private val query: String
    private val regionGroup: String

    constructor(coordinator: SearchCoordinator, query: String, regionGroup: String) {
        mode = 1
        this.coordinator = coordinator
        this.query = query
        this.regionGroup = regionGroup
    }

    constructor(query: String, coordinator: SearchCoordinator, regionGroup: String) {
        mode = 0
        this.query = query
        this.coordinator = coordinator
        this.regionGroup = regionGroup
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (mode.toInt()) {
            0 -> coordinator.lookup(regionGroup, query, 4000L)
            else -> coordinator.client.search(query, regionGroup, 1, 10).items
        }
    }
}
