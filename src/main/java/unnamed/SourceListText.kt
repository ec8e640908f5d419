package unnamed

/** A diagnostics run's metadata / lyrics sources as text. */
object SourceListText {
    @JvmStatic
    fun metadataLabel(sources: List<*>): String = "元数据：" + sources.joinToString("、")

    @JvmStatic
    fun lyricsLabel(sources: List<*>): String = "歌词：" + sources.joinToString("、")
}
