/*
 * Key made of a byte tag and a selector path, both passed to ByteKeyBase.
 */
package unnamed;

public final class ByteStringKey extends ByteKeyBase {

    public ByteStringKey(byte tag, String selectorPath) {
        super(tag, selectorPath);
    }

}
