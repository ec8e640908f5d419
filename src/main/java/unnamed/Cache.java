package unnamed;

import androidx.collection.MutableScatterMap;

/**
 * Listeners by key (StatefulLambda 20): a key's value is a single Listener, or a ScatterSet of them when it has
 * several.
 */
public final class Cache {
    public final MutableScatterMap scopeMap = new MutableScatterMap();
}
