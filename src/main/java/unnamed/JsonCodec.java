package unnamed;

import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Encodes values to JSON strings and decodes them back.
 */
public abstract class JsonCodec {

    /**
     * Default instance with the default configuration.
     */
    public static final DefaultJson DEFAULT = new DefaultJson(new JsonConfig(false, false, false, true, "    ", false, "type", true, DiscriminatorMode.POLYMORPHIC, true), EmptySerializersModule.INSTANCE);

    public final SchemaCache descriptorCache;

    public JsonCodec(JsonConfig configuration, ModuleRegistry serializersModule) {
        config = configuration;
        this.serializersModule = serializersModule;
        descriptorCache = new SchemaCache((byte) 29);
    }

    /**
     * Configuration of this instance.
     */
    public final JsonConfig config;

    /**
     * The serializers module used by this instance.
     */
    public final ModuleRegistry serializersModule;

    /**
     * Serializes the value into JSON using the given serializer.
     */
    public final String encodeToString(final ValueSerializer serializer, final Object value) {
        final JsonWriter writer = new JsonWriter((byte) 4, false);
        final CharArrayPool pool = CharArrayPool.INSTANCE;
        char[] pooled;
        // A pooled buffer is taken under the pool's lock, and the pool's total is reduced by its
        // length. The last array is reused first.
        synchronized (pool) {
            final ArrayDequeImpl arrays = pool.arrays;
            final boolean empty = arrays.isEmpty();
            pooled = null;
            final char[] last = (char[]) (empty ? null : arrays.removeLast());
            if (last != null) {
                pool.charsTotal -= last.length;
                pooled = last;
            }
        }
        // When the pool is empty, encoding starts with a fresh 128-char buffer.
        writer.buffer = pooled == null ? new char[128] : pooled;
        try {
            final JsonWriteMode mode = JsonWriteMode.OBJ;
            // One encoder slot per write mode.
            final JsonEncoderSlot[] encoders = new JsonEncoderSlot[JsonWriteMode.ENTRIES.count()];
            final JsonComposer composer = new JsonComposer(writer);
            new StreamingEncoder(composer, this, mode, encoders).encodeSerializableValue(serializer, value);
            return writer.toString();
        } finally {
            // Runs even when encoding throws.
            writer.release();
        }
    }

    /**
     * Deserializes the given JSON string using the given deserializer.
     */
    public final Object decodeFromString(final ValueSerializer deserializer, final String string) {
        final JsonLexer lexer = TextComposable.createLexer(this, string);
        final TypeDescriptor descriptor = deserializer.getDescriptor();
        final JsonWriteMode mode = JsonWriteMode.OBJ;
        final Object decode = new StreamingDecoder(this, mode, lexer, descriptor, null).decodeSerializableValue(deserializer);
        // Anything after the decoded value other than end of input fails, so trailing content is
        // rejected. The error names the last character read.
        if (lexer.consumeNextToken() != 10) {
            JsonLexer.fail(lexer, "Expected EOF after parsing, but had " + ((String) lexer.source).charAt(lexer.position - 1) + " instead", 0, null, 6);
            throw null;
        }
        return decode;
    }

    public final JsonNode parseToJsonElement(final String text) {
        return (JsonNode) this.decodeFromString(JsonElementSerializer.INSTANCE, text);
    }

    public final Object decodeFromJsonElement(final ValueSerializer deserializer, final JsonNode element) {
        AbstractJsonDecoder decoder;
        // The decoder is chosen by node type. A literal or JSON null uses the primitive decoder,
        // and any other node type returns null.
        if (element instanceof JsonObjectNode) {
            decoder = new ObjectTreeDecoder(this, (JsonObjectNode) element, null, 12);
        }
        else if (element instanceof JsonArrayNode) {
            decoder = new ArrayTreeDecoder(this, (JsonArrayNode) element);
        }
        else {
            if (!(element instanceof JsonLiteralNode) && !element.equals(JsonNullNode.INSTANCE)) {
                WhenErrors.noWhenBranchMatched();
                return null;
            }
            decoder = new PrimitiveTreeDecoder(this, (JsonPrimitiveNode) element, null);
        }
        return decoder.decodeSerializableValue(deserializer);
    }
}
