package unnamed

/**
 * Chart song cache by platform and chart id (the home module's chart store; HomeViewModel and
 * ChartDetailViewModel hold it). The implementation is bound in Koin.
 */
interface Pipeline {
    suspend fun readChartCache(platform: String, chartId: String): CachedChartSongs?
    suspend fun saveChartCache(platform: String, chartId: String, songs: CachedChartSongs)

    /**
     * saveChartCache under the name its continuation frame FetchSuspendState re-enters (`owner.fetch(null, null, null,
     * this)`: three arguments and nothing spilled, as the save's one suspension, the preferences edit, ends it).
     */
    suspend fun fetch(platform: String?, chartId: String?, songs: CachedChartSongs?) =
        saveChartCache(platform!!, chartId!!, songs!!)

    /** The chart lists by platform key (ChartDetailLoader: the source key of a chart id). */
    suspend fun loadCharts(): Map<String, ChartGroup>

    companion object {
        /** The preferences entry of the chart song caches (SongCacheTask case 4, ChartStore). */
        @JvmField
        val STORE_KEY: androidx.datastore.preferences.core.Preferences.Key<String> =
            androidx.datastore.preferences.core.stringPreferencesKey("chart_song_cache")

        /** How long a complete chart cache counts as current (ASSUMED: no evidence of the app's value). */
        @JvmField
        val CHART_CACHE_TTL_MS: Long = 6L * 60 * 60 * 1000

        /**
         * A cached chart is fresh when it was saved less than CHART_CACHE_TTL_MS ago (a clock moved back reads as
         * stale) and the chart is still listed (expectedSourceKey known).
         */
        @JvmStatic
        fun isCacheFresh(pipeline: Pipeline, updatedAt: Long, expectedSourceKey: String?): Boolean =
            expectedSourceKey != null && System.currentTimeMillis() - updatedAt in 0L..CHART_CACHE_TTL_MS
    }
}
