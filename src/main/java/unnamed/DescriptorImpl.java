/*
 * DescriptorImpl is a serial descriptor built once from a ClassSerialDescriptorBuilder. The
 * constructor copies the builder's element names, descriptors, annotations and optional flags into
 * arrays indexed by element position, and also builds a name set and a name-to-index map, so every
 * getter is a plain lookup. Equality checks the serial name, the type parameters, the element
 * count, and each element descriptor's serial name and kind. The hash comes from a lazy value
 * built by BoundAction mode 7.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.CachedNames;

public final class DescriptorImpl implements SerialDescriptor, CachedNames {
    public final String name;
    public final SerialKind kind;
    public final int elementCount;
    public final List annotations;
    public final HashSet elementNames;
    public final String[] elementNameArray;
    public final SerialDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] optionalFlags;
    public final Map indexByName;
    public final SerialDescriptor[] typeParameters;
    public final Lazy hashValue;

    public DescriptorImpl(String serialName, SerialKind kind, int elementsCount, List typeParameters, ClassSerialDescriptorBuilder builder) {
        this.name = serialName;
        this.kind = kind;
        this.elementCount = elementsCount;
        this.annotations = builder.annotations;
        ArrayList arrayList = builder.elementNames;
        // The set is sized from the name list's size; the default of 12 applies only to a
        // collection of unknown size.
        HashSet hashSet = new HashSet<>(MapSizing.capacityFor(CollectionsKt.collectionSizeOrDefault(arrayList, 12)));
        CollectionsKt.toCollection(arrayList, hashSet);
        this.elementNames = hashSet;
        this.elementNameArray = (String[]) arrayList.toArray(new String[0]);
        this.elementDescriptors = DescriptorArrays.of(builder.elementDescriptors);
        this.elementAnnotations = (List[]) builder.elementAnnotations.toArray(new List[0]);
        ArrayList arrayList2 = builder.elementOptionality;
        // Optionality is unboxed into a primitive array that keeps the builder's element order,
        // matching the name and descriptor arrays.
        boolean[] result = new boolean[arrayList2.size()];
        int i = 0;
        for (Object obj : arrayList2) {
            result[i] = ((Boolean) obj).booleanValue();
            i++;
        }
        this.optionalFlags = result;
        String[] strArr = this.elementNameArray;
        strArr.getClass();
        // Each name is paired with its position to build the name-to-index map. For example, names
        // id and title give {id=0, title=1}. If a name appears twice, toMap keeps its later index.
        MultiSourceIterable digitSequence = new MultiSourceIterable(new ArraySource(strArr, (byte) 4), (byte) 1);
        ArrayList arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(digitSequence, 10));
        Iterator it = digitSequence.iterator();
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) it;
            // The loop ends by asking the wrapped source iterator directly whether it has more,
            // then takes the next indexed value.
            if (!indexingIterator.source.hasNext()) {
                break;
            }
            IndexedValue next = (IndexedValue) indexingIterator.next();
            arrayList3.add(new Pair(next.getValue(), next.getIndex()));
        }
        this.indexByName = MapsKt.toMap(arrayList3);
        this.typeParameters = DescriptorArrays.of(typeParameters);
        // The hash is not computed until the first hashCode call.
        this.hashValue = kotlin.LazyKt.lazy(new BoundAction(this, (byte) 7));
    }

    @Override
    public final String getSerialName() {
        return this.name;
    }

    @Override
    public final Set getSerialNames() {
        return this.elementNames;
    }

    @Override
    public final int getElementIndex(String name) {
        // A null name throws NullPointerException. A name not in the map returns -3, the
        // kotlinx.serialization unknown-name value.
        name.getClass();
        Integer num = (Integer) this.indexByName.get(name);
        if (num != null) {
            return num.intValue();
        }
        return -3;
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final int getElementsCount() {
        return this.elementCount;
    }

    @Override
    public final String getElementName(int index) {
        // This method and the other index getters do no checks of their own; an index outside an
        // array's length throws ArrayIndexOutOfBoundsException.
        return this.elementNameArray[index];
    }

    @Override
    public final List getAnnotations() {
        return this.annotations;
    }

    @Override
    public final int hashCode() {
        return ((Number) this.hashValue.getValue()).intValue();
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.elementAnnotations[index];
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.elementDescriptors[index];
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.optionalFlags[index];
    }

    @Override
    public final String toString() {
        return PlayerComposeUtils.formatCallSignature(this);
    }

    @Override
    public final boolean equals(Object other) {
        // Only another DescriptorImpl can be equal. Nested element descriptors are compared by
        // serial name and kind alone, not recursively, and annotations and optional flags are not
        // compared.
        if (this != other) {
            if (other instanceof DescriptorImpl) {
                SerialDescriptor descriptor = (SerialDescriptor) other;
                if (this.name.equals(descriptor.getSerialName()) && Arrays.equals(this.typeParameters, ((DescriptorImpl) other).typeParameters) && this.elementCount == descriptor.getElementsCount()) {
                    int i = this.elementCount;
                    for (int i2 = 0; i2 < i; i2++) {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.elementDescriptors[i2].getSerialName(), descriptor.getElementDescriptor(i2).getSerialName()) || !kotlin.jvm.internal.Intrinsics.areEqual(this.elementDescriptors[i2].getKind(), descriptor.getElementDescriptor(i2).getKind())) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
