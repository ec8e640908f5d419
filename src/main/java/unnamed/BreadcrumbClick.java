package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler; the tag picks the action. Tag 0: a breadcrumb chip was clicked: calls the latest onItemClick
 * (held in the rememberUpdatedState state) with the chip's index (ListUtils.breadcrumbBar).
 */
public final class BreadcrumbClick implements Function0 {
    public final int index;
    public final State onClick;
    public final byte tag;

    public BreadcrumbClick(int index, State onClick, byte tag) {
        this.index = index;
        this.onClick = onClick;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (this.tag) {
            default:
                ((Function1) this.onClick.getValue()).invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
        }
    }
}
