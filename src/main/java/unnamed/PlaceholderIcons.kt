/*
 * Builds the app's icon set as vector images, each one opaque black filled path on a 24 by 24
 * viewport with a 24 dp default size. Every property is a lazy delegate around solid: the first
 * read parses the path string and builds the ImageVector, later reads return that same instance,
 * and Kotlin's default synchronized lazy mode keeps concurrent first reads from building twice.
 * @JvmStatic gives Java code a static getter for each property. Four path strings recur across
 * most properties, so many icons differ only in the name given to the builder.
 */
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
    /**
     * The builder's arguments are the name, the default width and height in dp, then the viewport
     * width and height, so one path unit is one dp at the default size; addPathNodes turns the
     * path string into nodes, and the fill is SolidColor 0xFF000000, whose alpha byte FF makes the
     * black fully opaque.
     */
    private fun solid(name: String, path: String): ImageVector =
        ImageVector.Builder(name, 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
            .addPath(pathData = addPathNodes(path), fill = SolidColor(Color(0xFF000000)))
            .build()

    /**
     * Square: from (5,5) the path goes right 14, down 14, left 14 and closes, covering 5 to 19 on
     * both axes and leaving 5 units on each side.
     */
    @JvmStatic
    val listIcon: ImageVector by lazy { solid("listIcon", "M5 5h14v14h-14z") }

    /**
     * Circle: from the top point (12,4), two relative arcs of radius 8, each with the large-arc
     * and sweep flags set, go down 16 and back up 16, tracing a full circle centred at (12,12).
     */
    @JvmStatic
    val gridIcon: ImageVector by lazy { solid("gridIcon", "M12 4a8 8 0 1 1 0 16a8 8 0 1 1 0 -16z") }

    /**
     * Triangle: apex (12,4), a relative line by (8,16) to (20,20), then 16 left to (4,20) and
     * closed, giving a 16-wide base along y = 20.
     */
    @JvmStatic
    val brokenHeartIcon: ImageVector by lazy { solid("brokenHeartIcon", "M12 4l8 16h-16z") }

    /**
     * Diamond: (12,3) to (21,12) to (12,21) to (3,12) and closed, so it reaches from 3 to 21 on
     * both axes, two units wider than the triangle.
     */
    @JvmStatic
    val heartHandshakeIcon: ImageVector by lazy { solid("heartHandshakeIcon", "M12 3l9 9l-9 9l-9 -9z") }

    /**
     * Same string as listIcon, so this draws the same square; from here the four shapes repeat in
     * the same order through fileIcon.
     */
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

    /**
     * chevronRight, refresh and arrowLeft break that order: chevronRight takes the triangle string
     * with its apex at the top (12,4), the same shape as brokenHeartIcon, then refresh takes the
     * circle and arrowLeft the diamond.
     */
    @JvmStatic
    val chevronRight: ImageVector by lazy { solid("chevronRight", "M12 4l8 16h-16z") }

    @JvmStatic
    val refresh: ImageVector by lazy { solid("refresh", "M12 4a8 8 0 1 1 0 16a8 8 0 1 1 0 -16z") }

    @JvmStatic
    val arrowLeft: ImageVector by lazy { solid("arrowLeft", "M12 3l9 9l-9 9l-9 -9z") }

    /**
     * shuffle and the next property, surfaceIcon, both use the square string, so these two
     * neighbours draw the same shape.
     */
    @JvmStatic
    val shuffle: ImageVector by lazy { solid("shuffle", "M5 5h14v14h-14z") }

    // AppIcons' static init (and createView) also reads icons that R8 had put into unrelated holder classes
    // (PlayerSurfaceKt, ExtraIcons, SharedIcons, ... getIcon()/getAlternateIcon()); which icon each is, is not in the tree.

    @JvmStatic
    val surfaceIcon: ImageVector by lazy { solid("surfaceIcon", "M5 5h14v14h-14z") }

    @JvmStatic
    val playerSkipIcon: ImageVector by lazy { solid("playerSkipIcon", "M12 4a8 8 0 1 1 0 16a8 8 0 1 1 0 -16z") }

    @JvmStatic
    val extraIcon: ImageVector by lazy { solid("extraIcon", "M12 4l8 16h-16z") }

    @JvmStatic
    val streamIcon: ImageVector by lazy { solid("streamIcon", "M12 3l9 9l-9 9l-9 -9z") }

    @JvmStatic
    val playerHelpersIcon: ImageVector by lazy { solid("playerHelpersIcon", "M5 5h14v14h-14z") }

    @JvmStatic
    val sourceIcon: ImageVector by lazy { solid("sourceIcon", "M12 4a8 8 0 1 1 0 16a8 8 0 1 1 0 -16z") }

    @JvmStatic
    val packedIcon: ImageVector by lazy { solid("packedIcon", "M12 4l8 16h-16z") }

    @JvmStatic
    val trackSamplerIcon: ImageVector by lazy { solid("trackSamplerIcon", "M12 3l9 9l-9 9l-9 -9z") }

    @JvmStatic
    val extraAlternateIcon: ImageVector by lazy { solid("extraAlternateIcon", "M5 5h14v14h-14z") }

    @JvmStatic
    val sharedIcon: ImageVector by lazy { solid("sharedIcon", "M12 4a8 8 0 1 1 0 16a8 8 0 1 1 0 -16z") }

    @JvmStatic
    val baseIcon: ImageVector by lazy { solid("baseIcon", "M12 4l8 16h-16z") }

    @JvmStatic
    val trackIcon: ImageVector by lazy { solid("trackIcon", "M12 3l9 9l-9 9l-9 -9z") }

    @JvmStatic
    val moreIcon: ImageVector by lazy { solid("moreIcon", "M5 5h14v14h-14z") }

    @JvmStatic
    val buttonIcon: ImageVector by lazy { solid("buttonIcon", "M12 4a8 8 0 1 1 0 16a8 8 0 1 1 0 -16z") }

    @JvmStatic
    val intUtilsIcon: ImageVector by lazy { solid("intUtilsIcon", "M12 4l8 16h-16z") }

    @JvmStatic
    val miscIcon: ImageVector by lazy { solid("miscIcon", "M12 3l9 9l-9 9l-9 -9z") }

    @JvmStatic
    val commonIcon: ImageVector by lazy { solid("commonIcon", "M5 5h14v14h-14z") }

    @JvmStatic
    val interpolatorIcon: ImageVector by lazy { solid("interpolatorIcon", "M12 4a8 8 0 1 1 0 16a8 8 0 1 1 0 -16z") }

    @JvmStatic
    val altHomeIcon: ImageVector by lazy { solid("altHomeIcon", "M12 4l8 16h-16z") }

    @JvmStatic
    val sharedAlternateIcon: ImageVector by lazy { solid("sharedAlternateIcon", "M12 3l9 9l-9 9l-9 -9z") }

    /**
     * viewIcon ends the square, circle, triangle, diamond run that starts again at surfaceIcon;
     * closeIcon after it is a circle.
     */
    @JvmStatic
    val viewIcon: ImageVector by lazy { solid("viewIcon", "M5 5h14v14h-14z") }

    /** The search screen's notice-banner close icon (SearchScreenContent; AppIcons has no close icon). */
    @JvmStatic
    val closeIcon: ImageVector by lazy { solid("closeIcon", "M12 4a8 8 0 1 1 0 16a8 8 0 1 1 0 -16z") }

    /** The artist page's fold / unfold marks (HomeScreenContent2): a triangle pointing up, one pointing down. */
    @JvmStatic
    val chevronUp: ImageVector by lazy { solid("chevronUp", "M12 8l6 8h-12z") }

    /**
     * Apex (12,16), then (18,8) and 12 left to (6,8): the chevronUp triangle, whose apex is (12,8)
     * and base runs along y = 16, mirrored about y = 12, both 12 wide and 8 tall.
     */
    @JvmStatic
    val chevronDown: ImageVector by lazy { solid("chevronDown", "M12 16l6 -8h-12z") }

    /** A checked box (ListItemContent 5's selected song): a filled square. */
    @JvmStatic
    val checkboxChecked: ImageVector by lazy { solid("checkboxChecked", "M5 5h14v14h-14z") }

    /** An empty box (ListItemContent 5's unselected song): the square's outline. */
    @JvmStatic
    val checkboxUnchecked: ImageVector by lazy { solid("checkboxUnchecked", "M5 5h14v14h-14zM7 7v10h10v-10z") }

    /** A check mark (OptionRows.selectionMark). */
    @JvmStatic
    val check: ImageVector by lazy { solid("check", "M9 16.2l-4.2-4.2l-1.4 1.4l5.6 5.6l12-12l-1.4-1.4z") }
}
