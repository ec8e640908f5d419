/*
 * TaggedObject of kind 14, with one shared instance, Default.
 */
package unnamed;

public final class DefaultHolder extends TaggedObject {
    public static final DefaultHolder Default = new DefaultHolder((byte) 14);

    public DefaultHolder(byte kind) {
        super(kind);
    }
}
