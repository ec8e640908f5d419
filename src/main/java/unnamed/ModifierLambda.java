package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Graphics-layer blocks of a panel's card; tag 28 (HomeScreenContent2 kind 1): the card slides down by the hidden part of
 * the panel's progress times its measured height.
 */
public final class ModifierLambda implements Function1 {
    public final PanelState state;
    public final MutableIntState height;
    public final byte tag;

    public ModifierLambda(PanelState state, MutableIntState height, byte tag) {
        this.state = state;
        this.height = height;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.tag) {
            case 28:
                ((GraphicsLayerScope) scope).setTranslationY((1.0F - this.state.getProgress()) * this.height.getIntValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ModifierLambda tag " + this.tag);
        }
    }
}
