package unnamed

/**
 * A text/cover source: the filter of the review's search options (ALL = every provider) and the id
 * of each provider; key is the provider id the filters are matched against.
 */
enum class SourceId(@JvmField val key: String) {
    ALL("all"),
    WY("wy"),
    TX("tx"),
    KG("kg"),
    KW("kw"),
    MG("mg"),
    ITUNES("itunes"),
    MUSICBRAINZ("musicbrainz"),
    LRCAPI("lrcapi"),
    GD("gdstudio"),
}
