/*
 * Static entry points that forward to the Kotlin standard library's collection helpers, so Java
 * code can start a list builder and then finish it.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/**
 * HELPER: kotlin.collections: throwIndexOverflow, and buildList's createListBuilder/build (the same ListBuilder).
 */
public final class ListsKt {
    private ListsKt() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static ListBuilder createListBuilder() {
        // build takes the list made here and returns it cast to ListBuilder.
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    public static ListBuilder build(List builder) {
        return (ListBuilder) CollectionsKt.build(builder);
    }
}
