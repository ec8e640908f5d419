/*
 * Converts a UserPlaylist to and from a nine-element structure. id and name are required strings,
 * tracks is an optional list, and the remaining optional elements hold a preferred-quality flag
 * and metadata repair state: a version, a cursor, a pass count, a requested flag and an initial
 * missing count. The tracks serializer is not held here; childSerializers, deserialize and
 * serialize each read it from slot 2 of UserPlaylist.lazySerializers. deserialize dispatches on
 * element index in a switch and builds a nine-bit mask of the fields seen. serialize always writes
 * id and name, and writes each optional element only when it differs from its default or the
 * format asks for defaults.
 */
package com.alvetra.player.core.data.repository;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import unnamed.DispatchHolder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.UserPlaylist;
import kotlin.Lazy;

/**
 * 用户歌单的序列化器。
 */
@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class UserPlaylist$$serializer implements GeneratedSerializer<UserPlaylist> {
    public static final int $stable = 0;
    public static final UserPlaylist$$serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    private UserPlaylist$$serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = UserPlaylist.lazySerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot 2 is resolved through its Lazy on the first getValue(). The other slots are fixed
        // instances in descriptor order: two strings, the list, a boolean, three ints, a boolean
        // and an int.
        return new KSerializer[]{stringSerializer, stringSerializer, (KSerializer) lazySerializers[2].getValue(), BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final UserPlaylist deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Fetched once before the loop so that the tracks case can use it.
        Lazy[] lazySerializers = UserPlaylist.lazySerializers;
        Object id = null;
        Object name = null;
        Object tracks = null;
        // These locals start at zero or false. A field absent from the input keeps that value, and
        // its mask bit stays unset for the constructor to see.
        boolean followPreferredQuality = false;
        boolean metadataRepairRequested = false;
        int metadataRepairVersion = 0;
        int metadataRepairCursor = 0;
        int metadataRepairPass = 0;
        int metadataRepairInitialMissing = 0;
        boolean reading = true;
        // 按位记录已读到的字段
        int mask = 0;
        // Each index sets bit 1 << index. A playlist read with only id, name and tracks ends with
        // mask 1 + 2 + 4 = 7.
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    name = input.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    // tracks is passed back as the previous value, so it is null on the first
                    // occurrence of this element.
                    tracks = input.decodeSerializableElement(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), tracks);
                    mask |= 4;
                    break;
                case 3:
                    followPreferredQuality = input.decodeBooleanElement(descriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    metadataRepairVersion = input.decodeIntElement(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    metadataRepairCursor = input.decodeIntElement(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    metadataRepairPass = input.decodeIntElement(descriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    // Index 7 holds the requested flag, although it follows the pass count among
                    // the descriptor elements.
                    metadataRepairRequested = input.decodeBooleanElement(descriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    metadataRepairInitialMissing = input.decodeIntElement(descriptor, 8);
                    mask |= 256;
                    break;
                default:
                    // Indices above 8 go to DispatchHolder.throwUnknownFieldIndex, and null is
                    // returned.
                    DispatchHolder.throwUnknownFieldIndex(index);
                    return null;
            }
        }
        input.endStructure(descriptor);
        // mask comes first, and metadataRepairRequested follows the three repair ints in the order
        // its descriptor index 7 gives it, before metadataRepairInitialMissing.
        return new UserPlaylist(mask, (String) id, (String) name, (List) tracks, followPreferredQuality, metadataRepairVersion, metadataRepairCursor, metadataRepairPass, metadataRepairRequested, metadataRepairInitialMissing);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, UserPlaylist value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = UserPlaylist.lazySerializers;
        String id = value.id;
        int metadataRepairInitialMissing = value.metadataRepairInitialMissing;
        boolean metadataRepairRequested = value.metadataRepairRequested;
        int metadataRepairPass = value.metadataRepairPass;
        int metadataRepairCursor = value.metadataRepairCursor;
        int metadataRepairVersion = value.metadataRepairVersion;
        boolean followPreferredQuality = value.followPreferredQuality;
        List tracks = value.tracks;
        // id and name are required and always written.
        output.encodeStringElement(descriptor, 0, id);
        output.encodeStringElement(descriptor, 1, value.name);
        // An empty tracks list equals EmptyList.INSTANCE under List.equals, so it is left out
        // unless the format writes defaults. A list holding one or more tracks is always written.
        if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(tracks, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), tracks);
        }
        // false is the default for followPreferredQuality and for metadataRepairRequested at index
        // 7, so only true is written when defaults are off.
        if (output.shouldEncodeElementDefault(descriptor, 3) || followPreferredQuality) {
            output.encodeBooleanElement(descriptor, 3, followPreferredQuality);
        }
        // The version, cursor and pass ints are omitted when they are 0.
        if (output.shouldEncodeElementDefault(descriptor, 4) || metadataRepairVersion != 0) {
            output.encodeIntElement(descriptor, 4, metadataRepairVersion);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || metadataRepairCursor != 0) {
            output.encodeIntElement(descriptor, 5, metadataRepairCursor);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || metadataRepairPass != 0) {
            output.encodeIntElement(descriptor, 6, metadataRepairPass);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || metadataRepairRequested) {
            output.encodeBooleanElement(descriptor, 7, metadataRepairRequested);
        }
        // metadataRepairInitialMissing is checked against -1 rather than 0. A value of 0 is
        // written, while -1 is left out when defaults are off.
        if (output.shouldEncodeElementDefault(descriptor, 8) || metadataRepairInitialMissing != -1) {
            output.encodeIntElement(descriptor, 8, metadataRepairInitialMissing);
        }
        output.endStructure(descriptor);
    }

    static {
        UserPlaylist$$serializer ins = new UserPlaylist$$serializer();
        INSTANCE = ins;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.alvetra.player.core.data.repository.UserPlaylist", ins, 9);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        // Every element from tracks onward is optional, which matches the default checks in
        // serialize.
        pluginGeneratedSerialDescriptor.addElement("tracks", true);
        pluginGeneratedSerialDescriptor.addElement("followPreferredQuality", true);
        pluginGeneratedSerialDescriptor.addElement("metadataRepairVersion", true);
        pluginGeneratedSerialDescriptor.addElement("metadataRepairCursor", true);
        pluginGeneratedSerialDescriptor.addElement("metadataRepairPass", true);
        pluginGeneratedSerialDescriptor.addElement("metadataRepairRequested", true);
        pluginGeneratedSerialDescriptor.addElement("metadataRepairInitialMissing", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
