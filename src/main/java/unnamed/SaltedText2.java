package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * HELPER: sp = the packed TextUnit of value.sp; firstTag / secondTag = an online song's cover-type and quality labels.
 */
public final class SaltedText2 {
    private SaltedText2() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static String firstTag(SongItem song) {
        return MediaHelpersKt.coverTypeLabel(song);
    }

    public static String secondTag(SongItem song) {
        return MediaHelpersKt.catalogQualityLabel(song);
    }
}
