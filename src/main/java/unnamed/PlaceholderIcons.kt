package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * Placeholders for the icons that AppIcons takes from other classes (its createList .. createFile) and those
 * that Streams reads (chevronRight, refresh, arrowLeft), whose path data is not in this source tree: each is one solid black shape on the 24 x 24 grid of AppIcons, the
 * shape cycling through square, circle, triangle and diamond so that neighbouring icons can be told apart.
 * Each is built on its first use and kept.
 */
object PlaceholderIcons {
    private fun solid(name: String, path: String): ImageVector =
        ImageVector.Builder(name, 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
            .addPath(pathData = addPathNodes(path), fill = SolidColor(Color(0xFF000000)))
            .build()

    @JvmStatic
    val listIcon: ImageVector by lazy { solid("listIcon", "M5 5h14v14h-14z") }

    @JvmStatic
    val gridIcon: ImageVector by lazy { solid("gridIcon", "M12 4a8 8 0 1 1 0 16a8 8 0 1 1 0 -16z") }

    @JvmStatic
    val brokenHeartIcon: ImageVector by lazy { solid("brokenHeartIcon", "M12 4l8 16h-16z") }

    @JvmStatic
    val heartHandshakeIcon: ImageVector by lazy { solid("heartHandshakeIcon", "M12 3l9 9l-9 9l-9 -9z") }

    @JvmStatic
    val fileTextIcon: ImageVector by lazy { solid("fileTextIcon", "M5 5h14v14h-14z") }

    @JvmStatic
    val bookIcon: ImageVector by lazy { solid("bookIcon", "M12 4a8 8 0 1 1 0 16a8 8 0 1 1 0 -16z") }

    @JvmStatic
    val clockIcon: ImageVector by lazy { solid("clockIcon", "M12 4l8 16h-16z") }

    @JvmStatic
    val cloudIcon: ImageVector by lazy { solid("cloudIcon", "M12 3l9 9l-9 9l-9 -9z") }

    @JvmStatic
    val userIcon: ImageVector by lazy { solid("userIcon", "M5 5h14v14h-14z") }

    @JvmStatic
    val lockIcon: ImageVector by lazy { solid("lockIcon", "M12 4a8 8 0 1 1 0 16a8 8 0 1 1 0 -16z") }

    @JvmStatic
    val keyIcon: ImageVector by lazy { solid("keyIcon", "M12 4l8 16h-16z") }

    @JvmStatic
    val linkIcon: ImageVector by lazy { solid("linkIcon", "M12 3l9 9l-9 9l-9 -9z") }

    @JvmStatic
    val bellIcon: ImageVector by lazy { solid("bellIcon", "M5 5h14v14h-14z") }

    @JvmStatic
    val flagIcon: ImageVector by lazy { solid("flagIcon", "M12 4a8 8 0 1 1 0 16a8 8 0 1 1 0 -16z") }

    @JvmStatic
    val tagIcon: ImageVector by lazy { solid("tagIcon", "M12 4l8 16h-16z") }

    @JvmStatic
    val downloadIcon: ImageVector by lazy { solid("downloadIcon", "M12 3l9 9l-9 9l-9 -9z") }

    @JvmStatic
    val uploadIcon: ImageVector by lazy { solid("uploadIcon", "M5 5h14v14h-14z") }

    @JvmStatic
    val cartIcon: ImageVector by lazy { solid("cartIcon", "M12 4a8 8 0 1 1 0 16a8 8 0 1 1 0 -16z") }

    @JvmStatic
    val trashIcon: ImageVector by lazy { solid("trashIcon", "M12 4l8 16h-16z") }

    @JvmStatic
    val editIcon: ImageVector by lazy { solid("editIcon", "M12 3l9 9l-9 9l-9 -9z") }

    @JvmStatic
    val filterIcon: ImageVector by lazy { solid("filterIcon", "M5 5h14v14h-14z") }

    @JvmStatic
    val mapIcon: ImageVector by lazy { solid("mapIcon", "M12 4a8 8 0 1 1 0 16a8 8 0 1 1 0 -16z") }

    @JvmStatic
    val phoneIcon: ImageVector by lazy { solid("phoneIcon", "M12 4l8 16h-16z") }

    @JvmStatic
    val cameraIcon: ImageVector by lazy { solid("cameraIcon", "M12 3l9 9l-9 9l-9 -9z") }

    @JvmStatic
    val musicIcon: ImageVector by lazy { solid("musicIcon", "M5 5h14v14h-14z") }

    @JvmStatic
    val videoIcon: ImageVector by lazy { solid("videoIcon", "M12 4a8 8 0 1 1 0 16a8 8 0 1 1 0 -16z") }

    @JvmStatic
    val imageIcon: ImageVector by lazy { solid("imageIcon", "M12 4l8 16h-16z") }

    @JvmStatic
    val dotsIcon: ImageVector by lazy { solid("dotsIcon", "M12 3l9 9l-9 9l-9 -9z") }

    @JvmStatic
    val starIcon: ImageVector by lazy { solid("starIcon", "M5 5h14v14h-14z") }

    @JvmStatic
    val infoIcon: ImageVector by lazy { solid("infoIcon", "M12 4a8 8 0 1 1 0 16a8 8 0 1 1 0 -16z") }

    @JvmStatic
    val searchIcon: ImageVector by lazy { solid("searchIcon", "M12 4l8 16h-16z") }

    @JvmStatic
    val mailIcon: ImageVector by lazy { solid("mailIcon", "M12 3l9 9l-9 9l-9 -9z") }

    @JvmStatic
    val fileIcon: ImageVector by lazy { solid("fileIcon", "M5 5h14v14h-14z") }

    @JvmStatic
    val chevronRight: ImageVector by lazy { solid("chevronRight", "M12 4l8 16h-16z") }

    @JvmStatic
    val refresh: ImageVector by lazy { solid("refresh", "M12 4a8 8 0 1 1 0 16a8 8 0 1 1 0 -16z") }

    @JvmStatic
    val arrowLeft: ImageVector by lazy { solid("arrowLeft", "M12 3l9 9l-9 9l-9 -9z") }

    @JvmStatic
    val shuffle: ImageVector by lazy { solid("shuffle", "M5 5h14v14h-14z") }
}
