/*
 * Static wrappers over kotlin.text functions. Some of them take their arguments in a different
 * order from the Kotlin call: substringAfterLast puts the delimiter first, and removePrefix puts
 * the prefix first.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * HELPER: kotlin.text statics under the callers' names.
 */
public final class StringOps {
    private StringOps() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, char c) {
        // The false argument is ignoreCase, so the match is case-sensitive.
        return StringsKt.contains(text, c, false);
    }

    /** substringBefore(delimiter) (the whole text when the delimiter is missing) */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** text.substringAfterLast(delimiter, missingDelimiterValue) */
    public static String substringAfterLast(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static String trimChar(String text, char c) {
        // Only this one character is stripped, from both ends. For example, "//a//" with '/' gives
        // "a".
        return StringsKt.trim(text, new char[] {c});
    }

    public static String trimEndChar(String text, char c) {
        // Only trailing copies are removed. For example, "a//" with '/' gives "a".
        return StringsKt.trimEnd(text, new char[] {c});
    }

    /** text.removePrefix(prefix) */
    public static String removePrefix(String prefix, String text) {
        // The prefix comes first in this method's arguments, and text that does not start with it
        // comes back unchanged.
        return StringsKt.removePrefix(text, prefix);
    }
}
