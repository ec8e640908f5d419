package unnamed

/** Runs one probe of a target and returns its result (probeWithPermit). */
fun interface ProbeRunner {
    suspend fun run(target: ProbeTarget): Any?
}
