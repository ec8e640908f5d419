package unnamed

import androidx.compose.ui.unit.dp

/**
 * Default-value factory of a CompositionLocal (MotionSpecs): tag 18 = defaultSpring and tag 19 = fastSpring, the
 * extra bottom padding (a Dp) that the screen host provides (SongMapper: bottom inset + player bar); 0.dp when none is
 * provided.
 */
class TaggedFactory(private val tag: Byte) : () -> Any? {
    override fun invoke(): Any? = when (tag.toInt()) {
        18, 19 -> 0.dp
        else -> throw IllegalStateException("TaggedFactory $tag")
    }
}
