package unnamed

class DelayedSuspendCall(
    private val owner: SuspendSource,
    private val index: Int
) {
    /**
     * Each call runs owner.fetch again with the same fixed index.
     */
    suspend operator fun invoke() {
        owner.fetch(index)
    }
}
