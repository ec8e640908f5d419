/*
 * Loader contract on top of Density2. The default loadWithDefaults forwards its arguments to
 * loadWithCallbacks, passing null as the openFileLauncher function.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface ConfiguredLoader extends Density2 {
    default LayoutResult loadWithDefaults(int textureWidth, int textureHeight, Map map, Function1 callback) {
        return loadWithCallbacks(textureWidth, textureHeight, map, null, callback);
    }

    LayoutResult loadWithCallbacks(int textureWidth, int textureHeight, Map requests, Function1 openFileLauncher, Function1 callback);
}
