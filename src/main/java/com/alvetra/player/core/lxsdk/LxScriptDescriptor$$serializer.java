/*
 * Converts LxScriptDescriptor to and from any kotlinx.serialization format as a structure with two
 * optional elements. The first, meta, is handled by LxScriptMeta$$serializer; the second, sources,
 * uses the serializer held lazily at LxScriptDescriptor.lazySerializers[1]. The single INSTANCE
 * and the static descriptor are shared by every call, and the descriptor's element order is the
 * index order that serialize writes and deserialize switches on. Decoding records which elements
 * appeared in a bit mask that goes to the LxScriptDescriptor constructor. Encoding leaves out
 * elements that still equal their defaults unless the format asks for defaults.
 */
package com.alvetra.player.core.lxsdk;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.Map;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.collections.MapsKt;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Logger3;
import unnamed.LxScriptDescriptor;
import unnamed.LxScriptMeta;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class LxScriptDescriptor$$serializer implements GeneratedSerializer<LxScriptDescriptor> {
    public static final LxScriptDescriptor$$serializer INSTANCE = new LxScriptDescriptor$$serializer();
    private static final SerialDescriptor descriptor;

    private LxScriptDescriptor$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches element indices 0 and 1. Slot 0 of lazySerializers is not read here
        // because meta uses its serializer directly.
        return new KSerializer[]{LxScriptMeta$$serializer.INSTANCE, (KSerializer) LxScriptDescriptor.lazySerializers[1].getValue()};
    }

    @Override
    public final LxScriptDescriptor deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = LxScriptDescriptor.lazySerializers;
        boolean reading = true;
        // one bit per element that was present in the input
        int seenMask = 0;
        LxScriptMeta lxScriptMeta = null;
        Map sources = null;
        while (reading) {
            // decodeElementIndex reports indices in whatever order the input holds them, and
            // returns -1 once the structure is exhausted, which ends the loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The earlier value is passed back so that a repeated meta key is decoded against
                // what was already read.
                lxScriptMeta = (LxScriptMeta) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, LxScriptMeta$$serializer.INSTANCE, lxScriptMeta);
                seenMask |= 1;
            } else if (index == 1) {
                sources = (Map) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), sources);
                seenMask |= 2;
            } else {
                // An index outside 0..1 is handed to Logger3.throwUnknownFieldIndex; the null
                // return is reached only if that call returns normally.
                Logger3.throwUnknownFieldIndex(index);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input holding only sources gives seenMask 2, so the constructor receives bit 1
        // clear for meta while lxScriptMeta is still null.
        return new LxScriptDescriptor(seenMask, lxScriptMeta, sources);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, LxScriptDescriptor lxScriptDescriptor) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = LxScriptDescriptor.lazySerializers;
        // meta is written when the format wants defaults or when it differs from a freshly built
        // LxScriptMeta(), so an untouched meta adds nothing to the output.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(lxScriptDescriptor.meta, new LxScriptMeta())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, LxScriptMeta$$serializer.INSTANCE, lxScriptDescriptor.meta);
        }
        // Under the Map equality contract any empty map equals emptyMap(), so every empty sources
        // map is skipped, whatever its implementation.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(lxScriptDescriptor.sources, MapsKt.emptyMap())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), lxScriptDescriptor.sources);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // INSTANCE is already assigned when this block runs because its initializer appears
        // earlier in the class, so the descriptor never receives a null serializer. The 2 is the
        // element count.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.core.lxsdk.LxScriptDescriptor", INSTANCE, 2);
        // true registers the element as optional, so input may leave it out.
        pluginGeneratedSerialDescriptor.addElement("meta", true);
        pluginGeneratedSerialDescriptor.addElement("sources", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
