package unnamed

class IndexScanner(private val table: IntBlockTable) {
    suspend fun collect(collector: ListCollector) {
        var globalIndex = 0
        for (array in table.source) {
            var i = 0
            // Entries are six ints wide; the index runs on across all arrays.
            while (i < array.size) {
                if (table.probe(globalIndex) != -1) {
                    collector.emit(globalIndex)
                }
                // globalIndex counts ints, not entries: after a 12-int array the next array starts
                // at 12.
                globalIndex += 6
                i += 6
            }
        }
    }

}
