package unnamed;

import com.alvetra.player.navigation.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * NavigationKt.MainScreen's ON_RESUME callback (tag 0): refreshes the main view model's player state by calling
 * connect() on its PlaybackController again (a connected controller is only resynced; TaskContinuation 4 made the
 * first connect at launch).
 */
public final class ResumeLambda implements Function0 {
    public final MainViewModel viewModel;
    public final byte kind;

    public ResumeLambda(MainViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.viewModel.source.connect();
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("ResumeLambda kind " + this.kind);
    }
}
