package unnamed

/** One lyric line as an item (FlowMapper 2 wraps each non-null line). */
class LyricLineItem(@JvmField val line: LyricLine)
