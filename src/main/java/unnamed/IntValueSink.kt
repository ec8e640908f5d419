package unnamed

import androidx.compose.runtime.MutableIntState

/** The name the lyric timer writes the current line index under: a Compose MutableIntState. */
typealias IntValueSink = MutableIntState
