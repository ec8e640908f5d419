/*
 * Immutable path-and-text breadcrumb item; title mirrors text, and equals, hashCode and toString
 * consider only path and text. path must be non-null because equals and hashCode call methods on
 * it, while text may be null.
 */
package unnamed;

public final class ListItemData {
    public final String path;
    public final String text;
    /** The item's text as ListUtils.breadcrumbBar reads it. */
    public final String title;

    public ListItemData(String path, String text) {
        super();
        this.path = path;
        this.text = text;
        this.title = text;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ListItemData) {
                final ListItemData listItemData = (ListItemData)o;
                if (!this.path.equals(listItemData.path) || !kotlin.jvm.internal.Intrinsics.areEqual(this.text, listItemData.text)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null text contributes 0, so the hash is path.hashCode() * 31 plus the text hash.
        final int hashCode = this.path.hashCode();
        final String text = this.text;
        int hashCode2;
        if (text == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = text.hashCode();
        }
        return hashCode * 31 + hashCode2;
    }

    @Override
    public final String toString() {
        return HashUtil.concat("BreadcrumbItem(path=", this.path, ", text=", this.text, ")");
    }
}
