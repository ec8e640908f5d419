package unnamed;

public abstract class DefaultsHolder {

    /**
     * The shared default colour state, exposed as a constant.
     */
    public static final ComposerState defaultColor = ComposerState.DEFAULT;
}
