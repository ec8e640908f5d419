/*
 * Immutable pair of a KClass key and the TextTransform kept with it.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class ResultPair {

    public final KClass key;
    public final TextTransform transform;

    public ResultPair(KClass cacheKey, TextTransform textTransform) {
        this.key = cacheKey;
        this.transform = textTransform;
    }
}
