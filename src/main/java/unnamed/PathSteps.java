package unnamed;

import java.util.List;
import androidx.compose.ui.graphics.vector.PathNode;

/** One relative step of an icon path (the SVG "l dx dy" command). */
public final class PathSteps {

    private PathSteps() {
    }

    /** Adds RelativeLineTo(dx, dy) to nodes. */
    public static void lineBy(float dx, float dy, List nodes) {
        nodes.add(new PathNode.RelativeLineTo(dx, dy));
    }
}
