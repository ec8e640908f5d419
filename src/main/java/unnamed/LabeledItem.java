package unnamed;

/**
 * toString returns the label exactly as passed to the constructor.
 */
public abstract class LabeledItem implements Describable {
    public final String label;

    public LabeledItem(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
