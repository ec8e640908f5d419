package unnamed

// True for a text line that is not blank.
object SequenceFilters : Function1<Any?, Any?> {
    override fun invoke(line: Any?): Any? = (line as String).isNotBlank()
}
