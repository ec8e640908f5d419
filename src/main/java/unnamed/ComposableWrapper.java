/*
 * A two-argument composable lambda (composer and change bits) that does one of two jobs, picked by
 * the constructor used. Variant 0 passes its stored text, flag, row scope, modifier, body and
 * click callback to TappableRowItem.c. Variant 1 draws ListJumpButtons.button for a list state and
 * attaches a remembered LaunchAction, which is rebuilt whenever a captured input changes. The four
 * Object fields hold different types in each variant, and invoke casts them back according to
 * variant.
 */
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

public final class ComposableWrapper implements Function2 {
    public final int flags;
    public final String text;
    public final boolean showText;
    /**
     * content, modifier, owner and state hold different types in each variant, so only the
     * matching constructor may fill them, or the casts in invoke throw ClassCastException.
     */
    public final Object content;
    public final Object modifier;
    public final Object owner;
    public final Object state;
    /**
     * This is 0 from the String-first constructor and 1 from the LazyListState-first one; invoke
     * treats any value other than 0 as the list-button case.
     */
    public final byte variant;

    /**
     * Sets up variant 1: the list state, the remembered holder, the ContentState and the coroutine
     * scope go into the generic slots that the default branch of invoke reads.
     */
    public ComposableWrapper(LazyListState content, String text, MutableState modifier, ContentState owner, CoroutineScope state, int flags, boolean showText) {
        this.variant = (byte) 1;
        this.content = content;
        this.text = text;
        this.modifier = modifier;
        this.owner = owner;
        this.state = state;
        this.flags = flags;
        this.showText = showText;
    }

    @Override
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
                // The obj2 check above only rejects null, because this branch ignores the incoming
                // change bits; it forwards flags with the lowest bit forced on through dx2.A.
                TappableRowItem.c(this.text, this.showText, header, layoutModifier, body, onClick, composer, dx2.A(this.flags | 1));
                return unit;
            default:
                LazyListState item = (LazyListState) contentValue;
                MutableState holder = (MutableState) modifierValue;
                ContentState contentState = (ContentState) ownerValue;
                CoroutineScope coroutineScope = (CoroutineScope) stateValue;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs unless the low two change bits equal 2. For example, 2 lets the
                // composer skip, while 0, 1 or 3 run the body.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The label is passed only when showText is set; otherwise the button gets
                    // null.
                    String str = this.showText ? this.text : null;
                    // The non-short-circuit | makes every changed call run, so each input's slot
                    // is checked even after an earlier input has already changed.
                    boolean changed = composer2.changed(holder) | composer2.changedInstance(contentState) | composer2.changedInstance(coroutineScope) | composer2.changed(item);
                    int i = this.flags;
                    boolean invalid = composer2.changed(i) | changed;
                    Object remembered = composer2.rememberedValue();
                    // The empty sentinel means nothing is stored yet, so the action is also built
                    // on the first composition.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        LaunchAction action = new LaunchAction(contentState, coroutineScope, holder, item, i, (byte) 0);
                        composer2.updateRememberedValue(action);
                        remembered = action;
                    }
                    ListJumpButtons.button(item, str, (Function0) remembered, composer2, 0);
                } else {
                    // A skipped group keeps its previous output.
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }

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
