/*
 * Maps raw catalog song JSON from two sources, tagged "tx" and "wy", into ListItem rows, and also
 * holds small numeric and Compose helpers. Each parser tries alternate key names, drops blank or
 * unparsable fields, and returns null when the song id or name is missing. It then packs ids,
 * artist, album, duration and an extras map into a JSON string through JsonUtils2.buildSongJson.
 * Both parsers call buildArtistRefs, which turns the raw artist array into a JSON list of
 * OnlineArtistRef. The other methods stand alone and share no state with the parsers or with each
 * other.
 */
package unnamed;



import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;

public abstract class SongMapper {
    public static ImageVector instance;

    /**
     * Linear interpolation from f to f2 by fraction f3: f3 = 0 gives f and f3 = 1 gives f2. For
     * example, lerp(10, 20, 0.25) = 0.25*20 + 0.75*10 = 12.5. f3 is not clamped, so values outside
     * 0..1 extrapolate.
     */
    public static final float lerp(float f, float f2, float f3) {
        return (f3 * f2) + ((1.0f - f3) * f);
    }

    /**
     * NFKC folds compatibility forms, such as full-width letters, into their plain equivalents, so
     * strings from different sources compare equal after normalizing.
     */
    public static final String normalizeNfkc(String str) {
        String normalize = Normalizer.normalize(str, Normalizer.Form.NFKC);
        normalize.getClass();
        return normalize;
    }

