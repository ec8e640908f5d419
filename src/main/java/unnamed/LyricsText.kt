package unnamed

/**
 * Patterns of the local lyrics full-text search (SuspendTask2 kind 14): WHITESPACE collapses runs to one space; BODY
 * takes a timed-text document's body (group 1); TAG_GAPS are the blanks between two tags, LINE_BREAKS the line ends
 * (br and the end of a p), TAGS every tag, ENTITIES the numeric character references (decoded by SortKeySelector tag 22).
 * ASSUMED: no line gives the patterns; these do what the search's comments say.
 */
object LyricsText {
    @JvmField
    val WHITESPACE = Regex("\\s+")

    @JvmField
    val BODY = Regex("<body[^>]*>(.*)</body>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

    @JvmField
    val TAG_GAPS = Regex(">\\s+<")

    @JvmField
    val LINE_BREAKS = Regex("<br\\s*/?>|</p>", RegexOption.IGNORE_CASE)

    @JvmField
    val TAGS = Regex("<[^>]+>")

    @JvmField
    val ENTITIES = Regex("&#(x?)([0-9a-fA-F]+);", RegexOption.IGNORE_CASE)
}

/** HELPER: Regex.find(input) in the static two-argument form the first commit calls (startIndex 0). */
object Regexes {
    @JvmStatic
    fun find(regex: Regex, input: CharSequence): kotlin.text.MatchResult? = regex.find(input, 0)
}
