/*
 * Read-only String-keyed map around a map given at construction: every read is passed to that map
 * and every mutating Map method throws UnsupportedOperationException. containsKey and get check
 * that an Object key is a String before calling their typed overloads. The Kotlin-style getSize,
 * getKeys, getValues and getEntries return the same results as size, keySet, values and entrySet.
 * KMappedMarker marks the class to Kotlin as a read-only Map.
 */
package com.dokar.quickjs.binding;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JsObject implements Map, KMappedMarker {
    /**
     * Held by reference, not copied, so changes the owner of the passed map makes later are
     * visible through this object.
     */
    private final Map<String, Object> map;

    public JsObject(Map<String, ? extends Object> map) {
        // Rejects a null map with a NullPointerException at construction.
        map.getClass();
        this.map = (Map<String, Object>) map;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object compute(Object object, BiFunction bifunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * The String-typed overloads throw the same exception as their Object-typed counterparts.
     */
    public final Object compute(String s, BiFunction<? super String, ? super Object, ? extends Object> bifunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfAbsent(Object object, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object computeIfAbsent(String s, Function<? super String, ? extends Object> function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfPresent(Object object, BiFunction bifunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object computeIfPresent(String s, BiFunction<? super String, ? super Object, ? extends Object> bifunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean containsKey(Object object) {
        // A non-String key, null included, gives false without touching the map.
        return (object instanceof String) && containsKey((String) object);
    }

    public final boolean containsKey(String key) {
        // Only a direct String-typed call can pass null here, since null fails the instanceof
        // check in the Object overload.
        key.getClass();
        return map.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        // Values are not type-checked; the query goes straight to the backing map.
        return map.containsValue(value);
    }

    @Override
    public final Set<Map.Entry<String, Object>> entrySet() {
        // The backing map's own entry set is returned unwrapped, so whether it accepts changes
        // depends on that map.
        return map.entrySet();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof JsObject))
            return false;
        // Equal only to another JsObject with equal backing maps; a plain Map holding the same
        // entries is not equal, though hashCode still matches the backing map's.
        return Intrinsics.areEqual(map, ((JsObject) object).map);
    }

    @Override
    public final Object get(Object object) {
        // Missing keys, keys mapped to null and non-String keys all return null, so only
        // containsKey can tell them apart.
        if (!(object instanceof String))
            return null;
        return get((String) object);
    }

    public final Object get(String key) {
        key.getClass();
        return map.get(key);
    }

    public final Set<Map.Entry<String, Object>> getEntries() {
        return map.entrySet();
    }

    public final Set<String> getKeys() {
        return map.keySet();
    }

    public final int getSize() {
        return map.size();
    }

    public final Collection<Object> getValues() {
        return map.values();
    }

    @Override
    public final int hashCode() {
        return map.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Set<String> keySet() {
        return map.keySet();
    }

    @Override
    public final Object merge(Object k, Object v, BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object merge(String s, Object object, BiFunction<? super Object, ? super Object, ? extends Object> bifunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object put(Object k, Object v) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object put(String key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object putIfAbsent(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object putIfAbsent(String s, Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Both remove forms throw, even when the key is absent.
     */
    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object replace(Object k, Object v) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object replace(String s, Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean replace(Object obj, Object obj2, Object obj3) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean replace(String s, Object object, Object object2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final Collection<Object> values() {
        // The backing map's values view is returned as is, like the key and entry views.
        return map.values();
    }
}
