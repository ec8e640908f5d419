package unnamed;

import androidx.compose.ui.graphics.Path;

// Holds the path CaseDispatcher kind 13 fills with its brush after drawing the content.
public final class PathHolder {
    public final Path a;

    public PathHolder(Path a) {
        this.a = a;
    }
}
