/*
 * Base for media metadata entries whose string form is the label given at construction.
 */
package unnamed;

import androidx.media3.common.Metadata;

public abstract class LabeledItem implements Metadata.Entry {
    public final String label;

    public LabeledItem(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
