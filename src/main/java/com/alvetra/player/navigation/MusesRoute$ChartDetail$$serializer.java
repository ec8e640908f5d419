/*
 * Writes a MusesRoute.ChartDetail as three string elements, platform, chartId and chartName, at
 * indices 0 to 2, and reads it back. The static descriptor lists those three names in the same
 * order that serialize writes them and that childSerializers lists their serializers. deserialize
 * accepts the elements in whatever order the decoder yields them and sets one mask bit per element
 * read. It passes the mask first to the ChartDetail constructor, ahead of the three strings.
 */
package com.alvetra.player.navigation;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class MusesRoute$ChartDetail$$serializer implements GeneratedSerializer<MusesRoute.ChartDetail> {
    public static final MusesRoute$ChartDetail$$serializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    private MusesRoute$ChartDetail$$serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MusesRoute$ChartDetail$$serializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, MusesRoute.ChartDetail value) {
        SerialDescriptor serialDesc = MusesRoute$ChartDetail$$serializer.descriptor;
        var output = encoder.beginStructure(serialDesc);
        // The three writes follow descriptor order 0, 1, 2 between one beginStructure and its
        // matching endStructure.
        output.encodeStringElement(MusesRoute$ChartDetail$$serializer.descriptor, 0, value.platform);
        output.encodeStringElement(MusesRoute$ChartDetail$$serializer.descriptor, 1, value.chartId);
        output.encodeStringElement(MusesRoute$ChartDetail$$serializer.descriptor, 2, value.chartName);
        output.endStructure(serialDesc);
    }

    @Override
    public final MusesRoute.ChartDetail deserialize(Decoder decoder) {
        String platform;
        String chartId;
        String chartName;
        var desc = MusesRoute$ChartDetail$$serializer.descriptor;
        var input = decoder.beginStructure(desc);
        var done = false;
        // One bit per element: 0x1 platform, 0x2 chartId, 0x4 chartName. For input with platform
        // and chartName but no chartId, the mask ends as 0x1 | 0x4 = 0x5 and chartId stays null.
        var bitMask0 = 0;
        platform = null;
        chartId = null;
        chartName = null;
        do {
            var index = input.decodeElementIndex(desc);
            // The loop stops only on -1; any index above 2 falls through to UnknownFieldException.
            if (index == -1) {
                done = true;
            } else if (index == 0) {
                platform = input.decodeStringElement(desc, 0);
                bitMask0 |= 0x1;
            } else if (index == 1) {
                chartId = input.decodeStringElement(desc, 1);
                bitMask0 |= 0x2;
            } else if (index == 2) {
                chartName = input.decodeStringElement(desc, 2);
                bitMask0 |= 0x4;
            } else {
                // unknown element index
                throw new UnknownFieldException(index);
            }
        } while (!done);
        input.endStructure(desc);
        return new MusesRoute.ChartDetail(bitMask0, platform, chartId, chartName);
    }

    static {
        $stable = 0;
        // INSTANCE comes first, because the descriptor built below keeps a reference to it.
        INSTANCE = new MusesRoute$ChartDetail$$serializer();
        // The count 3 is the number of elements and must equal the addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.navigation.MusesRoute.ChartDetail", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("platform", false);
        pluginGeneratedSerialDescriptor.addElement("chartId", false);
        pluginGeneratedSerialDescriptor.addElement("chartName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Three StringSerializer entries, one per descriptor index.
        KSerializer[] kSerializerArr = new KSerializer[3];
        kSerializerArr[0] = StringSerializer.INSTANCE;
        kSerializerArr[1] = StringSerializer.INSTANCE;
        kSerializerArr[2] = StringSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
