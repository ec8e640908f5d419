package unnamed;

public final class CollectionTypeName extends b23 {
    public final byte kind;

    public CollectionTypeName(cu5 elementDescriptor, byte b) {
        super(elementDescriptor);
        this.kind = b;
    }

    @Override
    public final String a() {
        // Kind 0 names ArrayList, and every other kind value falls through to LinkedHashSet.
        switch (this.kind) {
            case 0:
                return "kotlin.collections.ArrayList";
            default:
                return "kotlin.collections.LinkedHashSet";
        }
    }
}
