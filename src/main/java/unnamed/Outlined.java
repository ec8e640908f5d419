package unnamed;

/** Shared small steps of generated methods: hashStep = (hash + value) * factor (one step of a data class hashCode). */
public final class Outlined {
    private Outlined() {
    }

    public static int hashStep(int value, int hash, int factor) {
        return (hash + value) * factor;
    }
}
