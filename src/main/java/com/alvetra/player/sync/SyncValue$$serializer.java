/*
 * Converts SyncValue objects to and from kotlinx.serialization formats as three required elements:
 * value, held as an arbitrary JsonElement, changedAt as a long, and deviceId as a string. The
 * static descriptor sets their indices 0 to 2. serialize writes all three in that order, and
 * deserialize accepts them in any order, tracking each one found in a bit mask that is passed with
 * the values to the SyncValue constructor.
 */
package com.alvetra.player.sync;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.SyncValue;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class SyncValue$$serializer implements GeneratedSerializer<SyncValue> {
    public static final int $stable = 0;
    public static final SyncValue$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SyncValue$$serializer syncValueSerializer = new SyncValue$$serializer();
        INSTANCE = syncValueSerializer;
        // The count 3 must match the addElement calls, and false marks each element as not
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.sync.SyncValue", syncValueSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        pluginGeneratedSerialDescriptor.addElement("changedAt", false);
        pluginGeneratedSerialDescriptor.addElement("deviceId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private SyncValue$$serializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // JsonElementSerializer carries value as an untyped JSON tree, so any JSON shape (object,
        // array or primitive) can sit in that element.
        return new KSerializer[]{JsonElementSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SyncValue deserialize(Decoder decoder) {
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean decoding = true;
        // Bit mask of the properties found in the input
        int presentMask = 0;
        long changedAt = 0;
        // Start values for absent elements: value stays null, changedAt 0 and deviceId null.
        JsonElement value = null;
        String deviceId = null;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // value is not declared nullable, so the non-null element call is used here, with
                // the value read so far passed as the previous value.
                value = (JsonElement) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, JsonElementSerializer.INSTANCE, value);
                presentMask |= 1;
            } else if (index == 1) {
                changedAt = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 1);
                // Bits follow indices: value sets 1, changedAt 2 and deviceId 4, so an input with
                // all three yields 7 and one missing changedAt yields 5.
                presentMask |= 2;
            } else {
                // After -1, 0 and 1 are ruled out, only index 2 is accepted; anything else raises
                // UnknownFieldException.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                deviceId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                presentMask |= 4;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new SyncValue(presentMask, value, changedAt, deviceId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, SyncValue syncValue) {
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // All three elements are written unconditionally in index order, value through the JSON
        // tree serializer.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, JsonElementSerializer.INSTANCE, syncValue.value);
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 1, syncValue.changedAt);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, syncValue.deviceId);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // SyncValue has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
