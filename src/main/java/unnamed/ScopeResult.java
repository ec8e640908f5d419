/*
 * A DisposableEffect result whose dispose acts on the captured target according to its tag: tag 13
 * clears the WebDAV browse view model's results, and any other tag throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import com.alvetra.player.feature.sources.WebDavBrowseViewModel;

// DisposableEffect results; the tag selects what onDispose does with the captured target.
public final class ScopeResult implements DisposableEffectResult {
    public final Object target;
    public final byte tag;

    public ScopeResult(Object target, byte tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final void dispose() {
        // The target is cast only in the matching case.
        switch (this.tag) {
            case 13:
                ((WebDavBrowseViewModel) this.target).clearResults();
                return;
            default:
                throw new IllegalStateException("ScopeResult tag " + this.tag);
        }
    }
}
