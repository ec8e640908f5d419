package unnamed

/**
 * Chart song cache by platform and chart id (the home module's chart store; HomeViewModel and
 * ChartDetailViewModel hold it). The implementation is bound in Koin.
 */
interface Pipeline {
    suspend fun readChartCache(platform: String, chartId: String): CachedChartSongs?
    suspend fun saveChartCache(platform: String, chartId: String, songs: CachedChartSongs)
}
