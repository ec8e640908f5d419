/*
 * Encodes an OnlineSearch as a structure with one optional string element, keyword, and decodes it
 * back. On output the keyword is skipped when it is "" unless the format asks for defaults to be
 * written. On input, a missing keyword leaves the mask bit clear, so the constructor receives mask
 * 0 and a null keyword. The descriptor marks keyword as optional to match this.
 */
package com.alvetra.player.navigation;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import unnamed.OnlineSearch;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class MusesRoute$OnlineSearch$$serializer implements GeneratedSerializer<OnlineSearch> {
    public static final MusesRoute$OnlineSearch$$serializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    private MusesRoute$OnlineSearch$$serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MusesRoute$OnlineSearch$$serializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, OnlineSearch value) {
        String keyword = value.keyword;
        SerialDescriptor serialDesc = MusesRoute$OnlineSearch$$serializer.descriptor;
        var output = encoder.beginStructure(serialDesc);
        // the optional keyword is left out when it equals its default ""
        if (!output.shouldEncodeElementDefault(MusesRoute$OnlineSearch$$serializer.descriptor, 0)) {
            // Intrinsics.areEqual compares by equality and accepts null. For example, keyword
            // "jazz" is written and "" is dropped.
            if (!Intrinsics.areEqual(keyword, "")) {
                output.encodeStringElement(MusesRoute$OnlineSearch$$serializer.descriptor, 0, keyword);
            }
        } else {
            // The format asked for defaults to be written, so keyword goes out even when it is "".
            output.encodeStringElement(MusesRoute$OnlineSearch$$serializer.descriptor, 0, keyword);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final OnlineSearch deserialize(Decoder decoder) {
        String keyword;
        var desc = MusesRoute$OnlineSearch$$serializer.descriptor;
        var input = decoder.beginStructure(desc);
        var done = false;
        var bitMask0 = 0;
        // Stays null when the input omits the optional keyword; the constructor then receives this
        // null together with mask 0.
        keyword = null;
        do {
            var index = input.decodeElementIndex(desc);
            if (index == -1) {
                done = true;
            } else if (index == 0) {
                keyword = input.decodeStringElement(desc, 0);
                // Setting 0x1 tells the constructor, through the mask, that keyword came from the
                // input.
                bitMask0 |= 0x1;
            } else {
                // unknown element index
                throw new UnknownFieldException(index);
            }
        } while (!done);
        input.endStructure(desc);
        return new OnlineSearch(keyword, bitMask0);
    }

    static {
        $stable = 0;
        INSTANCE = new MusesRoute$OnlineSearch$$serializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.navigation.MusesRoute.OnlineSearch", INSTANCE, 1);
        // true marks keyword optional, which lets decoders accept input that lacks it and pairs
        // with the skip in serialize.
        pluginGeneratedSerialDescriptor.addElement("keyword", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = new KSerializer[1];
        kSerializerArr[0] = StringSerializer.INSTANCE;
        // The same StringSerializer sits at index 0 whether or not the element is written.
        return kSerializerArr;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
