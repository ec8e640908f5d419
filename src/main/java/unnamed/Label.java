package unnamed;

/** A label whose text LambdaSwitch kind 10 returns from its composable getter. */
public final class Label {
    public final String text;

    public Label(String text) {
        this.text = text;
    }
}
