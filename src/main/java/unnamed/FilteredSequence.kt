package unnamed

// Merged sequence over another sequence; tag 3: each element mapped through the function.
class FilteredSequence(private val source: Sequence<Any?>, private val function: Function1<Any?, Any?>, private val tag: Byte) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = when (tag.toInt()) {
        3 -> source.map(function).iterator()
        else -> throw IllegalStateException("FilteredSequence tag $tag")
    }
}
