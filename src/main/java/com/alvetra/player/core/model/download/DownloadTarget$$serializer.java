/*
 * Converts DownloadTarget objects to and from any kotlinx.serialization format through one shared
 * INSTANCE. A static descriptor lists four elements by index: kind, sourceId, directory and label,
 * all optional. childSerializers, deserialize and serialize all use those same indices, and kind's
 * serializer is taken lazily from DownloadTarget.serializers. Decoding accepts elements in
 * whatever order the format yields them and records each one seen in a bitmask that goes to the
 * DownloadTarget constructor. Encoding skips an element still equal to its default unless the
 * encoder asks for defaults.
 */
package com.alvetra.player.core.model.download;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import unnamed.DownloadTarget;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import unnamed.Logger3;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.DownloadTargetKind;
import kotlin.Lazy;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class DownloadTarget$$serializer implements GeneratedSerializer<DownloadTarget> {
    public static final int $stable = 0;
    /**
     * Declared before the static block so it is already set when passed into the descriptor, since
     * static initializers run in textual order.
     */
    public static final DownloadTarget$$serializer INSTANCE = new DownloadTarget$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 4 must match the addElement calls below and the index cases in
        // deserialize and serialize; the true flag marks each element as optional in input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.core.model.download.DownloadTarget", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("kind", true);
        pluginGeneratedSerialDescriptor.addElement("sourceId", true);
        pluginGeneratedSerialDescriptor.addElement("directory", true);
        pluginGeneratedSerialDescriptor.addElement("label", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private DownloadTarget$$serializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Serializers are returned in element-index order; only kind needs one from
        // DownloadTarget.serializers, resolved through its Lazy on first use, and sourceId is the
        // one nullable string.
        Lazy[] valueStateArr = DownloadTarget.serializers;
        return new KSerializer[]{(KSerializer) valueStateArr[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final DownloadTarget deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        Lazy[] valueStateArr = DownloadTarget.serializers;
        boolean z = true;
        String str = null;
        String str2 = null;
        String str3 = null;
        DownloadTargetKind targetKind = null;
        // Bitmask of elements read: bit 0 kind, bit 1 sourceId, bit 2 directory, bit 3 label;
        // input holding only kind and label gives 1 | 8 = 9.
        int i = 0;
        while (z) {
            // An index of -1 means no elements remain; a repeated element overwrites the earlier
            // value and sets the same bit again.
            int i2 = c.decodeElementIndex(serialDescriptor);
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                // The value read so far is passed as the previous value, so the decoder can merge
                // with it if kind appears more than once.
                targetKind = (DownloadTargetKind) c.decodeSerializableElement(serialDescriptor, 0, (KSerializer) valueStateArr[0].getValue(), targetKind);
                i |= 1;
            } else if (i2 == 1) {
                str = (String) c.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                i |= 2;
            } else if (i2 == 2) {
                str2 = c.decodeStringElement(serialDescriptor, 2);
                i |= 4;
            } else if (i2 == 3) {
                str3 = c.decodeStringElement(serialDescriptor, 3);
                i |= 8;
            } else {
                // Any index outside 0 to 3 is handed to Logger3.throwUnknownFieldIndex and no
                // DownloadTarget is built.
                Logger3.throwUnknownFieldIndex(i2);
                return null;
            }
        }
        c.endStructure(serialDescriptor);
        // The mask lets the constructor tell elements missing from input apart from ones actually
        // read, even when a read value is null or empty.
        return new DownloadTarget(i, targetKind, str, str2, str3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, DownloadTarget downloadTarget) {
        // Defaults compared below are DEVICE for kind, null for sourceId, an empty directory and
        // one fixed label string; a target with kind DEVICE, sourceId null, directory "/music" and
        // that label writes only directory.
        String label = downloadTarget.label;
        String directory = downloadTarget.directory;
        String sourceId = downloadTarget.sourceId;
        DownloadTargetKind kind = downloadTarget.kind;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDescriptor);
        Lazy[] valueStateArr = DownloadTarget.serializers;
        // Elements holding their default value are written only when the encoder asks for defaults
        if (c.shouldEncodeElementDefault(serialDescriptor, 0) || kind != DownloadTargetKind.DEVICE) {
            c.encodeSerializableElement(serialDescriptor, 0, (KSerializer) valueStateArr[0].getValue(), kind);
        }
        if (c.shouldEncodeElementDefault(serialDescriptor, 1) || sourceId != null) {
            c.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, sourceId);
        }
        // Intrinsics.areEqual compares by content and accepts null, so a null directory counts as
        // differing from the empty default.
        if (c.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(directory, "")) {
            c.encodeStringElement(serialDescriptor, 2, directory);
        }
        if (c.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(label, "\u8bbe\u5907\u4e0b\u8f7d\u76ee\u5f55")) {
            c.encodeStringElement(serialDescriptor, 3, label);
        }
        // Closes the structure opened by beginStructure; the two calls must stay paired.
        c.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // DownloadTarget has no type parameters, so no argument serializers are supplied.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
