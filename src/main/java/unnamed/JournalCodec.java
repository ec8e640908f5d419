/*
 * Converts a journal to and from JSON text with the default kotlinx Json instance. A journal has a
 * version, an id and a list of entries, each holding a song's tags before an edit plus flags about
 * what was written. parse is lenient. An empty input, bad JSON or a missing entries array yields
 * null, while a malformed single entry is dropped and the rest are kept. serialize writes every
 * field in a fixed order and leaves out optional values that are null, so its output reads back
 * through parse. getString, getArray and parseMetaSources are the shared lookups that parse relies
 * on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;

public final class JournalCodec {
    /**
     * Every method and field is static, so this instance holds no state of its own.
     */
    public static final JournalCodec INSTANCE = new JournalCodec();
    /**
     * The same Json configuration is used for parsing and for encoding, so both directions agree.
     */
    public static final Json json = Json.Default;

    /**
     * Null or empty text returns null without parsing. Any Throwable raised while reading the
     * tree, such as malformed JSON, is caught and also turns into null.
     */
    public static JournalEntry parse(String raw) {
        if (raw != null && raw.length() != 0) {
            try {
                JsonObject root = JsonUtils.asObject(json.parseToJsonElement(raw));

                // The version is read as primitive content, so both "3" and 3 give 3. A missing or
                // non-numeric value such as "x" makes toIntOrNull return null, and the version
                // falls back to 1.
                String items = getString(root, "version");
                Integer version = items != null ? kotlin.text.StringsKt.toIntOrNull(items, 10) : null;
                int resolvedVersion = version != null ? version : 1;

                String journalId = getString(root, "journalId");
                // A missing journal id becomes the empty string rather than null.
                String normalizedId = journalId != null ? journalId : "";

                JsonArray array = getArray(root, "entries");
                // A missing or non-array entries value rejects the whole journal, unlike bad
                // single entries, which are only skipped.
                if (array == null) return null;

                ArrayList entries = new ArrayList();
                // Elements that are not objects leave item null and are skipped below.
                for (JsonElement entryElement : (List<JsonElement>) array) {
                    JsonObject entryObject = null;
                    if (entryElement instanceof JsonObject) {
                        entryObject = (JsonObject) entryElement;
                    }
                    JournalItem item = null;
                    if (entryObject != null) {
                        Object before = entryObject.get("songBefore");
                        if (!(before instanceof JsonObject)) {
                            before = null;
                        }
                        JsonObject beforeObject = (JsonObject) before;
                        // An entry needs a songBefore object, a songId and a title; each continue
                        // drops just that entry and moves to the next element.
                        if (beforeObject == null) continue;

                        String songId = getString(entryObject, "songId");
                        if (songId == null) continue;

                        String title = getString(beforeObject, "title");
                        if (title == null) continue;

                        String artist = getString(beforeObject, "artist");
                        String album = getString(beforeObject, "album");
                        String coverUri = getString(beforeObject, "coverUri");
                        String lyrics = getString(beforeObject, "lyrics");

                        // An unrecognised format key leaves lyricsFormat null instead of failing;
                        // matching is an exact, case-sensitive comparison with each constant's
                        // key.
                        String lyricsFormatRaw = getString(beforeObject, "lyricsFormat");
                        LyricsFormat lyricsFormat = null;
                        if (lyricsFormatRaw != null) {
                            for (LyricsFormat format : LyricsFormat.values()) {
                                if (format.key.equals(lyricsFormatRaw)) {
                                    lyricsFormat = format;
                                    break;
                                }
                            }
                        }

                        String lyricsSourceRaw = getString(beforeObject, "lyricsSource");
                        LyricsOrigin lyricsSource = null;
                        if (lyricsSourceRaw != null) {
                            for (LyricsOrigin source : LyricsOrigin.values()) {
                                if (source.key.equals(lyricsSourceRaw)) {
                                    lyricsSource = source;
                                    break;
                                }
                            }
                        }

                        // A metaSources value that is not an object is passed on as null, and
                        // parseMetaSources then returns null.
                        Object metaRaw = beforeObject.get("metaSources");
                        if (!(metaRaw instanceof JsonObject)) {
                            metaRaw = null;
                        }
                        MetaSources metaSources = parseMetaSources((JsonObject) metaRaw);

                        TagSnapshot metadata = new TagSnapshot(title, artist, album, coverUri, lyrics, lyricsFormat, lyricsSource, metaSources);

                        // A missing createdAt is stored as the empty string.
                        String createdAt = getString(entryObject, "createdAt");
                        if (createdAt == null) createdAt = "";

                        // changedFields stays null when the key is absent. That differs from a
                        // present empty array, which gives an empty set. Elements that are not
                        // primitives are left out, and duplicates collapse in the set.
                        Set changedFields = null;
                        if (entryObject.containsKey("changedFields")) {
                            JsonArray changedArray = getArray(entryObject, "changedFields");
                            // A present but malformed list drops the whole entry
                            if (changedArray == null) continue;

                            ArrayList tmp = new ArrayList();
                            for (JsonElement changedRaw : (List<JsonElement>) changedArray) {
                                JsonPrimitive primitive = null;
                                if (changedRaw instanceof JsonPrimitive) {
                                    primitive = (JsonPrimitive) changedRaw;
                                }
                                String changedField = primitive != null ? primitive.getContent() : null;
                                if (changedField != null) {
                                    tmp.add(changedField);
                                }
                            }
                            changedFields = CollectionsKt.toSet(tmp);
                        }

                        // coverWritten and fileSaved default to true only when the key is absent.
                        // When the key is present, only the content "true" counts, so "yes", 1 or
                        // null all read as false.
                        boolean coverWritten = true;
                        if (entryObject.containsKey("coverWritten")) {
                            Object value = entryObject.get("coverWritten");
                            JsonPrimitive primitive = (JsonPrimitive) (value instanceof JsonPrimitive ? value : null);
                            String raw2 = primitive != null ? primitive.getContent() : null;
                            coverWritten = kotlin.jvm.internal.Intrinsics.areEqual(raw2, "true");
                        }

                        boolean fileSaved = true;
                        if (entryObject.containsKey("fileSaved")) {
                            Object value = entryObject.get("fileSaved");
                            JsonPrimitive primitive = (JsonPrimitive) (value instanceof JsonPrimitive ? value : null);
                            String raw2 = primitive != null ? primitive.getContent() : null;
                            fileSaved = kotlin.jvm.internal.Intrinsics.areEqual(raw2, "true");
                        }

                        String coverSnapshot = getString(entryObject, "coverSnapshot");

                        // fileSnapshotKnown and coverSnapshotRequired read false when absent, the
                        // opposite default to coverWritten and fileSaved.
                        Object fileSnapshotRaw = entryObject.get("fileSnapshotKnown");
                        JsonPrimitive fileSnapshotPrimitive = (JsonPrimitive) (fileSnapshotRaw instanceof JsonPrimitive ? fileSnapshotRaw : null);
                        boolean fileSnapshotKnown = kotlin.jvm.internal.Intrinsics.areEqual(fileSnapshotPrimitive != null ? fileSnapshotPrimitive.getContent() : null, "true");

                        Object coverRequiredRaw = entryObject.get("coverSnapshotRequired");
                        JsonPrimitive coverRequiredPrimitive = (JsonPrimitive) (coverRequiredRaw instanceof JsonPrimitive ? coverRequiredRaw : null);
                        boolean coverSnapshotRequired = kotlin.jvm.internal.Intrinsics.areEqual(coverRequiredPrimitive != null ? coverRequiredPrimitive.getContent() : null, "true");

                        item = new JournalItem(songId, metadata, createdAt, changedFields, coverWritten, fileSaved, coverSnapshot, fileSnapshotKnown, coverSnapshotRequired);
                    }
                    if (item != null) {
                        entries.add(item);
                    }
                }

                // A journal whose entries were all dropped still parses, with an empty list.
                return new JournalEntry(resolvedVersion, normalizedId, entries);
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    /**
     * Writes version, journalId and entries in that order, which the LinkedHashMap preserves. The
     * version is written as a string, and parse accepts that because it reads primitive content.
     */
    public static String serialize(JournalEntry journal) {
        LinkedHashMap pairs = new LinkedHashMap();
        pairs.put("version", JsonUtils.stringPrimitive(String.valueOf(journal.version)));
        SaltedText.putPrimitive(journal.journalId, "journalId", pairs);

        ArrayList items = new ArrayList();
        for (JournalItem item : (List<JournalItem>) journal.entries) {
            JsonObjectBuilder entry = new JsonObjectBuilder();
            String songId = item.songId;
            TagSnapshot metadata = item.songBefore;

            entry.put("songId", JsonUtils.stringPrimitive(songId));
            entry.put("createdAt", JsonUtils.stringPrimitive(item.createdAt));

            Set changedFields = item.changedFields;
            // changedFields is written only when non-null, so an absent set stays absent after a
            // round trip and an empty set comes back as an empty set.
            if (changedFields != null) {
                ArrayList arr = new ArrayList();
                for (String field : (Set<String>) changedFields) {
                    JsonPrimitive primitive = JsonUtils.stringPrimitive(field);
                    arr.add(primitive);
                }
                entry.put("changedFields", new JsonArray(arr));
            }

            // All four flags are always written, so parse never falls back to its defaults for
            // output made here.
            entry.put("coverWritten", JsonUtils.booleanPrimitive(item.coverWritten));
            entry.put("fileSaved", JsonUtils.booleanPrimitive(item.fileSaved));
            String coverSnapshot = item.coverSnapshot;
            // A null coverSnapshot is left out; parse then reads the missing key back as null.
            if (coverSnapshot != null) {
                entry.put("coverSnapshot", JsonUtils.stringPrimitive(coverSnapshot));
            }
            entry.put("fileSnapshotKnown", JsonUtils.booleanPrimitive(item.fileSnapshotKnown));
            entry.put("coverSnapshotRequired", JsonUtils.booleanPrimitive(item.coverSnapshotRequired));

            JsonObjectBuilder song = new JsonObjectBuilder();
            // The title is always written because parse drops an entry without one. The optional
            // tag fields are left out when null, which parse reads back as null.
            song.put("title", JsonUtils.stringPrimitive(metadata.title));

            String artist = metadata.artist;
            if (artist != null) {
                song.put("artist", JsonUtils.stringPrimitive(artist));
            }
            String album = metadata.album;
            if (album != null) {
                song.put("album", JsonUtils.stringPrimitive(album));
            }
            String coverUri = metadata.coverUri;
            if (coverUri != null) {
                song.put("coverUri", JsonUtils.stringPrimitive(coverUri));
            }
            String lyrics = metadata.lyrics;
            if (lyrics != null) {
                song.put("lyrics", JsonUtils.stringPrimitive(lyrics));
            }
            LyricsFormat lyricsFormat = metadata.lyricsFormat;
            if (lyricsFormat != null) {
                song.put("lyricsFormat", JsonUtils.stringPrimitive(lyricsFormat.key));
            }
            LyricsOrigin lyricsSource = metadata.lyricsSource;
            if (lyricsSource != null) {
                song.put("lyricsSource", JsonUtils.stringPrimitive(lyricsSource.key));
            }

            MetaSources metaSources = metadata.metaSources;
            // A MetaSources whose four kinds are all null is written as an empty object, and
            // parseMetaSources turns that back into null.
            if (metaSources != null) {
                LinkedHashMap sources = new LinkedHashMap();
                MetaSourceKind title = metaSources.title;
                if (title != null) {
                    SaltedText.putPrimitive(title.key, "title", sources);
                }
                MetaSourceKind artistKind = metaSources.artist;
                if (artistKind != null) {
                    SaltedText.putPrimitive(artistKind.key, "artist", sources);
                }
                MetaSourceKind albumKind = metaSources.album;
                if (albumKind != null) {
                    SaltedText.putPrimitive(albumKind.key, "album", sources);
                }
                MetaSourceKind coverKind = metaSources.cover;
                if (coverKind != null) {
                    SaltedText.putPrimitive(coverKind.key, "cover", sources);
                }
                song.put("metaSources", new JsonObject(sources));
            }

            entry.put("songBefore", song.build());
            items.add(entry.build());
        }

        pairs.put("entries", new JsonArray(items));
        JsonObject root = new JsonObject(pairs);
        // The tree is encoded with JsonObject's own serializer, so it becomes text without any
        // data class.
        KSerializer serializer = (KSerializer) JsonObject.Companion.serializer();
        return json.encodeToString(serializer, root);
    }

    /**
     * Returns null both for a missing key and for a value of another JSON type.
     */
    public static JsonArray getArray(JsonObject obj, String key) {
        Object value = obj.get(key);
        return value instanceof JsonArray ? (JsonArray) value : null;
    }

    /**
     * Returns the content of any primitive, so numbers and booleans come back as their text, for
     * example true as "true". JsonNull, objects, arrays and missing keys give null.
     */
    public static String getString(JsonObject obj, String key) {
        Object value = obj.get(key);
        JsonPrimitive primitive = null;
        if (value instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) value;
        }
        if (primitive != null) {
            if (primitive instanceof JsonNull) {
                primitive = null;
            }
            return primitive != null ? primitive.getContent() : null;
        }
        return null;
    }

    /**
     * Each of the four fields is matched to a MetaSourceKind by its key, and an unknown or missing
     * key gives null for that field.
     */
    public static MetaSources parseMetaSources(JsonObject obj) {
        if (obj == null) return null;

        String titleRaw = getString(obj, "title");
        MetaSourceKind title = null;
        if (titleRaw != null) {
            for (MetaSourceKind kind : MetaSourceKind.values()) {
                if (kind.key.equals(titleRaw)) {
                    title = kind;
                    break;
                }
            }
        }

        String artistRaw = getString(obj, "artist");
        MetaSourceKind artist = null;
        if (artistRaw != null) {
            for (MetaSourceKind kind : MetaSourceKind.values()) {
                if (kind.key.equals(artistRaw)) {
                    artist = kind;
                    break;
                }
            }
        }

        String albumRaw = getString(obj, "album");
        MetaSourceKind album = null;
        if (albumRaw != null) {
            for (MetaSourceKind kind : MetaSourceKind.values()) {
                if (kind.key.equals(albumRaw)) {
                    album = kind;
                    break;
                }
            }
        }

        String coverRaw = getString(obj, "cover");
        MetaSourceKind cover = null;
        if (coverRaw != null) {
            for (MetaSourceKind kind : MetaSourceKind.values()) {
                if (kind.key.equals(coverRaw)) {
                    cover = kind;
                    break;
                }
            }
        }

        MetaSources result = new MetaSources(title, artist, album, cover);
        // When no field matched, null is returned instead of an all-null MetaSources, so an empty
        // or unrecognised object collapses to null.
        if (title != null || artist != null || album != null || cover != null) {
            return result;
        }
        return null;
    }
}
