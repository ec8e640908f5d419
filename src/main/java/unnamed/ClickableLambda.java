package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics block of Streams.AvatarCard (tag 18, the only tag its callers use): sets the icon button's
 * contentDescription. ASSUMED: nothing else (the call site passes only the description).
 */
public final class ClickableLambda implements Function1<SemanticsPropertyReceiver, Unit> {
    private final byte tag;
    private final String contentDescription;

    public ClickableLambda(byte tag, String contentDescription) {
        this.tag = tag;
        this.contentDescription = contentDescription;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.setContentDescription(receiver, contentDescription);
        return Unit.INSTANCE;
    }
}
