package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Default onAction of Streams.SongListPromptSection (tag 27, the only tag its callers use): does nothing.
 */
public final class PromptDefaultLambda implements Function0<Unit> {
    private final byte tag;

    public PromptDefaultLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
