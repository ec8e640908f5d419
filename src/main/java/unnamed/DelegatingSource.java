/*
 * Serves as both a RequestSource and a Requester by forwarding to a wrapped target chosen by the
 * type byte. Type 0 treats the target as a PrimarySource, and every other value treats it as a
 * FallbackSource. request forwards its three arguments untouched, and getSource exposes the
 * target's source connection.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingSource implements RequestSource, Requester {
    public final byte type;
    public final Object target;

    public DelegatingSource(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object request(String token, Function2 result, ContinuationImpl continuation) {
        // The target must match the type byte. A type 0 wrapper around a FallbackSource throws
        // ClassCastException on first use, and the same holds the other way round.
        switch (type) {
            case 0: {
                PrimarySource source = (PrimarySource) target;
                return source.request(token, result, continuation);
            }
            default: {
                FallbackSource source = (FallbackSource) target;
                return source.request(token, result, continuation);
            }
        }
    }

    @Override
    public final SQLiteConnection getSource() {
        switch (type) {
            case 0: {
                PrimarySource source = (PrimarySource) target;
                return source.source;
            }
            default: {
                FallbackSource source = (FallbackSource) target;
                return source.source;
            }
        }
    }
}
