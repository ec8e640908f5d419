package unnamed;

/** An artist as the artist grid shows it: name and song count. */
public final class Artist {
    public final String name;
    public final int songCount;

    public Artist(String name, int songCount) {
        this.name = name;
        this.songCount = songCount;
    }
}
