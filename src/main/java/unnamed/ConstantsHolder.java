/*
 * Holds one shared DefaultValues instance, created when the class is initialized.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final DefaultValues defaults = new DefaultValues();
}
