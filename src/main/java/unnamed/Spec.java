package unnamed;

/**
 * What SpecLoader.load gives for an input string: the input it was read from.
 */
public final class Spec {
    public final String input;

    public Spec(String input) {
        this.input = input;
    }
}
