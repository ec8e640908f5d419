/*
 * Converts StoredTrack to and from kotlinx.serialization formats as nine elements. These are a
 * nested StoredSuggestion; the platform, songId and name strings; the nullable artist, album,
 * durationMs and coverUrl; and a musicInfoJson string. The nested suggestion is read and written
 * through the shared StoredSuggestion$$serializer.INSTANCE, so that serializer's three-element
 * layout sits inside every track. deserialize gathers elements in any order into locals and a
 * nine-bit presence mask passed to the StoredTrack constructor. serialize writes all nine in index
 * order.
 */
package com.alvetra.player.core.ai;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.AppHelpersKt;
import unnamed.StoredSuggestion;
import unnamed.StoredTrack;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DispatchHolder;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class StoredTrack$$serializer implements GeneratedSerializer<StoredTrack> {
    public static final StoredTrack$$serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Nine entries in descriptor order: index 0 reuses the suggestion serializer, indices 4 to
        // 7 are nullable, and index 6 is a nullable Long rather than a string.
        return new KSerializer[]{StoredSuggestion$$serializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    private StoredTrack$$serializer() {
    }

    static {
        StoredTrack$$serializer storedTrack$$serializer = new StoredTrack$$serializer();
        INSTANCE = storedTrack$$serializer;
        // The count 9 must equal the nine addElement calls below, all flagged non-optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.core.ai.StoredTrack", storedTrack$$serializer, 9);
        pluginGeneratedSerialDescriptor.addElement("suggestion", false);
        pluginGeneratedSerialDescriptor.addElement("platform", false);
        pluginGeneratedSerialDescriptor.addElement("songId", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("artist", false);
        pluginGeneratedSerialDescriptor.addElement("album", false);
        pluginGeneratedSerialDescriptor.addElement("durationMs", false);
        pluginGeneratedSerialDescriptor.addElement("coverUrl", false);
        pluginGeneratedSerialDescriptor.addElement("musicInfoJson", false);
        descriptor = (SerialDescriptor) pluginGeneratedSerialDescriptor;
    }

    @Override
    public final StoredTrack deserialize(Decoder dec) {
        // getClass is invoked only so that a null decoder throws a NullPointerException before any
        // reading.
        dec.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = dec.beginStructure(desc);
        StoredSuggestion storedSuggestion = null;
        // durationMs is a boxed Long so that it can hold the null that element 6 allows.
        Long durationMs = null;
        String platform = null;
        String songId = null;
        // Bits run from 1 for suggestion up to 256 for musicInfoJson; a track carrying every
        // element except album and coverUrl ends with 511 - 32 - 128 = 351.
        int seen = 0;
        String name = null;
        String artist = null;
        String album = null;
        String coverUrl = null;
        String musicInfoJson = null;
        boolean reading = true;
        loop: while (true) {
            if (!reading) break;
            // -1 ends the loop, 0 to 8 fill their locals, and any other index is handed to
            // throwUnknownFieldIndex.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                default: {
                    DispatchHolder.throwUnknownFieldIndex(index);
                    return null;
                }
                case -1: {
                    reading = false;
                    continue loop;
                }
                case 0: {
                    // The earlier suggestion, null unless the key already appeared, is passed as
                    // the previous value for the nested decode.
                    storedSuggestion = (StoredSuggestion)input.decodeSerializableElement(descriptor, 0, StoredSuggestion$$serializer.INSTANCE, storedSuggestion);
                    seen |= 1;
                    continue loop;
                }
                case 1: {
                    platform = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    continue loop;
                }
                case 2: {
                    songId = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    continue loop;
                }
                case 3: {
                    name = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    continue loop;
                }
                case 4: {
                    artist = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, artist);
                    seen |= 16;
                    continue loop;
                }
                case 5: {
                    album = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, album);
                    seen |= 32;
                    continue loop;
                }
                case 6: {
                    // Decoding LongSerializer through the nullable path gives a Long or null, and
                    // the cast keeps it boxed.
                    durationMs = (Long)input.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, durationMs);
                    seen |= 64;
                    continue loop;
                }
                case 7: {
                    coverUrl = (String)input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, coverUrl);
                    seen |= 128;
                    continue loop;
                }
                case 8: {
                    // musicInfoJson is read as a plain string; its contents are not parsed here.
                    musicInfoJson = input.decodeStringElement(descriptor, 8);
                    seen |= 256;
                    continue loop;
                }
            }
        }
        input.endStructure(desc);
        // The presence mask comes first, followed by the nine values in descriptor order.
        return new StoredTrack(seen, storedSuggestion, platform, songId, name, artist, album, durationMs, coverUrl, musicInfoJson);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, StoredTrack self) {
        encoder.getClass();
        // A null encoder or a null StoredTrack throws a NullPointerException here, before
        // beginStructure.
        self.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // The suggestion is written through StoredSuggestion$$serializer, whose serialize opens
        // its own structure inside this one.
        output.encodeSerializableElement(serialDesc, 0, StoredSuggestion$$serializer.INSTANCE, self.suggestion);
        output.encodeStringElement(serialDesc, 1, self.platform);
        output.encodeStringElement(serialDesc, 2, self.songId);
        output.encodeStringElement(serialDesc, 3, self.name);
        output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.artist);
        output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.album);
        // A null durationMs goes to the encoder as a null value through LongSerializer's nullable
        // path.
        output.encodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, self.durationMs);
        output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.coverUrl);
        // musicInfoJson, the last element, goes through the non-null string encoder before the
        // structure closes.
        output.encodeStringElement(serialDesc, 8, self.musicInfoJson);
        output.endStructure(serialDesc);
    }
}
