/*
 * Fetches detail JSON for a batch of song ids in one request and maps each id to its song object.
 * It also runs a text task on the IO dispatcher and reports success or failure through a callback.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

class SongDetailsLoader(
    private val httpClient: HttpClient2,
    private val ids: List<String>,
) {
    suspend fun loadSongs(): Map<String, JsonObject> {
        val idList = ids.joinToString(",")
        // Ids go comma-separated inside encoded brackets, so ["1","2"] becomes %5B1,2%5D and an
        // empty list gives %5B%5D.
        val url = "https://music.163.com/api/song/detail/?ids=%5B$idList%5D"
        val response = httpClient.request(url, "https://music.163.com/")
        val root = httpClient.parseLooseJson(response)
        val songs = JsonUtils2.arrayField(root, "songs") ?: emptyList()
        // Non-object songs and songs without a string id are dropped; for a duplicate id, the last
        // one wins.
        return songs.mapNotNull { song ->
            val obj = song as? JsonObject ?: return@mapNotNull null
            val id = JsonUtils2.stringField(obj, "id") ?: return@mapNotNull null
            id to obj
        }.toMap()
    }
}

class BackgroundTextLoader(
    private val onResult: (Result<String>) -> Unit,
    private val key: String,
) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
        // Any failure becomes a failed Result passed to onResult instead of being thrown.
        val result = runCatching {
            withContext(Dispatchers.IO, TextTask(key, null, 2))
        }
        onResult(result)
    }

    constructor(onResult: (Result<String>) -> Unit, key: String, completion: Continuation<*>?, tag: Byte) : this(onResult, key)

    override suspend fun invoke(scope: CoroutineScope) = run()
}
