/*
 * Builds the static providers list once, at class initialization, from a one-element array holding
 * a DefaultExceptionHandler, passed through SongIdSequence with tag 4, OnceSequence and
 * MatchHelpers.V. Any failure while creating the handler or its iterator is rethrown as
 * ServiceConfigurationError.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class ServiceRegistry {
    public static final List providers;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new CoroutineExceptionHandler[] { new DefaultExceptionHandler() }).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        it.getClass();
        SongIdSequence sequence = new SongIdSequence(it, (byte) 4);
        providers = MatchHelpers.V(new OnceSequence(sequence));
    }
}
