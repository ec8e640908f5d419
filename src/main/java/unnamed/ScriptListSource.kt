package unnamed

/**
 * Where SongFetcher reads the imported source scripts from: one (id, script text) pair per
 * enabled script, in stored order.
 */
fun interface ScriptListSource {
    suspend fun loadScripts(): List<Pair<String, String>>
}
