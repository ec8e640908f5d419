package unnamed

/** Progress of a library scan: files processed of total, the path being read, and whether the scan is over. */
data class ScanProgress(
    @JvmField val processed: Int = 0,
    @JvmField val total: Int = 0,
    @JvmField val currentPath: String? = null,
    @JvmField val finished: Boolean = false,
)
