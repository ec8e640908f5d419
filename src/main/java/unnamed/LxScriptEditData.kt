package unnamed

/** An LX script loaded for editing: its source row and the script text (null when the record holds none). */
class LxScriptEditData(@JvmField val source: LocalSource, @JvmField val script: String?)
