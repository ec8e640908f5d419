package unnamed

/** The lyric timer's setting: smooth (per frame, from the elapsed-realtime base) or stepped every 200 ms. */
class TimingSettings(@JvmField val isSmooth: Boolean)
