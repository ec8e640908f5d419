/*
 * Base for singly linked nodes carrying a long value; subclasses decide how attach links a tail,
 * and createNode makes a LongNode by default.
 */
package unnamed;

public abstract class ChainNode {
    public ChainNode next;
    public long value;

    public abstract void attach(ChainNode chainTail);

    public ChainNode createNode(long newValue) {
        return new LongNode(newValue);
    }

    public ChainNode(long value2) {
        this.value = value2;
    }
}
