package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * KEPT OUT OF THE BUILD. App code of SongDetailsLoader.kt that nothing in the tree creates or calls and that needs a class
 * the tree lacks (TextTask, a merged suspend lambda whose tag-2 body is not in the tree), moved here verbatim. Its owner
 * can put it back once TextTask exists and something uses it. Lines are exactly as SongDetailsLoader.kt had them; this file
 * is a record and does not compile on its own.
 */

class BackgroundTextLoader(
    private val onResult: (Result<String>) -> Unit,
    private val key: String,
) {
    suspend fun run() {
        val result = runCatching {
            withContext(Dispatchers.IO, TextTask(key, null, 2))
        }
        // Both success and failure reach onResult.
        onResult(result)
    }
}
