/*
 * PrivilegedAction that returns a ServiceLoader for MainDispatcherFactory on the given class
 * loader; loading is lazy, so providers are found and created only when the result is iterated.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class ServiceLoaderAction implements PrivilegedAction {
    public final ClassLoader classLoader;

    public ServiceLoaderAction(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override
    public final Object run() {
        return ServiceLoader.load(MainDispatcherFactory.class, this.classLoader);
    }
}
