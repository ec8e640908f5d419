/*
 * Single shared BaseObject with no state of its own; reach it through INSTANCE.
 */
package unnamed;

public final class EmptyObject extends BaseObject {
    public static final EmptyObject INSTANCE = new EmptyObject();
}
