package unnamed;

import com.alvetra.player.navigation.MusesRoute;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The playlists tab's system rows' clicks (FavoriteDownloadContent kind 1): kind 2 (我喜欢) and kind 3 (已下载) hand
 * their collection to onOpen as a MusesRoute.UserCollection with the ids the collection page reads ("system:liked",
 * "system:downloaded").
 */
public final class ClickForwarder implements Function0 {
    public final Function1 onOpen;
    public final byte kind;

    public ClickForwarder(Function1 onOpen, byte kind) {
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                this.onOpen.invoke(new MusesRoute.UserCollection("system:liked"));
                return Unit.INSTANCE;
            case 3:
                this.onOpen.invoke(new MusesRoute.UserCollection("system:downloaded"));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ClickForwarder kind " + this.kind);
        }
    }
}
