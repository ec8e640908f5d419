/*
 * Runs one playback command on the view model's source, chosen by the tag fixed at construction: 4
 * skips forward, 5 skips back, 6 and 7 toggle play and pause.
 */
package unnamed;

import com.alvetra.player.navigation.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Playback buttons of the dock's player bar on MainViewModel's controller, by tag.
public final class PlayAction implements Function0 {
    public final byte tag;
    public final MainViewModel viewModel;

    public PlayAction(MainViewModel viewModel, byte tag) {
        this.tag = tag;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 4:
                viewModel.source.skipNext();
                return Unit.INSTANCE;
            case 5:
                viewModel.source.skipPrevious();
                return Unit.INSTANCE;
            // Tags 6 and 7 share one branch, so both call the same toggle.
            case 6:
            case 7:
                viewModel.source.togglePlayPause();
                return Unit.INSTANCE;
            // Any other tag, including 0 to 3, throws on invoke rather than at construction.
            default:
                throw new IllegalStateException("PlayAction tag " + tag);
        }
    }
}
