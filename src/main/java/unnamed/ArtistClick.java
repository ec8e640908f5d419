package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Hands its argument to the callback a state holds now (the rememberUpdatedState pattern), by tag.
public final class ArtistClick implements Function1 {
    public final byte tag;
    public final State holder;

    public ArtistClick(State holder, byte tag) {
        this.tag = tag;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object value) {
        switch (tag) {
            case 27:
            case 28:
                ((Function1) holder.getValue()).invoke(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ArtistClick tag " + tag);
        }
    }
}
