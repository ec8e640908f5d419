package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/** Listeners told when a dismiss action has run (BranchTask kind 10). */
public final class DismissController {
    public final ArrayList<Function0> listeners = new ArrayList<>();

    public static void notifyChanged(DismissController controller) {
        ArrayList<Function0> listeners = controller.listeners;
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            listeners.get(i).invoke();
        }
    }
}
