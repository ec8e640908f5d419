package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The list row of the local library lists (albums, artists): title, summary, a value at its end; a tap runs onClick. */
public final class one {
    private one() {
    }

    public static void next(String title, String summary, String value, Object unused3, boolean unused4, boolean unused5, Object unused6, Object unused7, Object unused8, Object unused9, boolean unused10, Function0 onClick, Composer composer, int changed, int defaults) {
        TextComposable.valueRow(title, summary, value, onClick, composer, 0);
    }
}
