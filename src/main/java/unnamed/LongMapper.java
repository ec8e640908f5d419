package unnamed;

/**
 * Maps a long value given its base (IdentityLongMapper returns the value unchanged).
 */
public interface LongMapper {
    long map(long inputValue, long inputBase);
}
