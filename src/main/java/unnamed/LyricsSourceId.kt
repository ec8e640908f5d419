package unnamed

/** The lyrics source filter of the review's search options (ALL = every lyrics provider). */
enum class LyricsSourceId {
    ALL,
    WY,
    TX,
    KG,
    KW,
    MG,
    LRCLIB,
    LRCAPI,
    GD,
}
