package unnamed;

/** Sentinels of the app's flow operators. */
public final class CoroutineDefaults {
    private CoroutineDefaults() {
    }

    /** The value of a holder before any upstream element was collected (never equal to an element). */
    public static final Object NO_VALUE = new Object() {
        @Override
        public String toString() {
            return "NO_VALUE";
        }
    };
}
