package unnamed

/** The work a TransactionWrapper runs. */
fun interface ActionCallback {
    suspend fun run(): Any?
}
