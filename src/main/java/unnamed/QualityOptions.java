package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The audio quality choices of the settings and download dialogs: STANDARD (bitrates and lossless tiers) and SPATIAL
 * (the spatial / master tiers, listed on their own page of the download settings). Keys are the AudioQuality keys the
 * settings store holds ("320k" is the default). ListUtils' download screen lists STANDARD_OPTIONS then
 * LOSSLESS_OPTIONS (the same two lists). The labels are this file's.
 */
public final class QualityOptions {
    public static final List STANDARD = Arrays.asList(
            new QualityOption("\u6807\u51c6 128k", "128k"),
            new QualityOption("\u8f83\u9ad8 192k", "192k"),
            new QualityOption("HQ 320k", "320k"),
            new QualityOption("SQ \u65e0\u635f", "flac"),
            new QualityOption("\u65e0\u635f 24bit", "flac24bit"),
            new QualityOption("Hi-Res", "hires"));

    public static final List SPATIAL = Arrays.asList(
            new QualityOption("\u675c\u6bd4\u5168\u666f\u58f0", "atmos"),
            new QualityOption("\u675c\u6bd4\u5168\u666f\u58f0 Plus", "atmos_plus"),
            new QualityOption("\u6bcd\u5e26", "master"));

    public static final ArrayList STANDARD_OPTIONS = new ArrayList(STANDARD);

    public static final ArrayList LOSSLESS_OPTIONS = new ArrayList(SPATIAL);

    private QualityOptions() {
    }

    /**
     * A stored quality as the key of a standard option: the AudioQuality key of a key or constant name ("auto_best"
     * reads as master); anything else is returned unchanged ("" for null).
     */
    public static String normalize(String quality) {
        AudioQuality known = AudioQuality.fromName(quality);
        if (known != null) {
            return known.key;
        }
        return quality == null ? "" : quality;
    }

    /** The label of the option whose key is the (normalized) stored quality; the stored text when none matches. */
    public static String label(String quality) {
        String key = normalize(quality);
        for (Object item : STANDARD) {
            QualityOption option = (QualityOption) item;
            if (option.key.equals(key)) {
                return option.label;
            }
        }
        for (Object item : SPATIAL) {
            QualityOption option = (QualityOption) item;
            if (option.key.equals(key)) {
                return option.label;
            }
        }
        return quality == null ? "" : quality;
    }
}
