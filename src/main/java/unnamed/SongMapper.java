package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.EffectsKt;
import android.text.Spanned;
import android.view.View;
import android.view.ViewParent;

import com.alvetra.player.R;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;

import java.io.IOException;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.text.BreakIterator;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import kotlinx.serialization.internal.ArrayListSerializer;
import android.content.res.Configuration;
import androidx.collection.MutableLongObjectMap;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ObserverNodeOwnerScope;
import androidx.compose.ui.node.TailModifierNode;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModel;
import androidx.navigationevent.NavigationEventDispatcherOwner;
import coil3.Uri;
import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;

public abstract class SongMapper {
    public static ImageVector instance;

    /**
     * f3 = 0 gives f, f3 = 1 gives f2. lerp(10, 20, 0.25) = 12.5. Values of f3 outside 0..1
     * extrapolate.
     */
    public static final float lerp(float f, float f2, float f3) {
        return (f3 * f2) + ((1.0f - f3) * f);
    }

    /**
     * NFKC folds compatibility forms. For example, the ligature U+FB01 becomes "fi".
     */
    public static final String normalizeNfkc(String str) {
        String normalize = Normalizer.normalize(str, Normalizer.Form.NFKC);
        normalize.getClass();
        return normalize;
    }

    /**
     * The scope is created once and cached in node.p, so repeated calls observe through the same
     * scope object.
     */
    public static final void observeSnapshot(final Modifier.Node node, final Function0 block) {
        ObserverNodeOwnerScope scope = node.getOwnerScope$ui_release();
        if (scope == null) {
            scope = new ObserverNodeOwnerScope((y94) node);
            node.setOwnerScope$ui_release(scope);
        }
        ((AndroidComposeView) uf5.i0(node)).getSnapshotObserver().a.f(scope, ObserverNodeOwnerScope.k, block);
    }

