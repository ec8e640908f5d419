/*
 * Reads the TranslationResponseValue stored under the "android:text" key of a
 * ViewTranslationResponse.
 */
package unnamed;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public abstract class TranslationUtils {
    public static TranslationResponseValue getTextValue(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }
}
