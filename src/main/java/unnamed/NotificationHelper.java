package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The playback service's error notices: the song ids that skipping passes over, and the error shown to the user. */
public final class NotificationHelper {
    public final Set<String> excludedKeys = new LinkedHashSet<>();
    public final Ui ui = new Ui();

    public static final class Ui {
        public final MutableStateFlow<String> error = StateFlowKt.MutableStateFlow(null);

        public void showError(Object key, String message) {
            error.setValue(message);
            if (message != null) {
                UserMessages.show(message);
            }
        }

        public void clearError(Object key) {
            error.setValue(null);
        }
    }
}
