// Kept out of the build: lines moved verbatim from ConnectionTestTask.kt (A12b, lead decision), cases/members that nothing
// in the tree creates and whose classes do not exist. Original line ranges are given before each block.
// ---- ConnectionTestTask.kt lines 58-82 ----
    constructor(
        parallelItems: ArrayList<*>,
        sequentialItems: ArrayList<*>,
        extraResults: List<*>,
        permits: nt5,
        itemMap: Map<*, *>,
        historyService: PlaylistHistoryService,
        cache: ConcurrentHashMap<*, *>,
        completion: Continuation<*>?
    ) {
        kind = 1
        itemsAField = parallelItems
        itemsBField = sequentialItems
        itemsCField = extraResults
        handlerField = permits
        ownerField = itemMap
        sourceField = historyService
        cacheField = cache
        // This job leaves the four state fields null; invoke reads them only when kind is 0.
        stateA = null
        stateB = null
        stateC = null
        stateD = null
    }

// ---- ConnectionTestTask.kt lines 131-147 ----
        val list = itemsAField as ArrayList<*>
        val nt = handlerField as nt5
        val map1 = ownerField as Map<*, *>
        val history = sourceField as PlaylistHistoryService
        val cache = cacheField as ConcurrentHashMap<*, *>
        // The first items run in parallel, the second ones one after another
        val list1 = list.map { mk ->
            scope.async(block = ItemFetchTask(nt, mk as SourceItem, map1, history, cache, null, 4))
        }
        // awaitAll throws as soon as any fetch fails, so the sequential items are then skipped.
        val q = list1.awaitAll()
        val resolved = (itemsBField as ArrayList<*>).map { mk ->
            PlaylistHistoryService.resolveItem(map1, history, cache, mk as SourceItem)
        }
        // Parallel results come first, then sequential ones, then extra results unchanged; 2, 3
        // and 1 items give 6.
        return q + resolved + (itemsCField as List<*>)
