package unnamed;

/**
 * The static block runs once, when the class is first initialized.
 */
public final class Bootstrap {
    static {
        MiscUtils.toSerializableWrapper(new SwitchAction((byte) 7));
    }
}
