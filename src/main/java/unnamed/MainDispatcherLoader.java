/*
 * Builds the main coroutine dispatcher once, in the static initializer. It picks a
 * MainDispatcherFactory from a fixed one-element list and, if one is found, wraps a Handler on the
 * Android main looper in a HandlerContext. A missing factory or a missing main looper is reported
 * through DispatchHolder.throwIllegalState instead.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class MainDispatcherLoader {

    public static final HandlerContext mainDispatcher;

    static {
        int i = DispatcherConfig.VERSION;

        String loaderValue = null;
        // A SecurityException from reading the system property is swallowed, leaving loaderValue
        // null.
        try {
            loaderValue = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ignored) {
        }

        if (loaderValue != null) {
            Boolean.parseBoolean(loaderValue);
        }

        Iterator iterator;
        try {
            // Any failure building the factory list is rethrown as ServiceConfigurationError with
            // the original cause attached.
            iterator = Arrays.asList(new MainDispatcherFactory[]{new MainDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }

        iterator.getClass();
        // The iterator is wrapped as a sequence and exposed as an Iterable for the selection
        // below.
        OnceSequence onceSequence = new OnceSequence(new SongIdSequence(iterator, (byte) 4));
        Iterable iterable = MatchHelpers.asIterable(onceSequence);

        Iterator it = iterable.iterator();
        Object main;
        // No factory gives null and a single factory is taken as is. With several, the others are
        // only null-checked and the first is kept.
        if (!it.hasNext()) {
            main = null;
        } else {
            Object first = it.next();
            if (!it.hasNext()) {
                main = first;
            } else {
                MainDispatcherFactory factory = (MainDispatcherFactory) first;
                factory.getClass();

                do {
                    MainDispatcherFactory other = (MainDispatcherFactory) it.next();
                    other.getClass();
                } while (it.hasNext());

                main = first;
            }
        }
        HandlerContext dispatcher = null;
        MainDispatcherFactory MainDispatcherFactory = (MainDispatcherFactory) main;
        if (MainDispatcherFactory != null) {

            // getMainLooper can return null when no main looper exists. That case is reported
            // rather than building a dispatcher.
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                dispatcher = new HandlerContext(MainThreadHandler.createAsyncHandler(mainLooper), null);
            } else {
                DispatchHolder.throwIllegalState("The main looper is not available");
            }
        } else {
            DispatchHolder.throwIllegalState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");

        }
        // Assigned once; stays null only if throwIllegalState returned without throwing.
        mainDispatcher = dispatcher;

    }
}
