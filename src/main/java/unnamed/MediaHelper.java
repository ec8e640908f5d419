/*
 * Static helpers for a media player. Track matching runs through findBestMatch and
 * filterTopMatches: both keep only candidates that pass matchesTrack, which compares normalized
 * titles, durations and split artist sets. Survivors are then ranked, by matchScore in
 * findBestMatch or by a comparator in filterTopMatches. Other helpers format LRC lyric text,
 * durations and search queries, hash files or strings with SHA-256, read per-source JSON extras,
 * and render a toggle composable. The two icon fields stay null until their init method has been
 * called once; after that the built vector is reused.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.NetworkRequest;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.State;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.state.ToggleableState;
// TextFormatEscaper-import: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)
import androidx.work.impl.utils.NetworkRequestCompat;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.ResponseBody;
import okhttp3.internal.cache.CacheInterceptor;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;

/**
 * Besides the static helpers, subclasses must implement the two boolean callbacks declared at the
 * end.
 */
public abstract class MediaHelper {
    /**
     * Cached vector built by initSkipForwardIcon; it is null until that method has run.
     */
    public static ImageVector playerSkipForwardIcon;
    /**
     * Cached vector built by initSquareCheckIcon; it is null until that method has run.
     */
    public static ImageVector squareCheckIcon;

