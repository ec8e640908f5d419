/*
 * Writes and reads a CoverDraft with kotlinx.serialization as a structure of two string elements,
 * url and source. The static descriptor fixes each element's name and index, and serialize and
 * deserialize both address elements by those indices, so the addElement order and the index
 * numbers must stay in step. Deserialize gathers fields in whatever order the decoder reports them
 * and passes a bit mask of the ones seen to the CoverDraft constructor.
 */
package com.alvetra.player.feature.scrape;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.CoverDraft;
import unnamed.DispatchHolder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class CoverDraft$$serializer implements GeneratedSerializer<CoverDraft> {
    public static final int $stable = 0;
    public static final CoverDraft$$serializer INSTANCE = new CoverDraft$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.feature.scrape.CoverDraft", INSTANCE, 2);
        // false marks url as not optional; element indices follow the addElement order, so url is
        // 0 and source is 1.
        serialDescriptor.addElement("url", false);
        serialDescriptor.addElement("source", false);
        descriptor = serialDescriptor;
    }

    private CoverDraft$$serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        // Both elements use StringSerializer, and the array order matches the element indices.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final CoverDraft deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CoverDraft$$serializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int reading = 1;
        // seen gets 1 for url and 2 for source; input with only url yields seen = 1, and source
        // stays null.
        int seen = 0;
        String url = null;
        String source = null;
        while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than 0 or 1
            // throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        source = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    throw new UnknownFieldException(index);
                }
                url = input.decodeStringElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        input.endStructure(descriptor);
        return new CoverDraft(url, seen, source);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, CoverDraft value) {
        SerialDescriptor descriptor = CoverDraft$$serializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.url);
        output.encodeStringElement(descriptor, 1, value.source);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
