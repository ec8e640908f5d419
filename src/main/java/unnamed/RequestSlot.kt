package unnamed

/** A slot a script HTTP request takes before it is sent (sendScriptRequest). */
fun interface RequestSlot {
    suspend fun acquire()
}
