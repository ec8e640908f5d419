package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import java.util.ArrayList;
import java.util.List;

/**
 * Window indices of a timeline in play order: the shuffled order when shuffle is on, otherwise
 * window order (repeat off, so each window appears once).
 */
public final class PlayOrder {
    private PlayOrder() {
    }

    public static List<Integer> playOrder(Timeline timeline, boolean shuffleModeEnabled) {
        List<Integer> order = new ArrayList<>(timeline.getWindowCount());
        if (timeline.isEmpty()) {
            return order;
        }
        int index = timeline.getFirstWindowIndex(shuffleModeEnabled);
        while (index != C.INDEX_UNSET) {
            order.add(index);
            index = timeline.getNextWindowIndex(index, Player.REPEAT_MODE_OFF, shuffleModeEnabled);
        }
        return order;
    }
}
