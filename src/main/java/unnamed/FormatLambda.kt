package unnamed

/** Merged one-argument format lambda; tag 4 = one byte as two lower-case hex digits (BytesToTextEncoder). */
class FormatLambda(private val tag: Byte) : (Byte) -> CharSequence {
    override fun invoke(value: Byte): CharSequence = when (tag.toInt()) {
        4 -> String.format("%02x", value)
        else -> throw IllegalStateException("FormatLambda tag $tag")
    }
}
