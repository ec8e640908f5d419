/*
 * Converts WebDavSyncConfig objects to and from kotlinx.serialization formats as three optional
 * string elements: url, username and directory. Each element has a default, so input may omit any
 * of them. On output, values equal to their defaults are left out unless the encoder asks for
 * defaults. Decoding records which elements were found in a bit mask that is passed with the
 * values to the WebDavSyncConfig constructor.
 */
package com.alvetra.player.sync;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.WebDavSyncConfig;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class WebDavSyncConfig$$serializer implements GeneratedSerializer<WebDavSyncConfig> {
    public static final int $stable = 0;
    public static final WebDavSyncConfig$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WebDavSyncConfig$$serializer webDavSyncConfigSerializer = new WebDavSyncConfig$$serializer();
        INSTANCE = webDavSyncConfigSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.sync.WebDavSyncConfig", webDavSyncConfigSerializer, 3);
        // The true flag marks each element as optional, so a decoder does not reject input that
        // lacks url, username or directory.
        pluginGeneratedSerialDescriptor.addElement("url", true);
        pluginGeneratedSerialDescriptor.addElement("username", true);
        pluginGeneratedSerialDescriptor.addElement("directory", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private WebDavSyncConfig$$serializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // All three elements are plain non-null strings at indices 0 to 2.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final WebDavSyncConfig deserialize(Decoder decoder) {
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean decoding = true;
        // Bit mask of the properties found in the input
        int presentMask = 0;
        // Absent elements stay null here; the bit mask passed with them records which ones the
        // input supplied.
        String url = null;
        String directory = null;
        String username = null;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                url = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                // Bits 1, 2 and 4 mark url, username and directory, so input holding only url
                // gives mask 1 and empty input gives 0.
                presentMask |= 1;
            } else if (index == 1) {
                username = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                presentMask |= 2;
            } else {
                // Any index other than -1, 0, 1 or 2 ends in UnknownFieldException.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                directory = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                presentMask |= 4;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The constructor takes the mask first, then url, username and directory in descriptor
        // order.
        return new WebDavSyncConfig(presentMask, url, username, directory);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, WebDavSyncConfig webDavSyncConfig) {
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Values equal to their defaults are written only when the encoder asks for defaults
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || !Intrinsics.areEqual(webDavSyncConfig.url, "")) {
            // With defaults not requested, an empty url is left out of the output entirely.
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, webDavSyncConfig.url);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !Intrinsics.areEqual(webDavSyncConfig.username, "")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, webDavSyncConfig.username);
        }
        // directory is compared with its own non-empty default literal rather than the empty
        // string. As a result, a config with empty url and username and the default directory
        // writes an empty structure when defaults are not requested.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || !Intrinsics.areEqual(webDavSyncConfig.directory, "MusesSync")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, webDavSyncConfig.directory);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // WebDavSyncConfig has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
