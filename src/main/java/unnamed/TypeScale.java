package unnamed;

import androidx.compose.ui.text.font.FontWeight;

// Font weights of the artist page's texts: caption = the large artist name.
public final class TypeScale {
    public static final FontWeight caption = FontWeight.Companion.getBold();

    private TypeScale() {
    }
}
