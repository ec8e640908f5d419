/*
 * Converts a FavoriteSelection to and from a two-element structure: a DownloadTrack at index 0,
 * written and read through DownloadTrack$$serializer.INSTANCE, and a boolean liked at index 1.
 * Both elements are registered as required, so serialize writes both with no default check.
 * deserialize gathers the elements in whatever order the decoder yields them and records each one
 * in a bit mask. It then passes that mask to the FavoriteSelection constructor along with the
 * decoded values.
 */
package com.alvetra.player.core.data.repository;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import com.alvetra.player.core.model.download.DownloadTrack$$serializer;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import unnamed.AppHelpersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DispatchHolder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import unnamed.FavoriteSelection;
import unnamed.DownloadTrack;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * 收藏选择（曲目 + 是否收藏）的序列化器。
 */
@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class FavoriteSelection$$serializer implements GeneratedSerializer<FavoriteSelection> {
    public static final int $stable = 0;
    public static final FavoriteSelection$$serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    private FavoriteSelection$$serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // The nested track serializer sits at slot 0 to match descriptor index 0, and the boolean
        // serializer sits at slot 1.
        return new KSerializer[]{DownloadTrack$$serializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final FavoriteSelection deserialize(Decoder decoder) {
        // getClass() only forces a NullPointerException up front when decoder is null.
        decoder.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Object track = null;
        boolean reading = true;
        // 按位记录已读到的字段
        int mask = 0;
        boolean liked = false;
        // Bit 1 marks track and bit 2 marks liked. A decoder that yields only liked leaves mask at
        // 2 and track at null.
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current track value is passed in as the previous value for this element; it
                // is null unless the element already appeared.
                track = input.decodeSerializableElement(descriptor, 0, DownloadTrack$$serializer.INSTANCE, track);
                mask |= 1;
            } else if (index == 1) {
                liked = input.decodeBooleanElement(descriptor, 1);
                mask |= 2;
            } else {
                // Any index other than 0 or 1 goes to DispatchHolder.throwUnknownFieldIndex, and
                // null is returned.
                DispatchHolder.throwUnknownFieldIndex(index);
                return null;
            }
        }
        input.endStructure(descriptor);
        // track is cast back from Object to DownloadTrack; it stays null if the input had no track
        // element.
        return new FavoriteSelection(mask, (DownloadTrack) track, liked);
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
    public final void serialize(Encoder encoder, FavoriteSelection value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Both elements are written unconditionally, since neither is optional in the descriptor.
        output.encodeSerializableElement(descriptor, 0, DownloadTrack$$serializer.INSTANCE, value.track);
        output.encodeBooleanElement(descriptor, 1, value.liked);
        output.endStructure(descriptor);
    }

    static {
        FavoriteSelection$$serializer ins = new FavoriteSelection$$serializer();
        INSTANCE = ins;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.alvetra.player.core.data.repository.FavoriteSelection", ins, 2);
        // false registers the element as required, unlike the optional elements of the other
        // serializers in this package.
        pluginGeneratedSerialDescriptor.addElement("track", false);
        pluginGeneratedSerialDescriptor.addElement("liked", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
