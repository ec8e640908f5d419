package unnamed

// A text line trimmed of surrounding whitespace.
object SequencePredicates : Function1<Any?, Any?> {
    override fun invoke(line: Any?): Any? = (line as String).trim()
}
