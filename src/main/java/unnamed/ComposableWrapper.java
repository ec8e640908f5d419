package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * One class serves two composables. The constructor picks variant, and l dispatches on it.
 */
public final class ComposableWrapper implements Function2 {
    public final int flags;
    public final String text;
    public final boolean showText;
    public final Object content;
    public final Object modifier;
    public final Object owner;
    public final Object state;
    public final byte variant;

    // The variant-1 constructor moved verbatim to ComposableWrapperUnreachedCases (nothing in the tree calls it).

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        Object stateValue = this.state;
        Object ownerValue = this.owner;
        Object modifierValue = this.modifier;
        Object contentValue = this.content;
        switch (b) {
            // case 0: moved verbatim to ComposableWrapperUnreachedCases (app code; nothing in the tree creates ComposableWrapper).
            // default (variant 1, the only creator of LaunchAction kind 0): moved verbatim to ComposableWrapperUnreachedCases (nothing in the tree creates it).
            default: throw new IllegalStateException("ComposableWrapper variant " + b);
        }
    }

    /**
     * This constructor gives variant 0.
     */
    public ComposableWrapper(String text, boolean showText, RowScope content, Modifier modifier, Function3 owner, Function0 state, int flags) {
        this.variant = (byte) 0;
        this.text = text;
        this.showText = showText;
        this.content = content;
        this.modifier = modifier;
        this.owner = owner;
        this.state = state;
        this.flags = flags;
    }
}
