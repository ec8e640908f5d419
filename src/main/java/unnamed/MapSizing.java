package unnamed;

/** Hands on kotlin.collections' mapCapacity (the initial capacity for n entries; @PublishedApi internal in Kotlin). */
public final class MapSizing {
    private MapSizing() {
    }

    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
