package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Graphics-layer blocks driven by a panel's state; tag 1 (HomeScreenContent2 kind 1): the scrim fades with the panel. */
public final class ScrollLambda implements Function1 {
    public final PanelState state;
    public final byte tag;

    public ScrollLambda(PanelState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.tag) {
            case 1:
                ((GraphicsLayerScope) scope).setAlpha(this.state.getProgress());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ScrollLambda tag " + this.tag);
        }
    }
}
