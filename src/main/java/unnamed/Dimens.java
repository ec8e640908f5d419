package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Sizes of the compact list rows: paddings in dp, text sizes and line heights as packed sp TextUnits; rounded = the
 * rounded-corner shape of a radius in dp.
 */
public final class Dimens {
    public static final float compactPadding = 12.0f;
    public static final float compactEndPadding = 0.0f;
    public static final long compactTitleSize = TextUnitKt.getSp(15);
    public static final long compactTitleLineHeight = TextUnitKt.getSp(20);
    public static final long compactSubtitleSize = TextUnitKt.getSp(12);
    public static final long compactSubtitleLineHeight = TextUnitKt.getSp(16);
    /** The gap between a song row's text lines and the one before its trailing badge, in dp. */
    public static final float SMALL_GAP = 2.0f;
    public static final float TRAILING_GAP = 8.0f;
    /** The list rows' default padding, in dp (the online search's grouped row reads it). */
    public static final float padding = 12.0f;
    /** The search-cleanup icon's inset before it, in dp (SwitchingComposable 22). READING: value not in the first commit. */
    public static final float START_INSET = 8.0f;
    /** The search-cleanup icon's inset after it, in dp (SwitchingComposable 22). READING: value not in the first commit. */
    public static final float END_INSET = 12.0f;

    private Dimens() {
    }

    public static androidx.compose.ui.graphics.Shape rounded(float radius) {
        return CornerShapes.rounded(radius);
    }
}
