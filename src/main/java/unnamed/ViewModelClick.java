package unnamed;

import com.alvetra.player.feature.sources.OnlineSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The search screen's click handlers on its view model (SearchScreenContent): tags 0, 1, 2 pick the songs, albums and
 * artists tab (updateScope); tag 3 is the notice banner's click (dismissNotice).
 */
public final class ViewModelClick implements Function0 {
    public final OnlineSearchViewModel viewModel;
    public final byte tag;

    public ViewModelClick(OnlineSearchViewModel viewModel, byte tag) {
        this.viewModel = viewModel;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                this.viewModel.updateScope(MediaScope.ALL);
                break;
            case 1:
                this.viewModel.updateScope(MediaScope.ALBUMS);
                break;
            case 2:
                this.viewModel.updateScope(MediaScope.ARTISTS);
                break;
            case 3:
                this.viewModel.dismissNotice();
                break;
            default:
                throw new IllegalStateException("ViewModelClick tag " + this.tag);
        }
        return Unit.INSTANCE;
    }
}
