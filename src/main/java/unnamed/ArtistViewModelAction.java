/*
 * Wraps an OnlineArtistViewModel as a no-argument function whose kind byte picks the call. invoke
 * runs refresh(true) for kind 0 and reload(false) for every other kind, and returns Unit either
 * way.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.alvetra.player.feature.home.OnlineArtistViewModel;
import kotlin.Unit;

public final class ArtistViewModelAction implements Function0 {
    public final byte kind;
    public final OnlineArtistViewModel model;

    public ArtistViewModelAction(OnlineArtistViewModel onlineArtistViewModel, byte kind) {
        this.kind = kind;
        this.model = onlineArtistViewModel;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object unit = Unit.INSTANCE;
        OnlineArtistViewModel model = this.model;
        switch (kind) {
            case 0:
                model.refresh(true);
                return unit;
            // Any kind other than 0, including negative bytes, lands here.
            default:
                model.reload(false);
                return unit;
        }
    }
}
