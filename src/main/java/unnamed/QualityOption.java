package unnamed;

/** One audio quality choice (QualityOptions): the text the dialogs show and the key the settings store holds. */
public final class QualityOption {
    public final String label;
    public final String key;

    public QualityOption(String label, String key) {
        this.label = label;
        this.key = key;
    }
}
