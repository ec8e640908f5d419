/*
 * Three media kinds, each with a lowercase string key fixed in its constructor.
 */
package unnamed;

public enum MediaKind {
    MUSIC_URL("musicUrl"),
    LYRIC("lyric"),
    PIC("pic");
    
    public final String key;

    MediaKind(String str) {
        this.key = str;
    }
}
