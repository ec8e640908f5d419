package unnamed

/**
 * Outcome of reconciling one source with a scan: totalCount songs found, addedCount of them new,
 * keptCount stored songs not found (kept, flagged missing). libraryKept is true when the scan
 * looked broken and the stored songs were left as they were.
 */
data class ScanResult(
    @JvmField val totalCount: Int,
    @JvmField val addedCount: Int = 0,
    @JvmField val keptCount: Int = 0,
    @JvmField val libraryKept: Boolean = false,
)
