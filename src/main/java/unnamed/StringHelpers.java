package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** HELPER: kotlin.text statics: isBlank, startsWith(prefix, ignoreCase), lines, dropChars = drop(n). */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static List lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static String dropChars(String text, int count) {
        return StringsKt.drop(text, count);
    }

    /** first + a + second + b + third, as a builder the caller goes on appending to. */
    public static StringBuilder joinCounts(int a, int b, String first, String second, String third) {
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }
}
