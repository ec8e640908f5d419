/*
 * Holds a single shared DefaultFactory, created when this class is first initialized.
 */
package unnamed;

public abstract class DefaultsHolder3 {
    public static final DefaultFactory INSTANCE = new DefaultFactory();
}
