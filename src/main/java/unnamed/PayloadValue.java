package unnamed;

/** The payload a CachedPayload keeps with its headers and timestamp. */
public interface PayloadValue {
}
