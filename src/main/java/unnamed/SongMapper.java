package unnamed;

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

public abstract class SongMapper {
    public static re2 instance;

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
    public static final void observeSnapshot(final ur3 node, final yy1 block) {
        z94 scope = node.p;
        if (scope == null) {
            scope = new z94((y94) node);
            node.p = scope;
        }
        ((bc) uf5.i0(node)).getSnapshotObserver().a.f(scope, z94.k, block);
    }

    /**
     * Returns null unless a mid and a name are found and a96.y0 holds for neither. All other
     * fields are optional.
     */
    public static final ListItem parseTxSong(eo2 json) {
        eo2 root = json;
        // Song fields may sit under "songInfo", under "songinfo", or on the root object itself.
        eo2 song = JsonUtils2.getObject(json, "songInfo");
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
            if (a96.y0(mid)) {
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
                    if (a96.y0(name)) {
                        name = null;
                    }
                    if (name != null) {
                        hn2 singers = JsonUtils2.getArray(song, "singer");
                        String singer;
                        if (singers == null || (singer = JsonUtils2.getStringAt(singers, "name")) == null || a96.y0(singer)) {
                            singer = null;
                        }
                        eo2 album = JsonUtils2.getObject(song, "album");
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
                                    albumMid = a96.S0(pmid, '_');
                                } else {
                                    albumMid = null;
                                }
                            } else {
                                albumMid = null;
                            }
                        }
                        String coverUrl;
                        if (albumMid != null) {
                            if (a96.y0(albumMid)) {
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
                        sk4[] ids = {new sk4("songmid", mid), new sk4("mid", mid), new sk4("id", songId),
                                new sk4("songId", songId), new sk4("song_id", songId)};
                        String albumTitle = album != null ? JsonUtils2.getString(album, "name") : null;
                        ie3 extras = new ie3();
                        extras.putAll(SourceExtras.fromJson(song, "tx"));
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
                            if (a96.y0(isrc)) {
                                isrc = null;
                            }
                            if (isrc != null) {
                                extras.put("isrc", isrc);
                            }
                        }
                        String extraJson = JsonUtils2.buildSongJson(ids, name, singer, albumTitle, interval, extras.b());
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
    public static final ListItem parseWySong(eo2 json) {
        String id = JsonUtils2.getString(json, "id");
        String isrcValue = null;
        if (id != null) {
            if (h96.l0(id) == null) {
                id = null;
            }
            if (id != null) {
                String name = JsonUtils2.getString(json, "name");
                if (name != null) {
                    if (a96.y0(name)) {
                        name = null;
                    }
                    if (name != null) {
                        hn2 artists = JsonUtils2.getArray(json, "ar");
                        if (artists == null) {
                            artists = JsonUtils2.getArray(json, "artists");
                        }
                        String artist;
                        if (artists == null || (artist = JsonUtils2.getStringAt(artists, "name")) == null || a96.y0(artist)) {
                            artist = null;
                        }
                        eo2 album = JsonUtils2.getObject(json, "al");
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
                        sk4[] ids = {new sk4("id", id)};
                        String albumTitle = album != null ? JsonUtils2.getString(album, "name") : null;
                        // Integer division drops the remainder: 215999 ms becomes 215 s for the
                        // song JSON. ListItem still gets the milliseconds.
                        Long durationSeconds = duration != null ? Long.valueOf(duration.longValue() / 1000L) : null;
                        ie3 extras = new ie3();
                        hn2 artistRefs = JsonUtils2.getArray(json, "ar");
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
                        String qualityLabel = MediaHelpers.resolveQualityLabel(json);
                        if (qualityLabel != null) {
                            extras.put("catalogQuality", qualityLabel);
                        }
                        List tiers = MediaHelpers.collectBitrateTiers(json);
                        // An empty tier list adds no "catalogQualityTiers" entry.
                        if (tiers.isEmpty()) {
                            tiers = null;
                        }
                        if (tiers != null) {
                            extras.put("catalogQualityTiers", zf0.O0(tiers, ",", null, null, null, 62));
                        }
                        String isrc = JsonUtils2.getString(json, "isrc");
                        if (isrc != null) {
                            if (!a96.y0(isrc)) {
                                isrcValue = isrc;
                            }
                            if (isrcValue != null) {
                                extras.put("isrc", isrcValue);
                            }
                        }
                        String extraJson = JsonUtils2.buildSongJson(ids, name, artist, albumTitle, durationSeconds, extras.b());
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

    public static final Object runBlocking(oz1 block) {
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

    public static xt6 parseUri(String str) {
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
        return new xt6(str2, separator, scheme, authority, path);
    }

    // Walks up from the node and calls the visitor for each ancestor with the given key until it returns false.
    public static final void visitAncestors(v31 node, Object key, az1 visitor) {
        if (!((ur3) node).j.w) {
            yh2.c("visitAncestors called on an unattached node");
        }
        ur3 current = ((ur3) node).j.n;
        mt2 layoutNode = uf5.h0(node);
        while (layoutNode != null) {
            // A layout node whose aggregate bits lack 0x40000 is skipped as a whole, without
            // walking its node chain.
            if ((((ur3) layoutNode.O.g).m & 0x40000) != 0) {
                for (; current != null; current = current.n) {
                    if ((current.l & 0x40000) != 0) {
                        ur3 candidate = current;
                        d24 stack = null;
                        while (candidate != null) {
                            boolean keepGoing = true;
                            if (candidate instanceof cp6) {
                                cp6 traversable = (cp6) candidate;
                                if (key.equals(traversable.o())) {
                                    keepGoing = (Boolean) visitor.b(traversable);
                                }
                                if (!keepGoing) {
                                    // A false from the visitor ends the whole walk, not just the
                                    // current layout node.
                                    return;
                                }
                            } else if ((candidate.l & 0x40000) != 0 && candidate instanceof w31) {
                                ur3 delegate = ((w31) candidate).y;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.o) {
                                    if ((delegate.l & 0x40000) != 0) {
                                        // A single matching delegate is followed in place. Only
                                        // when a second match appears are both pushed to the
                                        // stack, which is allocated lazily with room for 16.
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new d24(new ur3[16]);
                                            }
                                            if (candidate != null) {
                                                stack.b(candidate);
                                                candidate = null;
                                            }
                                            stack.b(delegate);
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
            layoutNode = layoutNode.v();
            if (layoutNode != null) {
                a84 nodes = layoutNode.O;
                if (nodes != null) {
                    current = (rf6) nodes.f;
                    continue;
                }
            }
            current = null;
        }
    }

    // Same as visitAncestors, but matches ancestors of the same class with an equal key.
    public static final void visitAncestorsSameKey(cp6 node, az1 visitor) {
        ur3 self = (ur3) node;
        if (!self.j.w) {
            yh2.c("visitAncestors called on an unattached node");
        }
        ur3 current = self.j.n;
        mt2 layoutNode = uf5.h0(node);
        while (layoutNode != null) {
            if ((((ur3) layoutNode.O.g).m & 0x40000) != 0) {
                for (; current != null; current = current.n) {
                    if ((current.l & 0x40000) != 0) {
                        ur3 candidate = current;
                        d24 stack = null;
                        while (candidate != null) {
                            boolean keepGoing = true;
                            if (candidate instanceof cp6) {
                                cp6 traversable = (cp6) candidate;
                                // Both the keys, compared with tk2.z, and the runtime classes must
                                // match.
                                if (tk2.z(node.o(), traversable.o()) && node.getClass() == traversable.getClass()) {
                                    keepGoing = (Boolean) visitor.b(traversable);
                                }
                                if (!keepGoing) {
                                    return;
                                }
                            } else if ((candidate.l & 0x40000) != 0 && candidate instanceof w31) {
                                ur3 delegate = ((w31) candidate).y;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.o) {
                                    if ((delegate.l & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new d24(new ur3[16]);
                                            }
                                            if (candidate != null) {
                                                stack.b(candidate);
                                                candidate = null;
                                            }
                                            stack.b(delegate);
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
            layoutNode = layoutNode.v();
            if (layoutNode != null) {
                a84 nodes = layoutNode.O;
                if (nodes != null) {
                    current = (rf6) nodes.f;
                    continue;
                }
            }
            current = null;
        }
    }

    // Depth-first walk over the subtree; the visitor decides whether to continue, skip the subtree or cancel.
    public static final void visitSubtreeWithKey(ur3 node, String key, az1 visitor) {
        if (!node.j.w) {
            yh2.c("visitSubtreeIf called on an unattached node");
        }
        d24 branches = new d24(new ur3[16]);
        ur3 self = node.j;
        ur3 child = self.o;
        if (child == null) {
            uf5.l(branches, self);
        } else {
            branches.b(child);
        }
        traversal: while (true) {
            int size = branches.l;
            if (size == 0) {
                return;
            }
            size--;
            ur3 branch = (ur3) branches.k(size);
            if ((branch.m & 0x40000) != 0) {
                // Nodes whose w flag is false end the chain walk for this branch.
                for (ur3 current = branch; current != null && current.w; current = current.o) {
                    if ((current.l & 0x40000) != 0) {
                        ur3 candidate = current;
                        d24 stack = null;
                        while (candidate != null) {
                            if (candidate instanceof cp6) {
                                cp6 traversable = (cp6) candidate;
                                bp6 action;
                                if (key.equals(traversable.o())) {
                                    action = (bp6) visitor.b(traversable);
                                } else {
                                    action = bp6.ContinueTraversal;
                                }
                                if (action == bp6.CancelTraversal) {
                                    return;
                                }
                                if (action == bp6.SkipSubtreeAndContinueTraversal) {
                                    // Jumps past uf5.l below, so the children of this branch are
                                    // never pushed.
                                    continue traversal;
                                }
                            } else if ((candidate.l & 0x40000) != 0 && candidate instanceof w31) {
                                ur3 delegate = ((w31) candidate).y;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.o) {
                                    if ((delegate.l & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new d24(new ur3[16]);
                                            }
                                            if (candidate != null) {
                                                stack.b(candidate);
                                                candidate = null;
                                            }
                                            stack.b(delegate);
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

    public static final void visitSubtreeSameType(cp6 node, az1 visitor) {
        ur3 selfNode = (ur3) node;
        if (!selfNode.j.w) {
            yh2.c("visitSubtreeIf called on an unattached node");
        }
        d24 branches = new d24(new ur3[16]);
        ur3 self = selfNode.j;
        ur3 child = self.o;
        if (child == null) {
            uf5.l(branches, self);
        } else {
            branches.b(child);
        }
        traversal: while (true) {
            int size = branches.l;
            if (size == 0) {
                return;
            }
            size--;
            ur3 branch = (ur3) branches.k(size);
            if ((branch.m & 0x40000) != 0) {
                for (ur3 current = branch; current != null && current.w; current = current.o) {
                    if ((current.l & 0x40000) != 0) {
                        ur3 candidate = current;
                        d24 stack = null;
                        while (candidate != null) {
                            if (candidate instanceof cp6) {
                                cp6 traversable = (cp6) candidate;
                                bp6 action;
                                // Matches only when the keys compare equal under tk2.z and the
                                // runtime classes are identical.
                                if (tk2.z(node.o(), traversable.o()) && node.getClass() == traversable.getClass()) {
                                    action = (bp6) visitor.b(traversable);
                                } else {
                                    action = bp6.ContinueTraversal;
                                }
                                if (action == bp6.CancelTraversal) {
                                    return;
                                }
                                if (action == bp6.SkipSubtreeAndContinueTraversal) {
                                    continue traversal;
                                }
                            } else if ((candidate.l & 0x40000) != 0 && candidate instanceof w31) {
                                ur3 delegate = ((w31) candidate).y;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.o) {
                                    if ((delegate.l & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new d24(new ur3[16]);
                                            }
                                            if (candidate != null) {
                                                stack.b(candidate);
                                                candidate = null;
                                            }
                                            stack.b(delegate);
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

    public static final void AnimatedIndicator(vr3 modifier, GradientColors colors, float f, float f2, o02 composer, int i, int i2) {
        composer.e0(-1862162051);
        int modifierDefault = i2 & 1;
        int dirty;
        vr3 modifier1 = modifier;
        if (modifierDefault != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        dirty |= 0x30;
        GradientColors colors1 = colors;
        if ((i2 & 4) == 0) {
            dirty |= composer.f(colors) ? 256 : 128;
        } else {
            dirty |= 128;
        }
        int strokeDefault = i2 & 8;
        if (strokeDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= composer.c(f) ? 2048 : 1024;
        }
        int sizeDefault = i2 & 0x10;
        if (sizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty |= composer.c(f2) ? 16384 : 8192;
        }
        if (composer.U(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.Z();
            if ((i & 1) != 0 && !composer.B()) {
                composer.X();
                if ((i2 & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                modifier1 = modifierDefault != 0 ? sr3.b : modifier1;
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
            composer.r();
            long start = colors1.start;
            long end = colors1.end;
            composer.d0(-1871509691);
            qh2 transition = JsonUtils2.K0(composer);
            kq6 rotationTween = hl4.P(1000, 2, qh1.b);
            oc5 repeatMode = oc5.Restart;
            // Full turn every 1000 ms, restarting rather than reversing.
            oh2 rotation = JsonUtils2.c0(transition, 0.0F, 360.0F, hl4.w(rotationTween, repeatMode, 0L, 4), composer);
            Object keyframes = composer.P();
            kr5 empty = nk0.a;
            if (keyframes == empty) {
                keyframes = new HexFormatter((byte) 26);
                composer.m0(keyframes);
            }
            oh2 sweep = JsonUtils2.c0(transition, 30.0F, 120.0F, hl4.w(hl4.A((az1) keyframes), repeatMode, 0L, 4), composer);
            Object layerBlock = composer.P();
            if (layerBlock == empty) {
                layerBlock = new HexFormatter((byte) 27);
                composer.m0(layerBlock);
            }
            vr3 canvasModifier = ry5.j(xs5.a(modifier1, (az1) layerBlock), f2);
            // The draw block is rebuilt only when stroke, size, colors or either animated value
            // changed.
            boolean changed = (dirty & 0x1c00) == 2048 | (dirty & 0xe000) == 16384 | composer.e(start) | composer.e(end)
                    | composer.f(rotation) | composer.f(sweep);
            Object onDraw = composer.P();
            if (changed || onDraw == empty) {
                onDraw = new AnimatedIndicatorDraw(f, f2, start, end, rotation, sweep);
                composer.m0(onDraw);
            }
            nr.c(canvasModifier, (az1) onDraw, composer, 0);
            composer.q(false);
        } else {
            composer.X();
        }
        ea5 scope = composer.u();
        if (scope != null) {
            scope.d = new AnimatedIndicatorUpdate(modifier1, colors1, f, f2, i, i2);
        }
    }

    // Shows an indeterminate animated bar when progress is null, otherwise a bar clamped to 0..1.
    public static final void ProgressBar(vr3 modifier, Float progress, GradientColors colors, float f2, o02 composer, int i) {
        composer.e0(-1506912277);
        int dirty = i | (composer.f(progress) ? 32 : 16) | 0xc80;
        GradientColors colors1;
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.Z();
            if ((i & 1) != 0 && !composer.B()) {
                composer.X();
                colors1 = colors;
            } else {
                // When defaults apply, the colors and the height 6 replace the passed values.
                colors1 = GradientDefaults.defaultGradient(0L, 0L, composer, 7);
                f2 = 6.0F;
            }
            composer.r();
            long start = colors1.start;
            long end = colors1.end;
            kr5 empty = nk0.a;
            if (progress == null) {
                composer.d0(-1425025214);
                // Indeterminate phase runs 0 to 1 every 1250 ms, restarting.
                oh2 phase = JsonUtils2.c0(JsonUtils2.K0(composer), 0.0F, 1.0F, hl4.w(hl4.P(1250, 2, qh1.b), oc5.Restart, 0L, 4), composer);
                Object layerBlock = composer.P();
                if (layerBlock == empty) {
                    layerBlock = new HexFormatter((byte) 28);
                    composer.m0(layerBlock);
                }
                vr3 barModifier = ry5.f(ry5.d(xs5.a(modifier, (az1) layerBlock), 1.0F), f2);
                boolean changed = composer.e(start) | composer.f(phase) | composer.e(end);
                Object onDraw = composer.P();
                if (changed || onDraw == empty) {
                    ProgressDraw progressDraw = new ProgressDraw(start, end, phase, (byte) 1);
                    composer.m0(progressDraw);
                    onDraw = progressDraw;
                }
                nr.c(barModifier, (az1) onDraw, composer, 0);
                composer.q(false);
            } else {
                composer.d0(-1424111551);
                float clamped = xv2.p(progress, 0.0F, 1.0F);
                // The layer block is rebuilt only when the clamped fraction changes, not on every
                // new progress object.
                boolean clampedChanged = composer.c(clamped);
                Object layerBlock = composer.P();
                if (clampedChanged || layerBlock == empty) {
                    layerBlock = new ProgressLambda(clamped, (byte) 3);
                    composer.m0(layerBlock);
                }
                vr3 barModifier = ry5.f(ry5.d(xs5.a(modifier, (az1) layerBlock), 1.0F), f2);
                boolean changed = composer.e(start) | composer.c(clamped) | composer.e(end);
                Object onDraw = composer.P();
                if (changed || onDraw == empty) {
                    ProgressDraw2 progressDraw2 = new ProgressDraw2(clamped, start, end);
                    composer.m0(progressDraw2);
                    onDraw = progressDraw2;
                }
                nr.c(barModifier, (az1) onDraw, composer, 0);
                composer.q(false);
            }
        } else {
            composer.X();
            colors1 = colors;
        }
        ea5 scope = composer.u();
        if (scope != null) {
            scope.d = new ProgressBarUpdate(modifier, progress, colors1, f2, i);
        }
    }

    public static final void CoverPreview(String str, yy1 onDismiss, String str2, vr3 modifier, o02 composer, int i) {
        onDismiss.getClass();
        composer.e0(585673833);
        int dirty = i | (composer.f(str) ? 4 : 2) | 0xd80;
        String title;
        vr3 modifier1;
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            jj0 content = ny0.d0(2062194328, new PreviewLambda(str), composer);
            sr3 defaultModifier = sr3.b;
            title = "\u5c01\u9762\u9884\u89c8";
            SongActionSheetHolder.Sheet(defaultModifier, "\u5c01\u9762\u9884\u89c8", 0L, null, 0L, 0L, false, onDismiss, 0L, 0L, false,
                    false, 0.0F, content, composer, 100663734, 130808);
            modifier1 = defaultModifier;
        } else {
            composer.X();
            title = str2;
            modifier1 = modifier;
        }
        ea5 scope = composer.u();
        if (scope != null) {
            scope.d = new ScrapeHistoryComposables(str, onDismiss, title, modifier1, i, (byte) 9);
        }
    }

    public static final void SongActionPanel(SongActionData songActionData, boolean z, yy1 onClick, vr3 modifier, yy1 onLongClick,
            oz1 trailing, String str, String str2, boolean z2, boolean z3, o02 composer, int i, int i2) {
        onClick.getClass();
        composer.e0(996006728);
        int dirty = i | (composer.f(songActionData) ? 4 : 2) | (composer.g(z) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        int dirtyWithModifier = dirty | 0xc00;
        int longClickDefault = i2 & 0x10;
        int dirty2;
        if (longClickDefault != 0) {
            dirty2 = dirty | 0x6c00;
        } else {
            dirty2 = dirtyWithModifier | (composer.h(onLongClick) ? 16384 : 8192);
        }
        int subtitleDefault = i2 & 0x40;
        int dirty3;
        String subtitle = str;
        if (subtitleDefault != 0) {
            dirty3 = dirty2 | 0x180000;
        } else {
            dirty3 = dirty2 | (composer.f(str) ? 1048576 : 524288);
        }
        String title = str2;
        int titleBits;
        if ((i2 & 0x80) == 0) {
            titleBits = composer.f(str2) ? 8388608 : 4194304;
        } else {
            titleBits = 4194304;
        }
        int dirty4 = dirty3 | titleBits;
        int enabledDefault = i2 & 0x100;
        if (enabledDefault != 0) {
            dirty4 |= 0x6000000;
        } else if ((i & 0x6000000) == 0) {
            dirty4 |= composer.g(z2) ? 67108864 : 33554432;
        }
        int highlightDefault = i2 & 0x200;
        int dirty5;
        if (highlightDefault != 0) {
            dirty5 = dirty4 | 0x30000000;
        } else {
            dirty5 = dirty4 | (composer.g(z3) ? 536870912 : 268435456);
        }
        boolean highlight = false;
        vr3 modifier1;
        yy1 onLongClick1;
        boolean enabled;
        String subtitle1;
        String title1;
        if (composer.U(dirty5 & 1, (0x12492493 & dirty5) != 306783378)) {
            composer.Z();
            vr3 modifier2;
            yy1 onLongClick2;
            if ((i & 1) != 0 && !composer.B()) {
                composer.X();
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
                modifier2 = sr3.b;
                if (highlightDefault == 0) {
                    highlight = z3;
                }
            }
            composer.r();
            ch0 colorScheme = (ch0) composer.j(dh0.a);
            Object remembered = composer.P();
            b14 interactionSource = (b14) (remembered == nk0.a ? ai4.d(composer) : remembered);
            // The background animates over 120 ms between colorScheme.j() at alpha 0.09 and fg0.g,
            // following the boolean state nx2.h reads from the interaction source.
            w66 background = fy5.a(((Boolean) nx2.h(interactionSource, composer).getValue()).booleanValue()
                    ? fg0.b(colorScheme.j(), 0.09F) : fg0.g, hl4.P(120, 6, null), "\u6b4c\u66f2\u884c\u6309\u538b", composer, 432, 8);
            modifier1 = modifier2;
            onLongClick1 = onLongClick2;
            enabled = z2;
            subtitle1 = subtitle;
            title1 = title;
            z3 = highlight;
            uf5.g(PlaybackKey.currentSong.a(((SongMarqueeState) composer.j(PlaybackKey.playbackChecker)).matchesSongId(songActionData.songId)),
                    ny0.d0(-1073168760,
                    new SongActionPanelBody(modifier1, interactionSource, onLongClick1, onClick, background, enabled, songActionData,
                            trailing, z, colorScheme, subtitle1, title1, z3), composer), composer,
                    56);
        } else {
            composer.X();
            modifier1 = modifier;
            subtitle1 = subtitle;
            title1 = title;
            enabled = z2;
            onLongClick1 = onLongClick;
        }
        ea5 scope = composer.u();
        if (scope != null) {
            scope.d = new SongActionPanelUpdate(songActionData, z, onClick, modifier1, onLongClick1, trailing, subtitle1, title1, enabled, z3, i, i2);
        }
    }

    public static final void ScrapeSourceSection(ScrapeReviewViewModel scrapeReviewViewModel, yy1 onDismiss, o02 composer, int i) {
        onDismiss.getClass();
        composer.e0(1854303352);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.f(scrapeReviewViewModel) : composer.h(scrapeReviewViewModel)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.h(onDismiss) ? 32 : 16;
        }
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            int modelBits = dirty & 0xe;
            // Bit value 4 marks the model as changed. With bit 8 set, composer.h is asked instead.
            boolean modelChanged = modelBits == 4 || ((dirty & 8) != 0 && composer.h(scrapeReviewViewModel));
            Object effect = composer.P();
            kr5 empty = nk0.a;
            if (modelChanged || effect == empty) {
                effect = new ScrapeReviewLambda(scrapeReviewViewModel, (byte) 1);
                composer.m0(effect);
            }
            v27.e(scrapeReviewViewModel, (az1) effect, composer);
            a24 paramsState = nx2.g(scrapeReviewViewModel.paramsFlow, composer);
            a24 inputState = nx2.g(scrapeReviewViewModel.inputFlow, composer);
            a24 filterState = nx2.g(scrapeReviewViewModel.filterFlow, composer);
            boolean dismissChanged = (modelBits == 4 || ((dirty & 8) != 0 && composer.h(scrapeReviewViewModel)))
                    | (dirty & 0x70) == 32;
            Object onClose = composer.P();
            if (dismissChanged || onClose == empty) {
                onClose = new TaskRunnable(scrapeReviewViewModel, onDismiss, (byte) 3);
                composer.m0(onClose);
            }
            DiagnosticsCard.show((yy1) onClose, "\u6765\u6e90\u8bca\u65ad", null,
                    ny0.d0(1766644931, new ScrapeHistoryComposables(inputState, filterState, paramsState, scrapeReviewViewModel), composer),
                    composer, 3120, 4);
        } else {
            composer.X();
        }
        ea5 scope = composer.u();
        if (scope != null) {
            scope.d = new ScrapeSourceUpdate((byte) 11, i, scrapeReviewViewModel, onDismiss);
        }
    }

    public static final void ThemedContainer(vr3 modifier, jj0 content, o02 composer, int i) {
        composer.e0(1532810329);
        int dirty = i | 6;
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            int unusedDefault = LayoutConstants.DEFAULT;
            ResourceConfig resourceConfig = (ResourceConfig) composer.j(ConfigLocals.resourceConfig);
            Object remembered = composer.P();
            kr5 empty = nk0.a;
            if (remembered == empty) {
                // Created once for this slot. Later resourceConfig values are not picked up by the
                // remembered state.
                remembered = new ConfigState(resourceConfig);
                composer.m0(remembered);
            }
            ConfigKey configKey = ((ConfigState) remembered).key;
            a24 state = ox2.C(y97.f, composer);
            boolean keyChanged = composer.f(configKey);
            Object rememberedEffect = composer.P();
            if (keyChanged || rememberedEffect == empty) {
                rememberedEffect = new ConfigEffect(configKey, new ConfigLambda(state, (byte) 18));
                composer.m0(rememberedEffect);
            }
            t45[] providedValues = new t45[2];
            ConfigEffect configEffect = (ConfigEffect) rememberedEffect;
            providedValues[0] = ProvidedValues.local.a(configEffect);
            kh1 paddingLocal = MotionSpecs.defaultSpring;
            WeakHashMap insetsCache = q47.v;
            // bottom system inset plus fixed extra space
            float bottomPadding = dn0.k(ox2.p(composer).e, composer).a() + 128.0F + 8.0F;
            providedValues[1] = paddingLocal.a(new gd1(bottomPadding));
            uf5.h(providedValues, ny0.d0(1169545497, new ConfigContent(configEffect, content), composer), composer, 48);
            modifier = sr3.b;
        } else {
            composer.X();
        }
        ea5 scope = composer.u();
        if (scope != null) {
            scope.d = new ConfigRowUpdate(modifier, content, i, (byte) 3);
        }
    }

    /**
     * Builds "file:" plus the path, with scheme "file" and no authority. A null path gives "file:"
     * and a null path component.
     */
    public static xt6 fileUri(String str) {
        String separator = nm4.k;
        StringBuilder builder = new StringBuilder();
        builder.append("file:");
        if (str != null) {
            builder.append(str);
        }
        String data = builder.toString();
        return new xt6(data, separator, "file", null, str);
    }

    public static final void ProvideNavOwner(jj0 content, o02 composer, int i) {
        composer.e0(-1849782372);
        if (composer.U(i & 1, (i & 3) != 2)) {
            View view = (View) composer.j(pc.f);
            boolean viewChanged = composer.f(view);
            Object owner = composer.P();
            if (viewChanged || owner == nk0.a) {
                // Throws NullPointerException when no view is provided.
                view.getClass();
                owner = null;
                // look for the dispatcher owner on the view or its ancestors
                while (view != null) {
                    Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
                    owner = tag instanceof q54 ? (q54) tag : null;
                    if (owner != null) {
                        break;
                    }
                    ViewParent parent = cz2.A(view);
                    view = parent instanceof View ? (View) parent : null;
                }
                // The lookup result, possibly null, is remembered until the view changes.
                composer.m0(owner);
            }
            q54 navigationOwner = (q54) owner;
            if (navigationOwner != null) {
                composer.d0(1859115095);
                uf5.g(h43.a.a(navigationOwner), content, composer, 48);
                composer.q(false);
            } else {
                composer.d0(1859228493);
                content.l(composer, 6);
                composer.q(false);
            }
        } else {
            composer.X();
        }
        ea5 scope = composer.u();
        if (scope != null) {
            scope.d = new NavOwnerUpdate(content, i, (byte) 13);
        }
    }

    /**
     * Serializes the usable artist refs as a JSON array. A null array gives an empty list, and
     * elements that are not objects are skipped.
     */
    public static final String buildArtistRefs(hn2 artists, String str) {
        Iterable iterable = artists == null ? ak1.j : artists;
        ArrayList arrayList = new ArrayList<>();
        for (qn2 element : (Iterable<qn2>) iterable) {
            OnlineArtistRef onlineArtistRef = null;
            eo2 artist = element instanceof eo2 ? (eo2) element : null;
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
                    if (MediaHelpers.isValidArtist(candidate)) {
                        onlineArtistRef = candidate;
                    }
                }
            }
            if (onlineArtistRef != null) {
                arrayList.add(onlineArtistRef);
            }
        }
        fn2 json = fn2.d;
        im4 module = json.b;
        return json.c(new ArrayListSerializer<>(OnlineArtistRef.Companion.serializer()), arrayList);
    }

    public static final void attachSavedState(ay6 viewModel, fk4 registry, p03 lifecycle) {
        pi5 controller = (pi5) viewModel.f("androidx.lifecycle.savedstate.vm.tag");
        // Skips when no controller is tagged on the view model or its l flag is set.
        if (controller != null && !controller.l) {
            controller.b(registry, lifecycle);
            f03 state = lifecycle.h;
            // At INITIALIZED or at least STARTED, the registry is called now. In any other state,
            // an observer added to the lifecycle takes care of it.
            if (state == f03.INITIALIZED || state.compareTo(f03.STARTED) >= 0) {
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
    public static long directionalPack(long j, bu2 orientation) {
        bu2 horizontal = bu2.Horizontal;
        return sn0.a(orientation == horizontal ? rn0.j(j) : rn0.i(j), orientation == horizontal ? rn0.h(j) : rn0.g(j),
                orientation == horizontal ? rn0.i(j) : rn0.j(j), orientation == horizontal ? rn0.g(j) : rn0.h(j));
    }

    public static long packHorizontal(int horizontalPaddingItemsBefore, long j) {
        // The first component is always 0. The third is kept only when bit 4 of the flags is set.
        int horizontalPaddingItems2 = (horizontalPaddingItemsBefore & 4) != 0 ? rn0.i(j) : 0;
        return sn0.a(0, rn0.h(j), horizontalPaddingItems2, rn0.g(j));
    }

    public static final f14 computeSegments(ir5 selection, ArrayList arrayList, az1 idOf, oz1 middleSegment, qz1 edgeSegment) {
        long j = selection.a.c;
        hr5 endAnchor = selection.b;
        long j2 = endAnchor.c;
        // Start and end anchors lie in the same element, so the whole selection is stored under
        // that one id.
        if (j == j2) {
            f14 emptyMap = k53.a;
            f14 segmentMap = new f14();
            segmentMap.i(j, selection);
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
            if (((Number) idOf.b(obj)).longValue() == j) {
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
            if (((Number) idOf.b(obj2)).longValue() == j2) {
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
            f14 emptyMap = k53.a;
            f14 segmentMap = new f14();
            for (int i4 = iMin; i4 <= iMax; i4++) {
                Object obj3 = arrayList.get(i4);
                long jLongValue = ((Number) idOf.b(obj3)).longValue();
                ir5 segment;
                if (jLongValue == j) {
                    segment = (ir5) edgeSegment.i(obj3, Boolean.TRUE, selection.a.b, reversed);
                } else if (jLongValue == j2) {
                    segment = (ir5) edgeSegment.i(obj3, Boolean.FALSE, endAnchor.b, reversed);
                } else {
                    segment = (ir5) middleSegment.l(obj3, reversed);
                }
                // Elements whose callback returns null get no entry in the map.
                if (segment != null) {
                    segmentMap.i(jLongValue, segment);
                }
            }
            return segmentMap;
        }
        f14 emptyMap = k53.a;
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
    public static final String joinPath(xt6 uri) {
        List listSplitPathSegments = splitPathSegments(uri);
        String str = uri.b;
        if (listSplitPathSegments.isEmpty()) {
            return null;
        }
        String str2 = uri.e;
        // Reached only with a non-null path, because a null path yields no segments above.
        str2.getClass();
        return zf0.O0(listSplitPathSegments, uri.b, !h96.h0(str2, str, false) ? "" : str, null, null, 60);
    }

    /**
     * Empty segments are dropped: "/a//b/" gives [a, b]. A null path gives an empty list.
     */
    public static final List splitPathSegments(xt6 uri) {
        String str = uri.e;
        if (str == null) {
            return ak1.j;
        }
        ArrayList arrayList = new ArrayList<>();
        int i = -1;
        while (i < str.length()) {
            int i2 = i + 1;
            int iIndexOf$default = a96.v0(str, '/', i2, 4);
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

    public static ThemeProvider currentLocalSpec(o02 composer) {
        return (ThemeProvider) composer.j(ThemeKey.local);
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
