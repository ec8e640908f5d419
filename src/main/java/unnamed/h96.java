package unnamed;

import kotlin.text.StringsKt;

/**
 * HELPER: kotlin.text statics: h0 = startsWith(prefix, ignoreCase), d0 = replace(old, new, ignoreCase),
 * l0 = toLongOrNull(), k0 = toIntOrNull(radix).
 */
public final class h96 {
    private h96() {
    }

    public static boolean h0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String d0(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static Long l0(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Integer k0(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }

    /** L0 = split(delimiters, limit = limit) in its $default form: mask bit 2 leaves ignoreCase at false. */
    public static java.util.List L0(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }
}
