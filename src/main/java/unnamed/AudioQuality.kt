package unnamed

/**
 * Audio quality tiers by their setting keys ("128k" ... "master"), lowest first; level orders them.
 * The keys are the ones the tree's settings and diagnostics use; "320k" is the settings default.
 */
enum class AudioQuality(@JvmField val key: String, @JvmField val level: Int) {
    K128("128k", 1),
    K192("192k", 2),
    K320("320k", 3),
    FLAC("flac", 4),
    FLAC24BIT("flac24bit", 5),
    HIRES("hires", 6),
    ATMOS("atmos", 7),
    ATMOS_PLUS("atmos_plus", 8),
    MASTER("master", 9);

    companion object {
        @JvmField
        val DEFAULT: AudioQuality = K320

        /** "auto_best" maps to MASTER; an unknown key yields null. */
        @JvmStatic
        fun fromKey(key: String): AudioQuality? {
            if (key == "auto_best") return MASTER
            return entries.firstOrNull { it.key == key }
        }

        /** A stored quality string: a key (as fromKey) or the constant's name. */
        @JvmStatic
        fun fromName(name: String?): AudioQuality? {
            if (name == null) return null
            return fromKey(name) ?: entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
        }
    }
}
