package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Modifiers of list bodies: fill() is the full-size modifier (StreamsScreens.ArtistScreen's song list). */
public final class ListModifiers {
    private ListModifiers() {
    }

    public static Modifier fill() {
        return SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
    }
}
