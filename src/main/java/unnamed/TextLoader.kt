package unnamed

/** The source of the text SafeLazyLoader parses once. */
fun interface TextLoader {
    suspend fun load(): String
}
