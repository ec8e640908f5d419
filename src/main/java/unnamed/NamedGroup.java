package unnamed;

import java.util.List;

/**
 * name and parent go to iu5. items and label keep the references passed in.
 */
public final class NamedGroup extends iu5 {
    public final List items;
    public final String label;

    public NamedGroup(String name, NamedGroup parent, List items, String label) {
        super(name, parent);
        this.items = items;
        this.label = label;
    }
}
