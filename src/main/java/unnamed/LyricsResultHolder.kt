package unnamed

/** The lyrics a lookup applied (LyricsService.applyLyricsCandidate): the entry and its parsed document, null until one is. */
class LyricsResultHolder {
    @Volatile
    var entry: LyricsEntry? = null

    @Volatile
    var document: LyricsDocument? = null
}
