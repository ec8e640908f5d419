package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

/**
 * The chart store (the home module's Pipeline): chart song caches in preferences under Pipeline.STORE_KEY, one JSON
 * object keyed "platform:chartId" holding updatedAt, page, hasMore and the songs (platform, songId, name, artist?,
 * album?, durationMs?, coverUrl?, musicInfoJson: the layout SongCacheTask case 4 writes), and the chart lists of the
 * platforms the chart sources serve (WyChartSource, TxChartSource).
 */
class ChartStore(
    private val dataStore: DataStore<Preferences>,
    private val client: HttpClient2,
) : Pipeline {

    override suspend fun readChartCache(platform: String, chartId: String): CachedChartSongs? {
        val entry = readStore(dataStore.data.first()[Pipeline.STORE_KEY])["$platform:$chartId"] as? JsonObject ?: return null
        val songs = (entry["songs"] as? JsonArray)?.mapNotNull { (it as? JsonObject)?.let(::songOf) } ?: return null
        return CachedChartSongs(
            entry.int("page") ?: 1,
            entry.long("updatedAt") ?: 0L,
            songs,
            (entry["hasMore"] as? JsonPrimitive)?.booleanOrNull ?: false,
        )
    }

    override suspend fun saveChartCache(platform: String, chartId: String, songs: CachedChartSongs) {
        dataStore.edit(SongCacheTask(this, "$platform:$chartId", songs, null, 4.toByte()).asEdit())
    }

    /** Each platform's charts; a platform whose list fails to load is left out (the others still show). */
    override suspend fun loadCharts(): Map<String, ChartGroup> {
        val groups = LinkedHashMap<String, ChartGroup>()
        for (platform in listOf("wy", "tx")) {
            try {
                val charts = if (platform == "wy") WyChartSource(client).loadCharts() else TxChartSource(client).loadCharts()
                if (charts.isNotEmpty()) groups[platform] = ChartGroup(charts)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // left out
            }
        }
        return groups
    }

    private fun readStore(raw: String?): JsonObject =
        runCatching { Json.parseToJsonElement(raw ?: "") as? JsonObject }.getOrNull() ?: JsonObject(emptyMap())

    private fun songOf(row: JsonObject): ListItem? {
        val platform = row.text("platform") ?: return null
        val songId = row.text("songId") ?: return null
        return ListItem(
            platform,
            songId,
            row.text("name") ?: return null,
            row.text("artist"),
            row.text("album"),
            row.long("durationMs"),
            row.text("coverUrl"),
            row.text("musicInfoJson") ?: "{}",
            1,
            false,
        )
    }

    private fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

    private fun JsonObject.long(key: String): Long? = (this[key] as? JsonPrimitive)?.longOrNull

    private fun JsonObject.int(key: String): Int? = (this[key] as? JsonPrimitive)?.intOrNull
}
