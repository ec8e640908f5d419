package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics block of AppHelpersKt.IconLabelRow: { contentDescription = description }. (The first commit builds it
 * as a SongQueryTask tag 16, but SongQueryTask's tag 16 is a download-removal lambda: two merged classes under one alias.)
 */
public final class DescriptionSemantics implements Function1 {
    public final String description;

    public DescriptionSemantics(String description) {
        this.description = description;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, this.description);
        return Unit.INSTANCE;
    }
}
