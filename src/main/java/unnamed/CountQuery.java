package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Merged one-argument lambda class (byte tag): 3 = the lazy-list key of a saved source (its id), 4 = SourcesViewModel's default fileSystem callback (its one creator passes PlaybackControl.removeFromQueue; the default does nothing), 13 = ListUtils.defaultSaver: hands the value back unchanged (a default saver keeps what it is given; ASSUMED, no caller). */
public final class CountQuery implements Function1 {
    public final byte tag;

    public CountQuery(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        switch (tag) {
            case 3:
                return ((LocalSource) value).id;
            case 4:
                return Unit.INSTANCE;
            case 13:
                return value;
            default:
                throw new IllegalStateException("CountQuery tag " + tag);
        }
    }
}
