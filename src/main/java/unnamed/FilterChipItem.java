package unnamed;

import kotlin.jvm.functions.Function0;

/** One chip of a filter row (SwitchingComposable variant 14): its label, whether it is selected, and its tap. */
public final class FilterChipItem {
    public final String label;
    public final boolean selected;
    public final Function0 onSelect;

    public FilterChipItem(String label, boolean selected, Function0 onSelect) {
        this.label = label;
        this.selected = selected;
        this.onSelect = onSelect;
    }
}
