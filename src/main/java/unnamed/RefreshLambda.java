/*
 * Zero-argument callback for a refresh button. Invoking it calls viewModel.refresh(true) and
 * returns Unit, so it can be passed wherever Compose expects a () -> Unit click handler.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.alvetra.player.feature.home.OnlineArtistViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Refresh buttons, by tag: 16 (StreamsScreens.ArtistScreen's 刷新) reloads the artist's profile and songs. */
public final class RefreshLambda implements Function0 {
    private final OnlineArtistViewModel viewModel;
    private final MutableState uiState;
    private final byte tag;

    public RefreshLambda(OnlineArtistViewModel viewModel, MutableState uiState, byte tag) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        viewModel.refresh(true);
        return Unit.INSTANCE;
    }
}
