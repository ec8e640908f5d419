package unnamed

/** Lists the entries of one remote folder (sourceLoadDirectories loads several at once). */
fun interface DirectoryClient {
    suspend fun listEntries(folder: String, host: String, auth: String): List<Any?>
}
