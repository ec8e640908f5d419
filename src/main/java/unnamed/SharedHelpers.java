package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Values kept for the whole process: searchCleanupIcon, the search-cleanup icon, built on first use (SwitchingComposable 22). */
public final class SharedHelpers {
    public static ImageVector searchCleanupIcon;

    private SharedHelpers() {
    }
}
