/*
 * Two shared Compose constants: Crop content scaling and the bold font weight.
 */
package unnamed;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.font.FontWeight;

/** HELPER: scale = ContentScale.Crop; BOLD = FontWeight.Bold. */
public final class Colors2 {
    public static final ContentScale scale = ContentScale.Companion.getCrop();
    public static final FontWeight BOLD = FontWeight.Companion.getBold();

    /**
     * Private: statics only.
     */
    private Colors2() {
    }
}
