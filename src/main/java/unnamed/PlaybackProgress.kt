package unnamed

import androidx.compose.runtime.FloatState

/** The position offset that ScrapeHistoryComposables kind 2 adds to each reported position before storing it. */
class PlaybackProgress(@JvmField val offset: FloatState)
