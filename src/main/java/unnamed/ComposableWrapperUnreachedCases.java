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
 * KEPT OUT (record, not in the build): ComposableWrapper's variant-1 constructor, its case 0 and its default (variant 1, the
 * only creator of LaunchAction kind 0). Nothing in the tree creates or calls ComposableWrapper, and the code needs classes the
 * tree lacks (da5, mp0, dn0, nk0); moved verbatim under the lead's 05:30 rule. They parse; they do not compile.
 */
final class ComposableWrapperUnreachedCases {
    // the moved members, inside a nested class of the same name so the verbatim constructor parses as one
    static final class ComposableWrapper {
    public final int flags;
    public final String text;
    public final boolean showText;
    public final Object content;
    public final Object modifier;
    public final Object owner;
    public final Object state;
    public final byte variant;

    public ComposableWrapper(LazyListState content, String text, MutableState modifier, da5 owner, CoroutineScope state, int flags, boolean showText) {
        // This constructor gives variant 1, handled by the default branch.
        this.variant = (byte) 1;
        this.content = content;
        this.text = text;
        this.modifier = modifier;
        this.owner = owner;
        this.state = state;
        this.flags = flags;
        this.showText = showText;
    }

    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        Object stateValue = this.state;
        Object ownerValue = this.owner;
        Object modifierValue = this.modifier;
        Object contentValue = this.content;
        switch (b) {
            case 0:
                RowScope header = (RowScope) contentValue;
                Modifier layoutModifier = (Modifier) modifierValue;
                Function3 body = (Function3) ownerValue;
                Function0 onClick = (Function0) stateValue;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags are passed on with bit 0 set.
                mp0.c(this.text, this.showText, header, layoutModifier, body, onClick, composer, dx2.A(this.flags | 1));
                return unit;
            default:
                LazyListState item = (LazyListState) contentValue;
                MutableState holder = (MutableState) modifierValue;
                da5 contentState = (da5) ownerValue;
                CoroutineScope coroutineScope = (CoroutineScope) stateValue;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The text is passed on only when showText is true. Otherwise null is passed.
                    String str = this.showText ? this.text : null;
                    // The single | keeps all four checks running on every pass, whatever the
                    // earlier results.
                    boolean changed = composer2.changed(holder) | composer2.changedInstance(contentState) | composer2.changedInstance(coroutineScope) | composer2.changed(item);
                    int i = this.flags;
                    // flags is part of the key, so a new flags value rebuilds the action.
                    boolean invalid = composer2.changed(i) | changed;
                    Object remembered = composer2.rememberedValue();
                    if (invalid || remembered == nk0.a) {
                        LaunchAction action = new LaunchAction(contentState, coroutineScope, holder, item, i, (byte) 0);
                        composer2.updateRememberedValue(action);
                        remembered = action;
                    }
                    dn0.d(item, str, (Function0) remembered, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
}
