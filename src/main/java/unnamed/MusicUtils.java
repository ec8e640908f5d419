/*
 * Static helpers and Compose screens for a music app, plus one abstract hook, onIoError. Several
 * helpers work in pairs. encodeWebDavPaths writes the text that decodePathList reads back: either
 * a single bare path or a prefixed JSON array. parseMuslxLink hands its query string to
 * getQueryParam, and describePlaylistAdds runs filterDuplicateTracks before playlistsAddedMessage.
 * The only shared mutable state is the static icon cache that getListCheckIcon fills. The
 * composable functions must run inside a composition, where remembered values are read slot by
 * slot in call order, and the three section composables end by registering a restart block that
 * holds their arguments.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.text.Charsets;
import androidx.emoji2.text.flatbuffer.MetadataList;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import kotlin.collections.ArraysKt;
import android.os.Build;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerMeasurePolicyKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Result;
import com.google.common.base.Strings;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.HttpUrl;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.ScrollKt;

public abstract class MusicUtils {
    /**
     * Cache for getListCheckIcon. It stays null until the first call builds the vector, and that
     * instance is returned as is afterwards.
     */
    public static ImageVector listCheckIcon;
    public static ImageVector secondaryIcon;
    public static ImageVector tertiaryIcon;

    /**
     * Reads the value written by encodeWebDavPaths. Null or blank input gives ak1.j. Text without
     * the "muses:webdav-paths:v1:" prefix is a single stored path and goes to listOf. Prefixed text
     * is parsed as an array, and blank entries are dropped.
     */
    public static final List decodePathList(String str) {
        // Null, empty and whitespace-only input all give an empty list, so a missing setting and a
        // blank one read the same.
        if (str != null && !StringsKt.isBlank(str)) {
            // The prefix check is case-sensitive. Text without the prefix is returned whole and
            // untrimmed, which is how encodeWebDavPaths stores a lone path.
            if (!StringsKt.startsWith(str, "muses:webdav-paths:v1:", false)) {
                return CollectionsKt.listOf(str);
            }
            Object obj;
            try {
                // Everything after the prefix must be a JSON array of primitives. Invalid JSON, a
                // non-array, or an object or array entry throws here and is caught below. Example:
                // the prefix followed by ["/music"," ","/pods"] yields ["/music","/pods"].
                JsonArray array = JsonElementKt.getJsonArray(Json.Default.parseToJsonElement(StringsKt.substringAfter(str, "muses:webdav-paths:v1:", str)));
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(array, 10));
                Iterator it = ((List) array).iterator();
                while (it.hasNext()) {
                    arrayList.add(JsonElementKt.getJsonPrimitive((JsonElement) it.next()).getContent());
                }
                ArrayList arrayList2 = new ArrayList();
                obj = arrayList2;
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    String path = (String) next;
                    if (!StringsKt.isBlank(path)) {
                        arrayList2.add(next);
                    }
                }
            } catch (Throwable th) {
                obj = new Result.Failure(th);
            }
            Throwable failure = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
            // On failure the whole raw text, prefix included, becomes the single path, so the
            // setting is not lost. Example: the prefix followed by "oops" gives a one-item list
            // holding that full string.
            if (failure != null) {
                obj = CollectionsKt.listOf(str);
            }
            return (List) obj;
        }
        return EmptyList.INSTANCE;
    }

    public static final String encodeWebDavPaths(List list) {
        // A null list throws NullPointerException here, before any work.
        list.getClass();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each entry is trimmed first, so " /a " and "/a" count as the same path in the dedupe
            // below.
            arrayList.add(StringsKt.trim((String) it.next()).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (((String) next).length() > 0) {
                arrayList2.add(next);
            }
        }
        // toSet keeps first-occurrence order, so duplicates collapse without reordering. Example:
        // [" /a ", "/a", "", "/b"] gives ["/a", "/b"].
        List distinctPaths = CollectionsKt.toList(CollectionsKt.toSet(arrayList2));
        if (distinctPaths.isEmpty()) {
            // Null is returned when nothing is left; decodePathList reads null back as an empty
            // list.
            return null;
        }
        // A single path is stored bare, with no prefix or JSON, which matches decodePathList's
        // unprefixed branch.
        if (distinctPaths.size() == 1) {
            return (String) CollectionsKt.first(distinctPaths);
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it3 = distinctPaths.iterator();
        while (it3.hasNext()) {
            JsonPrimitive primitive = JsonElementKt.JsonPrimitive((String) it3.next());
            primitive.getClass();
            arrayList3.add(primitive);
        }
        // Two or more paths become the prefix followed by a JSON array of strings, for example the
        // prefix plus ["/a","/b"].
        return "muses:webdav-paths:v1:" + Json.Default.encodeToString(JsonElement.Companion.serializer(), new JsonArray(arrayList3));
    }

    /**
     * Builds the notice for playlists that hold at least one of the given ids. list holds ids and
     * list2 holds UserPlaylist objects. Ids are matched through Set.contains, so equals on the id
     * values decides.
     */
    public static final String playlistsAddedMessage(List list, List list2) {
        list2.getClass();
        Set songIds = CollectionsKt.toSet(list);
        ArrayList arrayList = new ArrayList();
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            List songs = ((UserPlaylist) next).tracks;
            // Playlists whose tracks are null or empty can never match and are skipped.
            if (songs == null || songs.isEmpty()) {
                continue;
            }
            Iterator it2 = songs.iterator();
            while (it2.hasNext()) {
                if (songIds.contains(((DownloadTrack) it2.next()).id)) {
                    arrayList.add(next);
                    // break stops at the first matching track, so each playlist is named at most
                    // once however many of the ids it holds.
                    break;
                }
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            arrayList2.add(((UserPlaylist) it3.next()).name);
        }
        // Null means no playlist matched, so the caller gets no message rather than an empty one.
        if (arrayList2.isEmpty()) {
            return null;
        }
        // At most two names are joined with "、", and the hj2.l suffix is added only when more than
        // two matched. Example: matches A, B and C give "A、B" plus hj2.l(" 等", 3, "个歌单"), both
        // passed to ai4.m after "已加入 ".
        return ai4.m("已加入 ", CollectionsKt.joinToString(CollectionsKt.take(arrayList2, 2), "、", "", "", -1, "...", null),
                arrayList2.size() > 2 ? hj2.l(" 等", arrayList2.size(), "个歌单") : "");
    }

    /**
     * Returns the items of arrayList that match at least one item of list, in arrayList order and
     * each at most once. An empty list gives an empty result. Each item of list is converted with
     * ImportedTrack.toEntry for every comparison.
     */
    public static final ArrayList filterDuplicateTracks(List list, ArrayList arrayList) {
        list.getClass();
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            SongScanItem track = (SongScanItem) next;
            // The emptiness check runs for each item, so with an empty list every item is skipped
            // and the result is empty.
            if (list.isEmpty()) {
                continue;
            }
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                // toEntry runs once per pair, so the work grows with the product of the two sizes.
                SongScanItem scanItem = ImportedTrack.toEntry((ListItem) it2.next());
                // A pair matches when Intrinsics.areEqual holds for the ids. Otherwise all of these must hold:
                // the same non-empty title after a96.Y0, ignoring case; both g values above 0; g
                // values at most 3000 apart; and ArtistMatch.sameArtist true.
                boolean sameId = Intrinsics.areEqual(track.id, scanItem.id);
                String str = track.title;
                if (str == null) {
                    str = "";
                }
                // Titles are trimmed and a null title counts as empty. An empty title on either
                // side never matches by title, so such a pair can only match by id.
                String string = StringsKt.trim(str).toString();
                String str2 = scanItem.title;
                if (str2 == null) {
                    str2 = "";
                }
                String string2 = StringsKt.trim(str2).toString();
                boolean sameTitle = string.length() > 0 && string2.length() > 0 && string.equalsIgnoreCase(string2);
                // An id match is enough on its own. The title, duration and artist checks run only
                // when the ids differ.
                if (!sameId) {
                    if (!sameTitle) {
                        continue;
                    }
                    long duration = track.durationMs;
                    if (duration <= 0L) {
                        continue;
                    }
                    long duration2 = scanItem.durationMs;
                    // Example: g values of 180000 and 182500 differ by 2500, which is within 3000,
                    // so ArtistMatch.sameArtist makes the final decision.
                    if (duration2 <= 0L || Math.abs(duration - duration2) > 3000L || !ArtistMatch.sameArtist(track, scanItem)) {
                        continue;
                    }
                }
                // The item is added once, at the first entry of list that matches it, and the
                // inner loop then stops.
                arrayList2.add(next);
                break;
            }
        }
        return arrayList2;
    }

    /**
     * Gathers the ids for playlistsAddedMessage from two sources. The first is every item of list
     * after ImportedTrack.toEntry. The second is the arrayList items that filterDuplicateTracks
     * pairs with one of them. A matching track counts under its own id even when that differs from
     * the imported one, so a playlist holding the scanned copy is also reported. Repeated ids do
     * no harm because playlistsAddedMessage turns them into a set.
     */
    public static final String describePlaylistAdds(List list, ArrayList arrayList, List list2) {
        list2.getClass();
        ArrayList matchingTracks = filterDuplicateTracks(list, arrayList);
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList2.add(ImportedTrack.toEntry((ListItem) it.next()).id);
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchingTracks, 10));
        Iterator it2 = matchingTracks.iterator();
        while (it2.hasNext()) {
            arrayList3.add(((SongScanItem) it2.next()).id);
        }
        return playlistsAddedMessage(CollectionsKt.plus(arrayList2, arrayList3), list2);
    }

    /**
     * Returns true only for the schemes "https" and "wss". The comparison is exact, so any other
     * scheme, plain http included, gives false.
     */
    public static final boolean isSecureScheme(HttpUrl url) {
        url.getClass();
        String urlProtocol = url.scheme();
        return urlProtocol.equals("https") || urlProtocol.equals("wss");
    }

    /**
     * Finds the emoji metadata FlatBuffer inside a font buffer laid out as an OpenType file and
     * wraps it in a MetadataList. It works on a duplicate, so the caller's buffer keeps its
     * position and byte order. Reading starts at the buffer's current position. A missing table or
     * group ends in IOException.
     */
    public static MetadataList readMetadataBox(MappedByteBuffer mappedByteBuffer) throws IOException {
        ByteBuffer byteBufferDuplicate = mappedByteBuffer.duplicate();
        // The font header fields are big-endian. The order switches only later, for the
        // FlatBuffer.
        byteBufferDuplicate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) byteBufferDuplicate).position(byteBufferDuplicate.position() + 4);
        // The 4-byte version is skipped first. The table count is read as an unsigned 16-bit
        // value, and any count above 100 is rejected as malformed.
        int tableCount = byteBufferDuplicate.getShort() & 0xffff;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        ((Buffer) byteBufferDuplicate).position(byteBufferDuplicate.position() + 6);
        long metaOffset = -1L;
        for (int i = 0; i < tableCount; i++) {
            // Each record holds tag, checksum (skipped), offset and length (skipped). The offset
            // is read unsigned into a long.
            int tag = byteBufferDuplicate.getInt();
            ((Buffer) byteBufferDuplicate).position(byteBufferDuplicate.position() + 4);
            long offset = byteBufferDuplicate.getInt() & 0xffffffffL;
            ((Buffer) byteBufferDuplicate).position(byteBufferDuplicate.position() + 4);
            // 'meta' table
            if (1835365473 == tag) {
                metaOffset = offset;
                // The first matching record wins, and later records are not read.
                break;
            }
        }
        if (metaOffset != -1L) {
            // A relative move to the table's offset, which amounts to setting the position to
            // metaOffset. The cast assumes the offset fits in an int.
            int skip = (int) (metaOffset - byteBufferDuplicate.position());
            ((Buffer) byteBufferDuplicate).position(byteBufferDuplicate.position() + skip);
            ((Buffer) byteBufferDuplicate).position(byteBufferDuplicate.position() + 12);
            long groupCount = byteBufferDuplicate.getInt() & 0xffffffffL;
            for (int i = 0; i < groupCount; i++) {
                // Each data map is 12 bytes: a tag, an offset relative to the meta table, and a
                // length that is read and dropped.
                int groupTag = byteBufferDuplicate.getInt();
                long groupOffset = byteBufferDuplicate.getInt() & 0xffffffffL;
                byteBufferDuplicate.getInt();
                // 'Emji' or 'emji' metadata group
                if (1164798569 != groupTag && 1701669481 != groupTag) {
                    continue;
                }
                ((Buffer) byteBufferDuplicate).position((int) (groupOffset + metaOffset));
                MetadataList metadataBox = new MetadataList();
                // FlatBuffer data is little-endian, so the byte order must change before
                // getRootAsMetadataList reads from this position.
                byteBufferDuplicate.order(ByteOrder.LITTLE_ENDIAN);
                int rootOffset = byteBufferDuplicate.getInt(byteBufferDuplicate.position());
                int tablePosition = byteBufferDuplicate.position() + rootOffset;
                // getRootAsMetadataList sets the same table fields (position, vtable start and size) as read above.
                MetadataList.getRootAsMetadataList(byteBufferDuplicate, metadataBox);
                return metadataBox;
            }
        }
        // Reached when no table record matched, or when no data map carried one of the two tags.
        throw new IOException("Cannot read metadata.");
    }

    public static ResolveRequest parseMuslxLink(String str) {
        if (str != null && StringsKt.startsWith(str, "muslx://", false)) {
            str.getClass();
            String strSubstringAfter = StringsKt.substringAfter(str, "muslx://", str);
            String host = StringsKt.substringBefore(strSubstringAfter, '/', strSubstringAfter);
            if (StringsKt.isBlank(host)) {
                host = null;
            }
            if (host != null) {
                String strSubstringAfterChar = StringsKt.substringAfter(strSubstringAfter, '/', "");
                String encodedPart = StringsKt.substringBefore(strSubstringAfterChar, '?', strSubstringAfterChar);
                if (StringsKt.isBlank(encodedPart)) {
                    encodedPart = null;
                }
                if (encodedPart != null) {
                    String query = StringsKt.substringAfter(strSubstringAfterChar, '?', "");
                    Object decoded;
                    try {
                        // URL-safe Base64 without padding
                        String base64 = StringsKt.trimEnd(StringsKt.trim(encodedPart).toString(), new char[]{'='});
                        // The output size comes from the unpadded length, since every 4 characters
                        // carry 3 bytes. Example: 6 characters give 6*3/4 = 4 bytes, because 36
                        // bits hold four whole bytes.
                        int length = base64.length() * 3 / 4;
                        byte[] bArr = new byte[length];
                        int length2 = base64.length();
                        int position = 0;
                        int bitBuffer = 0;
                        int bitCount = 0;
                        for (int i = 0; i < length2; i++) {
                            // Characters outside the URL-safe alphabet, such as '+', '/' or
                            // whitespace, give -1 and are skipped without error.
                            int index = StringsKt.indexOf("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_",
                                    base64.charAt(i), 0, false);
                            if (index >= 0) {
                                // Only the low bits matter. Older bits shift out of the int, and
                                // each emitted byte is masked with 0xff, so long inputs still
                                // decode correctly.
                                bitBuffer = bitBuffer << 6 | index;
                                int nextBitCount = bitCount + 6;
                                // Once 8 or more bits are pending, one byte is emitted and
                                // bitCount becomes the leftover, bitCount + 6 - 8. Trace for 4
                                // characters: the counts go 6, 4, 2, 0, with a byte at the 2nd,
                                // 3rd and 4th character, giving 3 bytes.
                                if (nextBitCount >= 8) {
                                    bitCount -= 2;
                                    bArr[position] = (byte) (bitBuffer >> bitCount & 0xff);
                                    position++;
                                } else {
                                    bitCount = nextBitCount;
                                }
                            }
                        }
                        // The array is trimmed to the bytes actually written when skipped
                        // characters left it short.
                        byte[] bytes = position != length ? Arrays.copyOf(bArr, position) : bArr;
                        Charset charset = Charsets.UTF_8;
                        // This String constructor replaces invalid UTF-8 sequences rather than
                        // throwing, so malformed bytes still give a string.
                        decoded = new String(bytes, charset);
                    } catch (Throwable th) {
                        decoded = new Result.Failure(th);
                    }
                    String str2 = (String) (decoded instanceof Result.Failure ? null : decoded);
                    if (str2 != null) {
                        // src defaults to "" while q may stay null. exact is true only when qx is
                        // exactly "1".
                        String queryParam = getQueryParam(query, "src");
                        if (queryParam == null) {
                            queryParam = "";
                        }
                        String queryParam2 = getQueryParam(query, "q");
                        boolean exact = Intrinsics.areEqual(getQueryParam(query, "qx"), "1");
                        return new ResolveRequest(host, str2, queryParam, queryParam2, exact);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the decoded value of the first pair in str whose name is str2, or null when there is
     * none or the value is blank. A pair matches when it starts with str2 + "=", so names
     * differing only in case don't match. '+' is left as is rather than turned into a space.
     */
    public static final String getQueryParam(String str, String str2) {
        Object next;
        // An empty query splits into one empty string, which matches no name.
        Iterator it = StringsKt.split(str, new char[]{'&'}, false, 0).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (StringsKt.startsWith((String) next, str2 + "=", false)) {
                break;
            }
        }
        String str3 = (String) next;
        if (str3 == null) {
            return null;
        }
        // Only the first '=' splits the pair, so any later '=' stays in the value.
        String value = StringsKt.substringAfter(str3, '=', str3);
        // Percent-decoding runs only when a '%' is present; other values are returned as they
        // stand.
        if (StringsKt.contains(value, '%', false)) {
            ArrayList arrayList = new ArrayList(value.length());
            int i = 0;
            while (i < value.length()) {
                char charAt = value.charAt(i);
                // A '%' needs two characters after it that parse as hex through StringsKt.toIntOrNull. Otherwise
                // the '%' is kept as an ordinary character, so "%zz" or a trailing "%4" stays
                // literal.
                if (charAt == '%' && i + 2 < value.length()) {
                    Integer code = StringsKt.toIntOrNull(value.substring(i + 1, i + 3), 16);
                    if (code != null) {
                        arrayList.add(Byte.valueOf((byte) code.intValue()));
                        i += 3;
                        continue;
                    }
                }
                // Plain characters are re-encoded as UTF-8 so they can share one byte list with
                // the decoded %XX bytes. Example: "a%C3%A9" gives the bytes 61 C3 A9 and so "aé".
                byte[] bytes = String.valueOf(charAt).getBytes(Charsets.UTF_8);
                bytes.getClass();
                arrayList.addAll(ArraysKt.toList(bytes));
                i++;
            }
            value = new String(CollectionsKt.toByteArray(arrayList), Charsets.UTF_8);
        }
        // A value made only of whitespace after decoding counts as absent.
        if (StringsKt.isBlank(value)) {
            return null;
        }
        return value;
    }

    /**
     * Builds a 24 by 24 icon on the first call and caches it: three check marks on the left and
     * three horizontal lines on the right, each its own stroked path. Later calls return the
     * cached ImageVector.
     */
    public static final ImageVector getListCheckIcon() {
        ImageVector icon = listCheckIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("list-check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        long color = fg0.g;
        SolidColor fill = Brushes.solid(color);
        SolidColor stroke = Brushes.solid(ColorKt.Color(4278190080L));
        int fillType = VectorKt.getDefaultFillType();
        ArrayList path = new ArrayList<>(32);
        // Each check starts at x 3.5, goes 1.5 right and down, then 2.5 right and up. The three
        // checks repeat 6 units apart, at y 5.5, 11.5 and 17.5.
        path.add(new PathNode.MoveTo(3.5F, 5.5F));
        path.add(new PathNode.RelativeLineTo(1.5F, 1.5F));
        path.add(new PathNode.RelativeLineTo(2.5F, -2.5F));
        ImageVectorBuilder.addPath(builder, path, 0, fill, 1.0F, stroke, 1.0F, 2.0F, 1, 1);
        SolidColor fill2 = Brushes.solid(color);
        SolidColor stroke2 = Brushes.solid(ColorKt.Color(4278190080L));
        ArrayList path2 = new ArrayList<>(32);
        path2.add(new PathNode.MoveTo(3.5F, 11.5F));
        path2.add(new PathNode.RelativeLineTo(1.5F, 1.5F));
        path2.add(new PathNode.RelativeLineTo(2.5F, -2.5F));
        ImageVectorBuilder.addPath(builder, path2, 0, fill2, 1.0F, stroke2, 1.0F, 2.0F, 1, 1);
        SolidColor fill3 = Brushes.solid(color);
        SolidColor stroke3 = Brushes.solid(ColorKt.Color(4278190080L));
        ArrayList path3 = new ArrayList<>(32);
        path3.add(new PathNode.MoveTo(3.5F, 17.5F));
        path3.add(new PathNode.RelativeLineTo(1.5F, 1.5F));
        path3.add(new PathNode.RelativeLineTo(2.5F, -2.5F));
        ImageVectorBuilder.addPath(builder, path3, 0, fill3, 1.0F, stroke3, 1.0F, 2.0F, 1, 1);
        SolidColor fill4 = Brushes.solid(color);
        SolidColor stroke4 = Brushes.solid(ColorKt.Color(4278190080L));
        ArrayList path4 = new ArrayList<>(32);
        // The lines run 9 units, from x 11 to 20, at y 6, 12 and 18, so each sits level with a
        // check.
        path4.add(new PathNode.MoveTo(11.0F, 6.0F));
        path4.add(new PathNode.RelativeLineTo(9.0F, 0.0F));
        ImageVectorBuilder.addPath(builder, path4, 0, fill4, 1.0F, stroke4, 1.0F, 2.0F, 1, 1);
        SolidColor fill5 = Brushes.solid(color);
        SolidColor stroke5 = Brushes.solid(ColorKt.Color(4278190080L));
        ArrayList path5 = new ArrayList<>(32);
        path5.add(new PathNode.MoveTo(11.0F, 12.0F));
        path5.add(new PathNode.RelativeLineTo(9.0F, 0.0F));
        ImageVectorBuilder.addPath(builder, path5, 0, fill5, 1.0F, stroke5, 1.0F, 2.0F, 1, 1);
        SolidColor fill6 = Brushes.solid(color);
        SolidColor stroke6 = Brushes.solid(ColorKt.Color(4278190080L));
        ArrayList path6 = new ArrayList<>(32);
        path6.add(new PathNode.MoveTo(11.0F, 18.0F));
        path6.add(new PathNode.RelativeLineTo(9.0F, 0.0F));
        ImageVectorBuilder.addPath(builder, path6, 0, fill6, 1.0F, stroke6, 1.0F, 2.0F, 1, 1);
        // The result is stored in the static cache before it is returned.
        return listCheckIcon = builder.build();
    }




    /**
     * A two-stop gradient spec, in the order start then end.
     */
    public static final LinearGradientSpec createLinearGradient(GradientColor start, GradientColor end) {
        return new LinearGradientSpec(CollectionsKt.listOf(new GradientColor[]{start, end}));
    }

    /**
     * A two-stop brush, in the order start then end.
     */
    public static final GradientBrush createGradientBrush(GradientColor start, GradientColor end) {
        return new GradientBrush(CollectionsKt.listOf(new GradientColor[]{start, end}));
    }

    /**
     * Returns the area of the triangle whose corners are the first six values, read as x,y pairs.
     * Fewer than six values give 0, and extra values are ignored.
     */
    public static float computeTriangleArea(float[] points) {
        if (points.length < 6) {
            return 0.0F;
        }
        float x1 = points[0];
        float y1 = points[1];
        float x2 = points[2];
        float y2 = points[3];
        float x3 = points[4];
        float y3 = points[5];
        // Shoelace formula, halved; its sign depends on the order of the corners. Example: (0,0),
        // (4,0), (0,3) gives (4*3)*0.5 = 6.
        float area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5F;
        // Clockwise corners give a negative value, so the sign is dropped.
        if (area < 0.0F) {
            return -area;
        }
        return area;
    }

    /**
     * Precondition helpers. Each does nothing when its check passes; otherwise it hands a message
     * to w60 or throws itself. Messages are formatted only on failure, so passing checks cost no
     * formatting.
     */
    public static void checkArgumentMessage(String message, boolean condition) {
        if (condition) {
            return;
        }
        w60.g(message);
    }

    /**
     * Searches values, which must be sorted ascending, for key; with repeated keys any matching
     * index may come back. A miss gives -(insertion point + 1), which is always negative. Example:
     * [10, 20, 30] with key 25 ends with low = 2 and returns -3.
     */
    public static final int binarySearchLong(long[] values, long key) {
        int high = values.length - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            int mid = (low + high) >>> 1;
            long midValue = values[mid];
            if (key > midValue) {
                low = mid + 1;
            } else {
                if (key >= midValue) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    /**
     * Builds the message for an index outside [0, size], checking for a negative index first. A
     * negative size is itself an error passed to w60.g, and null is returned if that call comes
     * back.
     */
    public static String indexErrorMessage(int index, int size, String desc) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size >= 0) {
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        }
        w60.g(hj2.k("negative size: ", size));
        return null;
    }

    public static void checkArgumentFormatted(int value, String template, boolean condition) {
        if (condition) {
            return;
        }
        w60.g(Strings.lenientFormat(template, Integer.valueOf(value)));
    }

    public static void checkArgumentLong(boolean condition, String template, long value) {
        if (condition) {
            return;
        }
        w60.g(Strings.lenientFormat(template, Long.valueOf(value)));
    }

    public static void checkArgumentObject(boolean condition, String template, Object value) {
        if (condition) {
            return;
        }
        w60.g(Strings.lenientFormat(template, value));
    }

    public static void checkNotNullWithMessage(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkPositionIndex(int index, int size) {
        // Valid positions run from 0 to size inclusive, so index == size passes here, unlike in
        // checkElementIndex.
        if (index < 0 || index > size) {
            w60.l(indexErrorMessage(index, size, "index"));
        }
    }

    /**
     * Requires 0 <= start <= end <= size. The message names the first bad value: start outside [0,
     * size] first, then end outside it, else end before start. Example: start 3, end 2 and size 5
     * report that end index (2) must not be less than start index (3).
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start < 0 || start > size ? indexErrorMessage(start, size, "start index") : (end < 0 || end > size) ? indexErrorMessage(end, size, "end index") : Strings.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    public static void checkRange(int first, int second, String template, boolean condition) {
        if (condition) {
            return;
        }
        w60.g(Strings.lenientFormat(template, Integer.valueOf(first), Integer.valueOf(second)));
    }

    public static void checkStateBoolean(boolean condition) {
        if (condition) {
            return;
        }
        throw new IllegalStateException();
    }

    public static void checkStateWithMessage(String message, boolean condition) {
        if (condition) {
            return;
        }
        w60.m(message);
    }

    /**
     * Valid indexes run from 0 to size - 1. A negative index is reported before size is looked at.
     * A negative size with a non-negative index goes to w60.g, and the method returns without
     * throwing if that call comes back.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                w60.g(hj2.k("negative size: ", size));
                return;
            }
            message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
        } else {
            message = Strings.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(index));
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void requireNonNull(Object value) {
        // getClass on null throws NullPointerException; for any other value nothing happens.
        value.getClass();
    }

    public static void checkBoolean(boolean condition) {
        if (condition) {
            return;
        }
        throw new IllegalArgumentException();
    }



    public static final Modifier scaleIfNotUnit(Modifier modifier, float scaleX, float scaleY) {
        // The library's Modifier.scale(scaleX, scaleY) does exactly this: the same modifier for a
        // scale of 1 on both axes, else a graphics layer with the two scales.
        return ScaleKt.scale(modifier, scaleX, scaleY);
    }

    public static SizedSlot createSizedSlot(float size, Function2 content, int defaults) {
        SizedSlotStyle style = SizedSlotStyle.d;
        style.getClass();
        return new SizedSlot(size, SlotDecoration.None, style, content);
    }

    /**
     * Returns the smallest start among the line's words, or the line's own start when it has no words.
     * Example: word starts of 1200 and 900 give 900.
     */
    public static final long earliestStartTime(LyricLine line) {
        line.getClass();
        Iterator iterator = line.words.iterator();
        Long earliest;
        if (!iterator.hasNext()) {
            earliest = null;
        } else {
            earliest = ((LyricWord) iterator.next()).start;
            while (iterator.hasNext()) {
                Long candidate = ((LyricWord) iterator.next()).start;
                if (earliest.compareTo(candidate) > 0) {
                    earliest = candidate;
                }
            }
        }
        if (earliest != null) {
            return earliest;
        }
        return line.start;
    }

    // Collects pauses of at least four seconds between consecutive lines.
    public static final ListBuilder findLyricGaps(List lines) {
        ListBuilder gaps = (ListBuilder) CollectionsKt.createListBuilder();
        Iterator iterator = lines.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            Long latestEnd = null;
            // Guards the counter against wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            LyricLine line = (LyricLine) next;
            // For the first line the previous end stays 0, so a lead-in of 4 seconds or more
            // before it is also reported, with index 0.
            long previousEnd = 0L;
            if (index != 0) {
                // The previous line ends at the later of two values: start plus duration (duration
                // counts as 0 when null), and the latest word end. When there are no words, start
                // takes the place of the word end.
                LyricLine previous = (LyricLine) lines.get(index - 1);
                long previousStart = previous.start;
                Long previousDuration = previous.duration;
                if (previousDuration != null) {
                    previousEnd = previousDuration;
                }
                long lineEnd = previousStart + previousEnd;
                Iterator wordIterator = previous.words.iterator();
                if (wordIterator.hasNext()) {
                    latestEnd = ((LyricWord) wordIterator.next()).end;
                    while (wordIterator.hasNext()) {
                        Long candidate = ((LyricWord) wordIterator.next()).end;
                        if (latestEnd.compareTo(candidate) < 0) {
                            latestEnd = candidate;
                        }
                    }
                }
                // Example: previous start = 10000, duration = 2000 and a latest word end of 12500 give
                // previousEnd 12500.
                previousEnd = Math.max(lineEnd, latestEnd != null ? latestEnd.longValue() : previous.start);
            }
            long start = line.start;
            // The gap stops 250 ms before the next line starts, but never before the previous end.
            // Example: a previous end of 12500 and a start of 17000 give gapEnd 16750, a 4250 ms
            // gap, so an interlude is added.
            long gapEnd = start - 250L;
            if (gapEnd < previousEnd) {
                gapEnd = previousEnd;
            }
            if (gapEnd - previousEnd >= 4000L) {
                // The interlude records the gap start, the gap end, the next line's start and that
                // line's index.
                gaps.add(new LyricInterlude(previousEnd, gapEnd, start, index));
            }
            index = nextIndex;
        }
        return (ListBuilder) CollectionsKt.build(gaps);
    }




    public abstract void onIoError(IOException exception);


    /**
     * Fills in defaulted colors from the color scheme and returns a remembered SurfaceColors. Bits 1 and 2
     * of defaults replace textColor and disabledTextColor; bits 0x10 and 0x20 replace iconColor
     * and disabledIconColor. Container and border colors always come from the scheme. The SurfaceColors is
     * rebuilt only when a color changed or nothing is stored yet.
     */
    public static SurfaceColors rememberSurfaceColors(long textColor, long disabledTextColor, long iconColor, long disabledIconColor, Composer composer, int changed, int defaults) {
        // mode stays -1 when no ColorSchemeMode is provided, which takes the same branch as any
        // mode outside 1 to 3.
        int mode = -1;
        if ((defaults & 1) != 0) {
            ColorSchemeMode theme = (ColorSchemeMode) composer.consume(LocalColorSchemeMode.a);
            int themeMode;
            if (theme == null) {
                themeMode = -1;
            } else {
                themeMode = ColorSchemeModeSwitchMap.$SwitchMap$unnamed$ColorSchemeMode[theme.ordinal()];
            }
            top.yukonga.miuix.kmp.theme.Colors colorScheme;
            if (themeMode != 1 && themeMode != 2 && themeMode != 3) {
                // Each branch opens a replace group with its own key, so the composer keeps the
                // two paths' slots apart when the mode changes.
                composer.startReplaceGroup(-437738970);
                colorScheme = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            } else {
                composer.startReplaceGroup(-437740186);
                colorScheme = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            }
            textColor = colorScheme.getOnPrimary();
            composer.endReplaceGroup();
        }
        if ((defaults & 2) != 0) {
            ColorSchemeMode theme = (ColorSchemeMode) composer.consume(LocalColorSchemeMode.a);
            int themeMode;
            if (theme == null) {
                themeMode = -1;
            } else {
                themeMode = ColorSchemeModeSwitchMap.$SwitchMap$unnamed$ColorSchemeMode[theme.ordinal()];
            }
            // Outside modes 1 to 3, the disabled text color comes from the scheme's
            // disabled-on-primary button state. Within them, it is onSecondaryContainer passed to
            // fg0.b with 0.38.
            if (themeMode != 1 && themeMode != 2 && themeMode != 3) {
                composer.startReplaceGroup(-437734552);
                disabledTextColor = Unbox.color(((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).disabledOnPrimaryButtonState.getValue());
            } else {
                composer.startReplaceGroup(-437735832);
                disabledTextColor = fg0.b(((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).getOnSecondaryContainer(), 0.38F);
            }
            composer.endReplaceGroup();
        }
        ColorSchemeMode theme = (ColorSchemeMode) composer.consume(LocalColorSchemeMode.a);
        if (theme != null) {
            mode = ColorSchemeModeSwitchMap.$SwitchMap$unnamed$ColorSchemeMode[theme.ordinal()];
        }
        ProvidableCompositionLocal colorSchemeLocal;
        long containerColor;
        // The container color is primaryVariant outside modes 1 to 3 and background within them.
        // The disabled container always comes from the disabled primary button state.
        if (mode != 1 && mode != 2 && mode != 3) {
            composer.startReplaceGroup(-437730322);
            colorSchemeLocal = MiuixLocals.colors;
            containerColor = ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorSchemeLocal)).getPrimaryVariant();
        } else {
            composer.startReplaceGroup(-437731484);
            colorSchemeLocal = MiuixLocals.colors;
            containerColor = ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorSchemeLocal)).getBackground();
        }
        composer.endReplaceGroup();
        long disabledContainerColor = Unbox.color(((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorSchemeLocal)).disabledPrimaryButtonState.getValue());
        if ((defaults & 0x10) != 0) {
            iconColor = ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorSchemeLocal)).getPrimary();
        }
        if ((defaults & 0x20) != 0) {
            disabledIconColor = Unbox.color(((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorSchemeLocal)).disabledPrimaryState.getValue());
        }
        long borderColor = Unbox.color(((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorSchemeLocal)).outlineState.getValue());
        long disabledBorderColor = Unbox.color(((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorSchemeLocal)).disabledOutlineState.getValue());
        boolean textChanged;
        // When changed & 6 equals 4, textColor counts as changed outright. When (changed & 0xe) ^
        // 6 exceeds 4, composer.changed compares it with the stored value; otherwise it counts as
        // unchanged. The masks 0x70, 0xe000 and 0x70000 apply the same rule to the other
        // caller-supplied colors.
        if (((((changed & 0xe) ^ 6) <= 4 || !composer.changed(textColor)) && (changed & 6) != 4)) {
            textChanged = false;
        } else {
            textChanged = true;
        }
        // Container colors come from the scheme, not the caller, so composer.changed always
        // compares them.
        boolean changed1 = textChanged | ((((changed & 0x70) ^ 0x30) > 32 && composer.changed(disabledTextColor)) || (changed & 0x30) == 32)
                | composer.changed(containerColor) | composer.changed(disabledContainerColor);
        boolean iconChanged;
        if (((((0xe000 & changed) ^ 0x6000) <= 16384 || !composer.changed(iconColor)) && (changed & 0x6000) != 16384)) {
            iconChanged = false;
        } else {
            iconChanged = true;
        }
        boolean changed2 = changed1 | iconChanged;
        boolean disabledIconChanged;
        if (((((0x70000 & changed) ^ 0x30000) <= 131072 || !composer.changed(disabledIconColor)) && (changed & 0x30000) != 131072)) {
            disabledIconChanged = false;
        } else {
            disabledIconChanged = true;
        }
        boolean anyChanged = disabledIconChanged | changed2 | composer.changed(borderColor) | composer.changed(disabledBorderColor);
        Object remembered = composer.rememberedValue();
        // A new SurfaceColors is built only on a change or on first composition, so unchanged
        // colors keep the same instance across recompositions.
        if (anyChanged || remembered == Composer.Companion.getEmpty()) {
            SurfaceColors colors = new SurfaceColors(textColor, disabledTextColor, containerColor, disabledContainerColor, iconColor, disabledIconColor, borderColor, disabledBorderColor);
            composer.updateRememberedValue(colors);
            remembered = colors;
        }
        return (SurfaceColors) remembered;
    }

    /**
     * Composes two blocks, each a header plus a SummaryBanner padded 12 horizontally. The About
     * banner's content gets enabled, the remembered coroutine scope, aboutContent, onAboutAction
     * and a remembered dialog flag. The Feedback banner's content gets the scope, onContactAction
     * and onFeedbackAction.
     */
    public static final void AboutFeedbackSection(Function1 onAboutAction, Function1 onFeedbackAction, Function2 aboutContent, Function1 onContactAction, boolean enabled, Composer composer, int changed) {
        onAboutAction.getClass();
        onFeedbackAction.getClass();
        aboutContent.getClass();
        onContactAction.getClass();
        composer.startRestartGroup(649582845);
        // Each parameter gets a 3-bit field, shifted by 3 per parameter and starting with the
        // constant string. The field is set to 4 when the composer reports a change and 2 when it
        // does not.
        int dirty = changed | (composer.changed("0.9.17") ? 4 : 2) | (composer.changedInstance(onAboutAction) ? 32 : 16) | (composer.changedInstance(onFeedbackAction) ? 256 : 128)
                | (composer.changed(aboutContent) ? 2048 : 1024) | (composer.changed(onContactAction) ? 16384 : 8192) | (composer.changed(enabled) ? 131072 : 65536);
        // shouldExecute receives whether the masked bits differ from the all-unchanged pattern,
        // plus bit 0 as a force flag. When it returns false, skipToGroupEnd keeps the previous
        // output.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Object scopeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                // The scope is created once and remembered, so coroutines it launches outlive
                // recompositions and belong to this composition.
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object stateValue = composer.rememberedValue();
            if (stateValue == empty) {
                // Dialog visibility starts false and survives recomposition as remembered state.
                stateValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(stateValue);
            }
            MutableState dialogState = (MutableState) stateValue;
            UiBlocks.header("关于", composer, 6);
            Modifier.Companion base = Modifier.Companion;
            ProfileNavUtils.SummaryBanner(BundleCopier.paddingSymmetric(base, 12.0F, 0.0F, 2), ComposableLambdaHelper.composableLambda(-1710261780, new UpdateSettingsLambda(enabled, coroutineScope, aboutContent, onAboutAction, dialogState), composer), composer, 24582, 14);
            UiBlocks.header("反馈", composer, 6);
            ProfileNavUtils.SummaryBanner(BundleCopier.paddingSymmetric(base, 12.0F, 0.0F, 2), ComposableLambdaHelper.composableLambda(-1608399979, new ContentRenderer((byte) 9, coroutineScope, onContactAction, onFeedbackAction, false), composer), composer, 24582, 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block given to updateScope is what the runtime calls to recompose this scope. It
            // holds the original arguments and changed.
            scope.updateScope(new AboutFeedbackSectionRestart(onAboutAction, onFeedbackAction, aboutContent, onContactAction, enabled, changed, (byte) 5));
        }
    }

    /**
     * Draws one song row: a 44-size cover from song.d beside a weighted column with the title from
     * song.a and a subtitle built from artist and album. Colors and text styles are read from
     * MiuixLocals.
     */
    public static final void SongItemContent(aw song, Composer composer, int changed) {
        song.getClass();
        composer.startRestartGroup(-356959804);
        int dirty = changed | (composer.changed(song) ? 4 : 2);
        // The body is skipped only when the low two bits of dirty are exactly 2, meaning song was
        // reported unchanged and no run is forced.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            Modifier rowModifier = sl3.X(ry5.d(Modifier.Companion, 1.0F), 16.0F, 8.0F);
            BiasAlignment.Vertical centerVertically = db2.v;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy((Arrangement.SpacedAligned) Spacings.spacedBy(12.0F), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A new node is created on first composition, while inserting, and the existing one is
            // reused afterwards.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            pj0 setMeasurePolicy = ai5.t;
            py2.I(setMeasurePolicy, composer, rowPolicy);
            pj0 setLocals = ai5.s;
            py2.I(setLocals, composer, locals);
            Integer hash = hashCode;
            pj0 setHash = ai5.u;
            py2.I(setHash, composer, hash);
            py2.G(composer);
            pj0 setModifier = ai5.r;
            py2.I(setModifier, composer, materialized);
            String cover = song.d;
            float coverSpacing = SongRowSizes.e;
            a67.e(cover, null, 44.0F, CoverCorner.SM, null, null, composer, 3072, 50);
            // The inner column takes the width left over by the cover through a weight of 1 with
            // fill set to true.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            float columnSpacing = SongRowSizes.e;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy((Arrangement.SpacedAligned) Spacings.spacedBy(columnSpacing), db2.x, composer, 0);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            py2.I(setMeasurePolicy, composer, columnPolicy);
            py2.I(setLocals, composer, locals1);
            ai4.t(hashCode1, composer, setHash, composer);
            py2.I(setModifier, composer, materialized1);
            String title = song.a;
            ProvidableCompositionLocal typography = MiuixLocals.textStyles;
            TextStyle titleStyle = TextStyles2.copy(((TextStyles) composer.consume(typography)).getMain(), 0L, SongRowSizes.a, null, null, 0, SongRowSizes.b, null, 16646141);
            FontWeight medium = FontWeight.Companion.getMedium();
            long titleColor = colors.getOnSurface();
            ox2.e(title, null, titleColor, 0L, medium, 0L, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 1572864, 24960, 110522);
            String artist = song.b;
            // A null or blank artist shows as "未知歌手", and the album is added only when it is
            // non-blank. Example: no artist and album "Blue" give "未知歌手 - Blue".
            if (artist != null) {
                if (StringsKt.isBlank(artist)) {
                    artist = null;
                }
                if (artist == null) {
                    artist = "未知歌手";
                }
            } else {
                artist = "未知歌手";
            }
            String album = song.c;
            String subtitle = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{artist, album != null && !StringsKt.isBlank(album) ? album : null}), " - ", "", "", -1, "...", null);
            TextStyle subtitleStyle = TextStyles2.copy(((TextStyles) composer.consume(typography)).getBody2(), 0L, SongRowSizes.c, null, null, 0, SongRowSizes.d, null, 16646141);
            ox2.e(subtitle, null, colors.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 24960, 110586);
            // The two endNode calls close the column and then the row, the reverse of the order
            // they were opened.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new w(song, changed, (byte) 23));
        }
    }

    /**
     * Shows the recent-search panel. It has a header row with a manage toggle, then either two
     * hint texts for an empty history or a chip flow of entries, then a clear-confirmation dialog.
     * Three remembered flags drive it (managing, expanded and confirmClear), all false on first
     * composition.
     */
    public static final void SearchHistorySection(List history, Function1 onSelect, Function1 onRemove, Function0 onClear, Modifier modifier, Composer composer, int changed) {
        history.getClass();
        onSelect.getClass();
        onRemove.getClass();
        onClear.getClass();
        composer.startRestartGroup(1634376726);
        int dirty = changed | (composer.changed(history) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16) | (composer.changedInstance(onRemove) ? 256 : 128)
                | (composer.changedInstance(onClear) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // rememberedValue reads slots in call order, so these remember blocks must keep the
            // same order in every composition.
            Object managingValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (managingValue == empty) {
                managingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(managingValue);
            }
            MutableState managing = (MutableState) managingValue;
            Object expandedValue = composer.rememberedValue();
            if (expandedValue == empty) {
                expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            Object confirmValue = composer.rememberedValue();
            if (confirmValue == empty) {
                confirmValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(confirmValue);
            }
            MutableState confirmClear = (MutableState) confirmValue;
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            Modifier columnModifier = sl3.a0(sl3.Y(ScrollKt.verticalScroll(ry5.d(modifier, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 20.0F, 0.0F, 2), 0.0F, 20.0F, 0.0F,
                    24.0F + Unbox.dp(composer.consume(ry.a)), 5);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Spacings.spacedBy(16.0F), db2.x, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            pj0 setMeasurePolicy = ai5.t;
            py2.I(setMeasurePolicy, composer, columnPolicy);
            pj0 setLocals = ai5.s;
            py2.I(setLocals, composer, locals);
            Integer hash = hashCode;
            pj0 setHash = ai5.u;
            py2.I(setHash, composer, hash);
            py2.G(composer);
            pj0 setModifier = ai5.r;
            py2.I(setModifier, composer, materialized);
            Modifier rowModifier = ry5.d(Modifier.Companion, 1.0F);
            BiasAlignment.Vertical centerVertically = db2.v;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(zm.a, centerVertically, composer, 48);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            py2.I(setMeasurePolicy, composer, rowPolicy);
            py2.I(setLocals, composer, locals1);
            ai4.t(hashCode1, composer, setHash, composer);
            ox2.e("最近搜索", ai4.c(composer, materialized1, setModifier, 1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, ((TextStyles) composer.consume(MiuixLocals.textStyles)).getFootnote2(), composer, 6, 0, 131068);
            // The manage toggle appears only when history has entries. Its label is "完成" while
            // managing and "管理" otherwise.
            if (!history.isEmpty()) {
                composer.startReplaceGroup(-559268320);
                String label = ((Boolean) managing.getValue()).booleanValue() ? "完成" : "管理";
                Object toggleValue = composer.rememberedValue();
                // Click actions are remembered once. They capture the remembered MutableState
                // objects, whose identity never changes, so they need no rebuilding.
                if (toggleValue == empty) {
                    toggleValue = new StateClickAction(managing, (byte) 8);
                    composer.updateRememberedValue(toggleValue);
                }
                PlayerComposeUtils.TextLabel((Function0) toggleValue, label, null, false, false, false, composer, 6, 124);
                // The clear label appears only while managing, and its action receives
                // confirmClear.
                if ((Boolean) managing.getValue()) {
                    composer.startReplaceGroup(-433678801);
                    Object clearValue = composer.rememberedValue();
                    if (clearValue == empty) {
                        clearValue = new StateClickAction(confirmClear, (byte) 9);
                        composer.updateRememberedValue(clearValue);
                    }
                    PlayerComposeUtils.TextLabel((Function0) clearValue, "清空", null, false, false, false, composer, 54, 124);
                } else {
                    // This empty group keeps the group structure stable when managing flips.
                    composer.startReplaceGroup(-559080398);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-559066510);
                composer.endReplaceGroup();
            }
            composer.endNode();
            if (history.isEmpty()) {
                composer.startReplaceGroup(-1357367216);
                ox2.e("搜一首歌，或一位喜欢的歌手", null, colors.getOnSurfaceVariantSummary(),
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                ox2.e("最近搜过的内容会留在这里，方便下次再听。",
                        null, colors.getOnSurfaceVariantSummary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1357164166);
                Arrangement.HorizontalOrVertical horizontalSpacing = Spacings.spacedBy(8.0F);
                Arrangement.HorizontalOrVertical verticalSpacing = Spacings.spacedBy(10.0F);
                ComposableLambdaImpl chips = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1137175381, true, new ReviewScreenContent(history, expanded, managing, colors, onSelect, onRemove, (byte) 3), composer, 54);
                kr6.b(null, horizontalSpacing, verticalSpacing, null, 0, 0, chips, composer, 1573296, 57);
                // With more than 8 entries and manage mode off, the expand toggle appears,
                // labelled "展开全部" or "收起" by expanded. Example: 9 entries show it, 8 don't.
                if (history.size() > 8 && !(Boolean) managing.getValue()) {
                    composer.startReplaceGroup(-1356111220);
                    String label = ((Boolean) expanded.getValue()).booleanValue() ? "收起" : "展开全部";
                    Object expandValue = composer.rememberedValue();
                    if (expandValue == empty) {
                        expandValue = new StateClickAction(expanded, (byte) 10);
                        composer.updateRememberedValue(expandValue);
                    }
                    PlayerComposeUtils.TextLabel((Function0) expandValue, label, null, false, false, false, composer, 6, 124);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1356009354);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
            if ((Boolean) confirmClear.getValue()) {
                composer.startReplaceGroup(-1321915275);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateClickAction(confirmClear, (byte) 11);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                // True when the bits for onClear mark it as changed. The confirm action is then
                // rebuilt with the new callback instead of keeping the old one.
                boolean clearChanged = (dirty & 0x1c00) == 2048;
                Object confirmAction = composer.rememberedValue();
                if (clearChanged || confirmAction == empty) {
                    confirmAction = new ClearHistoryConfirm(onClear, confirmClear, managing);
                    composer.updateRememberedValue(confirmAction);
                }
                dy2.c(onDismiss, "清空搜索记录？",
                        "清空后无法恢复，不影响歌单和播放记录。",
                        "清空", (Function0) confirmAction, false, "取消", false, null, composer, 1576374, 416);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1970513740);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SourceScreenContent(history, onSelect, onRemove, onClear, modifier, changed, (byte) 10));
        }
    }

    /**
     * The directories of a source's path setting, read as the WebDAV scanner reads it
     * (WebDavScanner.kt parseDirectories): a JSON array of strings (non-string entries are
     * skipped) or one directory per line (trimmed, blank lines dropped); "" for blank text, empty
     * for null. ListUtils.expandFolders builds one WebDAV download folder per entry.
     */
    public static List splitPaths(String raw) {
        ArrayList dirs = new ArrayList<>();
        if (raw == null) {
            return dirs;
        }
        String text = raw.trim();
        // Text starting with '[' is tried as JSON first. Text that fails to parse, or isn't an
        // array, falls through to line splitting, so "[music" becomes one directory.
        if (text.startsWith("[")) {
            JsonElement element = null;
            try {
                element = Json.Default.parseToJsonElement(text);
            } catch (RuntimeException e) {
                element = null;
            }
            if (element instanceof JsonArray) {
                for (JsonElement item : (JsonArray) element) {
                    // Nested arrays and objects aren't JsonPrimitive and add nothing, and JsonNull
                    // has null content and is skipped too. Array entries are kept untrimmed, and
                    // blank ones stay.
                    String dir = item instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) item) : null;
                    if (dir != null) {
                        dirs.add(dir);
                    }
                }
                return dirs;
            }
        }
        // Blank input gives the single entry "" rather than an empty list, unlike null input.
        if (text.isEmpty()) {
            dirs.add("");
            return dirs;
        }
        // Splits on \r\n, \n or a lone \r. Example: "a\r\n b \n\n" is trimmed to "a\r\n b" and
        // gives ["a", "b"].
        for (String line : text.split("\\r?\\n|\\r")) {
            String dir = line.trim();
            if (!dir.isEmpty()) {
                dirs.add(dir);
            }
        }
        return dirs;
    }

    /** Animation spec following the given curve over the default duration scaled by durationScale; mask bits mark defaulted arguments (none is passed). */
    public static final androidx.compose.animation.core.AnimationSpec buildSpec(float durationScale, CurveFactory curve, int mask) {
        // The cast truncates. Example: a scale of 0.5 with the 300 ms default gives 150 ms, and a
        // scale of 0 gives a 0 ms tween.
        int durationMillis = (int) (durationScale * androidx.compose.animation.core.AnimationConstants.DefaultDurationMillis);
        // The tween has no delay, and curve serves as its easing.
        return androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis, 0, curve);
    }
}
