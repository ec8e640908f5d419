/*
 * Lists lyric providers, each paired with the lowercase string key it is identified by.
 */
package unnamed;

public enum LyricsProvider {
    ITUNES("itunes"),
    KW("kw"),
    MG("mg"),
    KG("kg"),
    TX("tx"),
    WY("wy"),
    GD("gdstudio"),
    MUSICBRAINZ("musicbrainz"),
    LRCAPI("lrcapi");
    public final String key;

    LyricsProvider(String key) {
        this.key = key;
    }
}
