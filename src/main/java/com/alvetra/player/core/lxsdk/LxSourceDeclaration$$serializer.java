/*
 * Serializes LxSourceDeclaration as five elements: a required platform string, an optional
 * nullable name, an optional type string, and two optional lists, actions and qualitys. The two
 * lists use serializers taken lazily from slots 3 and 4 of LxSourceDeclaration.childSerializers.
 * deserialize collects whatever elements the input carries, marks each in a bit mask, and passes
 * the mask and the values to the LxSourceDeclaration constructor. serialize writes platform for
 * every declaration. The other elements are written only when the format asks for defaults or the
 * value differs from its default: null for name, "music" for type, and an empty list for actions
 * and qualitys.
 */
package com.alvetra.player.core.lxsdk;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.LxSourceDeclaration;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Logger3;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class LxSourceDeclaration$$serializer implements GeneratedSerializer<LxSourceDeclaration> {
    public static final LxSourceDeclaration$$serializer INSTANCE = new LxSourceDeclaration$$serializer();
    private static final SerialDescriptor descriptor;

    private LxSourceDeclaration$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 0 to 2 of childSerializers are not read. The string elements use StringSerializer
        // directly, and only name at index 1 is wrapped as nullable.
        Lazy[] serializers = LxSourceDeclaration.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, (KSerializer) serializers[3].getValue(), (KSerializer) serializers[4].getValue()};
    }

    @Override
    public final LxSourceDeclaration deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = LxSourceDeclaration.childSerializers;
        boolean reading = true;
        // one bit per element that was present in the input
        int seenMask = 0;
        String platform = null;
        String name = null;
        String type = null;
        List actions = null;
        List qualitys = null;
        while (reading) {
            // decodeElementIndex returns indices in input order and -1 when the structure ends,
            // which clears reading.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // platform and type are read with decodeStringElement, so the input must hold
                // plain strings there; name goes through the nullable path instead.
                platform = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                seenMask |= 2;
            } else if (index == 2) {
                type = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                seenMask |= 4;
            } else if (index == 3) {
                // Passing the earlier list back lets a repeated actions key be decoded against
                // what was already read.
                actions = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (KSerializer) serializers[3].getValue(), actions);
                seenMask |= 8;
            } else if (index == 4) {
                qualitys = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), qualitys);
                // Example: input with only platform and qualitys gives seenMask 1 | 16 = 17. A
                // mask with bit 1 clear means the required platform never appeared.
                seenMask |= 16;
            } else {
                // Indices outside 0..4 go to Logger3.throwUnknownFieldIndex; the null return is
                // reached only if that call returns.
                Logger3.throwUnknownFieldIndex(index);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Fields whose bits are clear are passed as null, and the mask tells the constructor which
        // values came from input.
        return new LxSourceDeclaration(seenMask, platform, name, type, actions, qualitys);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, LxSourceDeclaration lxSourceDeclaration) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = LxSourceDeclaration.childSerializers;
        // platform has no default check because it is the only required element, so it is written
        // unconditionally.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, lxSourceDeclaration.platform);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || lxSourceDeclaration.name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, lxSourceDeclaration.name);
        }
        // A type equal to "music" is skipped as the default. Any other string, for example
        // "video", is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(lxSourceDeclaration.type, "music")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, lxSourceDeclaration.type);
        }
        // areEqual calls actions.equals(EmptyList.INSTANCE), and List equality compares contents.
        // So any empty actions list is omitted, not only that singleton; qualitys below follows
        // the same rule.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(lxSourceDeclaration.actions, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (KSerializer) serializers[3].getValue(), lxSourceDeclaration.actions);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(lxSourceDeclaration.qualitys, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), lxSourceDeclaration.qualitys);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // INSTANCE is already assigned when this static block runs, since its initializer comes
        // first. The 5 is the element count, which the addElement calls below must match.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.core.lxsdk.LxSourceDeclaration", INSTANCE, 5);
        // false makes platform the one required element; the remaining four are registered as
        // optional.
        pluginGeneratedSerialDescriptor.addElement("platform", false);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("actions", true);
        pluginGeneratedSerialDescriptor.addElement("qualitys", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