    /**
     * The song fields may sit under "songInfo", under "songinfo", or directly on the root object,
     * and they are read from whichever is found first. The mid and the name are required. Every
     * other field may be null in the ListItem.
     */
    public static final ListItem parseTxSong(JsonObject json) {
        JsonObject root = json;
        JsonObject song = JsonUtils2.getObject(json, "songInfo");
        if (song == null) {
            song = JsonUtils2.getObject(json, "songinfo");
            if (song == null) {
                song = root;
            }
        }
        // The mid is the song key used for the ListItem id and the ids pairs. A blank mid is
        // treated as absent, so the method returns null.
        String mid = JsonUtils2.getString(song, "mid");
        if (mid == null) {
            mid = JsonUtils2.getString(song, "songmid");
        }
        if (mid != null) {
            if (StringsKt.isBlank(mid)) {
                mid = null;
            }
            if (mid != null) {
                String name = JsonUtils2.getString(song, "name");
                if (name == null) {
                    name = JsonUtils2.getString(song, "title");
                    if (name == null) {
                        name = JsonUtils2.getString(song, "songname");
                    }
                }
                if (name != null) {
                    if (StringsKt.isBlank(name)) {
                        name = null;
                    }
                    if (name != null) {
                        JsonArray singers = JsonUtils2.getArray(song, "singer");
                        String singer;
                        // JsonUtils2.getStringAt reads the "name" value from the singer array. A
                        // blank result is turned into null, the same as a missing one.
                        if (singers == null || (singer = JsonUtils2.getStringAt(singers, "name")) == null || StringsKt.isBlank(singer)) {
                            singer = null;
                        }
                        JsonObject album = JsonUtils2.getObject(song, "album");
                        Long interval = JsonUtils2.getLong(song, "interval");
                        // interval is in seconds. Zero or negative values are dropped so that no
                        // duration is reported.
                        if (interval == null || interval.longValue() <= 0L) {
                            interval = null;
                        }
                        String songId = JsonUtils2.getString(song, "id");
                        if (songId == null) {
                            songId = JsonUtils2.getString(song, "songid");
                        }
                        // An id is kept only when StringsKt.toLongOrNull gives a value for it.
                        if (songId == null || StringsKt.toLongOrNull(songId) == null) {
                            songId = null;
                        }
                        String albumName = album != null ? JsonUtils2.getString(album, "name") : null;
                        // The ListItem takes milliseconds, for example 215 s becomes 215000 ms.
                        // buildSongJson below still receives the raw seconds.
                        Long durationMs = interval != null ? Long.valueOf(interval.longValue() * 1000L) : null;
                        String albumMid;
                        // The album mid prefers album "mid". Failing that, it uses "pmid" cut
                        // before the first '_', so "abc_2" gives "abc". A pmid without '_' is kept
                        // whole, because it is passed as the fallback to substringBefore.
                        if (album == null || (albumMid = JsonUtils2.getString(album, "mid")) == null) {
                            if (album != null) {
                                String pmid = JsonUtils2.getString(album, "pmid");
                                if (pmid != null) {
                                    albumMid = StringsKt.substringBefore(pmid, '_', pmid);
                                } else {
                                    albumMid = null;
                                }
                            } else {
                                albumMid = null;
                            }
                        }
                        String coverUrl;
                        if (albumMid != null) {
                            if (StringsKt.isBlank(albumMid)) {
                                albumMid = null;
                            }
                            if (albumMid != null) {
                                // The cover URL is only built from a non-blank album mid.
                                // Otherwise the item has no cover.
                                coverUrl = "https://y.gtimg.cn/music/photo_new/T002R300x300M000" + albumMid + ".jpg";
                            } else {
                                coverUrl = null;
                            }
                        } else {
                            coverUrl = null;
                        }
                        // The same mid and numeric id are stored under several key spellings, so a
                        // reader of the song JSON finds them under any of these names. A null
                        // songId still produces its three pairs.
                        Pair[] ids = {new Pair("songmid", mid), new Pair("mid", mid), new Pair("id", songId),
                                new Pair("songId", songId), new Pair("song_id", songId)};
                        String albumTitle = album != null ? JsonUtils2.getString(album, "name") : null;
                        LinkedHashMap extras = new LinkedHashMap();
                        // putAll runs first, so the artistRefs, albumId, albumMid and isrc entries
                        // put afterwards overwrite any same-named keys that CatalogExtras
                        // returned.
                        extras.putAll(CatalogExtras.fromJson(song, "tx"));
                        extras.put("artistRefs", buildArtistRefs(JsonUtils2.getArray(song, "singer"), "tx"));
                        if (album != null) {
                            String albumId = JsonUtils2.getString(album, "id");
                            if (albumId != null) {
                                extras.put("albumId", albumId);
                            }
                        }
                        if (album != null) {
                            // Unlike the cover logic, this extra records only the literal album
                            // "mid", never the value derived from pmid.
                            String albumMidValue = JsonUtils2.getString(album, "mid");
                            if (albumMidValue != null) {
                                extras.put("albumMid", albumMidValue);
                            }
                        }
                        String isrc = JsonUtils2.getString(song, "isrc");
                        if (isrc != null) {
                            if (StringsKt.isBlank(isrc)) {
                                isrc = null;
                            }
                            if (isrc != null) {
                                extras.put("isrc", isrc);
                            }
                        }
                        String extraJson = JsonUtils2.buildSongJson(ids, name, singer, albumTitle, interval, extras);
                        return new ListItem("tx", mid, name, singer, albumName, durationMs, coverUrl, extraJson, 1, false);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns null unless an id accepted by StringsKt.toLongOrNull and a name for which a96.y0 does not hold are
     * present.
     */
    public static final ListItem parseWySong(JsonObject json) {
        String id = JsonUtils2.getString(json, "id");
        String isrcValue = null;
        if (id != null) {
            if (StringsKt.toLongOrNull(id) == null) {
                id = null;
            }
            if (id != null) {
                String name = JsonUtils2.getString(json, "name");
                if (name != null) {
                    if (StringsKt.isBlank(name)) {
                        name = null;
                    }
                    if (name != null) {
                        JsonArray artists = JsonUtils2.getArray(json, "ar");
                        if (artists == null) {
                            artists = JsonUtils2.getArray(json, "artists");
                        }
                        String artist;
                        if (artists == null || (artist = JsonUtils2.getStringAt(artists, "name")) == null || StringsKt.isBlank(artist)) {
                            artist = null;
                        }
                        JsonObject album = JsonUtils2.getObject(json, "al");
                        if (album == null) {
                            album = JsonUtils2.getObject(json, "album");
                        }
                        // The duration here is in milliseconds and goes to the ListItem as is.
                        // Zero or negative values become null.
                        Long duration = JsonUtils2.getLong(json, "dt");
                        if (duration == null) {
                            duration = JsonUtils2.getLong(json, "duration");
                        }
                        if (duration == null || duration.longValue() <= 0L) {
                            duration = null;
                        }
                        String albumName = album != null ? JsonUtils2.getString(album, "name") : null;
                        String coverUrl;
                        if (album == null || (coverUrl = JsonUtils2.getString(album, "picUrl")) == null
                                || !StringsKt.startsWith(coverUrl, "https://", false) && !StringsKt.startsWith(coverUrl, "http://", false)) {
                            coverUrl = null;
                        }
                        Pair[] ids = {new Pair("id", id)};
                        String albumTitle = album != null ? JsonUtils2.getString(album, "name") : null;
                        // Integer division truncates when converting to whole seconds for the song
                        // JSON, so 215999 ms gives 215 s.
                        Long durationSeconds = duration != null ? Long.valueOf(duration.longValue() / 1000L) : null;
                        LinkedHashMap extras = new LinkedHashMap();
                        JsonArray artistRefs = JsonUtils2.getArray(json, "ar");
                        // This uses the same "ar" then "artists" fallback as the artist name
                        // above, so the refs describe the same array.
                        extras.put("artistRefs", buildArtistRefs(artistRefs == null ? JsonUtils2.getArray(json, "artists") : artistRefs, "wy"));
                        if (album != null) {
                            String albumId = JsonUtils2.getString(album, "id");
                            if (albumId != null) {
                                extras.put("albumId", albumId);
                            }
                        }
                        Number coverType = JsonUtils2.getLong(json, "originCoverType");
                        if (coverType != null) {
                            // The number is stored as a decimal string, because extras values are
                            // strings.
                            extras.put("originCoverType", String.valueOf(coverType.longValue()));
                        }
                        String qualityLabel = MediaHelpersKt.resolveQualityLabel(json);
                        if (qualityLabel != null) {
                            extras.put("catalogQuality", qualityLabel);
                        }
                        List tiers = MediaHelpersKt.collectBitrateTiers(json);
                        if (tiers.isEmpty()) {
                            tiers = null;
                        }
                        if (tiers != null) {
                            // The tiers are joined with "," and no prefix or suffix. A limit of -1
                            // means nothing is truncated, so ["a","b"] gives "a,b". An empty tier
                            // list adds no key at all.
                            extras.put("catalogQualityTiers", CollectionsKt.joinToString(tiers, ",", "", "", -1, "...", null));
                        }
                        String isrc = JsonUtils2.getString(json, "isrc");
                        if (isrc != null) {
                            if (!StringsKt.isBlank(isrc)) {
                                isrcValue = isrc;
                            }
                            if (isrcValue != null) {
                                extras.put("isrc", isrcValue);
                            }
                        }
                        String extraJson = JsonUtils2.buildSongJson(ids, name, artist, albumTitle, durationSeconds, extras);
                        return new ListItem("wy", id, name, artist, albumName, duration, coverUrl, extraJson, 1, false);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Multiplies two longs and clamps to Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping. The
     * sum of leading zeros of each operand and its complement estimates the combined bit width of
     * the operands.
     */
    public static long saturatedMultiply(long j, long j2) {
        int numberOfLeadingZeros = Long.numberOfLeadingZeros(j) + Long.numberOfLeadingZeros(~j) + Long.numberOfLeadingZeros(j2) + Long.numberOfLeadingZeros(~j2);
        // A sum above 65 guarantees that the product fits in 64 bits. For example, 3 and 4 give 62
        // + 0 + 61 + 0 = 123, so the product is returned directly.
        if (numberOfLeadingZeros > 65) {
            return j * j2;
        }
        // The saturation target is MAX_VALUE when the signs match. It is MAX_VALUE + 1, which
        // wraps to MIN_VALUE, when they differ, because (j ^ j2) >>> 63 is 1 only for opposite
        // signs.
        long j4 = Long.MAX_VALUE + ((j ^ j2) >>> 63);
        // A sum below 64 always overflows, and MIN_VALUE times a negative number overflows too.
        // Sums of 64 or 65 are borderline, so the product is checked by dividing it back.
        if (!((numberOfLeadingZeros < 64) | ((j2 == Long.MIN_VALUE) & (j < 0)))) {
            long result = j * j2;
            if (j == 0 || result / j == j2) {
                return result;
            }
        }
        return j4;
    }

    /**
     * Produces a JSON array string of OnlineArtistRef. A null array or one with no usable entries
     * encodes as an empty list. Elements that are not objects, entries without an id, and refs
     * that fail MediaHelpersKt.isValidArtist are skipped.
     */
    public static final String buildArtistRefs(JsonArray artists, String str) {
        Iterable iterable = artists == null ? EmptyList.INSTANCE : artists;
        ArrayList arrayList = new ArrayList<>();
        for (JsonElement element : (Iterable<JsonElement>) iterable) {
            OnlineArtistRef onlineArtistRef = null;
            JsonObject artist = element instanceof JsonObject ? (JsonObject) element : null;
            if (artist != null) {
                // For "tx" the artist key is "mid". For any other source it is "id".
                String artistId = JsonUtils2.getString(artist, str.equals("tx") ? "mid" : "id");
                if (artistId != null) {
                    String avatarUrl;
                    resolveAvatar: {
                        // For "tx", an avatar URL is built from the id only when every character
                        // is a letter or digit. The first other character breaks out of the loop
                        // and falls through to the picture fields, the same path taken by non-"tx"
                        // sources.
                        if (str.equals("tx")) {
                            int i = 0;
                            while (true) {
                                if (i >= artistId.length()) {
                                    avatarUrl = "https://y.gtimg.cn/music/photo_new/T001R500x500M000" + artistId + ".jpg";
                                    break resolveAvatar;
                                }
                                if (!Character.isLetterOrDigit(artistId.charAt(i))) {
                                    break;
                                }
                                i++;
                            }
                        }
                        String picture = JsonUtils2.getString(artist, "img1v1Url");
                        if (picture == null) {
                            picture = JsonUtils2.getString(artist, "picUrl");
                        }
                        if (picture == null || !StringsKt.startsWith(avatarUrl = StringsKt.replace(picture, "http://", "https://", false), "https://", false)) {
                            avatarUrl = null;
                        }
                    }
                    String artistName = JsonUtils2.getString(artist, "name");
                    // A missing name becomes an empty string rather than null. It is isValidArtist
                    // that decides whether such a ref is kept.
                    OnlineArtistRef candidate = new OnlineArtistRef(str, artistId, artistName == null ? "" : artistName, avatarUrl);
                    if (MediaHelpersKt.isValidArtist(candidate)) {
                        onlineArtistRef = candidate;
                    }
                }
            }
            if (onlineArtistRef != null) {
                arrayList.add(onlineArtistRef);
            }
        }
        Json json = Json.Default;
        kotlinx.serialization.modules.SerializersModule module = json.getSerializersModule();
        return json.encodeToString((kotlinx.serialization.SerializationStrategy) new ArrayListSerializer(OnlineArtistRef.Companion.serializer()), arrayList);
    }

    /**
     * Adds two longs and throws ArithmeticException on overflow. Overflow is only possible when
     * the operands share a sign and the sum's sign differs from them. For example, Long.MAX_VALUE
     * + 1 has matching operand signs and a negative sum, so it throws.
     */
    public static long checkedAdd3(long j, long j2) {
        long j3 = j + j2;
        if (((j ^ j2) < 0) | ((j ^ j3) >= 0)) {
            return j3;
        }
        throw new ArithmeticException("overflow: checkedAdd(" + j + ", " + j2 + ")");
    }

    public static int addFlag(int borderSides) {
        // When bit 2 is set, bit 64 is also set, so 3 becomes 67. Values without bit 2 are
        // returned unchanged, so 1 stays 1.
        return (borderSides & 2) != 0 ? borderSides | 64 : borderSides;
    }

    public static final float fastCbrt(float f) {
        // An initial cube-root guess is taken from the float's bit pattern, scaled by a third and
        // offset by a fixed constant.
        float fIntBitsToFloat = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(f) & 0x1ffffffffL) / 3L) + 709952852);
        // Each of these two lines is one Newton step for y³ = f, computing y - (y - f/y²)/3. This
        // refines the rough bit-level guess.
        float f2 = fIntBitsToFloat - ((fIntBitsToFloat - (f / (fIntBitsToFloat * fIntBitsToFloat))) * 0.33333334f);
        return f2 - ((f2 - (f / (f2 * f2))) * 0.33333334f);
    }

    public static TextStyles currentLocalSpec(Composer composer) {
        // Reads the current MiuixLocals.textStyles value through composer.consume, so the composer
        // passed in must be the active one.
        return (TextStyles) composer.consume(MiuixLocals.textStyles);
    }

    /** Modifier.padding(horizontal, vertical) with the Kotlin default mask (bit 1 horizontal, bit 2 vertical). */
    public static androidx.compose.ui.Modifier paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return sl3.Y(modifier, horizontal, vertical, mask);
    }

    /** Modifier.padding(start, top, end, bottom) with the Kotlin default mask (bits 1, 2, 4, 8). */
    public static androidx.compose.ui.Modifier padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return sl3.a0(modifier, start, top, end, bottom, mask);
    }
}
