package unnamed

/** Loads a [Spec] (SuspendStateMachine is its frame). */
object SpecLoader {
    /** The given spec, or else one read from [input] (null when there is neither). */
    @JvmStatic
    suspend fun load(spec: Spec?, input: String?): Spec? = spec ?: input?.let { Spec(it) }
}
