package unnamed

/** Why a scan of a source was not applied. */
enum class ScanNote {
    /** The scan found no songs, or under half of the present ones: the stored songs were kept as they were. */
    SAFE_EMPTY,
}

/**
 * Outcome of reconciling one source with a scan (SongSource.reconcileSource): scanned songs found,
 * added of them new, missing stored songs not found (kept, flagged missing). note is SAFE_EMPTY
 * when nothing was written.
 */
data class ReconcileResult(
    @JvmField val scanned: Int,
    @JvmField val added: Int = 0,
    @JvmField val missing: Int = 0,
    @JvmField val note: ScanNote? = null,
)
