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
import androidx.compose.ui.graphics.vector.ImageVector;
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

public abstract class MediaHelper {
    public static ImageVector playerSkipForwardIcon;
    public static ImageVector squareCheckIcon;

    // updateEntry: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    // withWeight: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    // matchScore: moved verbatim to MediaHelperUnreachedCases.java (app code nothing in the tree calls; needs classes the tree lacks)

    // createStateFlow: moved verbatim to MediaHelperUnreachedCases.java (app code nothing in the tree calls; needs classes the tree lacks)

    // buildApkName: moved verbatim to MediaHelperUnreachedCases.java (app code nothing in the tree calls; needs classes the tree lacks)

    // headerValue: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    // getSystemPropertyLong: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    // getSystemPropertyInt: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    public static String truncateTitle(String title) {
        // Keeps at most the first 127 chars.
        return title.length() <= 127 ? title : title.substring(0, 127);
    }

    // PlayerControls: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    public static final void ProgressIndicator(boolean isPlaying, Function0 onToggle, Modifier modifier, boolean z, long j, Composer composer, int i, int i2) {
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
        // The modifier group is always set to 0x180, so modifier is never compared.
        int dirty2 = dirty | 0x180;
        int enabledDefault = i2 & 8;
        if (enabledDefault != 0) {
            dirty2 = dirty | 0xd80;
        } else if ((i & 0xc00) == 0) {
            dirty2 |= composer.changed(z) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            int colorBits;
            // The colour is compared only when the caller supplied it. A defaulted colour (bit
            // 0x10 of i2) is marked unchanged.
            if ((i2 & 0x10) == 0 && composer.changed(j)) {
                colorBits = 16384;
            } else {
                colorBits = 8192;
            }
            dirty2 |= colorBits;
        }
        boolean enabled = true;
        Modifier modifier2;
        if (composer.shouldExecute((dirty2 & 0x2493) != 9362, dirty2 & 1)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 0x10) != 0) {
                    dirty2 &= ~0xe000;
                }
                modifier2 = modifier;
            } else {
                if (enabledDefault == 0) {
                    enabled = z;
                }
                int colorDefault = i2 & 0x10;
                Modifier.Companion emptyModifier = Modifier.Companion;
                if (colorDefault != 0) {
                    // A defaulted colour is taken from the palette's primary colour, and its dirty
                    // bits are cleared.
                    j = ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).getPrimary();
                    dirty2 &= ~0xe000;
                    z = enabled;
                } else {
                    z = enabled;
                }
                // Whenever defaults are evaluated, the modifier passed to SwitchControl is
                // EmptyModifier.
                modifier2 = emptyModifier;
            }
            composer.endDefaults();
            // isPlaying selects the switch state: true gives On, false gives Off.
            SwitchControl.render(isPlaying ? ToggleableState.On : ToggleableState.Off, onToggle, modifier2, ToggleColors.create(0x6000000 | dirty2 & 0xe000, 239, j, composer), z, composer,
                    dirty2 & 0x3f0 | dirty2 << 3 & 0xe000);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ProgressIndicatorUpdater(isPlaying, onToggle, modifier2, z, j, i, i2));
        }
    }

    /**
     * Streams the file through SHA-256 in 64 KiB chunks, so large files are never fully loaded
     * into memory.
     */
    public static final String sha256OfFile(File file) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            FileInputStream inputStream = new FileInputStream(file);
            try {
                byte[] buffer = new byte[65536];
                while (true) {
                    int bytesRead = inputStream.read(buffer);
                    // read returns -1 only at end of file. A zero-length read simply loops again.
                    if (bytesRead < 0) {
                        break;
                    }
                    instance.update(buffer, 0, bytesRead);
                }
            }
            catch (Throwable th) {
                try {
                    throw th;
                }
                finally {
                    // On a read or digest failure the stream is closed before the original
                    // exception propagates.
                    BundleCopier.closeSafely(inputStream, th);
                }
            }
            // Success path: the stream is closed before the digest is taken.
            inputStream.close();
            byte[] digest = instance.digest();
            return ArraysKt.joinToString(digest, "", "", "", -1, "...", (Function1) b -> String.format("%02x", b));
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // buildSearchQuery: moved verbatim to MediaHelperUnreachedCases.java (app code nothing in the tree calls; needs classes the tree lacks)

    public static final String formatDuration(Double d) {
        // Math.abs(d) <= MAX_VALUE rejects NaN and infinities. Only values in (0, 86400] seconds
        // are formatted. Null, zero, negative and longer values give null.
        if (d != null && Math.abs(d.doubleValue()) <= Double.MAX_VALUE && !(d <= 0.0) && !(d > 86400.0)) {
            // Math.rint rounds halves to even: 185.5 becomes 186 and 184.5 becomes 184.
            int rounded = (int) Math.rint(d);
            // Minutes are not wrapped into hours. For example, 185.4 s gives "3:05" after the
            // prefix, and 86400 s gives "1440:00".
            return "时长 " + (rounded / 60) + ":" + StringsKt.padStart(String.valueOf(rounded % 60), 2, '0');
        }
        return null;
    }

    // rememberCollectedState: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    // rememberValueState: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    // rememberFlagState: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    // buildNetworkRequest: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    public static final boolean equalsValue(long j, long j2) {
        return j == j2;
    }

    // escapeBytes: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    // resolveMimeType: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    // initSkipForwardIcon: moved verbatim to MediaHelperUnreachedCases.java (app code nothing in the tree calls; needs classes the tree lacks)

    // requireSegment: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    // initSquareCheckIcon: moved verbatim to MediaHelperUnreachedCases.java (app code nothing in the tree calls; needs classes the tree lacks)

    // isSentinel: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    // isRectInside: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    /**
     * j packs two floats: the high 32 bits are the x radius and the low 32 bits the y radius. The
     * test is dx²/rx² + dy²/ry² <= 1. For example, centre (0, 0) with radii (2, 1) and point (1,
     * 0) gives 0.25, which is inside. A zero radius yields infinity or NaN, so the result is
     * false.
     */
    public static final boolean isPointInEllipse(float rightFontOffset, float font, float desiredRightX, float intValue, long j) {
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

    /**
     * Emits one "[mm:ss.mmm]text" line per entry, with times in seconds. Blank text, a null time,
     * an unparsable time or a non-finite time skips the line. Negative times clamp to 0.
     */
    public static final String toLrcText(List list) {
        ArrayList arrayList = new ArrayList<>();
        for (LyricLine lrcLine : (List<LyricLine>) list) {
            String text = lrcLine.text;
            String trimmed;
            if (text != null) {
                trimmed = StringsKt.trim(text).toString();
            } else {
                trimmed = null;
            }
            if (trimmed != null && trimmed.length() != 0) {
                Object objectValue = lrcLine.time;
                if (objectValue == null) {
                    continue;
                }
                double time;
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
                if (Math.abs(time) <= Double.MAX_VALUE) {
                    double millis = time * 1000.0;
                    if (millis < 0.0) {
                        millis = 0.0;
                    }
                    Object[] arg7 = new Object[4];
                    // For example, 75.5 s gives 75500 ms, which prints [01:15.500]. Minutes are
                    // not capped, so 6000 s prints as 100 minutes.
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
        return CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", null);
    }

    // matchesTrack: moved verbatim to MediaHelperUnreachedCases.java (app code nothing in the tree calls; needs classes the tree lacks)

    // splitArtists: moved verbatim to MediaHelperUnreachedCases.java (app code nothing in the tree calls; needs classes the tree lacks)

    /**
     * Lower-cases with Locale.ROOT so the result does not depend on the device locale. Then it
     * keeps only letters and digits. For example, "Hello, World!" becomes "helloworld". The check
     * is per char, so surrogate halves are dropped.
     */
    public static final String normalizeText(String string) {
        String s = string.toLowerCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder();
        int i = 0;
        int codepoint = s.length();
        while (i < codepoint) {
            char c = s.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                sb.append(c);
            }
            i++;
        }

        return sb.toString();
    }

    // findBestMatch: moved verbatim to MediaHelperUnreachedCases.java (app code nothing in the tree calls; needs classes the tree lacks)

    // filterTopMatches: moved verbatim to MediaHelperUnreachedCases.java (app code nothing in the tree calls; needs classes the tree lacks)

    // getMetadataValue: moved verbatim to MediaHelperUnreachedCases.java (app code nothing in the tree calls; needs classes the tree lacks)

    // advanceUntil: moved verbatim to MediaHelperLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

    public abstract void onBufferingChanged(boolean b);

    public abstract void onPlaybackChanged(boolean b2);

    /**
     * Rethrows any Throwable, checked or not, without wrapping it. The cast target T is erased, so
     * the throw happens at runtime whatever the type.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
