/*
 * Static helpers in one class: Compose UI pieces for the player screens (round icon buttons,
 * avatars, titles, section headers, a blurred cover backdrop and the home screen), plus small
 * utilities for logging, URL percent-decoding and encoding, coroutine contexts, 4x4 matrix
 * inversion, rounding and collection-to-array copying. The composables that open a restart group
 * share one sequence: fold each argument's change state into a dirty mask, skip when the mask says
 * nothing changed, otherwise emit layout nodes, then register a lambda that calls the method again
 * with the same arguments. Every logging method formats its text through formatLogMessage while
 * holding the shared LOG_LOCK. alertIcon caches the triangle icon after its first build.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.text.Annotation;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alvetra.player.feature.home.HomeViewModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector3D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import okhttp3.internal._UtilCommonKt;
import okhttp3.internal.url._UrlKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.BoxScope;
import coil3.size.Precision;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.platform.AndroidClipboardManager_androidKt;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import coil3.request.ImageRequest;
import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.internal.Symbol;
import okio.Buffer;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;
import top.yukonga.miuix.kmp.theme.MiuixLocals;

/**
 * Only static members; being abstract, the class cannot be instantiated directly.
 */
public abstract class Streams {

    /** The artist page's round picture of size dp with the name as fallback. */
    public static void title(String uri, float size, String name, androidx.compose.runtime.Composer composer, int changed) {
        // The mask 0x3fe keeps bits 1 to 9, the change slots of the three value parameters, and
        // clears bit 0 before forwarding the caller's flags.
        ArtistAvatar.show(uri, size, name, composer, changed & 0x3fe);
    }

    /** A text button with its default look. */
    public static void textButton(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        // The mask 0x3e keeps bits 1 to 5, the change slots of text and onClick, and clears bit 0;
        // every other argument is a fixed value, so only those two slots carry over.
        MiuixBridges.textButton(text, onClick, androidx.compose.ui.Modifier.Companion, true, Float.NaN, Float.NaN, Float.NaN, null, null, composer, changed & 0x3e);
    }
    /**
     * Vectors of 1 to 4 dimensions with every component at negative infinity; the four below it
     * repeat the pattern at positive infinity.
     */
    public static final AnimationVector1D negInfVector1 = new AnimationVector1D(Float.NEGATIVE_INFINITY);
    public static final AnimationVector2D negInfVector2 = new AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector3D negInfVector3 = new AnimationVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector4D negInfVector4 = new AnimationVector4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector1D posInfVector1 = new AnimationVector1D(Float.POSITIVE_INFINITY);
    public static final AnimationVector2D posInfVector2 = new AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimationVector3D posInfVector3 = new AnimationVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimationVector4D posInfVector4 = new AnimationVector4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    /**
     * Shared zero-length result of toArrayOf, so every empty collection yields this same instance
     * instead of a new array.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Monitor held by every log method and by formatLogMessage, so a message is formatted and
     * handed to Log while no other thread holds it.
     */
    public static final Object LOG_LOCK = new Object();
    /**
     * Uppercase hex digits indexed by nibble value, so HEX_DIGITS[10] is 'A'.
     */
    public static final char[] HEX_DIGITS = {'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};
    public static ImageVector fallbackIcon;
    /**
     * Distinct marker objects compared by identity; the strings only appear in their toString.
     */
    public static final Symbol NONE_STATE = new Symbol("NONE");
    public static final Symbol PENDING_STATE = new Symbol("PENDING");
    /**
     * Cache for alertTriangleIcon: null until the first call builds the vector, then returned as
     * it stands.
     */
    public static ImageVector alertIcon;


    /**
     * Copies in 8 KiB chunks until read returns -1 and returns the byte count; 20000 bytes arrive
     * as 8192 + 8192 + 3616. A read of 0 keeps the loop going. Neither stream is flushed or closed
     * here, so the caller owns both.
     */
    public static final long copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        long total = 0;
        byte[] buffer = new byte[8192];
        int read = inputStream.read(buffer);
        while (read >= 0) {
            outputStream.write(buffer, 0, read);
            total += read;
            read = inputStream.read(buffer);
        }
        return total;
    }

    /**
     * Debug-level entry; the message passes through formatLogMessage with no throwable, so it
     * reaches Log unchanged.
     */
    public static void logDebug(String tag, String message) {
        synchronized (LOG_LOCK) {
            Log.d(tag, formatLogMessage(message, null));
        }
    }

    /**
     * Like logDebug, but formatLogMessage appends the exception's stack trace, or a one-line note
     * when an UnknownHostException is in its cause chain.
     */
    public static void logDebugException(String tag, String message, Exception exception) {
        synchronized (LOG_LOCK) {
            Log.d(tag, formatLogMessage(message, exception));
        }
    }

    public static void logError(String tag, String message) {
        synchronized (LOG_LOCK) {
            Log.e(tag, formatLogMessage(message, null));
        }
    }

    public static void logErrorThrowable(String tag, String message, Throwable throwable) {
        synchronized (LOG_LOCK) {
            Log.e(tag, formatLogMessage(message, throwable));
        }
    }

