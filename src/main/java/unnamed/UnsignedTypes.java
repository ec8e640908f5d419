/*
 * Recognizes serial descriptors of Kotlin's unsigned integer types. isUnsigned is true only for an
 * inline descriptor that equals one of the four descriptors from the UInt, ULong, UByte and UShort
 * serializers.
 */
package unnamed;

import java.util.Set;

import kotlinx.serialization.internal.UByteSerializer;
import kotlinx.serialization.internal.UIntSerializer;
import kotlinx.serialization.internal.ULongSerializer;
import kotlinx.serialization.internal.UShortSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class UnsignedTypes {
    public static final Set UNSIGNED_SERIALIZERS = CollectionsJVM.setOf(new SerialDescriptor[]{UIntSerializer.descriptor, ULongSerializer.descriptor, UByteSerializer.descriptor,
            UShortSerializer.descriptor});

    public static final boolean isUnsigned(SerialDescriptor descriptor) {
        descriptor.getClass();
        // The inline check runs first, so a non-inline descriptor never reaches the set lookup.
        // The getClass call above makes a null descriptor throw NullPointerException.
        return descriptor.isInline() && UnsignedTypes.UNSIGNED_SERIALIZERS.contains(descriptor);
    }
}
