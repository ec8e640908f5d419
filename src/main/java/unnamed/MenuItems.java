package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** HELPER: item = a menu row with its text; a tap runs onClick. */
public final class MenuItems {
    private MenuItems() {
    }

    public static void item(String text, Object modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        MenuComposables.item(text, onClick, composer, 0);
    }
}
