package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of Streams.SongListPromptSection: calls it again with the captured arguments (after default
 * resolution), the changed flags with the force bit (updateChangedFlags(changed | 1)) and the original default mask.
 */
public final class PromptSectionLambda implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final String action;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    public PromptSectionLambda(String title, String action, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.action = action;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        Streams.SongListPromptSection(title, action, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
