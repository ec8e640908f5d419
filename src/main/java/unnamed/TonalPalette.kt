/*
 * Reads the device's dynamic system colours through a Context. The byte tag picks one of five
 * resource-id tables, and the shade number is looked up in SHADES to get a position in that table.
 * The colour at that position is returned as Any, holding a Compose Color built from the ARGB int.
 * All five tables are parallel to SHADES, so a single index serves every palette.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.graphics.Color

/**
 * One of the five system tonal palettes (API 31+), by tag: 0 accent1, 1 accent2, 2 accent3, 3 neutral1, 4 neutral2.
 * shade(n) (n = 0, 10, 50, 100, 200 ... 1000) is the system colour android.R.color.system_<palette>_<n> as a
 * boxed Color (ListUtils.dynamicColorScheme reads it with Unbox.color).
 */
class TonalPalette(private val context: Context, private val tag: Byte) {
    /**
     * The shade must be non-null and one of the 13 values in SHADES. A null throws
     * NullPointerException from !!, and a value not in SHADES makes indexOf return -1, so the
     * array read throws ArrayIndexOutOfBoundsException. For example, tag 3 with shade 100 gives
     * index 3, which reads system_neutral1_100.
     */
    fun shade(shade: Int?): Any {
        // Every tag outside 0 to 3, including negative bytes and values of 5 or more, falls to
        // NEUTRAL2.
        val ids = when (tag.toInt()) {
            0 -> ACCENT1
            1 -> ACCENT2
            2 -> ACCENT3
            3 -> NEUTRAL1
            else -> NEUTRAL2
        }
        // Context.getColor resolves the resource to a packed ARGB Int, and Color(Int) wraps it for
        // Compose.
        return Color(context.getColor(ids[SHADES.indexOf(shade!!)]))
    }

    /**
     * The companion's arrays are built once and shared by every instance.
     */
    private companion object {
        /**
         * Order matters: each palette table lists its ids in exactly this order, so an index into
         * SHADES is the matching index into any table.
         */
        val SHADES = intArrayOf(0, 10, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000)
        val ACCENT1 = intArrayOf(
            android.R.color.system_accent1_0, android.R.color.system_accent1_10, android.R.color.system_accent1_50,
            android.R.color.system_accent1_100, android.R.color.system_accent1_200, android.R.color.system_accent1_300,
            android.R.color.system_accent1_400, android.R.color.system_accent1_500, android.R.color.system_accent1_600,
            android.R.color.system_accent1_700, android.R.color.system_accent1_800, android.R.color.system_accent1_900,
            android.R.color.system_accent1_1000,
        )
        val ACCENT2 = intArrayOf(
            android.R.color.system_accent2_0, android.R.color.system_accent2_10, android.R.color.system_accent2_50,
            android.R.color.system_accent2_100, android.R.color.system_accent2_200, android.R.color.system_accent2_300,
            android.R.color.system_accent2_400, android.R.color.system_accent2_500, android.R.color.system_accent2_600,
            android.R.color.system_accent2_700, android.R.color.system_accent2_800, android.R.color.system_accent2_900,
            android.R.color.system_accent2_1000,
        )
        val ACCENT3 = intArrayOf(
            android.R.color.system_accent3_0, android.R.color.system_accent3_10, android.R.color.system_accent3_50,
            android.R.color.system_accent3_100, android.R.color.system_accent3_200, android.R.color.system_accent3_300,
            android.R.color.system_accent3_400, android.R.color.system_accent3_500, android.R.color.system_accent3_600,
            android.R.color.system_accent3_700, android.R.color.system_accent3_800, android.R.color.system_accent3_900,
            android.R.color.system_accent3_1000,
        )
        val NEUTRAL1 = intArrayOf(
            android.R.color.system_neutral1_0, android.R.color.system_neutral1_10, android.R.color.system_neutral1_50,
            android.R.color.system_neutral1_100, android.R.color.system_neutral1_200, android.R.color.system_neutral1_300,
            android.R.color.system_neutral1_400, android.R.color.system_neutral1_500, android.R.color.system_neutral1_600,
            android.R.color.system_neutral1_700, android.R.color.system_neutral1_800, android.R.color.system_neutral1_900,
            android.R.color.system_neutral1_1000,
        )
        val NEUTRAL2 = intArrayOf(
            android.R.color.system_neutral2_0, android.R.color.system_neutral2_10, android.R.color.system_neutral2_50,
            android.R.color.system_neutral2_100, android.R.color.system_neutral2_200, android.R.color.system_neutral2_300,
            android.R.color.system_neutral2_400, android.R.color.system_neutral2_500, android.R.color.system_neutral2_600,
            android.R.color.system_neutral2_700, android.R.color.system_neutral2_800, android.R.color.system_neutral2_900,
            android.R.color.system_neutral2_1000,
        )
    }
}
