package unnamed;

/**
 * One song found by a lyrics/search provider (TxHit, KwItem, WySong). Providers that report no duration
 * keep the default null.
 */
public interface SongHit {
    String getTitle();

    String getArtist();

    String getAlbum();

    default Double getDurationSec() {
        return null;
    }
}
