package unnamed;

import androidx.compose.ui.text.TextLayoutResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * TextLayoutComposable's side effect after each composition: it holds the line's layout. The composable keys it on
 * a null callback as well, so there is no one to hand the layout to.
 */
public final class TextLayoutEffect implements Function0 {
    public final TextLayoutResult layout;

    public TextLayoutEffect(TextLayoutResult layout) {
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
