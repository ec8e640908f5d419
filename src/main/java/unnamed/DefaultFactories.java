package unnamed;

import kotlin.Unit;

/** DefaultValueFactory tag 26's default value: no line reads it, so, like tags 24, 25, 27 and 28, Unit. */
public final class DefaultFactories {
    private DefaultFactories() {
    }

    public static Object createDefault() {
        return Unit.INSTANCE;
    }
}
