package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * Function0 of NavigationKt.MainScreen. Tag 19 = the tab pager's page count: one page per entry of
 * NavigationKt.tabs (the pager renders TabContent(tabs[page])). Tag 20: the dock's expanded state for
 * rememberSaveable, a MutableState starting collapsed (DockExpandHandler.expand sets it when asked).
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
            case 20:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                throw new UnsupportedOperationException("ConstantLambda tag " + tag);
        }
    }
}
