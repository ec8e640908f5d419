package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * The outline icons that AppIcons takes from other classes (its createList .. createFile). They are Tabler
 * outline icons (@tabler/icons 3.56.0, MIT; the icon set the icons built in AppIcons come from), made with the
 * same recipe as AppIcons: 24 x 24, one path per SVG path, transparent fill, opaque black stroke of width 2
 * with round caps and joins. Each is built on its first use and kept.
 */
object TablerIcons {
    private fun outline(name: String, vararg paths: String): ImageVector {
        val builder = ImageVector.Builder(name, 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
        for (path in paths) {
            builder.addPath(
                pathData = addPathNodes(path),
                fill = SolidColor(Color.Transparent),
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
            )
        }
        return builder.build()
    }

    @JvmStatic
    val listIcon: ImageVector by lazy {
        outline(
            "list",
            "M9 6l11 0",
            "M9 12l11 0",
            "M9 18l11 0",
            "M5 6l0 .01",
            "M5 12l0 .01",
            "M5 18l0 .01",
        )
    }

    @JvmStatic
    val gridIcon: ImageVector by lazy {
        outline(
            "apps",
            "M4 5a1 1 0 0 1 1 -1h4a1 1 0 0 1 1 1v4a1 1 0 0 1 -1 1h-4a1 1 0 0 1 -1 -1l0 -4",
            "M4 15a1 1 0 0 1 1 -1h4a1 1 0 0 1 1 1v4a1 1 0 0 1 -1 1h-4a1 1 0 0 1 -1 -1l0 -4",
            "M14 15a1 1 0 0 1 1 -1h4a1 1 0 0 1 1 1v4a1 1 0 0 1 -1 1h-4a1 1 0 0 1 -1 -1l0 -4",
            "M14 7l6 0",
            "M17 4l0 6",
        )
    }

    @JvmStatic
    val brokenHeartIcon: ImageVector by lazy {
        outline(
            "heart-broken",
            "M19.5 12.572l-7.5 7.428l-7.5 -7.428a5 5 0 1 1 7.5 -6.566a5 5 0 1 1 7.5 6.572",
            "M12 6l-2 4l4 3l-2 4v3",
        )
    }

    @JvmStatic
    val heartHandshakeIcon: ImageVector by lazy {
        outline(
            "heart-handshake",
            "M19.5 12.572l-7.5 7.428l-7.5 -7.428a5 5 0 1 1 7.5 -6.566a5 5 0 1 1 7.5 6.572",
            "M12 6l-3.293 3.293a1 1 0 0 0 0 1.414l.543 .543c.69 .69 1.81 .69 2.5 0l1 -1a3.182 3.182 0 0 1 4.5 0l2.25 2.25",
            "M12.5 15.5l2 2",
            "M15 13l2 2",
        )
    }

    @JvmStatic
    val fileTextIcon: ImageVector by lazy {
        outline(
            "file-text",
            "M14 3v4a1 1 0 0 0 1 1h4",
            "M17 21h-10a2 2 0 0 1 -2 -2v-14a2 2 0 0 1 2 -2h7l5 5v11a2 2 0 0 1 -2 2",
            "M9 9l1 0",
            "M9 13l6 0",
            "M9 17l6 0",
        )
    }

    @JvmStatic
    val bookIcon: ImageVector by lazy {
        outline(
            "book",
            "M3 19a9 9 0 0 1 9 0a9 9 0 0 1 9 0",
            "M3 6a9 9 0 0 1 9 0a9 9 0 0 1 9 0",
            "M3 6l0 13",
            "M12 6l0 13",
            "M21 6l0 13",
        )
    }

    @JvmStatic
    val clockIcon: ImageVector by lazy {
        outline(
            "clock",
            "M3 12a9 9 0 1 0 18 0a9 9 0 0 0 -18 0",
            "M12 7v5l3 3",
        )
    }

    @JvmStatic
    val cloudIcon: ImageVector by lazy {
        outline(
            "cloud",
            "M6.657 18c-2.572 0 -4.657 -2.007 -4.657 -4.483c0 -2.475 2.085 -4.482 4.657 -4.482c.393 -1.762 1.794 -3.2 3.675 -3.773c1.88 -.572 3.956 -.193 5.444 1c1.488 1.19 2.162 3.007 1.77 4.769h.99c1.913 0 3.464 1.56 3.464 3.486c0 1.927 -1.551 3.487 -3.465 3.487h-11.878",
        )
    }

    @JvmStatic
    val userIcon: ImageVector by lazy {
        outline(
            "user",
            "M8 7a4 4 0 1 0 8 0a4 4 0 0 0 -8 0",
            "M6 21v-2a4 4 0 0 1 4 -4h4a4 4 0 0 1 4 4v2",
        )
    }

    @JvmStatic
    val lockIcon: ImageVector by lazy {
        outline(
            "lock",
            "M5 13a2 2 0 0 1 2 -2h10a2 2 0 0 1 2 2v6a2 2 0 0 1 -2 2h-10a2 2 0 0 1 -2 -2v-6",
            "M11 16a1 1 0 1 0 2 0a1 1 0 0 0 -2 0",
            "M8 11v-4a4 4 0 1 1 8 0v4",
        )
    }

    @JvmStatic
    val keyIcon: ImageVector by lazy {
        outline(
            "key",
            "M16.555 3.843l3.602 3.602a2.877 2.877 0 0 1 0 4.069l-2.643 2.643a2.877 2.877 0 0 1 -4.069 0l-.301 -.301l-6.558 6.558a2 2 0 0 1 -1.239 .578l-.175 .008h-1.172a1 1 0 0 1 -.993 -.883l-.007 -.117v-1.172a2 2 0 0 1 .467 -1.284l.119 -.13l.414 -.414h2v-2h2v-2l2.144 -2.144l-.301 -.301a2.877 2.877 0 0 1 0 -4.069l2.643 -2.643a2.877 2.877 0 0 1 4.069 0",
            "M15 9h.01",
        )
    }

    @JvmStatic
    val linkIcon: ImageVector by lazy {
        outline(
            "link",
            "M9 15l6 -6",
            "M11 6l.463 -.536a5 5 0 0 1 7.071 7.072l-.534 .464",
            "M13 18l-.397 .534a5.068 5.068 0 0 1 -7.127 0a4.972 4.972 0 0 1 0 -7.071l.524 -.463",
        )
    }

    @JvmStatic
    val bellIcon: ImageVector by lazy {
        outline(
            "bell",
            "M10 5a2 2 0 1 1 4 0a7 7 0 0 1 4 6v3a4 4 0 0 0 2 3h-16a4 4 0 0 0 2 -3v-3a7 7 0 0 1 4 -6",
            "M9 17v1a3 3 0 0 0 6 0v-1",
        )
    }

    @JvmStatic
    val flagIcon: ImageVector by lazy {
        outline(
            "flag",
            "M5 5a5 5 0 0 1 7 0a5 5 0 0 0 7 0v9a5 5 0 0 1 -7 0a5 5 0 0 0 -7 0v-9",
            "M5 21v-7",
        )
    }

    @JvmStatic
    val tagIcon: ImageVector by lazy {
        outline(
            "tag",
            "M6.5 7.5a1 1 0 1 0 2 0a1 1 0 1 0 -2 0",
            "M3 6v5.172a2 2 0 0 0 .586 1.414l7.71 7.71a2.41 2.41 0 0 0 3.408 0l5.592 -5.592a2.41 2.41 0 0 0 0 -3.408l-7.71 -7.71a2 2 0 0 0 -1.414 -.586h-5.172a3 3 0 0 0 -3 3",
        )
    }

    @JvmStatic
    val downloadIcon: ImageVector by lazy {
        outline(
            "download",
            "M4 17v2a2 2 0 0 0 2 2h12a2 2 0 0 0 2 -2v-2",
            "M7 11l5 5l5 -5",
            "M12 4l0 12",
        )
    }

    @JvmStatic
    val uploadIcon: ImageVector by lazy {
        outline(
            "upload",
            "M4 17v2a2 2 0 0 0 2 2h12a2 2 0 0 0 2 -2v-2",
            "M7 9l5 -5l5 5",
            "M12 4l0 12",
        )
    }

    @JvmStatic
    val cartIcon: ImageVector by lazy {
        outline(
            "shopping-cart",
            "M4 19a2 2 0 1 0 4 0a2 2 0 1 0 -4 0",
            "M15 19a2 2 0 1 0 4 0a2 2 0 1 0 -4 0",
            "M17 17h-11v-14h-2",
            "M6 5l14 1l-1 7h-13",
        )
    }

    @JvmStatic
    val trashIcon: ImageVector by lazy {
        outline(
            "trash",
            "M4 7l16 0",
            "M10 11l0 6",
            "M14 11l0 6",
            "M5 7l1 12a2 2 0 0 0 2 2h8a2 2 0 0 0 2 -2l1 -12",
            "M9 7v-3a1 1 0 0 1 1 -1h4a1 1 0 0 1 1 1v3",
        )
    }

    @JvmStatic
    val editIcon: ImageVector by lazy {
        outline(
            "edit",
            "M7 7h-1a2 2 0 0 0 -2 2v9a2 2 0 0 0 2 2h9a2 2 0 0 0 2 -2v-1",
            "M20.385 6.585a2.1 2.1 0 0 0 -2.97 -2.97l-8.415 8.385v3h3l8.385 -8.415",
            "M16 5l3 3",
        )
    }

    @JvmStatic
    val filterIcon: ImageVector by lazy {
        outline(
            "filter",
            "M4 4h16v2.172a2 2 0 0 1 -.586 1.414l-4.414 4.414v7l-6 2v-8.5l-4.48 -4.928a2 2 0 0 1 -.52 -1.345v-2.227",
        )
    }

    @JvmStatic
    val mapIcon: ImageVector by lazy {
        outline(
            "map",
            "M3 7l6 -3l6 3l6 -3v13l-6 3l-6 -3l-6 3v-13",
            "M9 4v13",
            "M15 7v13",
        )
    }

    @JvmStatic
    val phoneIcon: ImageVector by lazy {
        outline(
            "phone",
            "M5 4h4l2 5l-2.5 1.5a11 11 0 0 0 5 5l1.5 -2.5l5 2v4a2 2 0 0 1 -2 2a16 16 0 0 1 -15 -15a2 2 0 0 1 2 -2",
        )
    }

    @JvmStatic
    val cameraIcon: ImageVector by lazy {
        outline(
            "camera",
            "M5 7h1a2 2 0 0 0 2 -2a1 1 0 0 1 1 -1h6a1 1 0 0 1 1 1a2 2 0 0 0 2 2h1a2 2 0 0 1 2 2v9a2 2 0 0 1 -2 2h-14a2 2 0 0 1 -2 -2v-9a2 2 0 0 1 2 -2",
            "M9 13a3 3 0 1 0 6 0a3 3 0 0 0 -6 0",
        )
    }

    @JvmStatic
    val musicIcon: ImageVector by lazy {
        outline(
            "music",
            "M3 17a3 3 0 1 0 6 0a3 3 0 0 0 -6 0",
            "M13 17a3 3 0 1 0 6 0a3 3 0 0 0 -6 0",
            "M9 17v-13h10v13",
            "M9 8h10",
        )
    }

    @JvmStatic
    val videoIcon: ImageVector by lazy {
        outline(
            "video",
            "M15 10l4.553 -2.276a1 1 0 0 1 1.447 .894v6.764a1 1 0 0 1 -1.447 .894l-4.553 -2.276v-4",
            "M3 8a2 2 0 0 1 2 -2h8a2 2 0 0 1 2 2v8a2 2 0 0 1 -2 2h-8a2 2 0 0 1 -2 -2l0 -8",
        )
    }

    @JvmStatic
    val imageIcon: ImageVector by lazy {
        outline(
            "photo",
            "M15 8h.01",
            "M3 6a3 3 0 0 1 3 -3h12a3 3 0 0 1 3 3v12a3 3 0 0 1 -3 3h-12a3 3 0 0 1 -3 -3v-12",
            "M3 16l5 -5c.928 -.893 2.072 -.893 3 0l5 5",
            "M14 14l1 -1c.928 -.893 2.072 -.893 3 0l3 3",
        )
    }

    @JvmStatic
    val dotsIcon: ImageVector by lazy {
        outline(
            "dots",
            "M4 12a1 1 0 1 0 2 0a1 1 0 1 0 -2 0",
            "M11 12a1 1 0 1 0 2 0a1 1 0 1 0 -2 0",
            "M18 12a1 1 0 1 0 2 0a1 1 0 1 0 -2 0",
        )
    }

    @JvmStatic
    val starIcon: ImageVector by lazy {
        outline(
            "star",
            "M12 17.75l-6.172 3.245l1.179 -6.873l-5 -4.867l6.9 -1l3.086 -6.253l3.086 6.253l6.9 1l-5 4.867l1.179 6.873l-6.158 -3.245",
        )
    }

    @JvmStatic
    val infoIcon: ImageVector by lazy {
        outline(
            "info-circle",
            "M3 12a9 9 0 1 0 18 0a9 9 0 0 0 -18 0",
            "M12 9h.01",
            "M11 12h1v4h1",
        )
    }

    @JvmStatic
    val searchIcon: ImageVector by lazy {
        outline(
            "search",
            "M3 10a7 7 0 1 0 14 0a7 7 0 1 0 -14 0",
            "M21 21l-6 -6",
        )
    }

    @JvmStatic
    val mailIcon: ImageVector by lazy {
        outline(
            "mail",
            "M3 7a2 2 0 0 1 2 -2h14a2 2 0 0 1 2 2v10a2 2 0 0 1 -2 2h-14a2 2 0 0 1 -2 -2v-10",
            "M3 7l9 6l9 -6",
        )
    }

    @JvmStatic
    val fileIcon: ImageVector by lazy {
        outline(
            "file",
            "M14 3v4a1 1 0 0 0 1 1h4",
            "M17 21h-10a2 2 0 0 1 -2 -2v-14a2 2 0 0 1 2 -2h7l5 5v11a2 2 0 0 1 -2 2",
        )
    }

}
