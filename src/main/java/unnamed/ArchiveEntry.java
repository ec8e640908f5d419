package unnamed;

/**
 * One file read for a diagnostic export: the first length bytes of data go into the zip under name.
 */
public final class ArchiveEntry {
    public final int length;
    public final String name;
    public final byte[] data;

    public ArchiveEntry(int length, String name, byte[] data) {
        this.length = length;
        this.name = name;
        this.data = data;
    }
}
