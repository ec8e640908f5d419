package unnamed;

// A download quality choice, by its quality key.
public final class LibraryTarget {
    public final String key;

    public LibraryTarget(String key) {
        this.key = key;
    }
}
