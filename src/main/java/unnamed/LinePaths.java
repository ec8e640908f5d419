package unnamed;

import java.util.List;
import androidx.compose.ui.graphics.vector.PathNode;

/**
 * Straight segments for the icon paths of AppIcons: a move to the start point, then a line given
 * as an offset from that point (the SVG "M x y l dx dy" pair).
 */
public final class LinePaths {

    private LinePaths() {
    }

    /** Adds MoveTo(x, y) and RelativeLineTo(dx, dy) to nodes. */
    public static void addLine(float x, float y, List nodes, float dx, float dy) {
        nodes.add(new PathNode.MoveTo(x, y));
        nodes.add(new PathNode.RelativeLineTo(dx, dy));
    }
}
