package unnamed

import androidx.lifecycle.Observer

/** Holds a change listener that is told once per emission. */
class ListenerHolder(@JvmField val listener: Observer<Unit>)
