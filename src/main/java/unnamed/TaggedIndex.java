/*
 * IndexBase value paired with an integer tag and an arbitrary payload object.
 */
package unnamed;

public final class TaggedIndex extends IndexBase {

    public final Object payload;
    public final int tag;

    public TaggedIndex(int tag, int value, Object payload) {
        super(value);
        this.payload = payload;
        this.tag = tag;
    }

}
