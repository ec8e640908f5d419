package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

// Merged text lambdas by tag; tag 17 writes one timing entry as key=value for the playback timing log.
public final class EntryTextLambda implements Function1 {
    public final byte kind;

    public EntryTextLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 17: {
                Map.Entry entry = (Map.Entry) obj;
                return entry.getKey() + "=" + entry.getValue();
            }
            default:
                throw new IllegalStateException("EntryTextLambda tag " + this.kind);
        }
    }
}
