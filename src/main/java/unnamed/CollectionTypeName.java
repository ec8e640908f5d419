/*
 * Supplies the serial name for a collection descriptor built on an element descriptor, with a byte
 * choosing between a list name and a set name.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class CollectionTypeName extends b23 {
    public final byte kind;

    public CollectionTypeName(SerialDescriptor elementDescriptor, byte b) {
        super(elementDescriptor);
        this.kind = b;
    }

    @Override
    public final String a() {
        // Only 0 picks the ArrayList name; every other byte, including negatives, gives
        // LinkedHashSet.
        switch (this.kind) {
            case 0:
                return "kotlin.collections.ArrayList";
            default:
                return "kotlin.collections.LinkedHashSet";
        }
    }
}
