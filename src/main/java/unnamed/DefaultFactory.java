package unnamed;

/** The shared factory object DefaultsHolder3 holds (its tagged lambda form is used only by PlayerControlsContent, kept out). */
public final class DefaultFactory {
    public DefaultFactory() {
    }
}
