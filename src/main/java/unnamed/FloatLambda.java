package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged lambda over an animated Float state. Tag 1 (PlayerComposeUtils.TranslationRow): the
 * graphicsLayer block that scales the box by the state's value on both axes.
 */
public final class FloatLambda implements Function1 {
    public final State state;
    public final byte tag;

    public FloatLambda(State state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object arg) {
        GraphicsLayerScope layer = (GraphicsLayerScope) arg;
        float scale = ((Float) this.state.getValue()).floatValue();
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        return Unit.INSTANCE;
    }
}
