package unnamed

import androidx.compose.material3.RippleConfiguration

/**
 * Defaults of composition locals; tag picks the value. 14 = ThemeLocals.rippleLocal: the library's default ripple
 * configuration.
 */
class ThemeLocalDefaults(private val tag: Byte) : () -> Any? {
    override fun invoke(): Any? = when (tag.toInt()) {
        14 -> RippleConfiguration()
        else -> throw IllegalStateException("ThemeLocalDefaults tag $tag")
    }
}
