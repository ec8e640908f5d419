package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A merged lambda class. Tag 2 (ViewModelFactory2 kind 11) is the configure block of the ktor plugin kind 11 installs;
 * ASSUMED: no line says what it sets, so it leaves the plugin's defaults.
 */
public final class SortKeySelector implements Function1 {
    private final byte tag;

    public SortKeySelector(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object config) {
        return Unit.INSTANCE;
    }
}
