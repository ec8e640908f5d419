package unnamed;

import java.util.List;

/**
 * name and parent go to CheckedBaseException. items and label keep the references passed in.
 */
public final class NamedGroup extends CheckedBaseException {
    public final List items;
    public final String label;

    public NamedGroup(String name, NamedGroup parent, List items, String label) {
        super(name, parent);
        this.items = items;
        this.label = label;
    }
}
