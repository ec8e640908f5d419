package unnamed

class HttpDownloader(config: NetworkConfig) {

    private val httpClient: HttpEngine = run {
        val settings = ClientSettings()
        settings.install(ClientPlugins.DEFAULT) { }
        val engineSettings = EngineSettings()
        settings.engineBlock.invoke(engineSettings)
        HttpEngine(ClientEngine(engineSettings), settings)
    }
    private val dispatcher = config
    private val cache = TimeProvider()
    private val config = LyricsCache.INSTANCE

    companion object {
        // RFC 1123 格式的 HTTP 日期（示例: Sun, 06 Nov 1994 08:49:37 GMT）
        private val HTTP_DATE_PATTERN = Regex(
            pattern =   "^[A-Za-z]{3}, " +
                        "(\\d{1,2}) " +
                        "([A-Za-z]{3}) " +
                        "(\\d{4}) " +
                        "(\\d{2}):(\\d{2}):(\\d{2}) " +
                        "(GMT|UTC|[+-]\\d{4})$"
        )
        /**
         * Maps three-letter month names to 1..12, e.g. "Jan" to 1 and "Dec" to 12.
         */
        private val MONTHS = MapUtils.mapOfPairs(
            CachedResult2("Jan",1), CachedResult2("Feb",2), CachedResult2("Mar",3),
            CachedResult2("Apr",4), CachedResult2("May",5), CachedResult2("Jun",6),
            CachedResult2("Jul",7), CachedResult2("Aug",8), CachedResult2("Sep",9),
            CachedResult2("Oct",10), CachedResult2("Nov",11), CachedResult2("Dec",12)
        )
    }

    suspend fun downloadWithLimit(url: String, headers: Map<String, String>?, maxBytes: Int): ByteArray {
        // Zero or negative limits are rejected before any request or cache lookup.
        if (maxBytes <= 0) {
            Logger3.throwIllegalArgument("封面大小上限必须大于零")
        }
        // Results are keyed by url alone, so a cached entry is returned whatever headers or
        // maxBytes are passed.
        return config.fetchCached(url) {
            // Reads at most maxBytes of the body.
            httpClient.get(url, headers) { body -> body.readAtMost(maxBytes) }
        }
    }

    suspend fun fetchText(url: String, headers: Map<String, String>?): String {
        val text = requestWith(url, headers)
        return fetchLyrics(url) { text }
    }

    suspend fun requestWith(url: String, headers: Map<String, String>?): String {
        return config.fetchCached(url) {
            httpClient.get(url, headers) { body -> body.readText() }
        }
    }
}
