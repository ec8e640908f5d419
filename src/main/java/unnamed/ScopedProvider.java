package unnamed;

/**
 * Adds a primary codec and a secondary node to value and structure decoding.
 */
public interface ScopedProvider extends ValueDecoder, StructureDecoder {

    JsonCodec getPrimary();

    JsonNode getSecondary();
}
