package unnamed;

/**
 * READING: the options MultiTaskFunction's popup host (ProfileNavUtils.ComposeHostView) is given, in the form its only
 * call builds them: new WindowOptions(230, false, false, false). It is not compose-ui's PopupProperties or
 * DialogProperties (javap: neither has an (int, boolean, boolean, boolean) constructor, and 230 is no popup window
 * flag set, which always holds FLAG_WATCH_OUTSIDE_TOUCH), and no other first-commit line says what the four values
 * mean, so they are only kept here.
 */
public final class WindowOptions {
    public final int value;
    public final boolean first;
    public final boolean second;
    public final boolean third;

    public WindowOptions(int value, boolean first, boolean second, boolean third) {
        this.value = value;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
