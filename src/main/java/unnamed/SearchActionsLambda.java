/*
 * Renders the search panel's cancel action as a three-argument Compose content lambda. It hands
 * the captured back callback, focus manager and keyboard controller to SearchActions.CancelAction,
 * and every tag value takes the same branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Content of SearchPanel's AnimatedVisibility (tag 3; p0 is the AnimatedVisibilityScope): the cancel action
 * (SearchActions.CancelAction) over onBack, the focus manager and the keyboard.
 */
public final class SearchActionsLambda implements Function3 {
    public final Function0 onBack;
    public final FocusManager focusManager;
    public final SoftwareKeyboardController keyboard;
    public final byte tag;

    public SearchActionsLambda(Function0 onBack, FocusManager focusManager, SoftwareKeyboardController keyboard, byte tag) {
        this.onBack = onBack;
        this.focusManager = focusManager;
        this.keyboard = keyboard;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.tag) {
            case 3:
            default: {
                // Only the second argument is read, as the Composer; the first and third are
                // ignored, and CancelAction receives 0 as its last argument.
                Composer composer = (Composer) p1;
                SearchActions.CancelAction(this.onBack, this.focusManager, this.keyboard, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
