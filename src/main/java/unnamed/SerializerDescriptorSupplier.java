/*
 * Computes one of three serialization values for a plugin-generated descriptor, chosen by kind:
 * its child serializers, its type-parameter descriptors, or a hashTree result. Kinds 0 and 1 read
 * the descriptor's GeneratedSerializer, which may be absent.
 */
package unnamed;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SerializerDescriptorSupplier implements Function0 {
    public final byte kind;
    public final PluginGeneratedSerialDescriptor descriptor;

    public SerializerDescriptorSupplier(PluginGeneratedSerialDescriptor descriptor, byte kind) {
        this.kind = kind;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        PluginGeneratedSerialDescriptor obj = this.descriptor;
        switch (b) {
            case 0:
                GeneratedSerializer generatedSerializer = obj.b;
                KSerializer[] childSerializers = generatedSerializer != null ? generatedSerializer.childSerializers() : null;
                // With no serializer or no children, the shared empty array is returned, so this
                // kind never returns null.
                return childSerializers == null ? PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY : childSerializers;
            case 1:
                GeneratedSerializer generatedSerializer2 = obj.b;
                // Maps each type-parameter serializer to its descriptor, keeping their order. If
                // there are no type-parameter serializers, the list stays null for
                // ListHelper.toArray.
                KSerializer[] typeParametersSerializers = generatedSerializer2 != null ? generatedSerializer2.typeParametersSerializers() : null;
                ArrayList arrayList;
                if (typeParametersSerializers != null) {
                    arrayList = new ArrayList(typeParametersSerializers.length);
                    for (KSerializer kSerializer : typeParametersSerializers) {
                        arrayList.add(kSerializer.getDescriptor());
                    }
                } else {
                    arrayList = null;
                }
                return ListHelper.toArray(arrayList);
            // Every kind other than 0 and 1 ends here. It passes the descriptor and the
            // SerialDescriptor array read from it to PlayerComposeUtils.hashTree.
            default:
                return PlayerComposeUtils.hashTree(obj, (SerialDescriptor[]) obj.j.getValue());
        }
    }
}
