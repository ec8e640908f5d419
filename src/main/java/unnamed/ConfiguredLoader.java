package unnamed;

import java.util.Map;

public interface ConfiguredLoader extends Density2 {
    /**
     * Same as loadWithCallbacks, with a null openFileLauncher.
     */
    default LayoutResult loadWithDefaults(int textureWidth, int textureHeight, Map map, SingleArgFunction callback) {
        return loadWithCallbacks(textureWidth, textureHeight, map, null, callback);
    }

    LayoutResult loadWithCallbacks(int textureWidth, int textureHeight, Map requests, SingleArgFunction openFileLauncher, SingleArgFunction callback);
}
