/*
 * Reads and writes LxScriptMeta as a structure of five optional, nullable strings: name,
 * description, version, author and homepage, at indices 0 to 4. deserialize walks the element
 * indices the decoder reports and keeps the value read for each. It sets one bit per index, then
 * passes the mask and the values to the LxScriptMeta constructor. serialize writes an element only
 * when it is non-null or the format asks for defaults, so an all-null meta encodes as an empty
 * structure unless defaults are requested. The descriptor, built once in the static block, fixes
 * the names and order that both directions depend on.
 */
package com.alvetra.player.core.lxsdk;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Logger3;
import unnamed.LxScriptMeta;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class LxScriptMeta$$serializer implements GeneratedSerializer<LxScriptMeta> {
    public static final LxScriptMeta$$serializer INSTANCE = new LxScriptMeta$$serializer();
    private static final SerialDescriptor descriptor;

    private LxScriptMeta$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each of the five entries wraps StringSerializer in getNullable, matching the nullable
        // decode and encode calls below. The array order must follow the element indices.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final LxScriptMeta deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // one bit per element that was present in the input
        int seenMask = 0;
        String name = null;
        String description = null;
        String version = null;
        String author = null;
        String homepage = null;
        while (reading) {
            // Elements may arrive in any order; -1 marks the end of the structure and stops the
            // loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // An explicit null in the input still sets the bit, so a name that is present but
                // null and a name that is absent differ only in seenMask.
                name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                seenMask |= 1;
            } else if (index == 1) {
                description = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, description);
                seenMask |= 2;
            } else if (index == 2) {
                version = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, version);
                seenMask |= 4;
            } else if (index == 3) {
                author = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, author);
                seenMask |= 8;
            } else if (index == 4) {
                homepage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, homepage);
                // The bits are 1, 2, 4, 8 and 16 for indices 0 to 4. Example: input with only name
                // and version yields 1 | 4 = 5.
                seenMask |= 16;
            } else {
                // Unknown indices are handed to Logger3.throwUnknownFieldIndex; the null return
                // follows only if that call returns.
                Logger3.throwUnknownFieldIndex(index);
                return null;
            }
        }
        // endStructure pairs with beginStructure above and runs only after the loop has consumed
        // every element the decoder offered.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask tells the constructor which of the five values came from input; fields not
        // marked still hold null here.
        return new LxScriptMeta(seenMask, name, description, version, author, homepage);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, LxScriptMeta lxScriptMeta) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null name is left out unless shouldEncodeElementDefault says the format wants default
        // values. A non-null name is always written; the four checks below follow the same rule.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || lxScriptMeta.name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, lxScriptMeta.name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || lxScriptMeta.description != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, lxScriptMeta.description);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || lxScriptMeta.version != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, lxScriptMeta.version);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || lxScriptMeta.author != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, lxScriptMeta.author);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || lxScriptMeta.homepage != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, lxScriptMeta.homepage);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The element count of 5 must match the addElement calls below. INSTANCE is already set
        // here because its initializer precedes this block.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.core.lxsdk.LxScriptMeta", INSTANCE, 5);
        // All five elements are registered as optional, which is why every field may be missing
        // from input.
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("version", true);
        pluginGeneratedSerialDescriptor.addElement("author", true);
        pluginGeneratedSerialDescriptor.addElement("homepage", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
