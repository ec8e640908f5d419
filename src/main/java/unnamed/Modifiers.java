package unnamed;

import androidx.compose.ui.Modifier;

/** BASE: the empty Modifier (Modifier.Companion). */
public final class Modifiers {
    public static final Modifier.Companion BASE = Modifier.Companion;

    private Modifiers() {
    }
}