    /**
     * Returns null unless a mid and a name are found and a96.y0 holds for neither. All other
     * fields are optional.
     */
    public static final ListItem parseTxSong(JsonObject json) {
        JsonObject root = json;
        // Song fields may sit under "songInfo", under "songinfo", or on the root object itself.
        JsonObject song = JsonUtils2.getObject(json, "songInfo");
        if (song == null) {
            song = JsonUtils2.getObject(json, "songinfo");
            if (song == null) {
                song = root;
            }
        }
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
                        if (singers == null || (singer = JsonUtils2.getStringAt(singers, "name")) == null || StringsKt.isBlank(singer)) {
                            singer = null;
                        }
                        JsonObject album = JsonUtils2.getObject(song, "album");
                        Long interval = JsonUtils2.getLong(song, "interval");
                        // interval is in seconds. Zero or negative values count as absent.
                        if (interval == null || interval.longValue() <= 0L) {
                            interval = null;
                        }
                        String songId = JsonUtils2.getString(song, "id");
                        if (songId == null) {
                            songId = JsonUtils2.getString(song, "songid");
                        }
                        // An id is kept only when h96.l0 gives a value for it.
                        if (songId == null || h96.l0(songId) == null) {
                            songId = null;
                        }
                        String albumName = album != null ? JsonUtils2.getString(album, "name") : null;
                        // ListItem takes milliseconds: an interval of 215 becomes 215000.
                        // buildSongJson below keeps the seconds.
                        Long durationMs = interval != null ? Long.valueOf(interval.longValue() * 1000L) : null;
                        String albumMid;
                        // Album "pmid" is the fallback for the cover id only, passed through
                        // a96.S0 with '_'. The "albumMid" extra below reads "mid" alone.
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
                                coverUrl = "https://y.gtimg.cn/music/photo_new/T002R300x300M000" + albumMid + ".jpg";
                            } else {
                                coverUrl = null;
                            }
                        } else {
                            coverUrl = null;
                        }
                        // mid is listed under two keys and songId under three. songId may be null
                        // here.
                        Pair[] ids = {new Pair("songmid", mid), new Pair("mid", mid), new Pair("id", songId),
                                new Pair("songId", songId), new Pair("song_id", songId)};
                        String albumTitle = album != null ? JsonUtils2.getString(album, "name") : null;
                        LinkedHashMap extras = new LinkedHashMap();
                        extras.putAll(CatalogExtras.fromJson(song, "tx"));
                        extras.put("artistRefs", buildArtistRefs(JsonUtils2.getArray(song, "singer"), "tx"));
                        if (album != null) {
                            String albumId = JsonUtils2.getString(album, "id");
                            if (albumId != null) {
                                extras.put("albumId", albumId);
                            }
                        }
                        if (album != null) {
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
     * Returns null unless an id accepted by h96.l0 and a name for which a96.y0 does not hold are
     * present.
     */
    public static final ListItem parseWySong(JsonObject json) {
        String id = JsonUtils2.getString(json, "id");
        String isrcValue = null;
        if (id != null) {
            if (h96.l0(id) == null) {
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
                        // "dt" and "duration" are in milliseconds. Zero or negative values count
                        // as absent.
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
                                || !h96.h0(coverUrl, "https://", false) && !h96.h0(coverUrl, "http://", false)) {
                            coverUrl = null;
                        }
                        Pair[] ids = {new Pair("id", id)};
                        String albumTitle = album != null ? JsonUtils2.getString(album, "name") : null;
                        // Integer division drops the remainder: 215999 ms becomes 215 s for the
                        // song JSON. ListItem still gets the milliseconds.
                        Long durationSeconds = duration != null ? Long.valueOf(duration.longValue() / 1000L) : null;
                        LinkedHashMap extras = new LinkedHashMap();
                        JsonArray artistRefs = JsonUtils2.getArray(json, "ar");
                        extras.put("artistRefs", buildArtistRefs(artistRefs == null ? JsonUtils2.getArray(json, "artists") : artistRefs, "wy"));
                        if (album != null) {
                            String albumId = JsonUtils2.getString(album, "id");
                            if (albumId != null) {
                                extras.put("albumId", albumId);
                            }
                        }
                        Number coverType = JsonUtils2.getLong(json, "originCoverType");
                        if (coverType != null) {
                            extras.put("originCoverType", String.valueOf(coverType.longValue()));
                        }
                        String qualityLabel = MediaHelpersKt.resolveQualityLabel(json);
                        if (qualityLabel != null) {
                            extras.put("catalogQuality", qualityLabel);
                        }
                        List tiers = MediaHelpersKt.collectBitrateTiers(json);
                        // An empty tier list adds no "catalogQualityTiers" entry.
                        if (tiers.isEmpty()) {
                            tiers = null;
                        }
                        if (tiers != null) {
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

    // Decodes %XX escapes into the shared buffer; returns the input itself when nothing was decoded.
    public static final String percentDecode(String str, byte[] bArr) {
        // Every decoded escape turns three chars into one byte. Once any escape is decoded, the
        // output is at least two bytes shorter than the input. That is why parseUri's buffer of
        // longest-length-minus-2 suffices. Example: "a%20b" decodes to three bytes.
        int length = str.length();
        // A '%' in the last two positions cannot start a full escape, so the scan for escapes
        // stops before them.
        int max = Math.max(0, length - 2);
        int i = 0;
        int i2 = 0;
        while (i < max) {
            if (str.charAt(i) == '%') {
                try {
                    String substring = str.substring(i + 1, i + 3);
                    sl3.B(16);
                    bArr[i2] = (byte) Integer.parseInt(substring, 16);
                    i2++;
                    i += 3;
                    continue;
                } catch (NumberFormatException unused) {
                }
            }
            // Each char is narrowed to its low 8 bits.
            bArr[i2] = (byte) str.charAt(i);
            i2++;
            i++;
        }
        // Nothing was decoded in the scanned part, so the input is returned as is and the tail is
        // never copied.
        if (i == i2) {
            return str;
        }
        while (i < length) {
            bArr[i2] = (byte) str.charAt(i);
            i2++;
            i++;
        }
        return h96.W(bArr, i2, 5);
    }

    /**
     * The second placement decides, except at ordinal 1. In that case the first placement decides:
     * ordinal 0 gives BEFORE, 1 gives ON, and 2 gives AFTER.
     */
    public static final x61 mergePlacement(x61 first, x61 second) {
        int ordinal = second.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    ry0.a();
                    return null;
                }
                return x61.AFTER;
            }
            int ordinal2 = first.ordinal();
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        ry0.a();
                        return null;
                    }
                    return x61.AFTER;
                }
                return x61.ON;
            }
        }
        return x61.BEFORE;
    }

    public static final Object runBlocking(Function2 block) {
        // Clears the calling thread's interrupt status before the block runs. The cleared status
        // is not restored afterwards.
        Thread.interrupted();
        SuspendTask2 suspendTask2 = new SuspendTask2(block, null, (byte) 21);
        return y97.F(vj1.j, suspendTask2);
    }

    /**
     * Returns the exact product, or Long.MAX_VALUE / Long.MIN_VALUE when it would overflow. For
     * example, (1L << 40) * (1L << 40) yields Long.MAX_VALUE.
     */
    public static long saturatedMultiply(long j, long j2) {
        // Counts leading zeros of each operand and of its complement. A total above 65 means the
        // product needs fewer than 64 bits, so the plain multiply below cannot overflow.
        int numberOfLeadingZeros = Long.numberOfLeadingZeros(j) + Long.numberOfLeadingZeros(~j) + Long.numberOfLeadingZeros(j2) + Long.numberOfLeadingZeros(~j2);
        if (numberOfLeadingZeros > 65) {
            return j * j2;
        }
        // The saturated result: Long.MAX_VALUE when the signs match, Long.MAX_VALUE + 1 (which
        // wraps to Long.MIN_VALUE) when they differ.
        long j4 = Long.MAX_VALUE + ((j ^ j2) >>> 63);
        // Below 64 leading zeros overflow is certain. Long.MIN_VALUE times a negative is also
        // certain to overflow. Otherwise the division check below decides.
        if (!((numberOfLeadingZeros < 64) | ((j2 == Long.MIN_VALUE) & (j < 0)))) {
            long result = j * j2;
            // Dividing back catches the remaining overflow cases. A zero multiplicand never
            // overflows and must not be used as a divisor.
            if (j == 0 || result / j == j2) {
                return result;
            }
        }
        return j4;
    }

    // Moves everything from the current position to the end of the channel by i bytes, copying chunk by chunk from the end.
    public static void shiftChannelContent(SeekableByteChannel seekableByteChannel, int i) throws IOException {
        // Moves the bytes from the current position to the end by i bytes. The chunk size comes
        // from kf6.c().q.
        long size = seekableByteChannel.size();
        long position = seekableByteChannel.position();
        long size2 = seekableByteChannel.size() - position;
        int j = (int) (long) kf6.c().q;
        long j2 = j;
        // Example: size 10000, position 1000 and chunk 4096 give two full chunks, read from 5904
        // and 1808. The remaining 808 bytes, from 1000, are moved last.
        long j3 = size2 / j2;
        long j4 = size2 % j2;
        ByteBuffer allocate = ByteBuffer.allocate(j);
        long size3 = seekableByteChannel.size() - j2;
        long size4 = seekableByteChannel.size() - j2;
        long j5 = i;
        long j6 = size4 + j5;
        for (int i2 = 0; i2 < j3; i2++) {
            seekableByteChannel.position(size3);
            seekableByteChannel.read(allocate);
            ((Buffer) allocate).flip();
            seekableByteChannel.position(j6);
            seekableByteChannel.write(allocate);
            ((Buffer) allocate).rewind();
            size3 -= j2;
            j6 -= j2;
        }
        if (j4 > 0) {
            ByteBuffer allocate2 = ByteBuffer.allocate((int) j4);
            seekableByteChannel.position(position);
            seekableByteChannel.read(allocate2);
            ((Buffer) allocate2).flip();
            seekableByteChannel.position(position + j5);
            seekableByteChannel.write(allocate2);
        }
        // A negative shift leaves i stale bytes at the end, which truncation removes.
        if (i < 0) {
            seekableByteChannel.truncate(size + j5);
        }
    }

    public static final long sumComponents(long j) {
        return sn0.a(rn0.j(j), rn0.h(j), rn0.i(j), rn0.g(j));
    }

    public static Uri parseUri(String str) {
        String str2;
        String separator = nm4.k;
        // Any other path separator is first rewritten to "/", so the scan only deals with '/'.
        if (!tk2.z(separator, "/")) {
            str2 = h96.d0(str, separator, "/", false);
        } else {
            str2 = str;
        }
        boolean beforePath = true;
        int fragmentStart = -1;
        int pathStart = -1;
        int queryStart = -1;
        int authorityStart = -1;
        int schemeEnd = -1;
        for (int i8 = 0; i8 < str2.length(); i8++) {
            char charAt = str2.charAt(i8);
            if (charAt != '#') {
                if (charAt != '/') {
                    if (charAt != ':') {
                        // Only the first '?' counts, and only before a '#'. A later '?' stays part
                        // of the query or fragment.
                        if (charAt == '?' && queryStart == -1 && fragmentStart == -1) {
                            queryStart = i8 + 1;
                        }
                    } else if (beforePath && queryStart == -1 && fragmentStart == -1) {
                        int i9 = i8 + 2;
                        if (i9 < str.length() && str.charAt(i8 + 1) == '/' && str.charAt(i9) == '/' && pathStart == -1) {
                            authorityStart = i8 + 3;
                            beforePath = false;
                            schemeEnd = i8;
                            i8 = i9;
                        } else if (str2.equals(str)) {
                            pathStart = i8 + 1;
                            schemeEnd = i8;
                            i8 = pathStart;
                            authorityStart = i8;
                        }
                    }
                } else if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                    if (authorityStart == -1) {
                        pathStart = 0;
                    } else {
                        pathStart = i8;
                    }
                    beforePath = false;
                }
            } else if (fragmentStart == -1) {
                fragmentStart = i8 + 1;
            }
        }
        // Each component ends where the next present delimiter begins. Absent delimiters count as
        // the end of the string.
        int min = Math.min(fragmentStart == -1 ? Integer.MAX_VALUE : fragmentStart - 1, str2.length());
        int min2 = Math.min(queryStart == -1 ? Integer.MAX_VALUE : queryStart - 1, min);
        String substring = authorityStart != -1 ? str2.substring(0, schemeEnd) : null;
        String substring2 = authorityStart != -1 ? str2.substring(authorityStart, Math.min(pathStart != -1 ? pathStart : Integer.MAX_VALUE, min2)) : null;
        String substring3 = pathStart != -1 ? str2.substring(pathStart, min2) : null;
        String substring4 = queryStart != -1 ? str2.substring(queryStart, min) : null;
        String substring5 = fragmentStart != -1 ? str2.substring(fragmentStart, str2.length()) : null;
        int i10 = 0;
        if (substring != null) {
            i10 = substring.length();
        }
        if (substring2 != null && substring2.length() > i10) {
            i10 = substring2.length();
        }
        if (substring3 != null && substring3.length() > i10) {
            i10 = substring3.length();
        }
        if (substring4 != null && substring4.length() > i10) {
            i10 = substring4.length();
        }
        if (substring5 != null && substring5.length() > i10) {
            i10 = substring5.length();
        }
        // One buffer, sized for the longest component, is reused by every percentDecode call
        // below.
        byte[] bArr = new byte[Math.max(0, i10 - 2)];
        String scheme = substring != null ? percentDecode(substring, bArr) : null;
        String authority = substring2 != null ? percentDecode(substring2, bArr) : null;
        String path = substring3 != null ? percentDecode(substring3, bArr) : null;
        if (substring4 != null) {
            percentDecode(substring4, bArr);
        }
        if (substring5 != null) {
            percentDecode(substring5, bArr);
        }
        return new Uri(str2, separator, scheme, authority, path);
    }

    // Walks up from the node and calls the visitor for each ancestor with the given key until it returns false.
    public static final void visitAncestors(ModifierLocalModifierNode node, Object key, Function1 visitor) {
        if (!((Modifier.Node) node).getNode().w) {
            yh2.c("visitAncestors called on an unattached node");
        }
        Modifier.Node current = ((Modifier.Node) node).getNode().n;
        LayoutNode layoutNode = uf5.h0(node);
        while (layoutNode != null) {
            // A layout node whose aggregate bits lack 0x40000 is skipped as a whole, without
            // walking its node chain.
            if ((((Modifier.Node) layoutNode.getNodes$ui_release().g).getAggregateChildKindSet$ui_release() & 0x40000) != 0) {
                for (; current != null; current = current.getParent$ui_release()) {
                    if ((current.getKindSet$ui_release() & 0x40000) != 0) {
                        Modifier.Node candidate = current;
                        MutableVector stack = null;
                        while (candidate != null) {
                            boolean keepGoing = true;
                            if (candidate instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) candidate;
                                if (key.equals(traversable.getTraverseKey())) {
                                    keepGoing = (Boolean) visitor.invoke(traversable);
                                }
                                if (!keepGoing) {
                                    // A false from the visitor ends the whole walk, not just the
                                    // current layout node.
                                    return;
                                }
                            } else if ((candidate.getKindSet$ui_release() & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) candidate).getDelegate$ui_release();
                                int count = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                    if ((delegate.getKindSet$ui_release() & 0x40000) != 0) {
                                        // A single matching delegate is followed in place. Only
                                        // when a second match appears are both pushed to the
                                        // stack, which is allocated lazily with room for 16.
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = uf5.b0(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent$ui_release();
            if (layoutNode != null) {
                a84 nodes = layoutNode.getNodes$ui_release();
                if (nodes != null) {
                    current = (TailModifierNode) nodes.f;
                    continue;
                }
            }
            current = null;
        }
    }

    // Same as visitAncestors, but matches ancestors of the same class with an equal key.
    public static final void visitAncestorsSameKey(TraversableNode node, Function1 visitor) {
        Modifier.Node self = (Modifier.Node) node;
        if (!self.getNode().w) {
            yh2.c("visitAncestors called on an unattached node");
        }
        Modifier.Node current = self.getNode().n;
        LayoutNode layoutNode = uf5.h0(node);
        while (layoutNode != null) {
            if ((((Modifier.Node) layoutNode.getNodes$ui_release().g).getAggregateChildKindSet$ui_release() & 0x40000) != 0) {
                for (; current != null; current = current.getParent$ui_release()) {
                    if ((current.getKindSet$ui_release() & 0x40000) != 0) {
                        Modifier.Node candidate = current;
                        MutableVector stack = null;
                        while (candidate != null) {
                            boolean keepGoing = true;
                            if (candidate instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) candidate;
                                // Both the keys, compared with tk2.z, and the runtime classes must
                                // match.
                                if (tk2.z(node.getTraverseKey(), traversable.getTraverseKey()) && node.getClass() == traversable.getClass()) {
                                    keepGoing = (Boolean) visitor.invoke(traversable);
                                }
                                if (!keepGoing) {
                                    return;
                                }
                            } else if ((candidate.getKindSet$ui_release() & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) candidate).getDelegate$ui_release();
                                int count = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                    if ((delegate.getKindSet$ui_release() & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = uf5.b0(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent$ui_release();
            if (layoutNode != null) {
                a84 nodes = layoutNode.getNodes$ui_release();
                if (nodes != null) {
                    current = (TailModifierNode) nodes.f;
                    continue;
                }
            }
            current = null;
        }
    }

    // Depth-first walk over the subtree; the visitor decides whether to continue, skip the subtree or cancel.
    public static final void visitSubtreeWithKey(Modifier.Node node, String key, Function1 visitor) {
        if (!node.getNode().w) {
            yh2.c("visitSubtreeIf called on an unattached node");
        }
        MutableVector branches = new MutableVector(new Modifier.Node[16], 0);
        Modifier.Node self = node.getNode();
        Modifier.Node child = self.getChild$ui_release();
        if (child == null) {
            uf5.l(branches, self);
        } else {
            branches.add(child);
        }
        traversal: while (true) {
            int size = branches.getSize();
            if (size == 0) {
                return;
            }
            size--;
            Modifier.Node branch = (Modifier.Node) branches.removeAt(size);
            if ((branch.getAggregateChildKindSet$ui_release() & 0x40000) != 0) {
                // Nodes whose w flag is false end the chain walk for this branch.
                for (Modifier.Node current = branch; current != null && current.isAttached(); current = current.getChild$ui_release()) {
                    if ((current.getKindSet$ui_release() & 0x40000) != 0) {
                        Modifier.Node candidate = current;
                        MutableVector stack = null;
                        while (candidate != null) {
                            if (candidate instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) candidate;
                                TraversableNode.Companion.TraverseDescendantsAction action;
                                if (key.equals(traversable.getTraverseKey())) {
                                    action = (TraversableNode.Companion.TraverseDescendantsAction) visitor.invoke(traversable);
                                } else {
                                    action = TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal;
                                }
                                if (action == TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal) {
                                    return;
                                }
                                if (action == TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                    // Jumps past uf5.l below, so the children of this branch are
                                    // never pushed.
                                    continue traversal;
                                }
                            } else if ((candidate.getKindSet$ui_release() & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) candidate).getDelegate$ui_release();
                                int count = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                    if ((delegate.getKindSet$ui_release() & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = uf5.b0(stack);
                        }
                    }
                }
            }
            uf5.l(branches, branch);
        }
    }

    public static final void visitSubtreeSameType(TraversableNode node, Function1 visitor) {
        Modifier.Node selfNode = (Modifier.Node) node;
        if (!selfNode.getNode().w) {
            yh2.c("visitSubtreeIf called on an unattached node");
        }
        MutableVector branches = new MutableVector(new Modifier.Node[16], 0);
        Modifier.Node self = selfNode.getNode();
        Modifier.Node child = self.getChild$ui_release();
        if (child == null) {
            uf5.l(branches, self);
        } else {
            branches.add(child);
        }
        traversal: while (true) {
            int size = branches.getSize();
            if (size == 0) {
                return;
            }
            size--;
            Modifier.Node branch = (Modifier.Node) branches.removeAt(size);
            if ((branch.getAggregateChildKindSet$ui_release() & 0x40000) != 0) {
                for (Modifier.Node current = branch; current != null && current.isAttached(); current = current.getChild$ui_release()) {
                    if ((current.getKindSet$ui_release() & 0x40000) != 0) {
                        Modifier.Node candidate = current;
                        MutableVector stack = null;
                        while (candidate != null) {
                            if (candidate instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) candidate;
                                TraversableNode.Companion.TraverseDescendantsAction action;
                                // Matches only when the keys compare equal under tk2.z and the
                                // runtime classes are identical.
                                if (tk2.z(node.getTraverseKey(), traversable.getTraverseKey()) && node.getClass() == traversable.getClass()) {
                                    action = (TraversableNode.Companion.TraverseDescendantsAction) visitor.invoke(traversable);
                                } else {
                                    action = TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal;
                                }
                                if (action == TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal) {
                                    return;
                                }
                                if (action == TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                    continue traversal;
                                }
                            } else if ((candidate.getKindSet$ui_release() & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) candidate).getDelegate$ui_release();
                                int count = 0;
                                for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                    if ((delegate.getKindSet$ui_release() & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = uf5.b0(stack);
                        }
                    }
                }
            }
            uf5.l(branches, branch);
        }
    }

    public static final void AnimatedIndicator(Modifier modifier, GradientColors colors, float f, float f2, Composer composer, int i, int i2) {
        composer.startRestartGroup(-1862162051);
        int modifierDefault = i2 & 1;
        int dirty;
        Modifier modifier1 = modifier;
        if (modifierDefault != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        dirty |= 0x30;
        GradientColors colors1 = colors;
        if ((i2 & 4) == 0) {
            dirty |= composer.changed(colors) ? 256 : 128;
        } else {
            dirty |= 128;
        }
        int strokeDefault = i2 & 8;
        if (strokeDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= composer.changed(f) ? 2048 : 1024;
        }
        int sizeDefault = i2 & 0x10;
        if (sizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty |= composer.changed(f2) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                modifier1 = modifierDefault != 0 ? Modifier.Companion : modifier1;
                if ((i2 & 4) != 0) {
                    colors1 = GradientDefaults.defaultGradient(0L, 0L, composer, 7);
                    dirty &= ~0x380;
                }
                // When defaults apply, the stroke is 4 and the size is 30.
                f = strokeDefault != 0 ? 4.0F : f;
                if (sizeDefault != 0) {
                    f2 = 30.0F;
                }
            }
            composer.endDefaults();
            long start = colors1.start;
            long end = colors1.end;
            composer.startReplaceGroup(-1871509691);
            InfiniteTransition transition = JsonUtils2.K0(composer);
            TweenSpec rotationTween = hl4.P(1000, 2, qh1.b);
            RepeatMode repeatMode = RepeatMode.Restart;
            // Full turn every 1000 ms, restarting rather than reversing.
            InfiniteTransition.TransitionAnimationState rotation = JsonUtils2.c0(transition, 0.0F, 360.0F, hl4.w(rotationTween, repeatMode, 0L, 4), composer);
            Object keyframes = composer.rememberedValue();
            kr5 empty = nk0.a;
            if (keyframes == empty) {
                keyframes = new HexFormatter((byte) 26);
                composer.updateRememberedValue(keyframes);
            }
            InfiniteTransition.TransitionAnimationState sweep = JsonUtils2.c0(transition, 30.0F, 120.0F, hl4.w(hl4.A((Function1) keyframes), repeatMode, 0L, 4), composer);
            Object layerBlock = composer.rememberedValue();
            if (layerBlock == empty) {
                layerBlock = new HexFormatter((byte) 27);
                composer.updateRememberedValue(layerBlock);
            }
            Modifier canvasModifier = ry5.j(xs5.a(modifier1, (Function1) layerBlock), f2);
            // The draw block is rebuilt only when stroke, size, colors or either animated value
            // changed.
            boolean changed = (dirty & 0x1c00) == 2048 | (dirty & 0xe000) == 16384 | composer.changed(start) | composer.changed(end)
                    | composer.changed(rotation) | composer.changed(sweep);
            Object onDraw = composer.rememberedValue();
            if (changed || onDraw == empty) {
                onDraw = new AnimatedIndicatorDraw(f, f2, start, end, rotation, sweep);
                composer.updateRememberedValue(onDraw);
            }
            nr.c(canvasModifier, (Function1) onDraw, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnimatedIndicatorUpdate(modifier1, colors1, f, f2, i, i2));
        }
    }

    // Shows an indeterminate animated bar when progress is null, otherwise a bar clamped to 0..1.
    public static final void ProgressBar(Modifier modifier, Float progress, GradientColors colors, float f2, Composer composer, int i) {
        composer.startRestartGroup(-1506912277);
        int dirty = i | (composer.changed(progress) ? 32 : 16) | 0xc80;
        GradientColors colors1;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                colors1 = colors;
            } else {
                // When defaults apply, the colors and the height 6 replace the passed values.
                colors1 = GradientDefaults.defaultGradient(0L, 0L, composer, 7);
                f2 = 6.0F;
            }
            composer.endDefaults();
            long start = colors1.start;
            long end = colors1.end;
            kr5 empty = nk0.a;
            if (progress == null) {
                composer.startReplaceGroup(-1425025214);
                // Indeterminate phase runs 0 to 1 every 1250 ms, restarting.
                InfiniteTransition.TransitionAnimationState phase = JsonUtils2.c0(JsonUtils2.K0(composer), 0.0F, 1.0F, hl4.w(hl4.P(1250, 2, qh1.b), RepeatMode.Restart, 0L, 4), composer);
                Object layerBlock = composer.rememberedValue();
                if (layerBlock == empty) {
                    layerBlock = new HexFormatter((byte) 28);
                    composer.updateRememberedValue(layerBlock);
                }
                Modifier barModifier = ry5.f(ry5.d(xs5.a(modifier, (Function1) layerBlock), 1.0F), f2);
                boolean changed = composer.changed(start) | composer.changed(phase) | composer.changed(end);
                Object onDraw = composer.rememberedValue();
                if (changed || onDraw == empty) {
                    ProgressDraw progressDraw = new ProgressDraw(start, end, phase, (byte) 1);
                    composer.updateRememberedValue(progressDraw);
                    onDraw = progressDraw;
                }
                nr.c(barModifier, (Function1) onDraw, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1424111551);
                float clamped = xv2.p(progress, 0.0F, 1.0F);
                // The layer block is rebuilt only when the clamped fraction changes, not on every
                // new progress object.
                boolean clampedChanged = composer.changed(clamped);
                Object layerBlock = composer.rememberedValue();
                if (clampedChanged || layerBlock == empty) {
                    layerBlock = new ProgressLambda(clamped, (byte) 3);
                    composer.updateRememberedValue(layerBlock);
                }
                Modifier barModifier = ry5.f(ry5.d(xs5.a(modifier, (Function1) layerBlock), 1.0F), f2);
                boolean changed = composer.changed(start) | composer.changed(clamped) | composer.changed(end);
                Object onDraw = composer.rememberedValue();
                if (changed || onDraw == empty) {
                    ProgressDraw2 progressDraw2 = new ProgressDraw2(clamped, start, end);
                    composer.updateRememberedValue(progressDraw2);
                    onDraw = progressDraw2;
                }
                nr.c(barModifier, (Function1) onDraw, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            colors1 = colors;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressBarUpdate(modifier, progress, colors1, f2, i));
        }
    }

    public static final void CoverPreview(String str, Function0 onDismiss, String str2, Modifier modifier, Composer composer, int i) {
        onDismiss.getClass();
        composer.startRestartGroup(585673833);
        int dirty = i | (composer.changed(str) ? 4 : 2) | 0xd80;
        String title;
        Modifier modifier1;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ComposableLambdaImpl content = ny0.d0(2062194328, new PreviewLambda(str), composer);
            Modifier.Companion defaultModifier = Modifier.Companion;
            title = "\u5c01\u9762\u9884\u89c8";
            SongActionSheetHolder.Sheet(defaultModifier, "\u5c01\u9762\u9884\u89c8", 0L, null, 0L, 0L, false, onDismiss, 0L, 0L, false,
                    false, 0.0F, content, composer, 100663734, 130808);
            modifier1 = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            title = str2;
            modifier1 = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScrapeHistoryComposables(str, onDismiss, title, modifier1, i, (byte) 9));
        }
    }

    public static final void SongActionPanel(SongActionData songActionData, boolean z, Function0 onClick, Modifier modifier, Function0 onLongClick,
            Function2 trailing, String str, String str2, boolean z2, boolean z3, Composer composer, int i, int i2) {
        onClick.getClass();
        composer.startRestartGroup(996006728);
        int dirty = i | (composer.changed(songActionData) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        int dirtyWithModifier = dirty | 0xc00;
        int longClickDefault = i2 & 0x10;
        int dirty2;
        if (longClickDefault != 0) {
            dirty2 = dirty | 0x6c00;
        } else {
            dirty2 = dirtyWithModifier | (composer.changedInstance(onLongClick) ? 16384 : 8192);
        }
        int subtitleDefault = i2 & 0x40;
        int dirty3;
        String subtitle = str;
        if (subtitleDefault != 0) {
            dirty3 = dirty2 | 0x180000;
        } else {
            dirty3 = dirty2 | (composer.changed(str) ? 1048576 : 524288);
        }
        String title = str2;
        int titleBits;
        if ((i2 & 0x80) == 0) {
            titleBits = composer.changed(str2) ? 8388608 : 4194304;
        } else {
            titleBits = 4194304;
        }
        int dirty4 = dirty3 | titleBits;
        int enabledDefault = i2 & 0x100;
        if (enabledDefault != 0) {
            dirty4 |= 0x6000000;
        } else if ((i & 0x6000000) == 0) {
            dirty4 |= composer.changed(z2) ? 67108864 : 33554432;
        }
        int highlightDefault = i2 & 0x200;
        int dirty5;
        if (highlightDefault != 0) {
            dirty5 = dirty4 | 0x30000000;
        } else {
            dirty5 = dirty4 | (composer.changed(z3) ? 536870912 : 268435456);
        }
        boolean highlight = false;
        Modifier modifier1;
        Function0 onLongClick1;
        boolean enabled;
        String subtitle1;
        String title1;
        if (composer.shouldExecute((0x12492493 & dirty5) != 306783378, dirty5 & 1)) {
            composer.startDefaults();
            Modifier modifier2;
            Function0 onLongClick2;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                highlight = z3;
                onLongClick2 = onLongClick;
            } else {
                if (longClickDefault != 0) {
                    onLongClick2 = null;
                } else {
                    onLongClick2 = onLongClick;
                }
                if (subtitleDefault != 0) {
                    subtitle = null;
                }
                if ((i2 & 0x80) != 0) {
                    // Without an explicit title, the title of songActionData is used.
                    title = songActionData.title;
                }
                if (enabledDefault != 0) {
                    z2 = true;
                }
                modifier2 = Modifier.Companion;
                if (highlightDefault == 0) {
                    highlight = z3;
                }
            }
            composer.endDefaults();
            top.yukonga.miuix.kmp.theme.Colors colorScheme = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            Object remembered = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == nk0.a ? ai4.d(composer) : remembered);
            // The background animates over 120 ms between colorScheme.j() at alpha 0.09 and fg0.g,
            // following the boolean state nx2.h reads from the interaction source.
            State background = fy5.a(((Boolean) nx2.h(interactionSource, composer).getValue()).booleanValue()
                    ? fg0.b(colorScheme.getPrimary(), 0.09F) : fg0.g, hl4.P(120, 6, null), "\u6b4c\u66f2\u884c\u6309\u538b", composer, 432, 8);
            modifier1 = modifier2;
            onLongClick1 = onLongClick2;
            enabled = z2;
            subtitle1 = subtitle;
            title1 = title;
            z3 = highlight;
            uf5.g(PlaybackKey.currentSong.a(((SongMarqueeState) composer.consume(PlaybackKey.playbackChecker)).matchesSongId(songActionData.songId)),
                    ny0.d0(-1073168760,
                    new SongActionPanelBody(modifier1, interactionSource, onLongClick1, onClick, background, enabled, songActionData,
                            trailing, z, colorScheme, subtitle1, title1, z3), composer), composer,
                    56);
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
            subtitle1 = subtitle;
            title1 = title;
            enabled = z2;
            onLongClick1 = onLongClick;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SongActionPanelUpdate(songActionData, z, onClick, modifier1, onLongClick1, trailing, subtitle1, title1, enabled, z3, i, i2));
        }
    }

    public static final void ScrapeSourceSection(ScrapeReviewViewModel scrapeReviewViewModel, Function0 onDismiss, Composer composer, int i) {
        onDismiss.getClass();
        composer.startRestartGroup(1854303352);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.changed(scrapeReviewViewModel) : composer.changedInstance(scrapeReviewViewModel)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int modelBits = dirty & 0xe;
            // Bit value 4 marks the model as changed. With bit 8 set, composer.h is asked instead.
            boolean modelChanged = modelBits == 4 || ((dirty & 8) != 0 && composer.changedInstance(scrapeReviewViewModel));
            Object effect = composer.rememberedValue();
            kr5 empty = nk0.a;
            if (modelChanged || effect == empty) {
                effect = new ScrapeReviewLambda(scrapeReviewViewModel, (byte) 1);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.DisposableEffect(scrapeReviewViewModel, (Function1) effect, composer, 0);
            MutableState paramsState = nx2.g(scrapeReviewViewModel.paramsFlow, composer);
            MutableState inputState = nx2.g(scrapeReviewViewModel.inputFlow, composer);
            MutableState filterState = nx2.g(scrapeReviewViewModel.filterFlow, composer);
            boolean dismissChanged = (modelBits == 4 || ((dirty & 8) != 0 && composer.changedInstance(scrapeReviewViewModel)))
                    | (dirty & 0x70) == 32;
            Object onClose = composer.rememberedValue();
            if (dismissChanged || onClose == empty) {
                onClose = new TaskRunnable(scrapeReviewViewModel, onDismiss, (byte) 3);
                composer.updateRememberedValue(onClose);
            }
            DiagnosticsCard.show((Function0) onClose, "\u6765\u6e90\u8bca\u65ad", null,
                    ny0.d0(1766644931, new ScrapeHistoryComposables(inputState, filterState, paramsState, scrapeReviewViewModel), composer),
                    composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScrapeSourceUpdate((byte) 11, i, scrapeReviewViewModel, onDismiss));
        }
    }

    public static final void ThemedContainer(Modifier modifier, ComposableLambdaImpl content, Composer composer, int i) {
        composer.startRestartGroup(1532810329);
        int dirty = i | 6;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int unusedDefault = LayoutConstants.DEFAULT;
            Configuration resourceConfig = (Configuration) composer.consume(ConfigLocals.resourceConfig);
            Object remembered = composer.rememberedValue();
            kr5 empty = nk0.a;
            if (remembered == empty) {
                // Created once for this slot. Later resourceConfig values are not picked up by the
                // remembered state.
                remembered = new ConfigState(resourceConfig);
                composer.updateRememberedValue(remembered);
            }
            ConfigKey configKey = ((ConfigState) remembered).key;
            MutableState state = ox2.C(y97.f, composer);
            boolean keyChanged = composer.changed(configKey);
            Object rememberedEffect = composer.rememberedValue();
            if (keyChanged || rememberedEffect == empty) {
                rememberedEffect = new ConfigEffect(configKey, new ConfigLambda(state, (byte) 18));
                composer.updateRememberedValue(rememberedEffect);
            }
            ProvidedValue[] providedValues = new ProvidedValue[2];
            ConfigEffect configEffect = (ConfigEffect) rememberedEffect;
            providedValues[0] = ProvidedValues.local.a(configEffect);
            ProvidableCompositionLocal paddingLocal = MotionSpecs.defaultSpring;
            WeakHashMap insetsCache = q47.v;
            // bottom system inset plus fixed extra space
            float bottomPadding = dn0.k(ox2.p(composer).e, composer).a() + 128.0F + 8.0F;
            providedValues[1] = paddingLocal.provides(new gd1(bottomPadding));
            uf5.h(providedValues, ny0.d0(1169545497, new ConfigContent(configEffect, content), composer), composer, 48);
            modifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfigRowUpdate(modifier, content, i, (byte) 3));
        }
    }

    /**
     * Builds "file:" plus the path, with scheme "file" and no authority. A null path gives "file:"
     * and a null path component.
     */
    public static Uri fileUri(String str) {
        String separator = nm4.k;
        StringBuilder builder = new StringBuilder();
        builder.append("file:");
        if (str != null) {
            builder.append(str);
        }
        String data = builder.toString();
        return new Uri(data, separator, "file", null, str);
    }

    public static final void ProvideNavOwner(ComposableLambdaImpl content, Composer composer, int i) {
        composer.startRestartGroup(-1849782372);
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            View view = (View) composer.consume(pc.f);
            boolean viewChanged = composer.changed(view);
            Object owner = composer.rememberedValue();
            if (viewChanged || owner == nk0.a) {
                // Throws NullPointerException when no view is provided.
                view.getClass();
                owner = null;
                // look for the dispatcher owner on the view or its ancestors
                while (view != null) {
                    Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
                    owner = tag instanceof NavigationEventDispatcherOwner ? (NavigationEventDispatcherOwner) tag : null;
                    if (owner != null) {
                        break;
                    }
                    ViewParent parent = cz2.A(view);
                    view = parent instanceof View ? (View) parent : null;
                }
                // The lookup result, possibly null, is remembered until the view changes.
                composer.updateRememberedValue(owner);
            }
            NavigationEventDispatcherOwner navigationOwner = (NavigationEventDispatcherOwner) owner;
            if (navigationOwner != null) {
                composer.startReplaceGroup(1859115095);
                uf5.g(h43.a.a(navigationOwner), content, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1859228493);
                content.invoke(composer, 6);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NavOwnerUpdate(content, i, (byte) 13));
        }
    }

    /**
     * Serializes the usable artist refs as a JSON array. A null array gives an empty list, and
     * elements that are not objects are skipped.
     */
    public static final String buildArtistRefs(JsonArray artists, String str) {
        Iterable iterable = artists == null ? EmptyList.INSTANCE : artists;
        ArrayList arrayList = new ArrayList<>();
        for (JsonElement element : (Iterable<JsonElement>) iterable) {
            OnlineArtistRef onlineArtistRef = null;
            JsonObject artist = element instanceof JsonObject ? (JsonObject) element : null;
            if (artist != null) {
                // "tx" artists are keyed by "mid", all other sources by "id". Entries without that
                // key are dropped.
                String artistId = JsonUtils2.getString(artist, str.equals("tx") ? "mid" : "id");
                if (artistId != null) {
                    String avatarUrl;
                    resolveAvatar: {
                        if (str.equals("tx")) {
                            int i = 0;
                            while (true) {
                                // A "tx" id made only of letters and digits gets the fixed avatar
                                // template. Any other char falls through to the picture fields. An
                                // empty id passes this check.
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
                        if (picture == null || !h96.h0(avatarUrl = h96.d0(picture, "http://", "https://", false), "https://", false)) {
                            avatarUrl = null;
                        }
                    }
                    String artistName = JsonUtils2.getString(artist, "name");
                    // A missing name becomes "". MediaHelpers.isValidArtist has the final say on
                    // inclusion.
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

    public static final void attachSavedState(ViewModel viewModel, fk4 registry, LifecycleOwner lifecycle) {
        SavedStateHandlesVM controller = (SavedStateHandlesVM) viewModel.f("androidx.lifecycle.savedstate.vm.tag");
        // Skips when no controller is tagged on the view model or its l flag is set.
        if (controller != null && !controller.l) {
            controller.b(registry, lifecycle);
            Lifecycle.State state = lifecycle.h;
            // At INITIALIZED or at least STARTED, the registry is called now. In any other state,
            // an observer added to the lifecycle takes care of it.
            if (state == Lifecycle.State.INITIALIZED || state.compareTo(Lifecycle.State.STARTED) >= 0) {
                registry.U();
            } else {
                lifecycle.a(new g11(lifecycle, registry, (byte) 1));
            }
        }
    }

    public static long checkedAdd3(long j, long j2) {
        long j3 = j + j2;
        // Overflow is only possible when both operands share a sign and the sum's sign differs.
        // Example: Long.MAX_VALUE + 1 throws.
        if (((j ^ j2) < 0) | ((j ^ j3) >= 0)) {
            return j3;
        }
        throw new ArithmeticException("overflow: checkedAdd(" + j + ", " + j2 + ")");
    }

    /**
     * For Horizontal, the rn0 components are packed in j, h, i, g order. For any other
     * orientation, j and i swap places, and so do h and g.
     */
    public static long directionalPack(long j, Orientation orientation) {
        Orientation horizontal = Orientation.Horizontal;
        return sn0.a(orientation == horizontal ? rn0.j(j) : rn0.i(j), orientation == horizontal ? rn0.h(j) : rn0.g(j),
                orientation == horizontal ? rn0.i(j) : rn0.j(j), orientation == horizontal ? rn0.g(j) : rn0.h(j));
    }

    public static long packHorizontal(int horizontalPaddingItemsBefore, long j) {
        // The first component is always 0. The third is kept only when bit 4 of the flags is set.
        int horizontalPaddingItems2 = (horizontalPaddingItemsBefore & 4) != 0 ? rn0.i(j) : 0;
        return sn0.a(0, rn0.h(j), horizontalPaddingItems2, rn0.g(j));
    }

    public static final MutableLongObjectMap computeSegments(androidx.compose.foundation.text.selection.Selection selection, ArrayList arrayList, Function1 idOf, Function2 middleSegment, qz1 edgeSegment) {
        long j = selection.getStart().c;
        androidx.compose.foundation.text.selection.Selection.AnchorInfo endAnchor = selection.getEnd();
        long j2 = endAnchor.c;
        // Start and end anchors lie in the same element, so the whole selection is stored under
        // that one id.
        if (j == j2) {
            MutableLongObjectMap emptyMap = k53.a;
            MutableLongObjectMap segmentMap = new MutableLongObjectMap();
            segmentMap.set(j, selection);
            return segmentMap;
        }
        int size = arrayList.size();
        boolean reversed = false;
        int startIndex = 0;
        int i2 = 0;
        while (true) {
            if (i2 >= size) {
                startIndex = -1;
                break;
            }
            Object obj = arrayList.get(i2);
            i2++;
            if (((Number) idOf.invoke(obj)).longValue() == j) {
                break;
            }
            startIndex++;
        }
        int size2 = arrayList.size();
        int endIndex = 0;
        int i3 = 0;
        while (true) {
            if (i3 >= size2) {
                endIndex = -1;
                break;
            }
            Object obj2 = arrayList.get(i3);
            i3++;
            if (((Number) idOf.invoke(obj2)).longValue() == j2) {
                break;
            }
            endIndex++;
        }
        // Either anchor id missing from arrayList yields the shared empty map k53.a.
        if (startIndex != -1 && endIndex != -1) {
            int iMin = Math.min(startIndex, endIndex);
            int iMax = Math.max(startIndex, endIndex);
            // reversed is true when the start anchor comes after the end anchor in list order.
            // Both edge and middle callbacks receive it.
            if (startIndex > endIndex) {
                reversed = true;
            }
            MutableLongObjectMap emptyMap = k53.a;
            MutableLongObjectMap segmentMap = new MutableLongObjectMap();
            for (int i4 = iMin; i4 <= iMax; i4++) {
                Object obj3 = arrayList.get(i4);
                long jLongValue = ((Number) idOf.invoke(obj3)).longValue();
                androidx.compose.foundation.text.selection.Selection segment;
                if (jLongValue == j) {
                    segment = (androidx.compose.foundation.text.selection.Selection) edgeSegment.i(obj3, Boolean.TRUE, selection.getStart().b, reversed);
                } else if (jLongValue == j2) {
                    segment = (androidx.compose.foundation.text.selection.Selection) edgeSegment.i(obj3, Boolean.FALSE, endAnchor.b, reversed);
                } else {
                    segment = (androidx.compose.foundation.text.selection.Selection) middleSegment.invoke(obj3, reversed);
                }
                // Elements whose callback returns null get no entry in the map.
                if (segment != null) {
                    segmentMap.set(jLongValue, segment);
                }
            }
            return segmentMap;
        }
        MutableLongObjectMap emptyMap = k53.a;
        emptyMap.getClass();
        return emptyMap;
    }

    /**
     * Long division rounded by roundingMode. A zero divisor throws ArithmeticException from the
     * first division.
     */
    public static long divideRounded(long j, long j2, RoundingMode roundingMode) {
        roundingMode.getClass();
        long j4 = j / j2;
        // Remainder has the sign of j. An exact division returns before any rounding mode is
        // looked at.
        long j5 = j - (j2 * j4);
        if (j5 == 0) {
            return j4;
        }
        // +1 or -1 depending on the sign of the exact quotient
        int signum = ((int) ((j ^ j2) >> 63)) | 1;
        switch (roundingMode) {
            case UNNECESSARY:
                // Only reached with a nonzero remainder, so this check always receives false.
                wy2.g(j5 == 0);
                return j4;
            case DOWN:
                return j4;
            // Example: -7 / 2 gives j4 = -3 and remainder -1. signum is -1, so FLOOR falls through
            // to j4 + signum = -4.
            case FLOOR:
                if (signum < 0) {
                    break;
                }
                return j4;
            case UP:
                break;
            case CEILING:
                if (signum > 0) {
                    break;
                }
                return j4;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                long jAbs = Math.abs(j5);
                // Sign of the remainder's distance past the halfway point: positive rounds away
                // from zero, zero is an exact tie.
                long jCompare = jAbs - (Math.abs(j2) - jAbs);
                if (jCompare == 0) {
                    // On a tie, HALF_UP always rounds away from zero, HALF_DOWN never does, and
                    // HALF_EVEN does so only when j4 is odd. 5 / 2 stays 2, while 7 / 2 becomes 4.
                    if (roundingMode != RoundingMode.HALF_UP && (roundingMode != RoundingMode.HALF_EVEN || (1L & j4) == 0L)) {
                        return j4;
                    }
                    break;
                }
                if (jCompare > 0) {
                    break;
                }
                return j4;
            }
            default:
                throw new AssertionError();
        }
        // Steps one unit away from zero in the direction of the exact quotient.
        return j4 + signum;
    }

    /**
     * Bit 2 implies bit 64: addFlag(2) = 66. Values without bit 2 are returned unchanged.
     */
    public static int addFlag(int borderSides) {
        return (borderSides & 2) != 0 ? borderSides | 64 : borderSides;
    }

    /**
     * Approximates a cube root. A bit-level first guess is refined twice by x - (x - f / x²) / 3.
     */
    public static final float fastCbrt(float f) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(f) & 0x1ffffffffL) / 3L) + 709952852);
        float f2 = fIntBitsToFloat - ((fIntBitsToFloat - (f / (fIntBitsToFloat * fIntBitsToFloat))) * 0.33333334f);
        return f2 - ((f2 - (f / (f2 * f2))) * 0.33333334f);
    }

    public static final int nextCharacterBoundary(String str, int i) {
        hj1 emojiCompat = getEmojiCompat();
        Integer numValueOf = null;
        if (emojiCompat != null) {
            nw2.i("Not initialized yet", emojiCompat.c() == 1);
            nw2.h("charSequence cannot be null", str);
            qe0 processor = emojiCompat.e.b;
            processor.getClass();
            int spanEnd;
            findEnd: {
                // Offsets outside the string skip the emoji lookup and go straight to
                // BreakIterator.
                if (i >= 0 && i < str.length()) {
                    if ((Object) str instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) str;
                        rr6[] spans = spanned.getSpans(i, i + 1, rr6.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break findEnd;
                        }
                    }
                    // Only a window of 16 chars on each side of i is searched for an emoji
                    // sequence.
                    spanEnd = ((oj1) com.alvetra.player.R(str, Math.max(0, i - 16), Math.min(str.length(), i + 16), Integer.MAX_VALUE, true,
                            new oj1(i))).l;
                } else {
                    spanEnd = -1;
                }
            }
            if (spanEnd != -1) {
                numValueOf = spanEnd;
            }
        }
        if (numValueOf != null) {
            return numValueOf.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        // Returns BreakIterator.DONE when i is already at the last boundary.
        return characterInstance.following(i);
    }

    public static final int previousCharacterBoundary(String str, int i) {
        hj1 emojiCompat = getEmojiCompat();
        Integer numValueOf = null;
        if (emojiCompat != null) {
            // The emoji lookup starts at i - 1, clamped to 0.
            Integer previous = emojiCompat.b(str, Math.max(0, i - 1));
            if (previous.intValue() != -1) {
                numValueOf = previous;
            }
        }
        if (numValueOf != null) {
            return numValueOf.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.preceding(i);
    }

    // Binary (Stein's) greatest common divisor.
    public static long gcd(long j, long j2) {
        wy2.f(j, "a");
        wy2.f(j2, "b");
        if (j == 0) {
            return j2;
        }
        if (j2 == 0) {
            return j;
        }
        int iNumberOfTrailingZeros = Long.numberOfTrailingZeros(j);
        long j3 = j >> iNumberOfTrailingZeros;
        int jNumberOfTrailingZeros = Long.numberOfTrailingZeros(j2);
        long j5 = j2 >> jNumberOfTrailingZeros;
        // Subtracts the smaller odd value from the larger without branching. j7 is the difference
        // when it is negative, else 0. j8 is its absolute value, and the trailing zeros of j8 are
        // then shifted out.
        while (j3 != j5) {
            long j6 = j3 - j5;
            long j7 = (j6 >> 63) & j6;
            long j8 = j6 - j7 - j7;
            j5 += j7;
            j3 = j8 >> Long.numberOfTrailingZeros(j8);
        }
        // Restores the power of two both inputs share. Example: gcd(12, 18) reduces to 3 and 9,
        // converges on 3, and returns 3 << 1 = 6.
        return j3 << Math.min(iNumberOfTrailingZeros, jNumberOfTrailingZeros);
    }

    /**
     * Null unless hj1.d() holds and the instance reports state 1. Both boundary helpers then fall
     * back to BreakIterator.
     */
    public static final hj1 getEmojiCompat() {
        if (!hj1.d()) {
            return null;
        }
        hj1 wrapper = hj1.a();
        if (wrapper.c() == 1) {
            return wrapper;
        }
        return null;
    }

    /**
     * Null when the path is null or has no non-empty segments. The prefix separator is kept only
     * if the path starts with uri.b. With "/" as separator, "/a//b" gives "/a/b".
     */
    public static final String joinPath(Uri uri) {
        List listSplitPathSegments = splitPathSegments(uri);
        String str = uri.getSeparator();
        if (listSplitPathSegments.isEmpty()) {
            return null;
        }
        String str2 = uri.getPath();
        // Reached only with a non-null path, because a null path yields no segments above.
        str2.getClass();
        return CollectionsKt.joinToString(listSplitPathSegments, uri.getSeparator(), !h96.h0(str2, str, false) ? "" : str, "", -1, "...", null);
    }

    /**
     * Empty segments are dropped: "/a//b/" gives [a, b]. A null path gives an empty list.
     */
    public static final List splitPathSegments(Uri uri) {
        String str = uri.getPath();
        if (str == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList<>();
        int i = -1;
        while (i < str.length()) {
            int i2 = i + 1;
            int iIndexOf$default = StringsKt.v0(str, '/', i2, 4);
            if (iIndexOf$default == -1) {
                iIndexOf$default = str.length();
            }
            String strSubstring = str.substring(i2, iIndexOf$default);
            if (strSubstring.length() > 0) {
                arrayList.add(strSubstring);
            }
            i = iIndexOf$default;
        }
        return arrayList;
    }

    public static TextStyles currentLocalSpec(Composer composer) {
        return (TextStyles) composer.consume(MiuixLocals.textStyles);
    }

    /**
     * Any other type, including null, gets ExtrasDefaults.DEFAULT.
     */
    public static final ResolvedStyle resolveTextStyle(TextStyleSource textStyleSource) {
        if (textStyleSource instanceof TextStyleHolder) {
            return ((TextStyleHolder) textStyleSource).resolveStyle();
        }
        return ExtrasDefaults.DEFAULT;
    }

    /**
     * Any other type, including null, gets AlignDefaults.DEFAULT.
     */
    public static final DefaultAlign resolveTextAlign(TextStyleSource textStyleSource) {
        if (textStyleSource instanceof TextStyleHolder) {
            return ((TextStyleHolder) textStyleSource).resolveAlign();
        }
        return AlignDefaults.DEFAULT;
    }
}
