/*
 * Maps a JSON property name to an element index of a kotlinx.serialization descriptor, where -3
 * means not found. findElementIndex first asks the descriptor directly. If that misses and
 * alternative names are enabled, it reads a name-to-index map cached in the codec's schemaCache
 * under the descriptor and then EMPTY_KEY, building the map with TaskDispatcher2 when it is
 * absent. getElementIndexOrThrow turns a miss into a SerializationException, and
 * hasSerialAnnotation tells whether a descriptor lets unknown keys pass.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.internal.ElementMarker;
import kotlinx.serialization.json.Json;

abstract public class ElementLookup {

    /**
     * Returns true at once when the codec ignores unknown keys. Otherwise it returns true only if
     * one of the descriptor's annotations is an ElementMarker, and false for an empty annotation
     * list.
     */
    public static final boolean hasSerialAnnotation(Json jsonCodec, ElementDescriptor serialDescriptor) {
        // The bare getClass calls in this file have no use beyond throwing NullPointerException
        // when an argument is null.
        serialDescriptor.getClass();

        if (!jsonCodec.getConfiguration().getIgnoreUnknownKeys()) {
            List annotations = serialDescriptor.getAnnotations();

            if (annotations == null || !annotations.isEmpty()) {
                Iterator iterator = annotations.iterator();
                while (iterator.hasNext()) {
                    if ((Annotation) iterator.next() instanceof ElementMarker) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public static final void checkDescriptor(Json jsonCodec, ElementDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        jsonCodec.getClass();
        Checks.areEqual(serialDescriptor.kind(), SerialKinds.CHECKED_KIND);
    }


    public static final int getElementIndexOrThrow(ElementDescriptor serialDescriptor, Json jsonCodec, String str, String str2) {
        str.getClass();
        int findElementIndex = findElementIndex(serialDescriptor, jsonCodec, str);
        // -3 is the not-found index. For example, name "x" missing from descriptor "User" gives
        // "User does not contain element with name 'x'" followed by str2.
        if (findElementIndex != -3) {
            return findElementIndex;
        }
        throw new SerializationException(serialDescriptor.name() + " does not contain element with name '" + str + '\'' + str2);
    }


    public static final int findElementIndex(ElementDescriptor serialDescriptor, Json jsonCodec, String str) {
        serialDescriptor.getClass();
        str.getClass();
        checkDescriptor(jsonCodec, serialDescriptor);
        int d = serialDescriptor.indexOf(str);
        // The alternative-name map is used only after the direct index lookup fails, so a real
        // element name always takes priority.
        if (d == -3 && jsonCodec.getConfiguration().getUseAlternativeNames()) {
            DataHolder holder = jsonCodec.schemaCache;
            TaskDispatcher2 indexBuilder = new TaskDispatcher2(serialDescriptor, jsonCodec, (byte) 2);
            ConcurrentHashMap cache = (ConcurrentHashMap) holder.entries;
            Map descriptorEntries = (Map) cache.get(serialDescriptor);
            // The cache has two levels, descriptor and then EMPTY_KEY. This gives each descriptor
            // a single slot for its alternative-name map.
            MediaMetadataAdapter key = EMPTY_KEY;
            Object invoke = descriptorEntries != null ? descriptorEntries.get(key) : null;
            // On a miss the map is built, and a per-descriptor map is created if there is none
            // yet. Later calls for the same descriptor then find the stored map.
            if (invoke == null) {
                invoke = indexBuilder.invoke();
                Object perDescriptor = cache.get(serialDescriptor);
                if (perDescriptor == null) {
                    perDescriptor = new ConcurrentHashMap<>(2);
                    cache.put(serialDescriptor, perDescriptor);
                }
                ((Map) perDescriptor).put(key, invoke);
            }
            Integer num = (Integer) ((Map) invoke).get(str);
            // A name missing from the alternative-name map also gives -3, so callers see the same
            // not-found value from both paths.
            return num != null ? num.intValue() : -3;
        }
        return d;
    }

    /**
     * The one fixed inner key under which each descriptor's alternative-name map is stored.
     */
    public static final MediaMetadataAdapter EMPTY_KEY = new MediaMetadataAdapter((byte) 4);

}
