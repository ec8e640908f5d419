package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of Streams.SongListContent (tag 0 from its early-return path, tag 1 from its end; both replay the
 * call): calls it again with the captured arguments and the changed flags with the force bit
 * (updateChangedFlags(changed | 1)).
 */
public final class RenderBlock implements Function2<Composer, Integer, Unit> {
    private final ChartSectionState section;
    private final Map coverUrls;
    private final Function1 onRequestCover;
    private final Function0 onRetry;
    private final Function1 onItemClick;
    private final int changed;
    private final byte tag;

    public RenderBlock(ChartSectionState section, Map coverUrls, Function1 onRequestCover, Function0 onRetry, Function1 onItemClick, int changed, byte tag) {
        this.section = section;
        this.coverUrls = coverUrls;
        this.onRequestCover = onRequestCover;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        StreamsScreens.SongListContent(section, coverUrls, onRequestCover, onRetry, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
