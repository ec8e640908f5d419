/*
 * Converts a sync script record with kotlinx.serialization. It has four elements in a fixed order:
 * id, source, enabled and a nullable sourceUrl, all declared required. serialize always writes all
 * four in index order. deserialize reads the elements in whatever order the decoder reports them,
 * records each index found as a bit in a mask, and hands the mask and the values to the SyncScript
 * constructor. The descriptor built in the static block, childSerializers and both methods must
 * keep the same index order, or values land in the wrong fields.
 */
package com.alvetra.player.sync;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import unnamed.SyncScript;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DispatchHolder;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class SyncScript$$serializer implements GeneratedSerializer<SyncScript> {
    public static final int $stable = 0;
    public static final SyncScript$$serializer INSTANCE = new SyncScript$$serializer();
    private static final SerialDescriptor descriptor;

    private SyncScript$$serializer() {
    }

    @Override
    public final SyncScript deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        // Bit mask of the fields present in the input.
        int seen = 0;
        boolean enabled = false;
        String id = null;
        String source = null;
        String sourceUrl = null;
        while (reading) {
            // decodeElementIndex returns -1 (DECODE_DONE) when no elements are left; any index
            // other than 0 to 3 goes to throwUnknownFieldIndex.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            DispatchHolder.throwUnknownFieldIndex(index);
                            return null;
                        }
                        // Nullable decoding accepts an explicit null sourceUrl; the earlier value
                        // is passed back in case the key repeats.
                        sourceUrl = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, sourceUrl);
                        seen |= 8;
                    } else {
                        enabled = composite.decodeBooleanElement(desc, 2);
                        seen |= 4;
                    }
                } else {
                    source = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                }
            } else {
                id = composite.decodeStringElement(desc, 0);
                seen |= 1;
            }
        }
        composite.endStructure(desc);
        // The constructor arguments put sourceUrl before enabled, unlike the element order; input
        // holding only id and source gives seen = 3.
        return new SyncScript(seen, id, source, sourceUrl, enabled);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, SyncScript syncScript) {
        encoder.getClass();
        syncScript.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, syncScript.id);
        composite.encodeStringElement(desc, 1, syncScript.source);
        composite.encodeBooleanElement(desc, 2, syncScript.enabled);
        composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, syncScript.sourceUrl);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches descriptor indices 0 to 3; getNullable wraps the string serializer so that
        // sourceUrl may be null.
        return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.alvetra.player.sync.SyncScript", INSTANCE, 4);
        // Marked false, so none of the four elements is optional in the descriptor.
        generated.addElement("id", false);
        generated.addElement("source", false);
        generated.addElement("enabled", false);
        generated.addElement("sourceUrl", false);
        descriptor = generated;
    }
}
