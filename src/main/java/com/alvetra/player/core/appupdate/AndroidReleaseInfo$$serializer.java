/*
 * Converts AndroidReleaseInfo to and from any kotlinx.serialization format as an eight-element
 * structure. The static block builds the descriptor, which fixes each element's name, index and
 * optionality. serialize, deserialize and childSerializers all address elements by those same
 * indices, so the four must change together. Deserialization takes values in whatever order the
 * decoder reports them and passes them, with a bitmask of which ones arrived, to the
 * AndroidReleaseInfo constructor. Only versionCode and sha256 are optional and nullable; every
 * other element is written on each serialize call.
 */
package com.alvetra.player.core.appupdate;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.AndroidReleaseInfo;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class AndroidReleaseInfo$$serializer implements GeneratedSerializer<AndroidReleaseInfo> {
    /**
     * The single shared instance, created in the static block; the private constructor keeps it
     * the only one.
     */
    public static final AndroidReleaseInfo$$serializer INSTANCE;
    public static final int $stable;
    /**
     * Built once in the static block and returned by getDescriptor; every element read and write
     * passes it.
     */
    private static final SerialDescriptor descriptor;

    private AndroidReleaseInfo$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position i holds the serializer for element i: index 1 is a nullable Long, index 6 a
        // plain long, index 7 a nullable String, and the rest are strings.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(longSerializer), stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers are supplied, so an empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final AndroidReleaseInfo deserialize(Decoder decoder) {
        // Throws a NullPointerException at once if decoder is null.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String versionName = null;
        Long versionCode = null;
        String notes = null;
        String pageUrl = null;
        String assetName = null;
        String downloadUrl = null;
        String sha256 = null;
        // These start values stay in place for any element the input leaves out, so an absent size
        // reaches the constructor as 0 and an absent string or Long as null.
        long size = 0;
        // One bit per decoded element, in declaration order
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            // Elements arrive in the order the input holds them, not index order; -1 marks the end
            // of the structure and stops the loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    versionName = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // The current value is passed back as the previous one, so a repeated
                    // versionCode key replaces the earlier value.
                    versionCode = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, versionCode);
                    seenMask |= 2;
                    break;
                case 2:
                    notes = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    pageUrl = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    assetName = beginStructure.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    downloadUrl = beginStructure.decodeStringElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    size = beginStructure.decodeLongElement(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    sha256 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, sha256);
                    seenMask |= 128;
                    break;
                // Any index outside 0–7 has no matching element in the descriptor and aborts
                // decoding.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input holding every element except versionCode and sha256 gives seenMask
        // 1+4+8+16+32+64 = 125, with the bits for 2 and 128 left clear.
        return new AndroidReleaseInfo(seenMask, versionName, versionCode, notes, pageUrl, assetName, downloadUrl, size, sha256);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, AndroidReleaseInfo value) {
        // Both arguments are checked for null before anything is written.
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        String versionName = value.versionName;
        String sha256 = value.sha256;
        Long versionCode = value.versionCode;
        // Required elements are written unconditionally, in index order.
        composite.encodeStringElement(serialDescriptor, 0, versionName);
        // A null versionCode is left out unless the encoder is set to write default-valued
        // elements, such as Json with encodeDefaults.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || versionCode != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, versionCode);
        }
        composite.encodeStringElement(serialDescriptor, 2, value.notes);
        composite.encodeStringElement(serialDescriptor, 3, value.pageUrl);
        composite.encodeStringElement(serialDescriptor, 4, value.assetName);
        composite.encodeStringElement(serialDescriptor, 5, value.downloadUrl);
        composite.encodeLongElement(serialDescriptor, 6, value.size);
        // sha256 follows the same rule as versionCode: omitted when null unless defaults are
        // requested.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || sha256 != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, sha256);
        }
        composite.endStructure(serialDescriptor);
    }

    static {
        AndroidReleaseInfo$$serializer androidReleaseInfoSerializer = new AndroidReleaseInfo$$serializer();
        INSTANCE = androidReleaseInfoSerializer;
        $stable = 0;
        // The serial name is the fully qualified class name, and 8 is the element count; the
        // addElement order below assigns indices 0–7, and true marks an element the input may
        // omit.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.core.appupdate.AndroidReleaseInfo", androidReleaseInfoSerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("versionName", false);
        pluginGeneratedSerialDescriptor.addElement("versionCode", true);
        pluginGeneratedSerialDescriptor.addElement("notes", false);
        pluginGeneratedSerialDescriptor.addElement("pageUrl", false);
        pluginGeneratedSerialDescriptor.addElement("assetName", false);
        pluginGeneratedSerialDescriptor.addElement("downloadUrl", false);
        pluginGeneratedSerialDescriptor.addElement("size", false);
        pluginGeneratedSerialDescriptor.addElement("sha256", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
