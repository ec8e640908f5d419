package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * HELPER: reads the value of a boxed Compose value class handed over as Object (a State value, a
 * remembered slot): color = Color.value as a packed long, dp = Dp.value; styleColor = TextStyle.color as a
 * packed long (getColor-0d7_KjU is mangled).
 */
object Unbox {
    @JvmStatic
    fun color(box: Any?): Long = (box as Color).value.toLong()

    @JvmStatic
    fun dp(box: Any?): Float = (box as Dp).value

    @JvmStatic
    fun styleColor(style: TextStyle): Long = style.color.value.toLong()

    /** The raw value of a boxed kotlin.Result: its value, or the failure runCatching stores (unbox-impl is mangled). */
    @JvmStatic
    fun result(box: Any?): Any? {
        val result = box as Result<*>
        val failure = result.exceptionOrNull()
        return if (failure != null) ResultSupport.failure(failure) else result.getOrNull()
    }
}
