package unnamed;

import kotlin.collections.CollectionsKt;

/** HELPER: collectionSizeOrDefault/sizeOrDefault = the size of a Collection, else the default (Kotlin map/toList). */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
