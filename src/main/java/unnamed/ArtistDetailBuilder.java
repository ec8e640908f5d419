package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Graphics-layer blocks of the dock, by tag.
public final class ArtistDetailBuilder implements Function1 {
    public final byte tag;
    public final boolean flag;

    public ArtistDetailBuilder(byte tag, boolean flag) {
        this.tag = tag;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        switch (tag) {
            case 2: {
                // The mini player bar is hidden while the player sheet is shown over it.
                GraphicsLayerScope scope = (GraphicsLayerScope) scopeArg;
                scope.setAlpha(flag ? 0.0F : 1.0F);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ArtistDetailBuilder tag " + tag);
        }
    }
}