    /**
     * key.getClass() throws NullPointerException for a null key. The element is returned only when
     * its own key matches; otherwise null, since a single element holds exactly one key.
     */
    public static CoroutineContext.Element getContextElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        key.getClass();
        return TrackMatchSorterKeys.areEqual(element.getKey(), key) ? element : null;
    }

    /**
     * Built once on the first call and kept in alertIcon; later calls return that instance. The
     * viewport is 24x24 and holds three stroked paths, each with a transparent fill brush, a fixed
     * stroke brush and a stroke width of 2.
     */
    public static final ImageVector alertTriangleIcon() {
        ImageVector cached = alertIcon;
        if (cached != null) return cached;
        ImageVectorBuilder builder1 = new ImageVectorBuilder("alert-triangle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long fillColor = ColorValue.Transparent;
        SolidColor solidColor1 = SolidColors.of(fillColor);
        SolidColor solidColor2 = SolidColors.of(ColorKt.Color(4278190080L));
        int fillType = VectorKt.getDefaultFillType();
        ArrayList arrayList1 = new ArrayList(32);
        // A vertical stroke from (12, 9) down 4 units to (12, 13).
        arrayList1.add(new PathNode.MoveTo(12.0f, 9.0f));
        arrayList1.add(new PathNode.RelativeVerticalTo(4.0f));
        ImageVectorBuilder.addPath(builder1, arrayList1, 0, solidColor1, 1.0f, solidColor2, 1.0f, 2.0f, 1, 1);
        SolidColor solidColor3 = SolidColors.of(fillColor);
        SolidColor solidColor4 = SolidColors.of(ColorKt.Color(4278190080L));
        ArrayList arrayList2 = new ArrayList(32);
        // Triangle outline with rounded corners, traced in relative steps: (10.363, 3.591) to
        // (2.257, 17.125), arc to (3.893, 19.996), across to (20.107, 19.996), arc to (21.743,
        // 17.126), up to (13.637, 3.59), then an arc back over the apex to (10.363, 3.59), where
        // Close ends the path.
        arrayList2.add(new PathNode.MoveTo(10.363f, 3.591f));
        arrayList2.add(new PathNode.RelativeLineTo(-8.106f, 13.534f));
        arrayList2.add(new PathNode.RelativeArcTo(1.914f, 1.914f, 0.0f, false, false, 1.636f, 2.871f));
        arrayList2.add(new PathNode.RelativeHorizontalTo(16.214f));
        arrayList2.add(new PathNode.RelativeArcTo(1.914f, 1.914f, 0.0f, false, false, 1.636f, -2.87f));
        arrayList2.add(new PathNode.RelativeLineTo(-8.106f, -13.536f));
        arrayList2.add(new PathNode.RelativeArcTo(1.914f, 1.914f, 0.0f, false, false, -3.274f, 0.0f));
        arrayList2.add(PathNode.Close.INSTANCE);
        ImageVectorBuilder.addPath(builder1, arrayList2, 0, solidColor3, 1.0f, solidColor4, 1.0f, 2.0f, 1, 1);
        SolidColor solidColor5 = SolidColors.of(fillColor);
        SolidColor solidColor6 = SolidColors.of(ColorKt.Color(4278190080L));
        ArrayList arrayList3 = new ArrayList(32);
        // A stroke only 0.01 long at (12, 16); with the width-2 stroke it renders as a dot under
        // the vertical line.
        arrayList3.add(new PathNode.MoveTo(12.0f, 16.0f));
        arrayList3.add(new PathNode.RelativeHorizontalTo(0.01f));
        ImageVectorBuilder.addPath(builder1, arrayList3, 0, solidColor5, 1.0f, solidColor6, 1.0f, 2.0f, 1, 1);
        ImageVector icon = builder1.build();
        alertIcon = icon;
        return icon;
    }

    public static final int findLineAtOffset(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int lineForOffset = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(lineForOffset);
        int lineEnd = layout.getLineEnd(lineForOffset);
        // An offset strictly inside a line has only one candidate, whatever upstream says.
        if (lineStart != offset && lineEnd != offset) {
            return lineForOffset;
        }
        if (lineStart == offset) {
            if (upstream) {
                return lineForOffset - 1;
            }
            return lineForOffset;
        } else if (upstream) {
            return lineForOffset;
        } else {
            return lineForOffset + 1;
        }
    }

    /**
     * Despite its name, adds a click handler with press feedback. One remembered interaction
     * source drives both the LocalIndication modifier and the clickable, whose own indication is
     * null, so the feedback is drawn once. The source is created on the first composition and read
     * back from the slot after that.
     */
    public static final Modifier withAutoScroll(Modifier modifier, Function0 onClick, Composer composer) {
        Object rememberedValue = composer.rememberedValue();
        MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedValue == Composer.Companion.getEmpty() ? ComposerUtils.rememberInteractionSource(composer) : rememberedValue);
        return Clickables.clickable(IndicationKt.indication(modifier, interactionSource, (Indication) composer.consume(IndicationKt.getLocalIndication())), interactionSource, null, false, null, null, onClick, 28);
    }

    public static void logInfo(String tag, String message) {
        synchronized (LOG_LOCK) {
            Log.i(tag, formatLogMessage(message, null));
        }
    }

    /**
     * Inverts a 4x4 float matrix with the cofactor method, using twelve 2x2 sub-determinants (b00
     * to b11) and the determinant built from them. All sixteen inputs are copied to locals first,
     * so source and destination may be the same array. It returns false and leaves destination
     * untouched when either array has fewer than 16 entries or the determinant is exactly 0.
     */
    public static final boolean invertMatrix(float[] source, float[] destination) {
        if (source.length < 16 || destination.length < 16) {
            return false;
        }
        float matrix0 = source[0];
        float matrix1 = source[1];
        float matrix2 = source[2];
        float matrix3 = source[3];
        float matrix4 = source[4];
        float matrix5 = source[5];
        float matrix6 = source[6];
        float matrix7 = source[7];
        float matrix8 = source[8];
        float matrix9 = source[9];
        float matrix10 = source[10];
        float matrix11 = source[11];
        float matrix12 = source[12];
        float matrix13 = source[13];
        float matrix14 = source[14];
        float matrix15 = source[15];
        float b00 = matrix0 * matrix5 - matrix1 * matrix4;
        float b01 = matrix0 * matrix6 - matrix2 * matrix4;
        float b02 = matrix0 * matrix7 - matrix3 * matrix4;
        float b03 = matrix1 * matrix6 - matrix2 * matrix5;
        float b04 = matrix1 * matrix7 - matrix3 * matrix5;
        float b05 = matrix2 * matrix7 - matrix3 * matrix6;
        float b06 = matrix8 * matrix13 - matrix9 * matrix12;
        float b07 = matrix8 * matrix14 - matrix10 * matrix12;
        float b08 = matrix8 * matrix15 - matrix11 * matrix12;
        float b09 = matrix9 * matrix14 - matrix10 * matrix13;
        float b10 = matrix9 * matrix15 - matrix11 * matrix13;
        float b11 = matrix10 * matrix15 - matrix11 * matrix14;
        // Example: diag(2, 2, 2, 1) gives b00 = 4 and b11 = 2, with the other sub-determinants 0,
        // so det = 8. destination[0] = m5 * b11 / det = 2 * 2 / 8 = 0.5. A nearly singular matrix
        // passes the check and yields very large entries.
        float det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07);
        if (det != 0.0f) {
            float invDet = 1.0f / det;
            destination[0] = (matrix7 * b09 + (matrix5 * b11 - matrix6 * b10)) * invDet;
            destination[1] = (matrix2 * b10 + -matrix1 * b11 - matrix3 * b09) * invDet;
            destination[2] = (matrix15 * b03 + (matrix13 * b05 - matrix14 * b04)) * invDet;
            destination[3] = (matrix10 * b04 + -matrix9 * b05 - matrix11 * b03) * invDet;
            float negM4 = -matrix4;
            destination[4] = (matrix6 * b08 + negM4 * b11 - matrix7 * b07) * invDet;
            destination[5] = (matrix3 * b07 + (b11 * matrix0 - matrix2 * b08)) * invDet;
            float negM12 = -matrix12;
            destination[6] = (matrix14 * b02 + negM12 * b05 - matrix15 * b01) * invDet;
            destination[7] = (matrix11 * b01 + (b05 * matrix8 - matrix10 * b02)) * invDet;
            destination[8] = (matrix7 * b06 + (matrix4 * b10 - matrix5 * b08)) * invDet;
            destination[9] = (b08 * matrix1 + -matrix0 * b10 - matrix3 * b06) * invDet;
            destination[10] = (matrix15 * b00 + (matrix12 * b04 - matrix13 * b02)) * invDet;
            destination[11] = (b02 * matrix9 + -matrix8 * b04 - matrix11 * b00) * invDet;
            destination[12] = (matrix5 * b07 + negM4 * b09 - matrix6 * b06) * invDet;
            destination[13] = (matrix2 * b06 + (matrix0 * b09 - matrix1 * b07)) * invDet;
            destination[14] = (matrix13 * b01 + negM12 * b03 - matrix14 * b00) * invDet;
            destination[15] = (matrix10 * b00 + (matrix8 * b03 - matrix9 * b01)) * invDet;
        }
        return !(det == 0.0f);
    }

    public static boolean isNotProvisionedError(Throwable th) {
        // True only on API level 34, for a NoSuchMethodError whose message names a constructor of
        // android.media.NotProvisionedException. A null message gives false.
        return Build.VERSION.SDK_INT == 34 && (th instanceof NoSuchMethodError) && th.getMessage() != null && th.getMessage().contains("Landroid/media/NotProvisionedException;.<init>(");
    }

    public static boolean isResourceBusyError(Throwable th) {
        // Same test as isNotProvisionedError, matched against the ResourceBusyException
        // constructor instead.
        return Build.VERSION.SDK_INT == 34 && (th instanceof NoSuchMethodError) && th.getMessage() != null && th.getMessage().contains("Landroid/media/ResourceBusyException;.<init>(");
    }

    public static final boolean isPercentEncodedAt(int pos, int limit, String str) {
        str.getClass();
        // Needs '%' at pos followed by two hex digits, with all three characters below limit:
        // "%2F" at pos 0 passes with limit 3 but fails with limit 2. parseHexDigit returns -1 for
        // a non-hex character.
        return pos + 2 < limit && str.charAt(pos) == '%' && _UtilCommonKt.parseHexDigit(str.charAt(pos + 1)) != -1 && _UtilCommonKt.parseHexDigit(str.charAt(pos + 2)) != -1;
    }

    public static CoroutineContext minusContext(CoroutineContext.Element element, CoroutineContext.Key key) {
        key.getClass();
        // Removing a key from a single element leaves either the empty context, when that element
        // holds the key, or the element itself.
        return TrackMatchSorterKeys.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Percent-decodes str from start to end. Mask bit 1 resets start to 0 and bit 2 resets end to
     * the length. Bit 4 keeps '+' literal; without it '+' decodes to a space. A null str throws
     * NullPointerException.
     */
    public static String urlDecode(int start, int end, int mask, String str) {
        if ((mask & 1) != 0) {
            start = 0;
        }
        if ((mask & 2) != 0) {
            end = str.length();
        }
        boolean plusIsSpace = (mask & 4) == 0;
        if (str == null) {
            throw null;
        }
        int pos = start;
        // Fast path: when no '%' and no decodable '+' appears, the plain substring is returned
        // with no buffer.
        while (pos < end) {
            char charAt = str.charAt(pos);
            if (charAt == '%' || (charAt == '+' && plusIsSpace)) {
                Buffer buffer = new Buffer();
                // Copies the untouched prefix as it stands, then decodes from the first special
                // character to end.
                buffer.writeUtf8(str, start, pos);
                while (pos < end) {
                    int codePointAt = str.codePointAt(pos);
                    // A '%' needs two more characters before end and two hex digits, otherwise it
                    // is written literally. Example with mask 3: "a+b%20c" becomes "a b c".
                    if (codePointAt == 37 && pos + 2 < end) {
                        int high = _UtilCommonKt.parseHexDigit(str.charAt(pos + 1));
                        int low = _UtilCommonKt.parseHexDigit(str.charAt(pos + 2));
                        if (high != -1 && low != -1) {
                            // Writes raw bytes, so multi-byte escapes such as "%C3%A9" recombine
                            // into one character when readUtf8 decodes the buffer.
                            buffer.writeByte((high << 4) + low);
                            pos += Character.charCount(codePointAt) + 2;
                            continue;
                        }
                    } else if (codePointAt == 43 && plusIsSpace) {
                        buffer.writeByte(32);
                        pos++;
                        continue;
                    }
                    buffer.writeUtf8CodePoint(codePointAt);
                    pos += Character.charCount(codePointAt);
                }
                // Anything after end is dropped here; only the decoded range is returned.
                return buffer.readUtf8();
            }
            pos++;
        }
        return str.substring(start, end);
    }

    public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
        context.getClass();
        // context.getClass() rejects a null context before the library's default plus merges the
        // two.
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    public static final ScrollState rememberEmptyState(Composer composer) {
        // rememberScrollState(0): rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }.
        return ScrollKt.rememberScrollState(0, composer, 0, 0);
    }

    /** ComposeLambda2's name for rememberEmptyState. */
    public static final ScrollState rememberScroll(Composer composer) {
        return rememberEmptyState(composer);
    }

    /** ComposeLambda2's name for orientedSlider (verticalScroll when vertical). */
    public static Modifier scrolling(Modifier modifier, ScrollState state, boolean vertical) {
        return orientedSlider(modifier, state, vertical);
    }

    /**
     * Saturates instead of overflowing: 3e9 gives Integer.MAX_VALUE and -3e9 gives
     * Integer.MIN_VALUE. Values in range go through Math.round, so 2.5 gives 3 and -2.5 gives -2.
     * NaN goes to DispatchHolder.throwIllegalArgument, and the 0 after it is returned only if that
     * call returns.
     */
    public static int roundDoubleToInt(double d) {
        if (!Double.isNaN(d)) {
            if (d > 2.147483647E9d) {
                return Integer.MAX_VALUE;
            }
            return d < -2.147483648E9d ? Integer.MIN_VALUE : (int) Math.round(d);
        } else {
            DispatchHolder.throwIllegalArgument("Cannot round NaN value.");
            return 0;
        }
    }

    public static int roundFloatToInt(float f) {
        if (!Float.isNaN(f)) {
            // Math.round(float) already clamps to the int range, so no explicit bounds are needed
            // here.
            return Math.round(f);
        } else {
            DispatchHolder.throwIllegalArgument("Cannot round NaN value.");
            return 0;
        }
    }

    public static long roundDoubleToLong(double d) {
        if (!Double.isNaN(d)) {
            // Math.round(double) clamps to the long range, so only NaN needs a check.
            return Math.round(d);
        } else {
            DispatchHolder.throwIllegalArgument("Cannot round NaN value.");
            return 0L;
        }
    }

    /**
     * Maps the flag to verticalScroll or horizontalScroll on the same ScrollState; the scroll is
     * enabled, not reversed, and has no overscroll effect or fling behaviour.
     */
    public static Modifier orientedSlider(Modifier modifier, ScrollState state, boolean vertical) {
        androidx.compose.foundation.gestures.Orientation verticalOrientation = androidx.compose.foundation.gestures.Orientation.Vertical;
        androidx.compose.foundation.gestures.Orientation orientation = vertical ? verticalOrientation : androidx.compose.foundation.gestures.Orientation.Horizontal;
        MutableInteractionSource interactionSource = state.getInternalInteractionSource$foundation_release();
        Modifier empty = Modifier.Companion;
        // foundation's Modifier.scroll (private; this was its inlined copy: the scrollable-container clip, the
        // scrollable element on the state's interaction source with no overscroll effect and no fling behaviour,
        // not reversed, and the scrolling layout), reached through verticalScroll / horizontalScroll.
        return vertical ? ScrollKt.verticalScroll(modifier, state, (OverscrollEffect) null, true, null, false)
                : ScrollKt.horizontalScroll(modifier, state, (OverscrollEffect) null, true, null, false);
    }

    public static final Animatable createSize2(float f, float f2) {
        // The second argument is the visibility threshold passed to the Animatable factory along
        // with the initial value.
        return AnimatableKt.Animatable(f, f2);
    }

    /**
     * The size packs width as float bits in the high 32 bits and height in the low 32 bits. Both
     * shrink by the same amount and floor at 0: width 100 and height 30 shrunk by 40 give 60 and
     * 0. A NaN dimension stays NaN, since Math.max passes NaN through.
     */
    public static final long shrinkBy(long packedSize, float sizeToShrink) {
        float maxWidth = Math.max(0.0f, Float.intBitsToFloat((int) (packedSize >> 32)) - sizeToShrink);
        float maxHeight = Math.max(0.0f, Float.intBitsToFloat((int) (packedSize & 0xFFFFFFFFL)) - sizeToShrink);
        return (((long) Float.floatToRawIntBits(maxWidth)) << 32) | (Float.floatToRawIntBits(maxHeight) & 0xFFFFFFFFL);
    }

    public static Animatable createSize1(float f) {
        // Same as createSize2 with the visibility threshold fixed at 0.01.
        return createSize2(f, 0.01f);
    }

    /**
     * Gives the text printStackTrace writes, including the "Caused by" chain; a null throwable
     * throws NullPointerException at getClass().
     */
    public static String stackTraceToString(Throwable th) {
        th.getClass();
        StringWriter stringWriter = new StringWriter();

        PrintWriter printWriter = new PrintWriter(stringWriter);

        th.printStackTrace(printWriter);

        // The writer must be flushed before reading the StringWriter, or buffered trace lines
        // could be missing.
        printWriter.flush();

        String obj = stringWriter.toString();
        obj.getClass();
        return obj;
    }

    /**
     * A 44dp circular icon button that shrinks to 0.9 scale while pressed. The 20dp icon is tinted
     * primary when selected and onSurface otherwise, at alpha 0.85 when enabled or 0.25 when
     * disabled. defaultFlags bit 4 defaults selected to false and bit 8 defaults enabled to true.
     */
    public static final void AvatarCard(ImageVector imageVector, String contentDescription, boolean selected, boolean enabled, Function0 onClick, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(1947162579);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(imageVector) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changed(contentDescription) ? 32 : 16;
        }
        int selectedDefault = defaultFlags & 4;
        if (selectedDefault != 0) {
            flags |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            flags |= composer.changed(selected) ? 256 : 128;
        }
        int enabledDefault = defaultFlags & 8;
        if (enabledDefault != 0) {
            flags |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            flags |= composer.changed(enabled) ? 2048 : 1024;
        }
        int dirty = (changedFlags & 0x6000) == 0 ? flags | (composer.changedInstance(onClick) ? 16384 : 8192) : flags;
        boolean isEnabled = true;
        // 0x2493 checks bit 0 and the "unchanged" bit of all five parameter slots (2, 16, 128,
        // 1024, 8192, summing to 9362); the body is skipped only when every slot reports unchanged
        // and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            if (enabledDefault == 0) {
                isEnabled = enabled;
            }
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedValue == empty ? ComposerUtils.rememberInteractionSource(composer) : rememberedValue);
            // The animated target follows the press state of the same interaction source the
            // clickable uses, so the scale eases between 1.0 and 0.9 as a press starts and ends.
            State scale = AnimateAsStateKt.animateFloatAsState(((Boolean) PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 0).getValue()).booleanValue() ? 0.9f : 1.0f, null, 0.0f, null, null, composer, 0, 30);
            top.yukonga.miuix.kmp.theme.Colors colorScheme = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            Modifier base = Modifier.Companion;
            Modifier sized = LayoutModifiers.squareSize(base, 44.0f);
            float scaleValue = ((Number) scale.getValue()).floatValue();
            Modifier clickable = Clickables.clickable(TrackMatchSorterKeys.clip(ScaleKt.scale(sized, scaleValue, scaleValue), EdgeInsetsFactory.CIRCLE), interactionSource, (Indication) composer.consume(IndicationKt.getLocalIndication()), isEnabled, null, null, onClick, 24);
            // The semantics lambda is rebuilt only when the description's slot reads 32
            // ("changed") or on first composition; otherwise the remembered one is reused.
            int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedValue2 = composer.rememberedValue();
            if (descriptionChanged != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new ClickableLambda((byte) 18, contentDescription);
                composer.updateRememberedValue(rememberedValue2);
            }
            Modifier semantics = SemanticsModifierKt.semantics(clickable, false, (Function1) rememberedValue2);
            MeasurePolicy measurePolicy = PainterDraw.boxMeasurePolicy(Colors.CENTER, false);
            // Node emission: start a reusable node, create it on insertion or reuse it otherwise,
            // set the measure policy, composition locals, key hash and modifier in that order,
            // emit children, then end the node. The icon emitted before endNode becomes the box's
            // child.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutUtils.materialize(composer, semantics);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerSlots.set(CoverLayoutKeys.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerSlots.set(CoverLayoutKeys.SET_LOCALS, composer, localScope);
            Integer keyHashValue = keyHash;
            ComposerSlots.set(CoverLayoutKeys.SET_KEY_HASH, composer, keyHashValue);
            ComposerSlots.applyCompositeKeyHash(composer);
            ComposerSlots.set(CoverLayoutKeys.SET_MODIFIER, composer, materialized);
            // The flags forward the image vector's own change slot (dirty & 0xe) together with a
            // fixed 0x1b0 for the next two slots.
            WorkerLauncher.icon(imageVector, null, LayoutModifiers.squareSize(base, 20.0f), Color2.withAlpha(selected ? colorScheme.getPrimary() : colorScheme.getOnSurface(), isEnabled ? 0.85f : 0.25f), composer, dirty & 0xe | 0x1b0, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On a skip the enabled argument goes to the restart lambda unchanged, so the next
            // recomposition sees the same inputs.
            isEnabled = enabled;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the original flag masks, so default handling runs again
            // when the scope recomposes.
            scope.updateScope(new ImageCardLambda(imageVector, contentDescription, selected, isEnabled, onClick, changedFlags, defaultFlags));
        }
    }

    /**
     * Copies a collection into a new Object[] sized from size(), but trusts the iterator: it grows
     * the array if more elements appear and trims it if fewer do. An empty collection returns the
     * shared EMPTY_ARRAY.
     */
    public static final Object[] toArrayOf(Collection collection) {
        collection.getClass();
        int size = collection.size();
        Object[] empty = EMPTY_ARRAY;
        if (size == 0) return empty;
        Iterator it = collection.iterator();
        if (!it.hasNext()) return empty;
        Object[] result = new Object[size];
        int i = 0;
        while (true) {
            int next = i + 1;
            result[i] = it.next();
            if (next >= result.length) {
                if (!it.hasNext()) {
                    return result;
                }
                // Grows by half, capped just below the maximum array size.
                int newCapacity = next * 3 + 1 >>> 1;
                // When the computed capacity is not above next, it is pinned at 2147483645, and a
                // collection already that large throws OutOfMemoryError.
                if (newCapacity <= next) {
                    newCapacity = 2147483645;
                    if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newCapacity);
            } else if (!it.hasNext()) {
                // The iterator ran out before size() elements, so only the filled prefix is
                // returned.
                return Arrays.copyOf(result, next);
            }
            i = next;
        }
    }

    /**
     * Clickable text in the theme's primary color at 13sp, padded 16dp horizontally and 10dp
     * vertically inside a 12dp rounded clip, so the ripple follows the rounded shape.
     */
    public static final void TitleText(String text, Function0 onClick, Composer composer, int changedFlags) {
        composer.startRestartGroup(-992359082);
        int dirty = changedFlags | (composer.changedInstance(onClick) ? 32 : 16);
        // 0x13 checks bit 0 plus the "unchanged" bits of text (2) and onClick (16); text's bits
        // come only from the caller's changedFlags.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            RoundedCornerShape shape = EdgeInsetsFactory.rounded(12.0f);
            Modifier modifier = SpacingUtils.paddingSymmetric(Clickables.clickable(TrackMatchSorterKeys.clip(Modifier.Companion, shape), false, null, null, null, onClick, 15), 16.0f, 10.0f);
            long fontSize = TextUnits.sp(13);
            MiuixTexts.text(text, modifier, ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).getPrimary(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitleLambda(text, onClick, changedFlags, (byte) 2));
        }
    }

    /**
     * Follows the Collection.toArray(T[]) contract. If the elements fit, they fill target, and a
     * null is written right after the last one when room remains; otherwise a new array of
     * target's component type is allocated. An empty collection writes null into target[0] when
     * target is non-empty.
     */
    public static final Object[] toTypedArrayOf(Collection collection, Object[] target) {
        collection.getClass();
        target.getClass();
        int size = collection.size();
        if (size == 0) {
            if (target.length > 0) {
                target[0] = null;
                return target;
            }
            return target;
        }
        Iterator it = collection.iterator();
        if (!it.hasNext()) {
            if (target.length > 0) {
                target[0] = null;
            }
            return target;
        }
        Object[] result;
        if (size <= target.length) {
            result = target;
        } else {
            // Reflection keeps the runtime element type, so passing a String[] yields a String[]
            // rather than an Object[].
            Object newInstance = Array.newInstance(target.getClass().getComponentType(), size);
            newInstance.getClass();
            result = (Object[]) newInstance;
        }
        int i = 0;
        while (true) {
            int next = i + 1;
            result[i] = it.next();
            if (next >= result.length) {
                if (!it.hasNext()) {
                    return result;
                }
                int newCapacity = next * 3 + 1 >>> 1;
                if (newCapacity <= next) {
                    newCapacity = 2147483645;
                    if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                // Arrays.copyOf keeps the array's runtime type, so growth never falls back to
                // Object[].
                result = Arrays.copyOf(result, newCapacity);
            } else if (!it.hasNext()) {
                // Example: target of length 5 holding 3 elements gets target[3] = null and is
                // returned itself. When the elements fill target exactly, it returns through the
                // branch above with no null marker.
                if (result == target) {
                    target[next] = null;
                    return target;
                }
                // A larger array was allocated but fewer elements arrived, so a trimmed copy is
                // returned instead of the oversized one.
                return Arrays.copyOf(result, next);
            }
            i = next;
        }
    }

    /**
     * A full-width row clipped to a 14dp rounded shape, clickable, with 16dp padding: a 21dp icon,
     * a 16dp spacer, then the label at 16sp.
     */
    public static final void EmptyPlaceholder(ImageVector imageVector, String label, Function0 onClick, Composer composer, int changedFlags) {
        composer.startRestartGroup(781268669);
        int dirty = changedFlags | (composer.changed(imageVector) ? 4 : 2) | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 checks bit 0 and the "unchanged" bits of imageVector (2), label (16) and onClick
        // (128); label's bits come only from changedFlags.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier base = Modifier.Companion;
            Modifier modifier = SpacingUtils.padding(Clickables.clickable(TrackMatchSorterKeys.clip(LayoutModifiers.fillWidth(base, 1.0f), EdgeInsetsFactory.rounded(14.0f)), false, null, null, null, onClick, 15), 16.0f);
            androidx.compose.ui.Alignment.Vertical centerVertically = Colors.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(ColorRole.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutUtils.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerSlots.set(CoverLayoutKeys.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposerSlots.set(CoverLayoutKeys.SET_LOCALS, composer, localScope);
            Integer keyHashValue = keyHash;
            ComposerSlots.set(CoverLayoutKeys.SET_KEY_HASH, composer, keyHashValue);
            ComposerSlots.applyCompositeKeyHash(composer);
            ComposerSlots.set(CoverLayoutKeys.SET_MODIFIER, composer, materialized);
            WorkerLauncher.icon(imageVector, null, LayoutModifiers.squareSize(base, 21.0f), 0L, composer, dirty & 0xe | 0x1b0, 8);
            // The spacer and text emitted before endNode become the row's second and third
            // children.
            SpacerUtils.spacer(composer, LayoutModifiers.width(base, 16.0f));
            MiuixTexts.text(label, null, 0L, TextUnits.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconLabelLambda(imageVector, label, onClick, changedFlags, (byte) 0));
        }
    }

    /**
     * A null input returns null instead of an empty clip. Otherwise the text, with its spans, is
     * converted by Compose's clipboard helper and stored as plain-text ClipData under the label
     * "plain text".
     */
    public static final ClipEntry toClipText(AnnotatedString clipText) {
        if (clipText == null) {
            return null;
        }

        // Spans are written as Base64 Parcel annotations by the library's own encoder (same tags 1-12).
        CharSequence charSequence = AndroidClipboardManager_androidKt.convertToCharSequence(clipText);

        ClipData data = ClipData.newPlainText("plain text", charSequence);

        return new ClipEntry(data);
    }

    /**
     * A circle of the given size with a 7%-alpha onSurface background, a user icon at 42% of the
     * size, and, when avatarUrl is non-null, an async image filling the circle on top of that
     * icon. Example: size 48 gives a 20.16dp icon.
     */
    public static final void AvatarWithName(String avatarUrl, float size, String name, Composer composer, int changedFlags) {
        composer.startRestartGroup(2058091454);
        int dirty = changedFlags | (composer.changed(avatarUrl) ? 4 : 2) | (composer.changed(name) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            top.yukonga.miuix.kmp.theme.Colors colorScheme = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            Modifier base = Modifier.Companion;
            Modifier modifier = Backgrounds.background(TrackMatchSorterKeys.clip(LayoutModifiers.squareSize(base, size), EdgeInsetsFactory.CIRCLE), Color2.withAlpha(colorScheme.getOnSurface(), 0.07f), RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = PainterDraw.boxMeasurePolicy(Colors.CENTER, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutUtils.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerSlots.set(CoverLayoutKeys.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerSlots.set(CoverLayoutKeys.SET_LOCALS, composer, localScope);
            Integer keyHashValue = keyHash;
            ComposerSlots.set(CoverLayoutKeys.SET_KEY_HASH, composer, keyHashValue);
            ComposerSlots.applyCompositeKeyHash(composer);
            ComposerSlots.set(CoverLayoutKeys.SET_MODIFIER, composer, materialized);
            // The icon is always drawn, so it stays visible while the image loads or when it fails
            // to load.
            WorkerLauncher.icon(AppIcons.userIcon, null, LayoutModifiers.squareSize(base, 0.42f * size), Color2.withAlpha(colorScheme.getOnSurface(), 0.25f), composer, 48, 0);
            if (avatarUrl != null) {
                // The two branches open replaceable groups with different keys, so the composer
                // can tell a URL appearing apart from one vanishing and adds or removes the image
                // group cleanly.
                composer.startReplaceableGroup(327176282);
                // The content description is the name followed by a fixed suffix, and the image is
                // cropped to fill the circle.
                CoilImages.asyncImage(avatarUrl, name + " 的头像", SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ContentScale.Companion.getCrop(), composer, 0);
            } else {
                composer.startReplaceableGroup(1552612798);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AvatarLambda(avatarUrl, size, name, changedFlags, (byte) 1));
        }
    }

    /**
     * Formats with one decimal place (decimals is always 1). It scales by 10, truncates, and adds
     * 1 when the dropped part is at least 0.5: 3.14159 gives 31.4159, then 31, then "3.1", and
     * 2.75 gives 28, then "2.8". For negatives the dropped part is never at least 0.5, so -1.26
     * gives "-1.2". NaN and the infinities return fixed strings.
     */
    public static final String formatFloat(float f) {
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            return f < 0.0f ? "-Infinity" : "Infinity";
        }
        int decimals = Math.max(1, 0);
        float pow = (float) Math.pow(10.0, decimals);
        float scaled = f * pow;
        int scaledValue = (int) scaled;
        float rounded = (scaled - scaledValue >= 0.5f ? scaledValue + 1 : scaledValue) / pow;
        if (decimals > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }

    public static final void CoverImage(String url, Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1958917654);
        // Slot bits: url 4 means changed and 2 unchanged; modifier 32 means changed and 16
        // unchanged.
        int dirty = (composer.changed(url) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            top.yukonga.miuix.kmp.theme.Colors colorScheme = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The image request is rebuilt only when url's slot reads 4 ("changed") or the Context
            // changes; otherwise the remembered request is reused.
            boolean changed = (dirty & 0xe) == 4 | composer.changed(context);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                ImageRequest.Builder builder = new ImageRequest.Builder(context);
                builder.data(url);
                // Loading at an exact 24x24 is enough, since the result is heavily blurred and
                // stretched over the whole box.
                builder.size(24, 24);
                builder.precision(Precision.EXACT);
                rememberedValue = builder.build();
                composer.updateRememberedValue(rememberedValue);
            }
            ImageRequest request = (ImageRequest) rememberedValue;
            MeasurePolicy measurePolicy = PainterDraw.boxMeasurePolicy(Colors.TOP_START, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutUtils.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerSlots.set(CoverLayoutKeys.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerSlots.set(CoverLayoutKeys.SET_LOCALS, composer, localScope);
            Integer keyHashValue = keyHash;
            ComposerSlots.set(CoverLayoutKeys.SET_KEY_HASH, composer, keyHashValue);
            ComposerSlots.applyCompositeKeyHash(composer);
            ComposerSlots.set(CoverLayoutKeys.SET_MODIFIER, composer, materialized);

            BoxScope boxScope = Colors.BOX_SCOPE;
            Modifier base = Modifier.Companion;
            // The blurred cover and the overlay both match the parent's size, so they layer
            // exactly over the box that the caller's modifier sizes.
            CoilImages.asyncImage(request, null, DrawModifiers.blur(boxScope.matchParentSize(base), 28.0f, 28.0f), ContentScale.Companion.getCrop(), composer, 0);
            Modifier overlay = boxScope.matchParentSize(base);
            Color2[] colors = new Color2[2];
            // A vertical gradient from the background color at 95% alpha at the top to 60% at the
            // bottom, drawn over the blur.
            long topColor = Color2.withAlpha(colorScheme.getBackground(), 0.95f);
            colors[0] = new Color2(topColor);
            long bottomColor = Color2.withAlpha(colorScheme.getBackground(), 0.6f);
            colors[1] = new Color2(bottomColor);
            BoxKt.Box(Backgrounds.backgroundBrush(overlay, Gradients.verticalGradient(CollectionsKt.listOf(colors), 0.0f, 0.0f, 14), 6), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CoverLambda(url, modifier, changedFlags, (byte) 0));
        }
    }

    /**
     * Warning-level entry; no throwable, so formatLogMessage returns the message unchanged.
     */
    public static void logWarning(String tag, String message) {
        synchronized (LOG_LOCK) {
            Log.w(tag, formatLogMessage(message, null));
        }
    }

    /**
     * A section header: a column holding a full-width row with the bold 19sp title, weighted to
     * take the free width, and, when an action text exists, a clickable action row of 12sp text
     * and a 14dp chevron. defaultFlags bit 2 makes actionText default to null, and bit 4 makes
     * onAction default to a remembered PromptDefaultLambda created once.
     */
    public static final void SongListPromptSection(String title, String actionText, Function0 onAction, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(1132107127);
        int actionDefault = defaultFlags & 2;
        int flags;
        String action;
        if (actionDefault != 0) {
            flags = changedFlags | 0x30;
            action = actionText;
        } else if ((changedFlags & 0x30) == 0) {
            action = actionText;
            flags = changedFlags | (composer.changed(actionText) ? 32 : 16);
        } else {
            action = actionText;
            flags = changedFlags;
        }
        int clickDefault = defaultFlags & 4;
        int dirty;
        Function0 onClick;
        if (clickDefault != 0) {
            dirty = flags | 0x180;
            onClick = onAction;
        } else {
            onClick = onAction;
            dirty = flags | (composer.changedInstance(onAction) ? 256 : 128);
        }
        // 0x93 checks bit 0 and the "unchanged" bits of the three parameter slots (2, 16, 128).
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (actionDefault != 0) {
                action = null;
            }
            if (clickDefault != 0) {
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new PromptDefaultLambda((byte) 27);
                    composer.updateRememberedValue(rememberedValue);
                }
                onClick = (Function0) rememberedValue;
            }
            top.yukonga.miuix.kmp.theme.Colors colorScheme = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            Modifier base = Modifier.Companion;
            Modifier modifier = SpacingUtils.paddingEachDefaults(LayoutModifiers.fillWidth(base, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13);
            MeasurePolicy columnPolicy = ColorStateFactory.columnMeasurePolicy(ColorRole.TOP, Colors.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutUtils.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = CoverLayoutKeys.SET_MEASURE_POLICY;
            ComposerSlots.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater setLocals = CoverLayoutKeys.SET_LOCALS;
            ComposerSlots.set(setLocals, composer, localScope);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = CoverLayoutKeys.SET_KEY_HASH;
            ComposerSlots.set(setKeyHash, composer, keyHashValue);
            ComposerSlots.applyCompositeKeyHash(composer);
            NodeUpdater setModifier = CoverLayoutKeys.SET_MODIFIER;
            ComposerSlots.set(setModifier, composer, materialized);
            Modifier rowModifier = LayoutModifiers.fillWidth(base, 1.0f);
            androidx.compose.ui.Alignment.Vertical centerVertically = Colors.CENTER_VERTICALLY;
            Arrangement.Horizontal startArrangement = ColorRole.start;
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = LayoutUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(setMeasurePolicy, composer, rowPolicy);
            ComposerSlots.set(setLocals, composer, localScope2);
            ComposerUtils.setCompositeKeyHash(keyHash2, composer, setKeyHash, composer);
            // The title row's modifier gets weight 1 with fill, so the action row keeps its
            // natural width at the end.
            LayoutWeightElement weighted = ComposerUtils.applyModifierWithWeight(composer, materialized2, setModifier, 1.0f, true);
            long titleSize = TextUnits.sp(19);
            FontWeight bold = FontWeight.Companion.getBold();
            MiuixTexts.styledText(title, weighted, colorScheme.getOnSurface(), titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, false, null, false, null, composer, 199686, 0,
                    4194256);
            // Without action text no action row is emitted, and the empty replaceable group under
            // its own key keeps the group structure consistent between the two cases.
            if (action != null) {
                composer.startReplaceableGroup(2188105);
                // A minimum height of 40dp gives the action a larger touch target than its 12sp
                // text.
                Modifier actionModifier = LayoutModifiers.heightInWithDefaults(base, 40.0f, 0.0f, 2);
                // Shifting right by 3 moves the action's slot (bits 4 to 6) onto the
                // first-parameter slot (bits 1 to 3) that styledText reads for its text.
                int shiftedFlags = dirty >> 3;
                Modifier clickable = withAutoScroll(actionModifier, onClick, composer);
                MeasurePolicy actionPolicy = Rows.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localScope3 = composer.getCurrentCompositionLocalMap();
                Modifier materialized3 = LayoutUtils.materialize(composer, clickable);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSlots.set(setMeasurePolicy, composer, actionPolicy);
                ComposerSlots.set(setLocals, composer, localScope3);
                ComposerUtils.setCompositeKeyHash(keyHash3, composer, setKeyHash, composer);
                ComposerSlots.set(setModifier, composer, materialized3);
                long actionSize = TextUnits.sp(12);
                MiuixTexts.styledText(action, null, colorScheme.getOnSurfaceSecondary(), actionSize, null, 0L, null, 0L, 0, false, 0, 0, null, false, null, false, null, composer,
                        shiftedFlags & 0xe | 0xc00, 0, 4194290);
                WorkerLauncher.icon(PlaceholderIcons.getChevronRight(), null, LayoutModifiers.squareSize(base, 14.0f), colorScheme.getOnSurfaceSecondary(), composer, 432, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(2534065);
                composer.endReplaceGroup();
            }
            // Two endNode calls close the title row and then the outer column, matching the two
            // startReusableNode calls made before them.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved action and click handler together with the
            // original default flags.
            scope.updateScope(new PromptSectionLambda(title, action, onClick, changedFlags, defaultFlags));
        }
    }

    /**
     * Warning-level entry that appends the throwable's trace, or the no-network note, below the
     * message.
     */
    public static void logWarningThrowable(String tag, String message, Throwable throwable) {
        synchronized (LOG_LOCK) {
            Log.w(tag, formatLogMessage(message, throwable));
        }
    }

    /**
     * Home screen: it resolves the HomeViewModel, collects its UI state, chart covers and recent
     * songs, and renders a scaffold with a search top bar and the section list. The list receives
     * the recent songs after filtering and the five navigation callbacks.
     */
    public static final void HomeScreenContent(Function0 onSearchClick, Function0 onOpenClick, Function0 onMoreClick, Function3 onPlaylistClick, Function3 onSongClick, HomeViewModel homeViewModel, Composer composer, int changedFlags) {
        composer.startRestartGroup(91961340);
        // The view model's slot is always marked 0x10000 ("unchanged"), so only the five callbacks
        // can make the body run.
        int dirty = changedFlags | (composer.changedInstance(onSearchClick) ? 4 : 2) | (composer.changedInstance(onOpenClick) ? 32 : 16) | (composer.changedInstance(onMoreClick) ? 256 : 128)
                | (composer.changedInstance(onPlaylistClick) ? 2048 : 1024) | (composer.changedInstance(onSongClick) ? 16384 : 8192) | 0x10000;
        HomeViewModel viewModel;
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer.startDefaults();
            // When bit 0 is set and the composer is not skipping, the defaults group is skipped
            // and the view model passed back by the restart lambda is reused; otherwise it is
            // resolved again.
            if ((changedFlags & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                viewModel = homeViewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (owner == null) {
                    // Without a ViewModelStoreOwner the call fails through throwIllegalState, and
                    // the return after it ends the method.
                    DispatchHolder.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.viewmodel.CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
                Scope resolverScope = KoinApplicationKt.currentKoinScope(composer, 0);
                // Resolves through Koin against the owner's ViewModelStore, so the same owner
                // yields the same HomeViewModel instance each time.
                viewModel = (HomeViewModel) GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(HomeViewModel.class), owner.getViewModelStore(), null, extras, null, resolverScope, null);
            }
            composer.endDefaults();
            top.yukonga.miuix.kmp.theme.Colors colorScheme = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            MutableState homeState = StateCollectors.collectAsState(viewModel.getUiState(), composer);
            MutableState sectionState = StateCollectors.collectAsState(viewModel.getChartCovers(), composer);
            State recentState = StateCollectors.collectAsState(viewModel.getRecentSongs(), composer);
            FavoriteChecker checker = (FavoriteChecker) composer.consume(AppLocals.LocalFavorites);
            Iterable recentSongs = (List) recentState.getValue();
            ArrayList recentlyPlayed = new ArrayList();
            // Keeps only songs whose key the FavoriteChecker does not contain, then takes at most
            // the first 3 that remain.
            for (Object item : recentSongs) {
                if (!checker.contains(ListItem.keyOf((ListItem) item))) {
                    recentlyPlayed.add(item);
                }
            }
            List recentSongsList = CollectionsKt.take(recentlyPlayed, 3);
            // The host LifecycleOwner's state is collected as Compose state, seeded with its
            // current value so the first frame already has it.
            StateFlow flowHolder = ((LifecycleOwner) composer.consume(DefaultsHolder2.DEFAULT)).getLifecycle().getCurrentStateFlow();
            State playerState = SnapshotStateKt.collectAsState((Flow) flowHolder, flowHolder.getValue(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            Lifecycle.State playerValue = (Lifecycle.State) playerState.getValue();
            boolean changed = composer.changed(playerState) | composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SuspendTask2(viewModel, playerState, null, (byte) 8);
                composer.updateRememberedValue(rememberedValue);
            }
            // Keyed on the view model and the lifecycle state, so the task restarts on every
            // lifecycle change (for example STARTED to RESUMED) and is cancelled when either key
            // changes.
            EffectsKt.LaunchedEffect(viewModel, playerValue, (Function2) rememberedValue, composer, 0);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            long background = colorScheme.getBackground();
            WindowInsets insets = WindowInsetsKt.WindowInsets();
            Scaffolds.scaffold(fillMaxSize, ComposableLambdas.rememberLambda(-33561152, new TopBarLambda(onSearchClick, colorScheme, (byte) 0), composer), null, null, 0, null, 0, null, null, background, insets,
                    ComposableLambdas.rememberLambda(-344303948, new HomeSectionLambda(viewModel, homeState, recentSongsList, onOpenClick, onSongClick, onMoreClick, sectionState, onPlaylistClick), composer), composer, 54, 508);
        } else {
            composer.skipToGroupEnd();
            viewModel = homeViewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved view model is handed to the restart lambda, so recompositions of this
            // scope keep using the same instance.
            scope.updateScope(new HomeScreenLambda(onSearchClick, onOpenClick, onMoreClick, onPlaylistClick, onSongClick, viewModel, changedFlags, (byte) 2));
        }
    }

    /**
     * The library's MutableStateFlow(value) stores its NULL marker in place of null, so a null
     * initial value is stored as that marker.
     */
    public static final MutableStateFlow wrapNullable(Object obj) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(obj);
    }

    /**
     * Subtitle text joining the track count and the description with " · ". A missing count or
     * blank description is dropped, and when both are missing the joined text is empty, so a fixed
     * fallback label is shown.
     */
    public static final void RecommendationSubtitle(OnlinePlaylist playlist, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1541271338);
        int dirty = changedFlags | (composer.changedInstance(playlist) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Number trackCount = playlist.trackCount;
            String countText = trackCount != null ? ComposerUtils.withSuffix(" 首", trackCount.intValue()) : null;
            String description = playlist.description;
            // listOfNotNull removes the absent pieces before joining, so one piece shows without a
            // separator and none gives "".
            String joined = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{countText, description != null && !StringsKt.isBlank(description) ? description : null}), " · ", "", "", -1, "...",
                    null);
            String text = StringsKt.isBlank(joined) ? "推荐歌单" : joined;
            long fontSize = TextUnits.sp(11);
            MiuixTexts.styledText(text, null, ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).getOnSurfaceSecondary(), fontSize, null, 0L, null, 0L, 2, false, 1, 0, null, false, null, false,
                    null, composer, 3072, 12586032, 4052978);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaSwitch(playlist, changedFlags, (byte) 16));
        }
    }

    public static void addSuppressedSafe(Throwable th, Throwable th2) {
        // kotlin's Throwable.addSuppressed (this method held its inlined copy): self-suppression is
        // skipped, and old runtimes without Throwable.addSuppressed are reached by reflection.
        ExceptionsKt.addSuppressed(th, th2);
    }

    /**
     * With a null throwable the message is returned unchanged. Otherwise the text after it is a
     * short note when an UnknownHostException appears anywhere in the cause chain, or else the
     * full stack trace, trimmed, with tabs expanded to four spaces.
     */
    public static String formatLogMessage(String message, Throwable th) {
        String truncatedMessage = null;
        if (th != null) {
            // Callers already hold LOG_LOCK, and Java monitors are reentrant, so locking again
            // here does not block.
            synchronized (LOG_LOCK) {
                for (Throwable cause = th; cause != null; cause = cause.getCause()) {
                    if (cause instanceof UnknownHostException) {
                        truncatedMessage = "UnknownHostException (no network)";
                        break;
                    }
                }
                if (truncatedMessage == null) {
                    truncatedMessage = Log.getStackTraceString(th).trim();
                    truncatedMessage = truncatedMessage.replace("\t", "    ");
                }
            }
        }
        // Every trace line is indented by two spaces and a newline closes the text. Example: "load
        // failed" with IOException("x") gives "load failed\n  java.io.IOException: x\n      at
        // ..." and a final "\n". An empty trace string leaves the message unchanged.
        return !TextUtils.isEmpty(truncatedMessage) ? new StringBuilder().append(message).append("\n  ").append(truncatedMessage.replace("\n", "\n  ")).append('\n').toString() : message;
    }

    public static Flow bufferFlow(Flow flow, int capacity) {
        // kotlinx Flow.buffer(capacity) (this method held its inlined copy): the capacity check, CONFLATED as
        // capacity 0 with DROP_OLDEST, fusing into a FusibleFlow or a ChannelFlowOperatorImpl.
        return kotlinx.coroutines.flow.FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND);
    }

    public static final void cancelChannelConsumer(ReceiveChannel channel, Throwable th) {
        // A CancellationException is reused as it is. Any other throwable, including null, is
        // wrapped in a new cancellation whose message says the consumer failed and whose cause is
        // that throwable.
        CancellationException cancellation = th instanceof CancellationException ? (CancellationException) th : null;
        channel.cancel(cancellation == null ? TrackMatchSorterKeys.cancellationException("Channel was consumed, consumer had failed", th) : cancellation);
    }

    /**
     * Mask bits set defaults: 1 resets start to 0, 2 resets end to the length, and 8 forces
     * alreadyEncoded false. Bits 0x10, 0x20 and 0x40 clear strict, plusIsSpace and unicodeAllowed,
     * so a mask with none of them set leaves all three true.
     */
    public static String encodeUrl(int start, int end, int mask, String str, String encodeSet, boolean alreadyEncoded) {
        if ((mask & 1) != 0) {
            start = 0;
        }
        if ((mask & 2) != 0) {
            end = str.length();
        }
        if ((mask & 8) != 0) {
            alreadyEncoded = false;
        }
        boolean strict = (mask & 0x10) == 0;
        boolean plusIsSpace = (mask & 0x20) == 0;
        boolean unicodeAllowed = (mask & 0x40) == 0;
        // okhttp's canonicalize: this method held an inlined copy of its scan and percent-encoding.
        return _UrlKt.canonicalize(str, start, end, encodeSet, alreadyEncoded, strict, plusIsSpace, unicodeAllowed);
    }

    /**
     * T is erased at runtime, so the cast does nothing and any throwable, checked ones included,
     * is thrown without being declared. The method never returns; the return type lets callers
     * write "throw rethrowUnchecked(e)" to satisfy flow analysis.
     */
    static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The round icon button (AvatarCard) under the name its other callers use. */
    public static final void iconButton(ImageVector imageVector, String contentDescription, boolean selected, boolean enabled, Function0 onClick, Composer composer, int changedFlags, int defaultFlags) {
        AvatarCard(imageVector, contentDescription, selected, enabled, onClick, composer, changedFlags, defaultFlags);
    }
}
