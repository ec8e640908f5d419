package unnamed

/**
 * Candidates of one kind (text, cover or lyrics) found by a review search: how it ended, the
 * candidates, the index chosen among them, the ids of the sources that failed and their failures (SourceFailure rows).
 */
data class LoadResult(
    @JvmField val status: ResultStatus,
    @JvmField val songs: List<Any?>,
    @JvmField val rank: Int,
    @JvmField val failedSourceIds: List<String>,
    @JvmField val failures: List<Any?>,
) {
    /** The candidates under the name the first commit's save action reads. */
    @JvmField val items: List<Any?> = songs

    /** The candidates under the name ComposeLambdaHost case 8 reads. */
    @JvmField val candidates: List<Any?> = songs
}
