package unnamed;

import androidx.compose.foundation.layout.BoxScope;

/** The receiver of a constraint-aware box's content: BoxScope's align and the maximum height in dp. */
public interface ScopeReceiver extends BoxScope {
    float maxHeight();
}
