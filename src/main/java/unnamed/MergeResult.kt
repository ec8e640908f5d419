package unnamed

/** A lyrics document after a translation merge, with the source its translations are now credited to. */
data class MergeResult(
    @JvmField val document: LyricsDocument,
    @JvmField val source: String?,
) {
    /** The merged document under the name TaskContinuation id 6 reads. */
    @JvmField
    val lines: LyricsDocument = document
}
