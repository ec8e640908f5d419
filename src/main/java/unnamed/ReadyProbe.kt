package unnamed

/**
 * What SourceImportJob kind 6 waits on: after each back-off step (300, 1000, 3000 ms) the job asks isReady and
 * stops once it says yes.
 * READING: nothing in the tree creates kind 6, so what is probed is not known; only the one call the job makes.
 */
fun interface ReadyProbe {
    fun isReady(): Boolean
}
