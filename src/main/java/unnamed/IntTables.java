package unnamed;

/** A table class; TaskProvider kind 2 reads it only so that the class is initialised. */
public final class IntTables {
    public static int[] values;

    private IntTables() {
    }
}
