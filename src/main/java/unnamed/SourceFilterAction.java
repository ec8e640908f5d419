/*
 * Zero-argument Kotlin function that applies one of two source filters to an LxScriptsViewModel
 * each time it is invoked and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.alvetra.player.feature.sources.LxScriptsViewModel;
import kotlin.Unit;

public final class SourceFilterAction implements Function0 {
    public final byte mode;
    public final LxScriptsViewModel viewModel;

    public SourceFilterAction(LxScriptsViewModel viewModel, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 passes the empty string; every other byte value, not just 1, passes
        // "@builtin".
        switch(mode) {
        case 0:
            viewModel.setSourceFilter("");
            break;

        default:
            viewModel.setSourceFilter("@builtin");
            break;
        }
        return Unit.INSTANCE;
    }
}
