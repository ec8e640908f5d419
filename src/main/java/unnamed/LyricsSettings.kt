package unnamed

/** Lyrics lookup settings: the platform cookie sent with lyric requests. */
class LyricsSettings(val cookie: String?)
