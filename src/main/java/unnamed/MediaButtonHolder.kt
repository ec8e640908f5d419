package unnamed

/** Owner of the media-button-preferences collector: the session the emitted preferences go to. */
class MediaButtonHolder(@JvmField val session: MediaButtonSession)
