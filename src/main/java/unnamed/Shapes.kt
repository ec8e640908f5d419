package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** HELPER: shapes: rounded/roundedCorner = RoundedCornerShape(size.dp), rectangle = RectangleShape. */
object Shapes {
    @JvmField
    val rectangle: Shape = RectangleShape

    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic
    fun roundedCorner(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** The pill of a breadcrumb chip (ListUtils.breadcrumbChip): fully rounded ends. */
    @JvmField
    val PILL: Shape = RoundedCornerShape(50)
    /** The dock's shape (the 56 dp dock and the 56 dp expand button): fully rounded ends. */
    @JvmStatic
    fun dockShape(): RoundedCornerShape = RoundedCornerShape(50)
}
