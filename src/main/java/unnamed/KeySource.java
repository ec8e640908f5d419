package unnamed;

/** A preference entry's source: the name its string value is stored under (SongCacheTask case 6). */
public final class KeySource {
    public final String name;

    public KeySource(String name) {
        this.name = name;
    }
}
