package unnamed;

import com.alvetra.player.feature.sources.LxScriptsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A row action of the LX source order list: tag 0 makes the source the preferred one (enabling it first when it is
 * off: "已禁用 · 点击启用并设为优先"), tag 1 moves it up one place, tag 2 down one place.
 */
public final class SourceSelectAction implements Function0 {
    public final LxScriptsViewModel model;
    public final LxScriptItem source;
    public final byte tag;

    public SourceSelectAction(LxScriptsViewModel model, LxScriptItem source, byte tag) {
        this.model = model;
        this.source = source;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 0:
                if (!source.enabled) {
                    model.setEnabled(source.id, true);
                }
                model.setPreferred(source.id);
                break;
            case 1:
                model.move(source.id, -1);
                break;
            case 2:
                model.move(source.id, 1);
                break;
            default:
                throw new IllegalStateException("SourceSelectAction tag " + tag);
        }
        return Unit.INSTANCE;
    }
}
