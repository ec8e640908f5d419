package unnamed

// Merged sequence source; tag 5: the lines of a text.
class SongIdSequence(private val source: Any?, private val tag: Byte) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = when (tag.toInt()) {
        5 -> (source as CharSequence).lineSequence().iterator()
        else -> throw IllegalStateException("SongIdSequence tag $tag")
    }
}
