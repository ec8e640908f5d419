/*
 * Value object made of an element id, top-level and ordered flags, an array of child id strings
 * and an array of nested LabeledItem entries. It passes the fixed id "CTOC" to the superclass, and
 * equals and hashCode are defined over its own fields.
 */
package unnamed;

import java.util.Arrays;

public final class TableOfContentsFrame extends LabeledItem
{
    public final String[] childIds;
    public final String elementId;
    public final boolean isOrdered;
    public final boolean isTopLevel;
    public final LabeledItem[] subFrames;
    
    public TableOfContentsFrame(final String elementId, final boolean isTopLevel, final boolean isOrdered, final String[] childIds, final LabeledItem[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isTopLevel = isTopLevel;
        this.isOrdered = isOrdered;
        this.childIds = childIds;
        this.subFrames = subFrames;
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            final Class class1 = this.getClass();
            final Class class2 = obj.getClass();
            if (class1.equals(class2)) {
                final TableOfContentsFrame tableOfContentsFrame = (TableOfContentsFrame)obj;
                if (isTopLevel != tableOfContentsFrame.isTopLevel || isOrdered != tableOfContentsFrame.isOrdered || !elementId.equals(tableOfContentsFrame.elementId) || !Arrays.equals(childIds, tableOfContentsFrame.childIds) || !Arrays.equals(subFrames, tableOfContentsFrame.subFrames)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Only the two flags and elementId are hashed, and the arrays are left out, so equal
        // frames still get equal hashes. Example: top-level and unordered gives (527 + 1) * 31 + 0
        // = 16368, and the result is 16368 * 31 + elementId.hashCode().
        return ((527 + (isTopLevel ? 1 : 0)) * 31 + (isOrdered ? 1 : 0)) * 31 + this.elementId.hashCode();
    }
}
