/*
 * Converts the sync selection, four boolean switches for preferences, sources, history and stats,
 * with kotlinx.serialization. Its serial name is com.alvetra.player.sync.SyncSelection, although
 * the type it handles is SyncOptions. Every element is declared optional. deserialize collects
 * whichever flags are present and a mask of their indices, and passes both to the SyncOptions
 * constructor. serialize writes a flag when it is false or when the encoder asks for defaults. The
 * descriptor, childSerializers and both methods share the index order preferences 0, sources 1,
 * history 2, stats 3.
 */
package com.alvetra.player.sync;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SyncOptions;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DispatchHolder;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class SyncSelection$$serializer implements GeneratedSerializer<SyncOptions> {
    public static final int $stable = 0;
    public static final SyncSelection$$serializer INSTANCE = new SyncSelection$$serializer();
    private static final SerialDescriptor descriptor;

    private SyncSelection$$serializer() {
    }

    @Override
    public final SyncOptions deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        // Bit mask of the fields present in the input.
        int seen = 0;
        // These locals start false, but an absent field is marked only by its clear bit in seen;
        // input holding just history gives seen = 4.
        boolean preferences = false;
        boolean sources = false;
        boolean history = false;
        boolean stats = false;
        while (reading) {
            // -1 ends the loop; an index other than 0 to 3 goes to throwUnknownFieldIndex.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            DispatchHolder.throwUnknownFieldIndex(index);
                            return null;
                        }
                        stats = composite.decodeBooleanElement(desc, 3);
                        seen |= 8;
                    } else {
                        history = composite.decodeBooleanElement(desc, 2);
                        seen |= 4;
                    }
                } else {
                    sources = composite.decodeBooleanElement(desc, 1);
                    seen |= 2;
                }
            } else {
                preferences = composite.decodeBooleanElement(desc, 0);
                seen |= 1;
            }
        }
        composite.endStructure(desc);
        return new SyncOptions(seen, preferences, sources, history, stats);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, SyncOptions syncOptions) {
        encoder.getClass();
        syncOptions.getClass();
        boolean stats = syncOptions.stats;
        boolean history = syncOptions.history;
        boolean sources = syncOptions.sources;
        boolean preferences = syncOptions.preferences;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Fields left at their default (true) are skipped unless defaults are encoded.
        if (composite.shouldEncodeElementDefault(desc, 0) || !preferences) {
            composite.encodeBooleanElement(desc, 0, preferences);
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || !sources) {
            composite.encodeBooleanElement(desc, 1, sources);
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || !history) {
            composite.encodeBooleanElement(desc, 2, history);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || !stats) {
            composite.encodeBooleanElement(desc, 3, stats);
        }
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Four boolean serializers, one per index, in descriptor order.
        return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
    }

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.alvetra.player.sync.SyncSelection", INSTANCE, 4);
        // true marks the element optional, so input may leave out any of the four.
        generated.addElement("preferences", true);
        generated.addElement("sources", true);
        generated.addElement("history", true);
        generated.addElement("stats", true);
        descriptor = generated;
    }
}
