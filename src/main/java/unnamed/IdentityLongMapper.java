/*
 * Shared LongMapper that returns inputValue unchanged and ignores inputBase entirely.
 */
package unnamed;

public final class IdentityLongMapper implements LongMapper {
    public static final IdentityLongMapper INSTANCE = new IdentityLongMapper();

    @Override
    public final long map(long inputValue, long inputBase) {
        return inputValue;
    }
}
