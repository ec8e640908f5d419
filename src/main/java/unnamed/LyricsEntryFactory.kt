package unnamed

/** The cached-lyrics record under its Kotlin parameter names: payload is text, provider is source, createdAt is savedAt. */
fun LyricsEntry(key: String, payload: String, provider: String, createdAt: Long): LyricsEntry =
    LyricsEntry(key, payload, provider, "lrc", null, null, null, createdAt, false, null, null, 8 or 16 or 32 or 64 or 4096 or 8192 or 16384)

/** The same record as the TTML task names it: title is key, cachedAt is savedAt. */
fun LyricsEntry(title: String, payload: String, source: String, format: String, cachedAt: Long): LyricsEntry =
    LyricsEntry(title, payload, source, format, null, null, null, cachedAt, false, null, null, 16 or 32 or 64 or 4096 or 8192 or 16384)

/**
 * The record as a provider hit builds it (TrackMatchContinuation), in the order of its masked constructor with lxlyric
 * left out: durationDeltaMsCandidate is savedAt, hasYrcWordTimelines is identityVerified, romajiOriginalLyrics and
 * romajiFromChinese are the romanization base and fallback texts.
 */
fun LyricsEntry(
    key: String,
    text: String,
    source: String,
    format: String,
    translation: String?,
    romanization: String?,
    durationDeltaMsCandidate: Long,
    hasYrcWordTimelines: Boolean,
    romajiOriginalLyrics: String?,
    romajiFromChinese: String?,
): LyricsEntry =
    LyricsEntry(key, text, source, format, translation, romanization, null, durationDeltaMsCandidate, hasYrcWordTimelines, romajiOriginalLyrics, romajiFromChinese, 64)

/**
 * The record as a script lookup builds it (LyricsRetryLoop), in the order of its masked constructor: offset and
 * language are the translation and romanization texts, updatedAt is savedAt.
 */
fun LyricsEntry(key: String, text: String, source: String, format: String, offset: String?, language: String?, updatedAt: Long): LyricsEntry =
    LyricsEntry(key, text, source, format, offset, language, null, updatedAt, false, null, null, 64 or 4096 or 8192 or 16384)
