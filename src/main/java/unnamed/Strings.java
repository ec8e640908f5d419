package unnamed;

import kotlin.text.StringsKt;

/**
 * HELPER: kotlin.text statics: trim, isBlank, trimEnd(chars); concat = string template joined in argument order.
 */
public final class Strings {
    private Strings() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[] {c});
    }

    public static String concat(Object first, Object second, Object third) {
        return "" + first + second + third;
    }
}
