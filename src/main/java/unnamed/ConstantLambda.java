package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Function0 of NavigationKt.MainScreen. Tag 19 = the tab pager's page count: one page per entry of
 * NavigationKt.tabs (the pager renders TabContent(tabs[page])). Tag 20 (the dock's initial expanded
 * state, a MutableState for rememberSaveable) is not in the tree: its value is unknown, so it throws.
 */
public final class ConstantLambda implements Function0 {
    private final byte tag;

    public ConstantLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 19:
                return NavigationKt.tabs.size();
            default:
                // Tag 20: initial value of the dock's expanded state not in the tree.
                throw new UnsupportedOperationException("ConstantLambda tag " + tag);
        }
    }
}
