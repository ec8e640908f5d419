/*
 * Static Java entry points that hand their arguments straight to Kotlin's string functions and
 * return the result unchanged.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * HELPER: kotlin.text: trim, replace(old, new, ignoreCase).
 */
public final class TextOps {
    private TextOps() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        // With ignoreCase true, every match of oldValue in any letter case is replaced.
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
