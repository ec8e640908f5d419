/*
 * DelegatableNode that receives pointer events through onEvent and may override onReset, which
 * does nothing by default.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.node.DelegatableNode;

public interface PlaybackListener extends DelegatableNode {
    void onEvent(PointerEvent event);

    default void onReset() {
    }
}
