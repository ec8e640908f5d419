package unnamed;

import androidx.media3.common.util.XmlPullParserUtil;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * HELPER: kotlin.ranges (o/p/q = coerceIn, X = until) and media3 XmlPullParserUtil
 * (G = getAttributeValue, L = isStartTag, J = isEndTag).
 */
public final class xv2 {
    private xv2() {
    }

    public static double o(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float p(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int q(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static IntRange X(int start, int endExclusive) {
        return RangesKt.until(start, endExclusive);
    }

    public static String G(XmlPullParser parser, String name) {
        return XmlPullParserUtil.getAttributeValue(parser, name);
    }

    public static boolean L(XmlPullParser parser, String name) throws XmlPullParserException {
        return XmlPullParserUtil.isStartTag(parser, name);
    }

    public static boolean J(XmlPullParser parser, String name) throws XmlPullParserException {
        return XmlPullParserUtil.isEndTag(parser, name);
    }
}
