/*
 * Serializes and deserializes HashMap values for kotlinx.serialization by supplying the builder
 * hooks of its map-like base class. Decoding starts from builder(), an empty HashMap, or from
 * toBuilder when merging into an existing map; the base fills it, and toResult returns that same
 * object. Encoding reads collectionSize and walks collectionIterator over the map's entries. The
 * descriptor is a map descriptor built from the key and value serializers' descriptors.
 */
package app.serialization.internal;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class HashMapSerializer<K, V> extends MapLikeSerializer {
    public final SerialDescriptor descriptor;

    public HashMapSerializer(KSerializer<K> kSerializer, KSerializer<V> vSerializer) {
        Intrinsics.checkNotNullParameter(kSerializer, "kSerializer");
        Intrinsics.checkNotNullParameter(vSerializer, "vSerializer");
        super(kSerializer, vSerializer, null);
        this.descriptor = new MapClassDescriptor(kSerializer.getDescriptor(), vSerializer.getDescriptor());
    }

    @Override
    public Object builder() {
        return new HashMap<>();
    }

    @Override
    public int builderSize(Object obj) {
        HashMap map = (HashMap) obj;
        Intrinsics.checkNotNullParameter(map, "<this>");
        return map.size();
    }

    @Override
    public void checkCapacity(Object obj, int size) {
        // Capacity needs no action, since a HashMap grows on insert; only the null check runs.
        Intrinsics.checkNotNullParameter((HashMap) obj, "<this>");
    }

    @Override
    public Iterator collectionIterator(Object obj) {
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(map, "<this>");
        return map.entrySet().iterator();
    }

    @Override
    public int collectionSize(Object obj) {
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(map, "<this>");
        return map.size();
    }

    @Override
    public Object toBuilder(Object obj) {
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(map, "<this>");
        // reuse the map when it already is a HashMap
        HashMap hashMap;
        // Example: a LinkedHashMap is a HashMap subclass and is returned as is, while a TreeMap is
        // copied into a new HashMap. When the map is reused, decoded entries land in the caller's
        // own map.
        if (map instanceof HashMap) {
            hashMap = (HashMap) map;
        } else {
            hashMap = null;
        }
        return hashMap == null ? new HashMap<>(map) : hashMap;
    }

    @Override
    public Object toResult(Object obj) {
        HashMap map = (HashMap) obj;
        Intrinsics.checkNotNullParameter(map, "<this>");
        return map;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