    // updateEntry: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    // withWeight: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    public static final int matchScore(TrackInfo track2, SearchRequest spec) {
        // Each field on both sides is trimmed first. The title is worth 10, the artist 6 and the
        // album 3, so the score ranges from 0 to 19. A field counts when both sides are present,
        // the request side is non-empty, and one string equals or is a case-sensitive prefix of
        // the other. Example: track title "Song (Live)" and request title "Song" gives 10; request
        // artist "" adds nothing.
        String title = track2.getTitle();
        String str = null;
        String trimmed = title != null ? StringsKt.trim(title).toString() : null;
        String artist = track2.getArtist();
        String trimmed2 = artist != null ? StringsKt.trim(artist).toString() : null;
        String album = track2.getAlbum();
        String trimmed3 = album != null ? StringsKt.trim(album).toString() : null;
        String trimmedTitle = StringsKt.trim(spec.title).toString();
        String artistValue = spec.artist;
        String trimmedArtist = artistValue != null ? StringsKt.trim(artistValue).toString() : null;
        // A null request artist or album becomes "", and the length check below then skips that
        // field.
        if (trimmedArtist == null) {
            trimmedArtist = "";
        }
        String albumValue = spec.album;
        if (albumValue != null) {
            str = StringsKt.trim(albumValue).toString();
        }
        if (str == null) {
            str = "";
        }
        int score = 0;
        if (trimmed != null && trimmedTitle.length() > 0 && (trimmed.equals(trimmedTitle) || StringsKt.startsWith(trimmed, trimmedTitle, false) || StringsKt.startsWith(trimmedTitle, trimmed, false))) {
            score = 10;
        }
        if (trimmed2 != null && trimmedArtist.length() > 0 && (trimmed2.equals(trimmedArtist) || StringsKt.startsWith(trimmed2, trimmedArtist, false) || StringsKt.startsWith(trimmedArtist, trimmed2, false))) {
            score += 6;
        }
        // The album test is inverted: the album bonus of 3 is added only when none of the
        // rejecting conditions holds.
        return (trimmed3 == null || str.length() <= 0 || (!trimmed3.equals(str) && !StringsKt.startsWith(trimmed3, str, false) && !StringsKt.startsWith(str, trimmed3, false))) ? score : score + 3;
    }

    // createStateFlow: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    public static String buildApkName(String version, String timestamp) {
        // Hashes the text "version|timestamp" with SHA-256 and joins the 32 digest bytes with no
        // separator. How each byte is rendered is decided by ByteFormatter.
        try {
            StringBuilder sb = new StringBuilder(version);
            sb.append("|");
            sb.append(timestamp);
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = sb.toString().getBytes(Charsets.UTF_8);
            byte[] digest = instance.digest(bytes);
            return ArraysKt.joinToString(digest, "", "", "", -1, "...", new ByteFormatter((byte) 17));
        } catch (Throwable undeclared) {
            // Checked exceptions from the digest lookup are rethrown unchanged, without wrapping.
            throw rethrowUnchecked(undeclared);
        }
    }

    // headerValue: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    // getSystemPropertyLong: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    // getSystemPropertyInt: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    public static String truncateTitle(String title) {
        // Keeps at most the first 127 UTF-16 chars. Shorter or equal titles are returned as the
        // same instance.
        return title.length() <= 127 ? title : title.substring(0, 127);
    }

    // PlayerControls: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    public static final void ProgressIndicator(boolean isPlaying, Function0 onToggle, Modifier modifier, boolean z, long j, Composer composer, int i, int i2) {
        // Compose restart group. Bit pairs in i record which arguments the caller already knows
        // are changed or static, and bits 8 and 0x10 of i2 mark the enabled flag (z) and the
        // colour (j) as defaulted.
        composer.startRestartGroup(223078762);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(isPlaying) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 32 : 16;
        }
        // 0x180 marks the modifier slot as static, so the modifier is never compared.
        int dirty2 = dirty | 0x180;
        int enabledDefault = i2 & 8;
        // A defaulted enabled flag is recorded as static (0xd80) instead of being compared with
        // composer.changed.
        if (enabledDefault != 0) {
            dirty2 = dirty | 0xd80;
        } else if ((i & 0xc00) == 0) {
            dirty2 |= composer.changed(z) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            int colorBits;
            // A defaulted colour is treated as unchanged here, because its real value is only read
            // from the theme below.
            if ((i2 & 0x10) == 0 && composer.changed(j)) {
                colorBits = 16384;
            } else {
                colorBits = 8192;
            }
            dirty2 |= colorBits;
        }
        boolean enabled = true;
        Modifier modifier2;
        // The body runs only if some compared argument changed or the composer forces execution;
        // otherwise it skips to the group end.
        if (composer.shouldExecute((dirty2 & 0x2493) != 9362, dirty2 & 1)) {
            composer.startDefaults();
            // When defaults are still valid during recomposition, the values passed in are kept as
            // they are.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 0x10) != 0) {
                    dirty2 &= ~0xe000;
                }
                modifier2 = modifier;
            } else {
                // The enabled flag defaults to true unless the caller supplied one.
                if (enabledDefault == 0) {
                    enabled = z;
                }
                int colorDefault = i2 & 0x10;
                Modifier.Companion emptyModifier = Modifier.Companion;
                // The default colour is the theme's primary colour, read from MiuixLocals.colors.
                // Its dirty bits are cleared because it was not compared.
                if (colorDefault != 0) {
                    j = ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).getPrimary();
                    dirty2 &= ~0xe000;
                    z = enabled;
                } else {
                    z = enabled;
                }
                modifier2 = emptyModifier;
            }
            composer.endDefaults();
            // isPlaying maps to an On or Off toggle state. The dirty bits are shifted into the
            // parameter layout that SwitchControl.render and ToggleColors.create expect.
            SwitchControl.render(isPlaying ? ToggleableState.On : ToggleableState.Off, onToggle, modifier2, ToggleColors.create(0x6000000 | dirty2 & 0xe000, 239, j, composer), z, composer,
                    dirty2 & 0x3f0 | dirty2 << 3 & 0xe000);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a lambda that re-invokes this composable with the same arguments when the
            // scope is invalidated.
            endRestartGroup.updateScope(new ProgressIndicatorUpdater(isPlaying, onToggle, modifier2, z, j, i, i2));
        }
    }

    public static final String sha256OfFile(File file) {
        try {
            // Streams the file through SHA-256 in 64 KiB chunks, so memory use does not grow with
            // file size.
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            FileInputStream inputStream = new FileInputStream(file);
            try {
                byte[] buffer = new byte[65536];
                while (true) {
                    int bytesRead = inputStream.read(buffer);
                    // read returns -1 at end of stream; a read of 0 bytes simply loops again.
                    if (bytesRead < 0) {
                        break;
                    }
                    instance.update(buffer, 0, bytesRead);
                }
            }
            catch (Throwable th) {
                // On failure the stream is closed with the original throwable passed along, and
                // then that throwable propagates.
                try {
                    throw th;
                }
                finally {
                    BundleCopier.closeSafely(inputStream, th);
                }
            }
            // On success the stream is closed here, outside the catch.
            inputStream.close();
            byte[] digest = instance.digest();
            // Each byte becomes two lowercase hex digits, with negative bytes treated as unsigned,
            // giving a 64-character string.
            return ArraysKt.joinToString(digest, "", "", "", -1, "...", (Function1) b -> String.format("%02x", b));
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static final String buildSearchQuery(SearchRequest spec) {
        // Title, artist and album are each dropped when blank (artist and album also when null),
        // and the rest are joined with single spaces. Example: title "Song", artist null, album
        // "LP" gives "Song LP"; all blank gives "".
        String title = spec.title;
        String str = StringsKt.isBlank(title) ? null : title;
        String artist = spec.artist;
        String str2 = artist == null || StringsKt.isBlank(artist) ? null : artist;
        String album = spec.album;
        List searchPlaceholders = CollectionsKt.listOfNotNull(new String[]{str, str2, album != null && !StringsKt.isBlank(album) ? album : null});
        return StringsKt.trim(CollectionsKt.joinToString(searchPlaceholders, " ", "", "", -1, "...", null)).toString();
    }

    public static final String formatDuration(Double d) {
        // Accepts only finite values greater than 0 and at most 86400 seconds; null, NaN,
        // infinities and out-of-range values return null. The value is rounded half-to-even to
        // whole seconds, shown as minutes and zero-padded seconds after a fixed label prefix.
        // Example: 125.4 becomes 125, shown as "2:05"; 59.5 becomes 60, shown as "1:00".
        if (d != null && Math.abs(d.doubleValue()) <= Double.MAX_VALUE && !(d <= 0.0) && !(d > 86400.0)) {
            int rounded = (int) Math.rint(d);
            return "时长 " + (rounded / 60) + ":" + StringsKt.padStart(String.valueOf(rounded % 60), 2, '0');
        }
        return null;
    }

    // rememberCollectedState: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    // rememberValueState: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    // rememberFlagState: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    // buildNetworkRequest: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    public static final boolean equalsValue(long j, long j2) {
        // Plain primitive equality of two longs.
        return j == j2;
    }

    // escapeBytes: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    // resolveMimeType: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    public static final void initSkipForwardIcon() {
        // Builds the vector only once; later calls return early and keep the cached instance.
        if (MediaHelper.playerSkipForwardIcon != null) {
            return;
        }
        // 24 by 24 viewport. Both paths below use a transparent fill and differ only in their node
        // lists.
        ImageVectorBuilder builder = new ImageVectorBuilder("player-skip-forward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long transparent = ColorValue.Transparent;
        SolidColor fill = SolidColors.of(transparent);
        SolidColor stroke = SolidColors.of(ColorKt.Color(4278190080L));
        int fillType = Defaults3.ZERO;
        ArrayList list3 = new ArrayList<>(32);
        // First path: starts at (4,5), goes 14 units down, then adds a curve through
        // HashCombiner.addCurve before closing.
        list3.add(new PathNode.MoveTo(4.0f, 5.0f));
        list3.add(new PathNode.RelativeVerticalTo(14.0f));
        HashCombiner.addCurve(12.0f, -7.0f, list3);
        list3.add(PathNode.Close.INSTANCE);
        ImageVectorBuilder.addPath(builder, list3, 0, fill, 1.0f, stroke, 1.0f, 2.0f, 1, 1);
        SolidColor fill2 = SolidColors.of(transparent);
        SolidColor stroke2 = SolidColors.of(ColorKt.Color(4278190080L));
        ArrayList list4 = new ArrayList<>(32);
        // Second path: nodes come from SaltedText.addCircle with the arguments shown.
        SaltedText.addCircle(20.0f, 5.0f, list4, 0.0f, 14.0f);
        ImageVectorBuilder.addPath(builder, list4, 0, fill2, 1.0f, stroke2, 1.0f, 2.0f, 1, 1);
        MediaHelper.playerSkipForwardIcon = builder.build();
    }

    // requireSegment: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    public static final void initSquareCheckIcon() {
        // Same lazy caching as initSkipForwardIcon: only the first call builds the vector.
        if (squareCheckIcon != null) {
            return;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("square-check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long transparent = ColorValue.Transparent;
        SolidColor fill = SolidColors.of(transparent);
        SolidColor stroke = SolidColors.of(ColorKt.Color(4278190080L));
        int fillType = Defaults3.ZERO;
        PathBuilder path = new PathBuilder();
        // Traced from (3,5): each corner is a radius-2 arc and each straight edge is 14 units,
        // giving a rounded square spanning 3 to 21 on both axes.
        path.moveTo(3.0f, 3.0f);
        path.moveToRelative(0.0f, 2.0f);
        path.arcToRelative(2.0f, 2.0f, 0.0f, false, true, 2.0f, -2.0f);
        path.horizontalLineToRelative(14.0f);
        path.arcToRelative(2.0f, 2.0f, 0.0f, false, true, 2.0f, 2.0f);
        path.verticalLineToRelative(14.0f);
        path.arcToRelative(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f);
        path.horizontalLineToRelative(-14.0f);
        path.arcToRelative(2.0f, 2.0f, 0.0f, false, true, -2.0f, -2.0f);
        path.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, path.getNodes(), 0, fill, 1.0f, stroke, 1.0f, 2.0f, 1, 1);
        SolidColor fill2 = SolidColors.of(transparent);
        SolidColor stroke2 = SolidColors.of(ColorKt.Color(4278190080L));
        ArrayList chunkType = new ArrayList<>(32);
        // Second path: from (9,12) a line to (11,14), then a segment added by
        // HashCombiner.addCurve with offsets 4 and -4.
        chunkType.add(new PathNode.MoveTo(9.0f, 12.0f));
        chunkType.add(new PathNode.RelativeLineTo(2.0f, 2.0f));
        HashCombiner.addCurve(4.0f, -4.0f, chunkType);
        ImageVectorBuilder.addPath(imageVectorBuilder, chunkType, 0, fill2, 1.0f, stroke2, 1.0f, 2.0f, 1, 1);
        squareCheckIcon = imageVectorBuilder.build();
    }

    // isSentinel: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    // isRectInside: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    public static final boolean isPointInEllipse(float rightFontOffset, float font, float desiredRightX, float intValue, long j) {
        // The first two arguments are the point and the next two the centre. j packs two float
        // radii: the high 32 bits hold the x radius and the low 32 bits the y radius. The test is
        // (dx/rx)^2 + (dy/ry)^2 <= 1. Example: radii 2 and 1, centre (0,0), point (1,0.5) gives
        // 0.25 + 0.25 = 0.5, so the point is inside. A zero radius yields infinity or NaN, so the
        // result is false.
        float heightFontOffset = rightFontOffset - desiredRightX;
        float intValue3 = font - intValue;
        float tmpX = Float.intBitsToFloat((int) (j >> 32));
        float tmpY = Float.intBitsToFloat((int) (j & 4294967295L));
        float resultRightY = intValue3 * intValue3;
        float resultLeftY = tmpY * tmpY;
        float resultRightX = heightFontOffset * heightFontOffset;
        float resultLeftX = tmpX * tmpX;
        return resultRightY / resultLeftY + resultRightX / resultLeftX <= 1.0f;
    }

    public static final String toLrcText(List list) {
        // Converts lines to LRC text in input order, without sorting.
        ArrayList arrayList = new ArrayList<>();
        for (LyricLine lrcLine : (List<LyricLine>) list) {
            String text = lrcLine.text;
            String trimmed;
            if (text != null) {
                trimmed = StringsKt.trim(text).toString();
            } else {
                trimmed = null;
            }
            // Lines whose trimmed text is empty, whose time is null, or whose time string does not
            // parse as a double are skipped.
            if (trimmed != null && trimmed.length() != 0) {
                Object objectValue = lrcLine.time;
                if (objectValue == null) {
                    continue;
                }
                double time;
                // Times are in seconds and may be Double, Long, or anything whose toString parses
                // as a number.
                if (objectValue instanceof Double) {
                    time = ((Number) objectValue).doubleValue();
                } else if (objectValue instanceof Long) {
                    time = ((Number) objectValue).longValue();
                } else {
                    Double parsed = StringsKt.toDoubleOrNull(objectValue.toString());
                    if (parsed == null) {
                        continue;
                    }
                    time = parsed;
                }
                // NaN and infinite times fail this check and are dropped silently.
                if (Math.abs(time) <= Double.MAX_VALUE) {
                    // Negative times clamp to zero. The (int) cast truncates fractional
                    // milliseconds. Example: 83.456 s gives 83456 ms and "[01:23.456]text".
                    // Minutes can exceed two digits, because %02d only sets a minimum width.
                    double millis = time * 1000.0;
                    if (millis < 0.0) {
                        millis = 0.0;
                    }
                    Object[] arg7 = new Object[4];
                    int total = (int) millis;
                    int minutes = total / 60000;
                    int seconds = total % 60000 / 1000;
                    int rest = total % 1000;
                    arg7[0] = minutes;
                    arg7[1] = seconds;
                    arg7[2] = rest;
                    arg7[3] = trimmed;
                    arrayList.add(String.format("[%02d:%02d.%03d]%s", Arrays.copyOf(arg7, 4)));
                }
            }
        }
        // Lines are separated by "\n" with no trailing newline; no usable lines gives "".
        return CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", null);
    }

    public static final boolean matchesTrack(TrackInfo track2, SearchRequest spec) {
        String title = track2.getTitle();
        String emptyText = "";
        // A null track title counts as "", which normalizes to empty and is always rejected, as is
        // a request title that normalizes to something different.
        String normalized = normalizeText(title == null ? "" : title);
        if (normalized.length() != 0 && normalized.equals(normalizeText(spec.title))) {
            Double expectedRef = spec.duration;
            String artist = null;
            // Non-positive durations are treated as unknown. A track is rejected only when both
            // durations are known and differ by more than 10 s: 200 vs 209 passes, 200 vs 211
            // fails.
            if (expectedRef == null || !(expectedRef.doubleValue() > 0.0)) {
                expectedRef = null;
            }
            Double actual = track2.getDuration();
            if (actual == null || !(actual.doubleValue() > 0.0)) {
                actual = null;
            }
            if (expectedRef == null || actual == null || !(Math.abs(expectedRef.doubleValue() - actual.doubleValue()) > 10.0)) {
                String invertArtist = spec.artist;
                // With a non-blank request artist, the split and normalized artist sets must be
                // exactly equal, in any order. Example: "A/B" matches "b & a". A null track artist
                // gives an empty set and so fails.
                if (invertArtist != null) {
                    if (!StringsKt.isBlank(invertArtist)) {
                        artist = invertArtist;
                    }
                    if (artist != null) {
                        String trackArtist = track2.getArtist();
                        return splitArtists(trackArtist != null ? trackArtist : emptyText).equals(splitArtists(artist));
                    }
                }
                // A blank or absent request artist accepts any artist.
                return true;
            }
        }
        return false;
    }

    public static final Set splitArtists(String str) {
        // Runs of one or more separators from the character class count as a single split point,
        // so "A, & B" gives two parts. The pattern is compiled on each call.
        Pattern pattern = Pattern.compile("[/、,，&;；]+");
        int i = 0;
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(str);
        Iterable parts;
        // Without any separator, the whole string is the only part.
        if (!matcher.find()) {
            parts = ListUtils.listOf(str.toString());
        }
        else {
            ArrayList found = new ArrayList<>(10);
            int start2 = 0;
            do {
                // Adds the text before each match, then after the loop the tail after the last
                // match. Leading or trailing separators therefore produce empty parts, which are
                // removed below.
                found.add(str.subSequence(start2, matcher.start()).toString());
                start2 = matcher.end();
            } while (matcher.find());
            found.add(str.subSequence(start2, str.length()).toString());
            parts = found;
        }
        // Each part is normalized and empty results are dropped. Duplicates collapse in the set:
        // "Foo, foo" gives {"foo"}.
        ArrayList normalized = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            normalized.add(normalizeText(part));
        }
        ArrayList nonEmpty = new ArrayList<>();
        int size = normalized.size();
        while (i < size) {
            Object element = normalized.get(i);
            i++;
            if (((String) element).length() > 0) {
                nonEmpty.add(element);
            }
        }
        return CollectionsKt.toSet(nonEmpty);
    }

    public static final String normalizeText(String string) {
        // Lowercases with Locale.ROOT, so the result does not depend on the device locale, then
        // keeps only letters and digits. Example: "Don't Stop!" gives "dontstop"; CJK letters are
        // kept.
        String s = string.toLowerCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder();
        int i = 0;
        int codepoint = s.length();
        while (i < codepoint) {
            char c = s.charAt(i);
            // The check is per UTF-16 char, so surrogate halves of supplementary characters fail
            // it and are dropped.
            if (Character.isLetterOrDigit(c)) {
                sb.append(c);
            }
            i++;
        }

        return sb.toString();
    }

    /**
     * Returns null for an empty list or when no candidate passes matchesTrack.
     */
    public static final TrackInfo findBestMatch(List domain, SearchRequest spec) {
        Object best = null;
        if (domain.isEmpty()) {
            return null;
        }
        ArrayList path = new ArrayList<>();
        Iterator iterator = domain.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (matchesTrack((TrackInfo) candidate, spec)) {
                path.add(candidate);
            }
        }
        Iterator matchIterator = path.iterator();
        // Picks the highest matchScore among matching candidates. The comparison is strict, so on
        // a tie the earliest candidate in list order wins.
        if (matchIterator.hasNext()) {
            best = matchIterator.next();
            if (matchIterator.hasNext()) {
                int bestScore = matchScore((TrackInfo) best, spec);
                do {
                    Object nextEntry = matchIterator.next();
                    int score = matchScore((TrackInfo) nextEntry, spec);
                    if (bestScore < score) {
                        best = nextEntry;
                        bestScore = score;
                    }
                } while (matchIterator.hasNext());
            }
        }
        return (TrackInfo) best;
    }

    public static final List filterTopMatches(ArrayList arrayList, SearchRequest request) {
        // Filters with matchesTrack, sorts stably with SortComparator built from the request, and
        // returns at most three elements; fewer if fewer match.
        ArrayList copy = new ArrayList<>();
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object element = arrayList.get(i);
            i++;
            if (matchesTrack((TrackInfo) element, request)) {
                copy.add(element);
            }
        }
        return CollectionsKt.take(CollectionsKt.sortedWith(copy, new SortComparator(request, (byte) 10)), 3);
    }

    public static final String getMetadataValue(SearchRequest spec, String str, String... call2) {
        // Extras are used only when their source equals str; otherwise the result is null.
        SourceExtras extras = spec.extras;
        String result = null;
        if (extras != null) {
            if (!Objects2.areEqual(extras.source, str)) {
                extras = null;
            }
            if (extras != null) {
                Object parsed;
                try {
                    // Malformed JSON is caught and wrapped as a failure, and a JSON value that is
                    // not an object becomes null; in both cases the key loop is skipped.
                    JsonElement node = Json.Default.parseToJsonElement(extras.json);
                    if (node instanceof JsonObject) {
                        parsed = (JsonObject) node;
                    } else {
                        parsed = null;
                    }
                } catch (Throwable e) {
                    parsed = new Result.Failure(e);
                }
                JsonObject map = (JsonObject) (parsed instanceof Result.Failure ? null : parsed);
                if (map != null) {
                    // Keys are tried in the order given, and the first usable value wins. A value
                    // is usable only if it is a JSON primitive whose content is non-blank and not
                    // the text "null". That excludes JSON null as well as the quoted string
                    // "null", nested objects and arrays.
                    for (String key : call2) {
                        Object value = map.get(key);
                        JsonPrimitive scalar;
                        if (value instanceof JsonPrimitive) {
                            scalar = (JsonPrimitive) value;
                        } else {
                            scalar = null;
                        }
                        String content;
                        if (scalar == null || (content = scalar.getContent()) == null || StringsKt.isBlank(content) || content.equals("null")) {
                            content = null;
                        }
                        if (content != null) {
                            return content;
                        }
                    }
                }
            }
        }
        // result stays null here whenever no key produced usable content.
        return result;
    }

    // advanceUntil: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    public abstract void onBufferingChanged(boolean b);

    public abstract void onPlaybackChanged(boolean b2);

    /**
     * Because of erasure the cast to T is not checked at runtime, so the original throwable,
     * checked or not, is thrown unchanged. The RuntimeException return type only lets callers
     * write "throw"; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
