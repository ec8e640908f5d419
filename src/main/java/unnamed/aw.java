package unnamed;

// The song MusicUtils.SongItemContent shows (restarted by w): a = title, b = artist, c = album, d = cover.
public final class aw {
    public final String a;
    public final String b;
    public final String c;
    public final String d;

    public aw(String a, String b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
