/*
 * Converts SyncTrack objects to and from kotlinx.serialization formats as a structure of nine
 * named elements: four required strings (id, sourceId, path, title), nullable artist and album, a
 * long durationMs, a nullable coverUri and a boolean online. The static descriptor assigns indices
 * 0 to 8 in that order, and childSerializers, serialize and deserialize all address elements by
 * those indices. Decoding collects values in any input order, sets one bit per element seen, and
 * hands the mask with the values to the SyncTrack constructor. Encoding always writes all nine
 * elements in index order.
 */
package com.alvetra.player.sync;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.SyncTrack;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class SyncTrack$$serializer implements GeneratedSerializer<SyncTrack> {
    public static final int $stable = 0;
    public static final SyncTrack$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SyncTrack$$serializer syncTrackSerializer = new SyncTrack$$serializer();
        INSTANCE = syncTrackSerializer;
        // The count 9 must equal the number of addElement calls. Each call's position is the index
        // used by every method here, and false marks the element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.sync.SyncTrack", syncTrackSerializer, 9);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("sourceId", false);
        pluginGeneratedSerialDescriptor.addElement("path", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("artist", false);
        pluginGeneratedSerialDescriptor.addElement("album", false);
        pluginGeneratedSerialDescriptor.addElement("durationMs", false);
        pluginGeneratedSerialDescriptor.addElement("coverUri", false);
        pluginGeneratedSerialDescriptor.addElement("online", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private SyncTrack$$serializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer artistSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer albumSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // Order matches the descriptor: indices 4, 5 and 7 (artist, album, coverUri) are nullable
        // strings, 6 is a long and 8 a boolean. artistSerializer and albumSerializer are two
        // separate nullable wrappers around the same string serializer.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, artistSerializer, albumSerializer, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE};
    }

    @Override
    public final SyncTrack deserialize(Decoder decoder) {
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Locals start as null, 0 or false, and any element missing from the input keeps that
        // start value when passed to the constructor.
        String sourceId = null;
        boolean online = false;
        // Bit mask of the properties found in the input
        int presentMask = 0;
        String coverUri = null;
        String album = null;
        String artist = null;
        String title = null;
        String path = null;
        long durationMs = 0;
        // The loop flag is kept as an int: nonzero means keep reading, and it is set to 0 when the
        // decoder signals the end.
        int decoding = 1;
        String id = null;
        while (decoding != 0) {
            // Indices arrive in input order, and -1 marks that no elements remain.
            int index = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    id = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    // Bit n is set for index n, so a full input gives 511 (bits 0 through 8), and
                    // input lacking only coverUri gives 511 - 128 = 383.
                    presentMask |= 1;
                    break;
                case 1:
                    sourceId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    presentMask |= 2;
                    break;
                case 2:
                    path = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    presentMask |= 4;
                    break;
                case 3:
                    title = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                    presentMask |= 8;
                    break;
                case 4:
                    artist = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, artist);
                    presentMask |= 16;
                    break;
                case 5:
                    album = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, album);
                    presentMask |= 32;
                    break;
                case 6:
                    // Read as a primitive long; if durationMs is absent, the local stays 0 and bit
                    // 64 stays clear.
                    durationMs = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 6);
                    presentMask |= 64;
                    break;
                case 7:
                    coverUri = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, coverUri);
                    presentMask |= 128;
                    break;
                case 8:
                    online = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 8);
                    presentMask |= 256;
                    break;
                default:
                    // Any index outside 0 to 8 stops decoding with UnknownFieldException for that
                    // index.
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Argument order here differs from the local declaration order above and must match the
        // constructor's parameter order, with the mask first.
        return new SyncTrack(presentMask, id, sourceId, path, title, artist, album, durationMs, coverUri, online);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, SyncTrack syncTrack) {
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, syncTrack.id);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, syncTrack.sourceId);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, syncTrack.path);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, syncTrack.title);
        // One string serializer reference serves all three nullable elements written below.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, stringSerializer, syncTrack.artist);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, stringSerializer, syncTrack.album);
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 6, syncTrack.durationMs);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, stringSerializer, syncTrack.coverUri);
        // online is encoded even when false; no element in this method is skipped for holding a
        // default.
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 8, syncTrack.online);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
