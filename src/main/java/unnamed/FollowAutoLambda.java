package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics of the follow-automatic-colour button: tag 20 marks it selected while no colour is chosen. */
public final class FollowAutoLambda implements Function1 {
    public final Object color;
    public final byte tag;

    public FollowAutoLambda(Object color, byte tag) {
        this.color = color;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver) receiver, this.color == null);
        return Unit.INSTANCE;
    }
}
