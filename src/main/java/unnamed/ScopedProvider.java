/*
 * Decoder that also acts as a CompositeDecoder and exposes a Json instance and a JsonElement.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public interface ScopedProvider extends Decoder, CompositeDecoder {

    Json getPrimary();

    JsonElement getSecondary();
}
