package unnamed

/**
 * The last scan of a source as the sources page's status card shows it (ComposeLambdaHost case 10): [count] songs
 * scanned; [unchanged] = the scan was not applied and the stored songs were kept (ScanNote.SAFE_EMPTY); [issueCount]
 * stored songs the scan did not find (kept, flagged missing).
 */
data class ScanResult(
    @JvmField val count: Int,
    @JvmField val unchanged: Boolean,
    @JvmField val issueCount: Int,
) {
    companion object {
        @JvmStatic
        fun of(result: ReconcileResult): ScanResult =
            ScanResult(result.scanned, result.note == ScanNote.SAFE_EMPTY, result.missing)
    }
}
