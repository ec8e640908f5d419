/*
 * Keeps a process-wide catalog of songs and link mappings in four MutableStateFlow maps, two of
 * which are also exposed as read-only StateFlow values. Readers take the current map snapshot;
 * every writer builds a new map from a snapshot and retries compareAndSet until no other write
 * landed in between, so stored maps are replaced, never changed in place. itemsByKey maps link
 * strings to replacement ResolveRequest values: replaceItem writes it, resolveItem reads it, and
 * registerItem uses that lookup to store an install entry under both the original and the resolved
 * link. refreshOnlineItems clears install and key entries for online songs' links before
 * re-inserting the songs.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class ItemStore {
    /**
     * Song id to SongScanItem; refreshOnlineItems merges new entries into it and findItem reads
     * it.
     */
    public static final MutableStateFlow itemsById;
    /**
     * Holds SongScanItem values; refreshOnlineItems inserts them keyed by song id, and replaceItem
     * rewrites their paths.
     */
    public static final MutableStateFlow itemsByName;
    /**
     * Link string to ResolveRequest; a missing key means the request resolves to itself.
     */
    public static final MutableStateFlow itemsByKey;
    /**
     * Link string to InstalledState, written by registerItem and pruned by refreshOnlineItems.
     */
    public static final MutableStateFlow installedStates;
    public static final StateFlow installedStatesFlow;
    public static final StateFlow itemsByNameFlow;

    static {
        // One empty map starts all four flows; sharing it works because writers install a new map
        // instead of modifying the current one.
        Map initial = MapsKt.emptyMap();
        itemsById = StateFlowKt.MutableStateFlow(initial);
        itemsByName = StateFlowKt.MutableStateFlow(initial);
        itemsByKey = StateFlowKt.MutableStateFlow(initial);
        installedStates = StateFlowKt.MutableStateFlow(initial);
        installedStatesFlow = CollectionUtil.s(installedStates);
        itemsByNameFlow = CollectionUtil.s(itemsByName);
    }

    public static Object getStoredItem(String key) {
        // Returns null when nothing is stored under key.
        return ((Map) itemsByName.getValue()).get(key);
    }

    /**
     * Looks up each name in itemsByName and casts the stored value to SongScanItem. Names with no
     * stored item are skipped, so the result can hold fewer entries than names.
     */
    public static Map buildNamedItems(ArrayList names) {
        Map namedItems = (Map) itemsByName.getValue();
        ArrayList entries = new ArrayList<>();
        int size = names.size();
        int i = 0;
        while (i < size) {
            Object o = names.get(i);
            i++;
            String s = (String) o;
            SongScanItem song = (SongScanItem) namedItems.get(s);
            Pair entry;
            if (song != null) {
                entry = new Pair(s, song);
            } else {
                entry = null;
            }
            if (entry != null) {
                entries.add(entry);
            }
        }
        // Example: names [a, b, a] with only a stored give pairs (a, s), (a, s) and the map {a=s};
        // a later duplicate overwrites an earlier one holding the same song.
        return MapsKt.toMap(entries);
    }

    public static SongScanItem findItem(String key) {
        // Throws NullPointerException for a null key before the lookup; an unknown key returns
        // null.
        key.getClass();
        return (SongScanItem) ((Map) itemsById.getValue()).get(key);
    }

    public static void refreshOnlineItems(List items) {
        items.getClass();
        // Only items available online are refreshed
        ArrayList onlineItems = new ArrayList<>();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object song;
            Object element = song = iterator.next();
            if (((SongScanItem) song).sourceType == SourceType.ONLINE) {
                onlineItems.add(element);
            }
        }
        // With no online items nothing changes, not even the install entries.
        if (!onlineItems.isEmpty()) {
            ArrayList ids = new ArrayList<>();
            int size = onlineItems.size();
            int i = 0;
            while (i < size) {
                Object song = onlineItems.get(i);
                i++;
                // Paths that parseMuslxLink cannot turn into a request, or whose link is null, add
                // no key.
                ResolveRequest item = MusicUtils.parseMuslxLink(((SongScanItem) song).path);
                String s;
                if (item != null) {
                    s = item.toLink();
                } else {
                    s = null;
                }
                if (s != null) {
                    ids.add(s);
                }
            }
            Set keys = CollectionsKt.toSet(ids);
            MutableStateFlow states;
            Object o;
            Map map;
            Iterable iterable;
            // Removes every refreshed link from installedStates, retrying with a fresh snapshot
            // whenever compareAndSet loses a race.
            do {
                states = installedStates;
                Object value;
                o = value = states.getValue();
                map = (Map) value;
                iterable = (Iterable) keys;
            // MapFactory.J(map, keys) = minus: the keys are link strings, not pairs (plus threw ClassCastException).
            } while (!states.compareAndSet(o, MapsKt.minus(map, iterable)));
            MutableStateFlow keyState;
            Object keyValue;
            do {
                keyState = itemsByKey;
            } while (!keyState.compareAndSet(keyValue = keyState.getValue(), MapsKt.minus((Map) keyValue, iterable)));
            MutableStateFlow idFlow;
            Object idSnapshot;
            Map idCurrent;
            Map idNext;
            do {
                idFlow = itemsById;
                Object snapshot;
                idSnapshot = snapshot = idFlow.getValue();
                idCurrent = (Map) snapshot;
                // Capacity is at least 16; the new map is rebuilt on each retry, and in
                // MapsKt.plus entries from onlineItems win over existing entries with the same id.
                int capacity = CollectionCapacity.F(CollectionsKt.collectionSizeOrDefault(onlineItems, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                idNext = new LinkedHashMap<>(capacity);
                int count = onlineItems.size();
                int index = 0;
                while (index < count) {
                    Object byIdSong = onlineItems.get(index);
                    index++;
                    idNext.put(((SongScanItem) byIdSong).id, byIdSong);
                }
            } while (!idFlow.compareAndSet(idSnapshot, MapsKt.plus(idCurrent, idNext)));
            MutableStateFlow nameFlow;
            Object nameSnapshot;
            Map nameCurrent;
            Map nameNext;
            // itemsByName gets the same id-keyed entries, so an id also works as a key for
            // getStoredItem and buildNamedItems.
            do {
                nameFlow = itemsByName;
                Object snapshot;
                nameSnapshot = snapshot = nameFlow.getValue();
                nameCurrent = (Map) snapshot;
                int capacity = CollectionCapacity.F(CollectionsKt.collectionSizeOrDefault(onlineItems, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                nameNext = new LinkedHashMap<>(capacity);
                int count = onlineItems.size();
                int index = 0;
                while (index < count) {
                    Object byNameSong = onlineItems.get(index);
                    index++;
                    nameNext.put(((SongScanItem) byNameSong).id, byNameSong);
                }
            } while (!nameFlow.compareAndSet(nameSnapshot, MapsKt.plus(nameCurrent, nameNext)));
        }
    }

    public static void registerItem(ResolveRequest item, OnlinePlayableUrl source, boolean installed) {
        // Throws NullPointerException for a null source; item is dereferenced as well, so it must
        // not be null either.
        source.getClass();
        // The entry records the platform of both item and its resolution, which are the same when
        // itemsByKey has no mapping for item.
        InstalledState entry = new InstalledState(source.sourceName, source.preferredQuality, source.quality, installed, item.platform, resolveItem(item).platform);
        MutableStateFlow states;
        Object o;
        Map map;
        do {
            states = installedStates;
            Object value;
            o = value = states.getValue();
            Map current = (Map) value;
            String key = item.toLink();
            current.getClass();
            Map withItem;
            if (current.isEmpty()) {
                withItem = Collections.singletonMap(key, entry);
                withItem.getClass();
            } else {
                LinkedHashMap copy = new LinkedHashMap<>(current);
                copy.put(key, entry);
                withItem = copy;
            }
            // Also store the entry under the resolved item's key
            String resolvedKey = resolveItem(item).toLink();
            if (withItem.isEmpty()) {
                map = Collections.singletonMap(resolvedKey, entry);
                map.getClass();
            } else {
                AbstractMap copy = new LinkedHashMap<>(withItem);
                copy.put(resolvedKey, entry);
                map = copy;
            }
        } while (!states.compareAndSet(o, map));
    }

    /**
     * Redirects oldItem to newItem in itemsByKey and, when platform or payload differ, repoints
     * the songs whose path leads to oldItem.
     */
    public static void replaceItem(ResolveRequest oldItem, ResolveRequest newItem) {
        ResolveRequest replacement = newItem;
        oldItem.getClass();
        newItem.getClass();
        MutableStateFlow itemsByKeyState;
        Object o;
        Map map;
        do {
            itemsByKeyState = itemsByKey;
            Object value;
            o = value = itemsByKeyState.getValue();
            Map current = (Map) value;
            Map updated = new LinkedHashMap<>(CollectionCapacity.F(current.size()));
            for (Map.Entry entry : (Set<Map.Entry>) current.entrySet()) {
                Object key = entry.getKey();
                ResolveRequest mapped = (ResolveRequest) entry.getValue();
                // Every existing mapping whose value equals oldItem is redirected, so links that
                // resolved to oldItem now resolve to newItem. Example: {A=old} becomes {A=new,
                // oldLink=new}.
                if (Objects2.equalsSafe(mapped, oldItem)) {
                    mapped = replacement;
                }
                updated.put(key, mapped);
            }
            String s = oldItem.toLink();
            if (updated.isEmpty()) {
                map = Collections.singletonMap(s, newItem);
                map.getClass();
            } else {
                AbstractMap copy = new LinkedHashMap<>(updated);
                copy.put(s, newItem);
                map = copy;
            }
        } while (!itemsByKeyState.compareAndSet(o, map));
        // Song paths are rewritten only when the two requests differ in platform or payload;
        // otherwise itemsByName is left alone.
        if (!Objects2.equalsSafe(oldItem.platform, newItem.platform) || !Objects2.equalsSafe(oldItem.payload, newItem.payload)) {
            MutableStateFlow itemsByNameState;
            Object nameSnapshot;
            Map updatedNames;
            do {
                itemsByNameState = itemsByName;
                Object value;
                nameSnapshot = value = itemsByNameState.getValue();
                Map currentNames = (Map) value;
                updatedNames = new LinkedHashMap<>(CollectionCapacity.F(currentNames.size()));
                for (Map.Entry entry : (Set<Map.Entry>) currentNames.entrySet()) {
                    Object key = entry.getKey();
                    SongScanItem line = (SongScanItem) entry.getValue();
                    if (Objects2.equalsSafe(MusicUtils.parseMuslxLink(line.path), oldItem)) {
                        // The copy keeps every field except path, which becomes newItem's link.
                        line = line.copy(line.id, line.sourceId, newItem.toLink(), line.title, line.artist, line.album, line.durationMs, line.durationSec, line.coverUri, line.lyrics,
                                line.lyricsFormat, line.lyricsSource, line.metaTitle, line.metaArtist, line.metaAlbum, line.metaCover, line.sourceType, line.tagsVersion, line.audioQuality, line.albumArtist);
                    }
                    updatedNames.put(key, line);
                }
            } while (!itemsByNameState.compareAndSet(nameSnapshot, updatedNames));
        }
    }

    public static ResolveRequest resolveItem(ResolveRequest item) {
        item.getClass();
        // A single lookup: if A maps to B and B to C, resolving A gives B, not C; unmapped items
        // come back unchanged.
        ResolveRequest resolved = (ResolveRequest) ((Map) itemsByKey.getValue()).get(item.toLink());
        if (resolved == null) {
            return item;
        }
        return resolved;
    }
}
