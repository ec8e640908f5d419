/*
 * Category with identifier "EAR" whose object list gets one v86 entry named "Artist".
 */
package unnamed;

public final class EarCategory extends b1 {
    @Override // unnamed.b1
    public final String getIdentifier() {
        return "EAR";
    }

    @Override // unnamed.b1
    public final void setupObjectList() {
        this.objectList.add(new v86("Artist", this));
    }
}
