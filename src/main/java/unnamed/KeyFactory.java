package unnamed;

/** The owner of a keyed preference write (SongCacheTask case 6 holds it; the write itself needs only the KeySource). */
public final class KeyFactory {
}
