package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics of a lyric colour option: tag 0 marks it selected when it is the chosen colour. */
public final class ColorMatchLambda implements Function1 {
    public final byte tag;
    public final boolean selected;

    public ColorMatchLambda(byte tag, boolean selected) {
        this.tag = tag;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver) receiver, this.selected);
        return Unit.INSTANCE;
    }
}
