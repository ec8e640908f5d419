/*
 * Draws the save label of the AI service form's button whenever Compose calls this lambda as the
 * button's row content. The two captured MutableStates are read during composition, so a change to
 * either one recomposes the label with a new enabled flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button content of the AI service form (ServiceConfigContent): tag 0 = the outlined save button, "保存", dimmed
 * while the form is busy (disabled state) or a connection test runs (testing state).
 */
public final class ButtonContent implements Function3 {
    public final top.yukonga.miuix.kmp.theme.Colors colors;
    public final MutableState disabledState;
    public final MutableState testingState;
    public final byte tag;

    public ButtonContent(top.yukonga.miuix.kmp.theme.Colors colors, MutableState disabledState, MutableState testingState,
            byte tag) {
        this.colors = colors;
        this.disabledState = disabledState;
        this.testingState = testingState;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object scope, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        switch (this.tag) {
            case 0:
                // The body runs unless the changed flags mark the call as skippable and not
                // forced; otherwise the group is skipped and the label drawn last time stays.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // A null state value counts as not busy. For example, disabled false and
                    // testing true give busy true, so the label is drawn disabled.
                    boolean busy = Boolean.TRUE.equals(this.disabledState.getValue())
                            || Boolean.TRUE.equals(this.testingState.getValue());
                    AiFormParts.buttonText("保存", !busy, this.colors, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Only tag 0 is handled; any other tag fails here.
            default:
                throw new IllegalStateException("ButtonContent tag " + this.tag);
        }
    }
}
