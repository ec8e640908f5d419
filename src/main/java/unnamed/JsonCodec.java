/*
 * Wraps a JSON configuration and a serializers module and uses them to drive
 * kotlinx.serialization's streaming encoder and decoder and its tree decoders. Encoding borrows a
 * char buffer from a shared pool and releases the writer afterwards. Decoding from a string
 * requires the whole input to be consumed. Decoding from an element picks a tree decoder according
 * to the element's kind.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementSerializer;
import kotlin.collections.ArrayDeque;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.internal.AbstractJsonLexer;
import kotlinx.serialization.json.internal.AbstractJsonTreeDecoder;
import kotlinx.serialization.json.internal.CharArrayPool;
import kotlinx.serialization.json.internal.Composer;
import kotlinx.serialization.json.internal.DescriptorSchemaCache;
import kotlinx.serialization.json.internal.JsonPrimitiveDecoder;
import kotlinx.serialization.json.internal.JsonToStringWriter;
import kotlinx.serialization.json.internal.JsonTreeDecoder;
import kotlinx.serialization.json.internal.JsonTreeListDecoder;
import kotlinx.serialization.json.internal.StreamingJsonDecoder;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;
import kotlinx.serialization.json.internal.WriteMode;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Encodes values to JSON strings and decodes them back.
 */
public abstract class JsonCodec {

    /**
     * Default instance with the default configuration.
     */
    public static final Json.Default DEFAULT = new Json.Default(new JsonConfiguration(false, false, false, true, "    ", false, "type", true, DiscriminatorMode.POLYMORPHIC, true), EmptySerializersModule.INSTANCE);

    public final DescriptorSchemaCache descriptorCache;

    public JsonCodec(JsonConfiguration configuration, SerializersModule serializersModule) {
        config = configuration;
        this.serializersModule = serializersModule;
        // Each instance gets its own descriptor cache, so cached schema data is not shared between
        // instances with different configurations.
        descriptorCache = new DescriptorSchemaCache((byte) 29);
    }

    /**
     * Configuration of this instance.
     */
    public final JsonConfiguration config;

    /**
     * The serializers module used by this instance.
     */
    public final SerializersModule serializersModule;

    /**
     * Serializes the value into JSON using the given serializer.
     */
    public final String encodeToString(final KSerializer serializer, final Object value) {
        final JsonToStringWriter writer = new JsonToStringWriter((byte) 4, false);
        final CharArrayPool pool = CharArrayPool.INSTANCE;
        char[] pooled;
        // The pool is a shared singleton, so taking a buffer is synchronized. The last array is
        // removed and its length is subtracted from charsTotal, keeping the pool's running total
        // in step with its contents.
        synchronized (pool) {
            final ArrayDeque arrays = pool.arrays;
            final boolean empty = arrays.isEmpty();
            pooled = null;
            final char[] last = (char[]) (empty ? null : arrays.removeLast());
            if (last != null) {
                pool.charsTotal -= last.length;
                pooled = last;
            }
        }
        // If the pool is empty, a fresh 128-char buffer is allocated instead.
        writer.buffer = pooled == null ? new char[128] : pooled;
        try {
            final WriteMode mode = WriteMode.OBJ;
            // The encoder array gets one slot per WriteMode entry.
            final JsonEncoder[] encoders = new JsonEncoder[WriteMode.ENTRIES.count()];
            final Composer composer = new Composer(writer);
            new StreamingJsonEncoder(composer, this, mode, encoders).encodeSerializableValue(serializer, value);
            return writer.toString();
        } finally {
            // The writer is released whether encoding returns or throws.
            writer.release();
        }
    }

    /**
     * Deserializes the given JSON string using the given deserializer.
     */
    public final Object decodeFromString(final KSerializer deserializer, final String string) {
        final AbstractJsonLexer lexer = TextComposable.createLexer(this, string);
        final SerialDescriptor descriptor = deserializer.getDescriptor();
        final WriteMode mode = WriteMode.OBJ;
        final Object decode = new StreamingJsonDecoder(this, mode, lexer, descriptor, null).decodeSerializableValue(deserializer);
        // After the value has been read, the next token must be end of input (code 10). Trailing
        // content such as a second value fails, and the message reports the character just before
        // the lexer position.
        if (lexer.consumeNextToken() != 10) {
            AbstractJsonLexer.fail(lexer, "Expected EOF after parsing, but had " + ((String) lexer.source).charAt(lexer.position - 1) + " instead", 0, null, 6);
            throw null;
        }
        return decode;
    }

    public final JsonElement parseToJsonElement(final String text) {
        // Any JSON text is parsed into a generic element by decoding it with the element
        // serializer, so the same trailing-input check applies.
        return (JsonElement) this.decodeFromString(JsonElementSerializer.INSTANCE, text);
    }

    public final Object decodeFromJsonElement(final KSerializer deserializer, final JsonElement element) {
        AbstractJsonTreeDecoder decoder;
        // A JsonObject gets a map-style tree decoder and a JsonArray a list decoder. A literal or
        // the null node gets a primitive decoder, and any other element ends in
        // noWhenBranchMatched.
        if (element instanceof JsonObject) {
            decoder = new JsonTreeDecoder(this, (JsonObject) element, null, 12);
        }
        else if (element instanceof JsonArray) {
            decoder = new JsonTreeListDecoder(this, (JsonArray) element);
        }
        else {
            if (!(element instanceof JsonLiteral) && !element.equals(JsonNullNode.INSTANCE)) {
                WhenErrors.noWhenBranchMatched();
                return null;
            }
            decoder = new JsonPrimitiveDecoder(this, (JsonPrimitive) element, null);
        }
        return decoder.decodeSerializableValue(deserializer);
    }
}
