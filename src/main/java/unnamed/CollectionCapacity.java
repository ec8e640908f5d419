package unnamed;

import kotlin.collections.MapsKt;

/**
 * HELPER: mapCapacity/F/toCapacity = the HashMap capacity for an expected size (Kotlin mapCapacity).
 */
public final class CollectionCapacity {
    private CollectionCapacity() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int F(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int toCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
