/*
 * Static helpers and Compose screens for reviewing scraped song metadata, covers and lyrics, plus
 * album and artist card screens, a list of PlayEntry items grouped by day, and small numeric, flow
 * and bit-packing utilities. Every composable here has the same restart-group shape. It folds the
 * caller's changed bits and its own comparisons into a dirty mask, skips the body when every
 * parameter reads as unchanged, emits its layout nodes, and registers a restart object that calls
 * it again with the same arguments. MetadataSection builds the review list and the apply button,
 * and each section composable, such as CandidateGroupList, CandidateLyricsSection and
 * FieldSourceRow, draws one part of a review from a ReviewSelection. Screen state lives in
 * remembered slots and in flows collected from view models, so every composable must read its
 * slots in the same order on each pass. The static languageIcon is shared by all callers and stays
 * null until buildLanguageIcon runs.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.ArraysKt;
import kotlin.UninitializedPropertyAccessException;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import org.koin.compose.KoinApplicationKt;
import org.koin.viewmodel.GetViewModelKt;
import org.koin.viewmodel.CreationExtrasExtKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import coil3.Image_androidKt;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.io.unsafe.UnsafeBufferOperationsJvmKt;
import kotlinx.io.unsafe.UnsafeBufferOperations;
import kotlinx.io.Source;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.alvetra.player.feature.library.AlbumCardsViewModel;
import com.alvetra.player.feature.library.ArtistCardsViewModel;

import java.io.IOException;
import java.io.StringReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import androidx.collection.MutableScatterSet;
import androidx.collection.SparseArrayCompat;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.WindowInfo;
import androidx.lifecycle.ViewModelStoreOwner;
import coil3.BitmapImage;
import coil3.DrawableImage;
import coil3.Image;
import coil3.size.Size;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import androidx.compose.ui.unit.Dp;
import kotlin.ranges.IntProgressionIterator;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.ThrowingCollector;
import okio.BufferedSource;
import okio.Segment;
import org.koin.core.scope.Scope;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.ScrollKt;

/**
 * Holds only static members and is abstract, so it cannot be created with new and works as a
 * namespace; its static block must finish before any composable lambda field or key array is read.
 */
public abstract class ScrapeUtilsKt {
    /**
     * Starts null; buildLanguageIcon fills it once and every later call returns early, so a reader
     * must call buildLanguageIcon first or handle null.
     */
    public static ImageVector languageIcon;
    /**
     * Framework attribute ids for a root vector element, in a fixed order: name, tint, height,
     * width, alpha, auto-mirroring, tint mode and the two viewport sizes. Position is the only
     * link between an id and a value fetched by index with this array, so inserting an entry
     * shifts every later index.
     */
    public static final int[] VECTOR_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    /**
     * Attribute ids for a group element: name, pivot, scale, rotation and translation. As with
     * VECTOR_ATTRS, the position of each id doubles as its index.
     */
    public static final int[] GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    /**
     * Attribute ids for a path element, covering fill, stroke, trim, line cap and join, miter,
     * alpha and fill type; fourteen entries whose positions act as their indices.
     */
    public static final int[] PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    /**
     * A clip path carries only a name and path data, so this array has two entries.
     */
    public static final int[] CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData};
    public static final ef0 DEFAULT_INSTANCE = new ef0(null);
    /**
     * Four composable lambdas created once at class load, each with a fixed group key and tracking
     * off, so one shared instance serves every composition; their bodies are built in the static
     * block.
     */
    public static final ComposableLambdaImpl LAMBDA_1915518804;
    public static final ComposableLambdaImpl LAMBDA_M586246275;
    public static final ComposableLambdaImpl LAMBDA_1219890279;
    public static final ComposableLambdaImpl LAMBDA_M1442385762;
    /**
     * The shared suspension marker. A suspend call that returns this value has suspended instead
     * of producing a result, so a caller must test it by identity before treating a return value
     * as data.
     */
    public static final CoroutineSingletons COROUTINE_SUSPENDED;
    /**
     * A fresh Object that does not override equals, so only this exact reference can match it in
     * an identity test.
     */
    public static final Object EMPTY_MARKER;
    /**
     * XMP property names checked for motion photos. Each of the MotionPhoto and MicroVideo names
     * appears under both the Camera and GCamera prefixes, which gives four keys.
     */
    public static final String[] MOTION_PHOTO_KEYS;
    /**
     * Presentation timestamp property names; the Us suffix marks microseconds. They use the same
     * two prefixes and the same two naming families as MOTION_PHOTO_KEYS.
     */
    public static final String[] PRESENTATION_TIMESTAMP_KEYS;
    /**
     * Only the MicroVideo family has an offset key, so this list has two entries, one per prefix.
     */
    public static final String[] MICRO_VIDEO_OFFSET_KEYS;

    static {
        // Compose uses the key of a ComposableLambdaImpl as its group key, so changing one of the
        // numbers below makes earlier slots for that lambda unmatchable, and they are rebuilt.
        nj0 body1915518804 = new nj0((byte) 21);
        LAMBDA_1915518804 = new ComposableLambdaImpl(1915518804, false, body1915518804);
        mj0 bodyM586246275 = new mj0((byte) 28);
        LAMBDA_M586246275 = new ComposableLambdaImpl(-586246275, false, bodyM586246275);
        mj0 body1219890279 = new mj0((byte) 29);
        LAMBDA_1219890279 = new ComposableLambdaImpl(1219890279, false, body1219890279);
        pj0 bodyM1442385762 = new pj0((byte) 0);
        LAMBDA_M1442385762 = new ComposableLambdaImpl(-1442385762, false, bodyM1442385762);
        COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        EMPTY_MARKER = new Object();
        MOTION_PHOTO_KEYS = new String[]{"Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo",
                "GCamera:MicroVideo"};
        PRESENTATION_TIMESTAMP_KEYS = new String[]{"Camera:MotionPhotoPresentationTimestampUs",
                "GCamera:MotionPhotoPresentationTimestampUs", "Camera:MicroVideoPresentationTimestampUs",
                "GCamera:MicroVideoPresentationTimestampUs"};
        MICRO_VIDEO_OFFSET_KEYS = new String[]{"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};
    }

    /**
     * Delegates to Coil's own conversion and passes the Resources argument through unchanged.
     */
    public static final Drawable toDrawable(Image image, Resources resources) {
        return Image_androidKt.asDrawable(image, resources);
    }

    /**
     * Delegates to Coil's asImage, the reverse direction of toDrawable.
     */
    public static final Image wrapDrawable(Drawable drawable) {
        return Image_androidKt.asImage(drawable);
    }

    /**
     * Guava's asList returns a fixed-size List view over the same int array. set writes through to
     * the array and shows in later reads, while add and remove throw
     * UnsupportedOperationException.
     */
    public static List listOfInts(int... values) {
        return Ints.asList(values);
    }

    // moved verbatim to ScrapeUtilsKtLibraryCopies (withOffsetIfPositive, compose offset modifier helper, no caller)

    public static int checkedCast(long value) {
        // Guava throws IllegalArgumentException for any value outside the int range, whereas
        // toIntClamped saturates. For 2147483648L this call throws, and toIntClamped returns
        // Integer.MAX_VALUE.
        return Ints.checkedCast(value);
    }

    /**
     * Despite the name, clips the modifier's drawing to shape; no color is applied.
     */
    public static final Modifier withTint(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /**
     * Despite the name, clips to the layout bounds with no shape, and no color is involved.
     */
    public static final Modifier clearTint(Modifier modifier) {
        return ClipKt.clipToBounds(modifier);
    }

    /**
     * Runs action on every value the flow emits and cancels the previous action when a newer value
     * arrives. It completes only when the flow completes and returns COROUTINE_SUSPENDED while
     * suspended, so it runs for the whole flow, not once.
     */
    public static final Object runFlowOnce(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }

    /**
     * SparseArrayCompat.get returns null for a missing key, so a null result means either no entry
     * or a stored null.
     */
    public static final Object getValueOrNull(SparseArrayCompat array, int key) {
        return array.get(key);
    }

    /**
     * Returns only -1, 0 or 1, like Integer.compare. compareInts(3, 7) gives -1, and no
     * subtraction is involved, so extreme values cannot overflow.
     */
    public static int compareInts(int first, int second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    /**
     * Same contract for longs. compareLongs(5L, 5L) gives 0, and Long.MIN_VALUE against
     * Long.MAX_VALUE still gives -1 because nothing is subtracted.
     */
    public static int compareLongs(long first, long second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    /**
     * Orders two packed values whose upper 32 bits hold a float and whose low two bits are flags,
     * read through unpackFirstFloat and the two bit helpers. Flag one decides first, then the
     * float. Flag two changes the order only when both floats are non-negative.
     */
    public static final int compareRawValues(long first, long second) {
        boolean firstFlag = isFlagOneSet(first);
        // When exactly one value has bit 0 set, that value sorts first no matter what the floats
        // hold.
        if (firstFlag != isFlagOneSet(second)) {
            if (firstFlag) {
                return -1;
            }
            return 1;
        }
        // Math.signum yields -1.0, 0.0 or 1.0, and a NaN difference casts to 0, so a NaN float
        // compares as equal at this step.
        int sign = (int) Math.signum(unpackFirstFloat(first) - unpackFirstFloat(second));
        // Flag two is ignored when either float is negative or when both values agree on it.
        // Example: floats 3.0 and 2.0 with bit 1 set only on the first give a sign of 1, but this
        // test fails, so the result is -1 and the flagged value sorts first despite its larger
        // float.
        if (Math.min(unpackFirstFloat(first), unpackFirstFloat(second)) < 0.0F
                || isFlagTwoSet(first) == isFlagTwoSet(second)) {
            return sign;
        }
        if (isFlagTwoSet(first)) {
            return -1;
        }
        return 1;
    }

    /**
     * Formats the instant as eight digits, year then month then day, with the default locale and
     * the device's default time zone, so one instant can fall on different days in different
     * zones. A new formatter on each call means no SimpleDateFormat, which keeps mutable state, is
     * shared between callers.
     */
    public static final String formatDateYmd(long timeMillis) {
        String format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(timeMillis));
        format.getClass();
        return format;
    }

    /**
     * Despite the name, emits every value of flow into collector and finishes only when flow
     * completes, returning COROUTINE_SUSPENDED while it waits.
     */
    public static final Object resumeWithResult(FlowCollector collector, Flow flow, Continuation continuation) {
        return FlowKt.emitAll(collector, flow, continuation);
    }

    /**
     * Compares all 64 bits. Two values with the same float and the same two flags but different
     * bits in the rest of the low half are unequal here, even though compareRawValues returns 0
     * for them.
     */
    public static final boolean rawEquals(long first, long second) {
        return first == second;
    }

    /**
     * Builds a big-endian int with b1 as the most significant byte: 0x12, 0x34, 0x56, 0x78 give
     * 0x12345678. b1 needs no mask because its sign-extended bits shift out past bit 31. The other
     * bytes are masked with 0xff so a negative byte cannot set the bits above its own: 0xFF, 0, 0,
     * 1 gives 0xFF000001.
     */
    public static int bytesToInt(byte b1, byte b2, byte b3, byte b4) {
        return b1 << 24 | (b2 & 0xff) << 16 | (b3 & 0xff) << 8 | b4 & 0xff;
    }

    /**
     * Reads the upper 32 bits as IEEE float bits. A packed value of 0x3F80000000000000L gives
     * 1.0f, and the low half, flag bits included, is ignored.
     */
    public static final float unpackFirstFloat(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /**
     * Builds the 24 by 24 vector once and stores it in languageIcon. Six stroked paths are added
     * in order, so a later path draws over an earlier one where they overlap.
     */
    public static final void buildLanguageIcon() {
        if (languageIcon != null) {
            return;
        }
        // Size and viewport are both 24, so path coordinates map one to one onto the icon's size
        // in dp.
        ImageVectorBuilder builder = new ImageVectorBuilder("language", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        long fillColor;
        // Every path reuses this single fill color from fg0.g, while each stroke is opaque black,
        // 0xFF000000.
        SolidColor fill1 = SolidColors.of(fillColor = fg0.g);
        SolidColor stroke1 = SolidColors.of(ColorKt.Color(4278190080L));
        int pathFillType = VectorKt.getDefaultFillType();
        // The first five paths each begin with an absolute MoveTo and continue with relative steps
        // measured from that point.
        ArrayList path1 = new ArrayList<>(32);
        path1.add(new PathNode.MoveTo(9.0F, 6.371F));
        path1.add(new PathNode.RelativeCurveTo(0.0F, 4.418F, -2.239F, 6.629F, -5.0F, 6.629F));
        // All six addPath calls pass identical settings after the path and its fill and stroke, so
        // the paths differ only in their nodes.
        ImageVectorBuilder.addPath(builder, path1, 0, fill1, 1.0F, stroke1, 1.0F, 2.0F, 1, 1);
        SolidColor fill2 = SolidColors.of(fillColor);
        SolidColor stroke2 = SolidColors.of(ColorKt.Color(4278190080L));
        ArrayList path2 = new ArrayList<>(32);
        path2.add(new PathNode.MoveTo(4.0F, 6.371F));
        path2.add(new PathNode.RelativeHorizontalTo(7.0F));
        ImageVectorBuilder.addPath(builder, path2, 0, fill2, 1.0F, stroke2, 1.0F, 2.0F, 1, 1);
        SolidColor fill3 = SolidColors.of(fillColor);
        SolidColor stroke3 = SolidColors.of(ColorKt.Color(4278190080L));
        ArrayList path3 = new ArrayList<>(32);
        path3.add(new PathNode.MoveTo(5.0F, 9.0F));
        path3.add(new PathNode.RelativeCurveTo(0.0F, 2.144F, 2.252F, 3.908F, 6.0F, 4.0F));
        ImageVectorBuilder.addPath(builder, path3, 0, fill3, 1.0F, stroke3, 1.0F, 2.0F, 1, 1);
        SolidColor fill4 = SolidColors.of(fillColor);
        SolidColor stroke4 = SolidColors.of(ColorKt.Color(4278190080L));
        ArrayList path4 = new ArrayList<>(32);
        path4.add(new PathNode.MoveTo(12.0F, 20.0F));
        path4.add(new PathNode.RelativeLineTo(4.0F, -9.0F));
        PathSteps.lineBy(4.0F, 9.0F, path4);
        ImageVectorBuilder.addPath(builder, path4, 0, fill4, 1.0F, stroke4, 1.0F, 2.0F, 1, 1);
        SolidColor fill5 = SolidColors.of(fillColor);
        SolidColor stroke5 = SolidColors.of(ColorKt.Color(4278190080L));
        ArrayList path5 = new ArrayList<>(32);
        path5.add(new PathNode.MoveTo(19.1F, 18.0F));
        path5.add(new PathNode.RelativeHorizontalTo(-6.2F));
        ImageVectorBuilder.addPath(builder, path5, 0, fill5, 1.0F, stroke5, 1.0F, 2.0F, 1, 1);
        SolidColor fill6 = SolidColors.of(fillColor);
        SolidColor stroke6 = SolidColors.of(ColorKt.Color(4278190080L));
        ArrayList path6 = new ArrayList<>(32);
        LinePaths.addLine(6.694F, 3.0F, path6, 0.793F, 0.582F);
        ImageVectorBuilder.addPath(builder, path6, 0, fill6, 1.0F, stroke6, 1.0F, 2.0F, 1, 1);
        // Assigned only after every path is added, so on this thread languageIcon never holds a
        // partly built vector.
        languageIcon = builder.build();
    }

    /**
     * Tests bit 1, value 2: packed values 2 and 3 give true, and 1 gives false.
     */
    public static final boolean isFlagTwoSet(long packed) {
        return (packed & 2L) != 0L;
    }

    /**
     * Tests bit 0: packed values 1 and 3 give true, and 2 gives false.
     */
    public static final boolean isFlagOneSet(long packed) {
        return (packed & 1L) != 0L;
    }

    /**
     * Takes the upper 32 bits of the packed container size as the width in pixels, divides by the
     * density to get dp, and compares the result with 768. Example: 2304 px at density 3.0 is 768
     * dp and counts; 1080 px at density 2.75 is about 393 dp and does not. It reads two
     * composition locals, so it must run inside composition.
     */
    public static final boolean isTabletWidth(Composer composer) {
        return (int) (ScrapeUnits.containerSize((WindowInfo) composer.consume(CompositionLocalsKt.getLocalWindowInfo())) >> 32) / ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getDensity() >= 768.0F;
    }

    /**
     * Despite the name, builds a TextRequest for scoring. The id and the duration in seconds come
     * from state.song, but title, artist and album come from state.input, so the edited search
     * keywords, not the file's tags, feed the request.
     */
    public static final TextRequest toCoverModel(ReviewSelection state) {
        SongScanItem song;
        SearchInput keywords;
        return new TextRequest((song = state.song).id, (keywords = state.input).title, keywords.artist, keywords.album, PlayerComposeUtils.toDurationSeconds(song), 68);
    }

    /**
     * Draws the AI compare block: a header row with the action control, one status line chosen by
     * matchState, and, for a finished compare, a collapsible block of match reasons. The expanded
     * flag is remembered locally, so it survives recomposition but starts over as false when this
     * composable re-enters the composition.
     */
    public static final void MatchStatusContent(AiCompareState matchState, boolean enabled, Function0 onMatch, Function0 onCancel,
            Composer composer, int changed) {
        composer.startRestartGroup(-728531447);
        // Each parameter owns three bits above bit 0: 4 or 2 for matchState, 32 or 16 for enabled,
        // 256 or 128 for onMatch, and 2048 or 1024 for onCancel, where the higher value means
        // changed. The lambdas go through changedInstance, so a new lambda object counts as
        // changed even when it behaves the same.
        int dirty = changed | (composer.changed(matchState) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16)
                | (composer.changedInstance(onMatch) ? 256 : 128) | (composer.changedInstance(onCancel) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of each parameter field, and the body is skipped only
        // for 1170, meaning every parameter reads as unchanged and bit 0 is clear. Example:
        // matchState 2, enabled 32, onMatch 128 and onCancel 1024 mask to 1154, not 1170, so the
        // body runs.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            // Created on the first composition only. Later passes read back the same MutableState,
            // which starts false and is flipped through the remembered toggle in the finished
            // branch.
            Object expandedSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedSlot == empty) {
                expandedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedSlot);
            }
            MutableState expanded = (MutableState) expandedSlot;
            Modifier.Companion base = Modifier.Companion;
            Modifier columnSize = ry5.d(base, 1.0F);
            // The outer column fills the width. Every node here follows one sequence: compute the
            // measure policy, composite hash, locals and materialized modifier, start a reusable
            // node, then push those four values through the ai5 updaters.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnSize);
            ComposeUiNode.Companion.getClass();
            // Each startReusableNode here is balanced by an endNode further down: the row's after
            // the header controls, and the column's just before the skip branch.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // When inserting, a new layout node is created from the factory; otherwise the node
            // already in this slot is reused and only the values that differ are updated.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            pj0 applyPolicy = ai5.t;
            // The measure policy, locals, composite hash and modifier are pushed in this fixed
            // order, and every nested node below repeats the same order.
            py2.I(applyPolicy, composer, columnPolicy);
            pj0 applyLocals = ai5.s;
            py2.I(applyLocals, composer, columnLocals);
            Integer columnKey = columnHash;
            pj0 applyHash = ai5.u;
            py2.I(applyHash, composer, columnKey);
            py2.G(composer);
            pj0 applyModifier = ai5.r;
            py2.I(applyModifier, composer, columnModifier);
            Modifier rowSize = ry5.d(base, 1.0F);
            BiasAlignment.Vertical rowAlignment = db2.v;
            Arrangement.Horizontal rowArrangement = zm.a;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(applyPolicy, composer, rowPolicy);
            py2.I(applyLocals, composer, rowLocals);
            ai4.t(rowHash, composer, applyHash, composer);
            py2.I(applyModifier, composer, rowModifier);
            TextStyle titleStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getHeadline1();
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The title takes weight 1 in the row, so it absorbs the free width and the control
            // that follows sits at the row's end.
            hf3.a("AI \u5e2e\u6211\u9009", rowScope.weight(Modifier.Companion, 1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, false, null, false, null, composer, 6, 0, 4128764);
            AiComparing comparing = AiComparing.INSTANCE;
            // matchState is compared by equals with the AiComparing singleton. In that state the
            // row shows vy2.a followed by a cancel control wired to onCancel, in place of the
            // match control.
            if (equalsSafe(matchState, comparing)) {
                composer.startReplaceGroup(1173519555);
                vy2.a(ry5.j(base, 18.0F), null, 0.0F, 0.0F, composer, 6, 30);
                // dirty >> 6 & 0x70 moves onCancel's 2048/1024 to 32/16, the field of TextControls.f's
                // second parameter. The 6 fills the first field for the literal label.
                TextControls.f("\u53d6\u6d88", onCancel, null, false, composer, dirty >> 6 & 0x70 | 6, 12);
                composer.endReplaceGroup();
            } else {
                // In this branch, dirty >> 3 & 0x70 moves onMatch's 256 or 128 down to 32 or 16,
                // and dirty << 6 & 0x1c00 moves enabled's 32 or 16 up to 2048 or 1024, the field
                // of the fourth parameter. The defaults mask 4 marks only the modifier as
                // defaulted, so enabled reaches the control, unlike the cancel call, whose mask of
                // 12 also defaults the fourth argument.
                composer.startReplaceGroup(1173699882);
                // A null state, or any state other than AiCompareDone and AiCompareFailed, gets the first label. AiCompareDone or
                // AiCompareFailed gets the second.
                TextControls.f(matchState == null || !(matchState instanceof AiCompareDone) && !(matchState instanceof AiCompareFailed)
                        ? "\u5f00\u59cb\u5339\u914d" : "\u91cd\u65b0\u5339\u914d", onMatch, null, enabled, composer,
                        dirty >> 3 & 0x70 | dirty << 6 & 0x1c00, 4);
                composer.endReplaceGroup();
            }
            // Closes the header row, so the status lines below become children of the column.
            composer.endNode();
            // Status lines follow the same state split as the header, tested in order: idle,
            // comparing, failed, then done. Each sits in its own replace group, so switching
            // states replaces the previous line's slots instead of reusing them.
            if (equalsSafe(matchState, AiCompareIdle.INSTANCE)) {
                composer.startReplaceGroup(-569769004);
                TextStyle bodyStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody2();
                hf3.a("\u6bd4\u8f83\u6b4c\u66f2\u4fe1\u606f\u4e0e\u6b4c\u8bcd\u5019\u9009", null, colors.getOnSurfaceSecondary(), 0L, null,
                        0L, null, 0L, 0, false, 0, 0, bodyStyle, false, null, false, null, composer, 6, 0, 4128762);
                composer.endReplaceGroup();
            } else if (equalsSafe(matchState, comparing)) {
                composer.startReplaceGroup(-569588584);
                TextStyle bodyStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody2();
                hf3.a("\u6b63\u5728\u6bd4\u8f83\u5019\u9009\u2026", null, colors.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, bodyStyle, false, null, false, null, composer, 6, 0, 4128762);
                composer.endReplaceGroup();
            } else if (matchState instanceof AiCompareFailed) {
                composer.startReplaceGroup(-569412783);
                // The failure message is shown as given, in the error color. Its changed flags are
                // 0 rather than 6 because, unlike the literal labels, it is a runtime value that
                // has to be compared.
                String error = ((AiCompareFailed) matchState).message;
                TextStyle bodyStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody2();
                hf3.a(error, null, colors.getError(), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, false, null, false,
                        null, composer, 0, 0, 4128762);
                composer.endReplaceGroup();
            } else {
                // Any other state, including null, calls NoWhenBranch.fail() and returns before the update
                // scope is set.
                if (!(matchState instanceof AiCompareDone)) {
                    composer.startReplaceGroup(-711116726);
                    composer.endReplaceGroup();
                    NoWhenBranch.fail();
                    return;
                }
                // The done branch opens a second row inside the column, with the same arrangement
                // and alignment as the header row.
                composer.startReplaceGroup(-569272043);
                Modifier resultRowSize = ry5.d(base, 1.0F);
                MeasurePolicy resultRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
                int resultRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap resultRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier resultRowModifier = ComposedModifierKt.materializeModifier(composer, resultRowSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                py2.I(applyPolicy, composer, resultRowPolicy);
                py2.I(applyLocals, composer, resultRowLocals);
                ai4.t(resultRowHash, composer, applyHash, composer);
                py2.I(applyModifier, composer, resultRowModifier);
                TextStyle bodyStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody2();
                long secondary = colors.getOnSurfaceSecondary();
                // The result text takes weight 1, which pushes the expand toggle to the row's end.
                hf3.a("\u5df2\u9009\u62e9\u5019\u9009\uff0c\u8bf7\u6838\u5bf9\u540e\u5e94\u7528",
                        rowScope.weight(Modifier.Companion, 1.0F, true), secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, false,
                        null, false, null, composer, 6, 0, 4128760);
                Object toggleSlot = composer.rememberedValue();
                MutableState expandedState;
                // The StateClickAction toggle is created once and kept, so it keeps the expanded holder from
                // the first pass.
                if (toggleSlot == empty) {
                    toggleSlot = new StateClickAction(expandedState = expanded, (byte) 14);
                    composer.updateRememberedValue(toggleSlot);
                } else {
                    expandedState = expanded;
                }
                // The icon and its content description both flip with the expanded flag, so the
                // one remembered toggle action serves both directions.
                ry2.b((Function0) toggleSlot, ((Boolean) expandedState.getValue()).booleanValue() ? PlaceholderIcons.getChevronDown() : PlaceholderIcons.getChevronRight(),
                        ((Boolean) expandedState.getValue()).booleanValue() ? "\u6536\u8d77\u5339\u914d\u4f9d\u636e"
                        : "\u67e5\u770b\u5339\u914d\u4f9d\u636e", null, null, false, 0L, null, composer, 6, 248);
                composer.endNode();
                // Reasons are drawn only while expanded, and the empty else group keeps the slot
                // table's shape stable when the block collapses.
                if ((Boolean) expandedState.getValue()) {
                    composer.startReplaceGroup(-568783328);
                    // Shows the reason for the text match, then the reason for the lyrics match,
                    // each joined to a literal prefix through hj2.m.
                    AiCompareResult match = ((AiCompareDone) matchState).result;
                    hf3.a(hj2.m("\u6b4c\u66f2\u4fe1\u606f\uff1a", match.text.reason), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody2(), false, null, false, null, composer, 0, 0, 4128766);
                    hf3.a(hj2.m("\u6b4c\u8bcd\uff1a", match.lyrics.reason), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody2(), false, null, false, null, composer, 0, 0, 4128766);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-568565181);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read during this pass can invalidate it.
        // Otherwise the restart object calls this function again with the same four arguments and
        // the original changed bits.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new MatchStatusContentRestart(matchState, enabled, onMatch, onCancel, changed));
        }
    }

    // moved verbatim to ScrapeUtilsKtLibraryCopies (withClick, compose modifier helper, no caller)

    public static final void AlbumCardsScreen(Function1 onAlbumClick, Modifier modifier, boolean showHeader,
            AlbumCardsViewModel viewModel, Function1 onOpen, Composer composer, int changed, int defaults) {
        // Throws NullPointerException at once when onAlbumClick is null, before any group is
        // started.
        onAlbumClick.getClass();
        composer.startRestartGroup(871013184);
        // onAlbumClick fills the first field with 4 or 2. 0x30 then marks the modifier field as
        // static, so the modifier never forces this call to recompose.
        int dirtyBase = (composer.changedInstance(onAlbumClick) ? 4 : 2) | changed;
        int dirty = dirtyBase | 0x30;
        // Bit 4 of defaults means showHeader was omitted. Its field then becomes 0x180, static,
        // and true is substituted inside the defaults block. Otherwise, if the caller left the
        // field uncertain, showHeader is compared and adds 256 or 128.
        int showHeaderDefault = defaults & 4;
        if (showHeaderDefault != 0) {
            dirty = dirtyBase | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showHeader) ? 256 : 128;
        }
        // 0x400 marks viewModel as unchanged, so the resolved model never triggers a recomposition
        // by itself.
        int withModel = dirty | 0x400;
        int callbackFlag;
        Function1 callback;
        // Bit 0x10 of defaults means onOpen was not supplied. The default branch then uses an NoOpSuspendAction
        // that is created once and kept in its slot.
        if ((defaults & 0x10) == 0) {
            callback = onOpen;
            if (composer.changed(onOpen)) {
                callbackFlag = 16384;
            } else {
                callbackFlag = 8192;
            }
        } else {
            callback = onOpen;
            callbackFlag = 8192;
        }
        int flags = withModel | callbackFlag;
        AlbumCardsViewModel model;
        Modifier actualModifier;
        // 0x2493 keeps bit 0 and the low bit of all five parameter fields, and 9362 means all five
        // read as unchanged. In that case the whole body is skipped, view model resolution
        // included.
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            // Between startDefaults and endDefaults, defaults are computed on a first pass or when
            // they were invalidated. A forced pass with valid defaults skips the group and keeps
            // the modifier and viewModel that were passed in.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualModifier = modifier;
                model = viewModel;
            } else {
                if (showHeaderDefault != 0) {
                    showHeader = true;
                }
                // The view model store owner comes from the composition. Without one, the message
                // goes to w60.m and the function returns.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    w60.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // resolveViewModel looks the model up by class in the owner's store, so every pass
                // under the same owner gets the same instance. A new instance is created only
                // through the current Koin scope, with the owner's default extras.
                androidx.lifecycle.viewmodel.CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
                Scope koinScope = KoinApplicationKt.currentKoinScope(composer, 0);
                model = (AlbumCardsViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AlbumCardsViewModel.class), owner.getViewModelStore(), null, extras, null,
                        koinScope, null);
                actualModifier = Modifier.Companion;
                if ((defaults & 0x10) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new NoOpSuspendAction(1, null, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    callback = (Function1) remembered;
                }
            }
            composer.endDefaults();
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            // Collecting model.state here means each new emission recomposes this function. The
            // resulting State is handed to the content lambda rather than read here.
            MutableState cards = (MutableState) SnapshotStateKt.collectAsState(model.state, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            // ry5.c is appended to the effective modifier, and the scaffold receives window insets
            // of zero on all four sides.
            Modifier fillModifier = actualModifier.then(ry5.c);
            long background = colors.getBackground();
            WindowInsets insets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
            // Both slots use rememberComposableLambda with fixed keys, so the lambda objects
            // persist across passes and only their captured values are refreshed. The top bar gets
            // showHeader; the content gets the callback, model, card state, colors and
            // onAlbumClick.
            Scaffolds.scaffold(fillModifier, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(502982660, true, new DualModeContent((byte) 2, showHeader), composer, 54), null, null, 0, null, 0, null,
                    null, background, insets,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1768100872, true, new HomeScreenContent2(callback, model, cards, colors, onAlbumClick, (byte) 4), composer, 54),
                    composer, 48, 508);
        } else {
            composer.skipToGroupEnd();
            model = viewModel;
            actualModifier = modifier;
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart captures the resolved modifier, showHeader, model and callback, so a
            // restart reuses the already resolved view model instead of looking it up again.
            updateScope.updateScope(new BoundCall(onAlbumClick, actualModifier, showHeader, model, callback, changed, defaults,
                    (byte) 3));
        }
    }

    /**
     * Same structure as AlbumCardsScreen. It differs in the view model class, the group keys and
     * the byte tags given to NoOpSuspendAction, uy, z46 and g6.
     */
    public static final void ArtistCardsScreen(Function1 onArtistClick, Modifier modifier, boolean showHeader,
            ArtistCardsViewModel viewModel, Function1 onOpen, Composer composer, int changed, int defaults) {
        onArtistClick.getClass();
        composer.startRestartGroup(-1397198078);
        int dirtyBase = (composer.changedInstance(onArtistClick) ? 4 : 2) | changed;
        int dirty = dirtyBase | 0x30;
        int showHeaderDefault = defaults & 4;
        if (showHeaderDefault != 0) {
            dirty = dirtyBase | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showHeader) ? 256 : 128;
        }
        int withModel = dirty | 0x400;
        int callbackFlag;
        Function1 callback;
        if ((defaults & 0x10) == 0) {
            callback = onOpen;
            if (composer.changed(onOpen)) {
                callbackFlag = 16384;
            } else {
                callbackFlag = 8192;
            }
        } else {
            callback = onOpen;
            callbackFlag = 8192;
        }
        int flags = withModel | callbackFlag;
        ArtistCardsViewModel model;
        Modifier actualModifier;
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualModifier = modifier;
                model = viewModel;
            } else {
                if (showHeaderDefault != 0) {
                    showHeader = true;
                }
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    w60.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.viewmodel.CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
                Scope koinScope = KoinApplicationKt.currentKoinScope(composer, 0);
                // Looked up by its own class in the same store, so the artist and album screens
                // hold separate view models even under one owner.
                model = (ArtistCardsViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ArtistCardsViewModel.class), owner.getViewModelStore(), null, extras, null,
                        koinScope, null);
                actualModifier = Modifier.Companion;
                if ((defaults & 0x10) != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new NoOpSuspendAction(1, null, (byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    callback = (Function1) remembered;
                }
            }
            composer.endDefaults();
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            MutableState cards = (MutableState) SnapshotStateKt.collectAsState(model.state, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            Modifier fillModifier = actualModifier.then(ry5.c);
            long background = colors.getBackground();
            WindowInsets insets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
            Scaffolds.scaffold(fillModifier, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1407753926, true, new DualModeContent((byte) 1, showHeader), composer, 54), null, null, 0, null, 0, null,
                    null, background, insets,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(739866042, true, new HomeScreenContent2(callback, model, cards, colors, onArtistClick, (byte) 3), composer, 54),
                    composer, 48, 508);
        } else {
            composer.skipToGroupEnd();
            model = viewModel;
            actualModifier = modifier;
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new BoundCall(onArtistClick, actualModifier, showHeader, model, callback, changed, defaults,
                    (byte) 2));
        }
    }

    /**
     * Uses the kotlinx factory, which attaches cause to the new CancellationException; the
     * exception is returned, not thrown.
     */
    public static final CancellationException createCancellation(String message, Throwable cause) {
        return ExceptionsKt.CancellationException(message, cause);
    }

    /**
     * Mirrors a Kotlin call with default arguments. Bit 1 of defaults replaces capacity with 0, a
     * rendezvous channel, and bit 2 replaces onBufferOverflow with SUSPEND. Example:
     * createChannel(7, 3, null) builds a rendezvous channel whose senders suspend.
     */
    public static BufferedChannel createChannel(int capacity, int defaults, BufferOverflow onBufferOverflow) {
        if ((defaults & 1) != 0) {
            capacity = 0;
        }
        if ((defaults & 2) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        return (BufferedChannel) ChannelKt.Channel(capacity, onBufferOverflow, null);
    }

    /**
     * Hands block the bytes at the head of the source's current buffer through the kotlinx-io
     * unsafe API. Only bytes already buffered are visible, because nothing here pulls more from
     * the underlying source.
     */
    public static final void readBufferSafely(Source source, Function1 block) {
        UnsafeBufferOperationsJvmKt.readFromHead(UnsafeBufferOperations.INSTANCE, source.getBuffer(), block);
    }

    /**
     * Draws the cover part of a review: a header row with the nx2.b control, a title tinted by
     * selection and the candidate count, then a lazy row of cover candidates. Selection is read
     * from the field keys in state.selectedFields.
     */
    public static final void CoverSection(ReviewSelection state, ScrapeReviewViewModel model, Function1 onCandidateClick,
            Composer composer, int changed) {
        Set selectedFields = state.selectedFields;
        composer.startRestartGroup(1043442854);
        // Only state, 4 or 2, and model, 32 or 16, are compared, so 0x93 with target 146 checks
        // just those two fields and bit 0.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(model) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            pj0 applyPolicy = ai5.t;
            py2.I(applyPolicy, composer, columnPolicy);
            pj0 applyLocals = ai5.s;
            py2.I(applyLocals, composer, columnLocals);
            Integer columnKey = columnHash;
            pj0 applyHash = ai5.u;
            py2.I(applyHash, composer, columnKey);
            py2.G(composer);
            pj0 applyModifier = ai5.r;
            py2.I(applyModifier, composer, columnModifier);
            BiasAlignment.Vertical rowAlignment = db2.v;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(zm.a, rowAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(applyPolicy, composer, rowPolicy);
            py2.I(applyLocals, composer, rowLocals);
            ai4.t(rowHash, composer, applyHash, composer);
            py2.I(applyModifier, composer, rowModifier);
            LoadResult coverCandidates = state.cover;
            boolean contains = selectedFields.contains("cover");
            int modelFlags = dirty & 0x70;
            // The toggle action is rebuilt when the caller marked model as changed, 32, or when
            // the composer sees a new instance; otherwise the action remembered on an earlier pass
            // is reused.
            int modelChanged = modelFlags != 32 && !composer.changedInstance(model) ? 0 : 1;
            Object toggleSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (modelChanged != 0 || toggleSlot == empty) {
                toggleSlot = new ScrapeReviewAction(model, (byte) 4);
                composer.updateRememberedValue(toggleSlot);
            }
            // The control is disabled when there are no cover candidates, so an empty result
            // cannot be selected.
            nx2.b(contains, (Function0) toggleSlot, null, !coverCandidates.songs.isEmpty(), colors.getPrimary(), composer, 0, 4);
            ProvidableCompositionLocal typography = MiuixLocals.textStyles;
            TextStyle titleStyle = ((TextStyles) composer.consume(typography)).getBody2();
            // The title color follows the same selectedFields lookup as the control: on-surface
            // when selected, secondary otherwise.
            hf3.a("\u5c01\u9762", null, selectedFields.contains("cover") ? colors.getOnSurface() : colors.getOnSurfaceSecondary(), 0L, null, 0L, null,
                    0L, 0, false, 0, 0, titleStyle, false, null, false, null, composer, 6, 0, 4128762);
            // A weight-1 spacer pushes the count label to the row's end.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            String countLabel = hj2.k("\u5019\u9009 ", coverCandidates.songs.size());
            TextStyle countStyle = ((TextStyles) composer.consume(typography)).getFootnote1();
            hf3.a(countLabel, null, colors.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, false, null, false,
                    null, composer, 0, 0, 4128762);
            composer.endNode();
            SpacerKt.Spacer(ry5.f(base, 4.0F), composer, 0);
            Arrangement.HorizontalOrVertical spacing = Spacings.spacedBy(8.0F);
            // (dirty & 0xe) == 4 holds only when the caller marked state as changed. Together with
            // colors and model it decides whether the row content lambda is rebuilt.
            boolean stateChanged = (dirty & 0xe) == 4;
            boolean invalid = composer.changed(colors) | stateChanged | (modelFlags == 32 || composer.changedInstance(model));
            Object rowContent = composer.rememberedValue();
            if (invalid || rowContent == empty) {
                DispatchLambda content = new DispatchLambda(state, colors, onCandidateClick, model, (byte) 16);
                composer.updateRememberedValue(content);
                rowContent = content;
            }
            // The lazy row reads candidates through the remembered DispatchLambda, so new
            // candidates appear once that lambda is rebuilt for a changed state.
            LazyDslKt.LazyRow(null, null, null, false, spacing, null, null, false, null, (Function1) rowContent, composer, 24576, 495);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ComposeBlockLambda(state, model, onCandidateClick, changed, (byte) 25));
        }
    }

    /**
     * Shows an empty-result screen: a headline built from message, an optional hint, the keyword
     * inputs in a scrolling column, and a full-width search button below that column.
     */
    public static final void KeywordSection(String message, SearchInput keywords, ScrapeReviewViewModel model, Composer composer,
            int changed) {
        String shownMessage = message;
        composer.startRestartGroup(175378105);
        int dirty = changed | (composer.changed(message) ? 4 : 2) | (composer.changed(keywords) ? 32 : 16)
                | (composer.changedInstance(model) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            Modifier fillSize = ry5.c;
            BiasAlignment.Horizontal startAlignment = db2.x;
            Arrangement.Vertical topArrangement = zm.c;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillSize);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            pj0 applyPolicy = ai5.t;
            py2.I(applyPolicy, composer, columnPolicy);
            pj0 applyLocals = ai5.s;
            py2.I(applyLocals, composer, columnLocals);
            Integer columnKey = columnHash;
            pj0 applyHash = ai5.u;
            py2.I(applyHash, composer, columnKey);
            py2.G(composer);
            pj0 applyModifier = ai5.r;
            // The inner column scrolls vertically with a remembered ScrollState that starts at 0
            // and keeps its offset across recompositions.
            Modifier scrollModifier = ScrollKt.verticalScroll(sl3.Y(ry5.d(ai4.c(composer, columnModifier, applyModifier, 1.0F, true), 1.0F),
                    16.0F, 0.0F, 2), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(topArrangement, db2.y, composer, 48);
            int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(applyPolicy, composer, innerPolicy);
            py2.I(applyLocals, composer, innerLocals);
            ai4.t(innerHash, composer, applyHash, composer);
            py2.I(applyModifier, composer, innerModifier);
            Modifier.Companion base = Modifier.Companion;
            SpacerKt.Spacer(ry5.f(base, 24.0F), composer, 0);
            // One particular literal value of message swaps in a different headline and turns on
            // the hint below; any other message is shown unchanged.
            String headline = message.equals("\u6682\u65e0\u5339\u914d") ? "\u672a\u627e\u5230\u5019\u9009"
                    : shownMessage;
            ProvidableCompositionLocal typography = MiuixLocals.textStyles;
            TextStyle headlineStyle = ((TextStyles) composer.consume(typography)).getHeadline1();
            hf3.a(headline, null, colors.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, false, null,
                    false, null, composer, 0, 0, 4128762);
            if (message.equals("\u6682\u65e0\u5339\u914d")) {
                composer.startReplaceGroup(-1812751795);
                SpacerKt.Spacer(ry5.f(base, 4.0F), composer, 0);
                TextStyle hintStyle = ((TextStyles) composer.consume(typography)).getBody2();
                hf3.a("\u53ef\u4fee\u6539\u4e0b\u65b9\u641c\u7d22\u8bcd\u540e\u91cd\u65b0\u641c\u7d22", null,
                        colors.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, false, null, false, null,
                        composer, 6, 0, 4128762);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1812582659);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(ry5.f(base, 12.0F), composer, 0);
            int shifted = dirty >> 3;
            // Remaps fields for KeywordInputs. shifted & 0xe moves keywords from 32 or 16 to 4 or
            // 2, shifted & 0x70 moves model from 256 or 128 to 32 or 16, and 0x40 asks
            // KeywordInputs to compare model by identity. Example: keywords changed and model
            // unchanged give 32|128, which becomes 4|16|0x40.
            KeywordInputs(keywords, model, composer, shifted & 0x70 | (shifted & 0xe | 0x40));
            composer.endNode();
            // The search action is rebuilt when model's field is 256, changed, or when the
            // composer sees a different model instance.
            int modelChanged = (dirty & 0x380) != 256 && !composer.changedInstance(model) ? 0 : 1;
            Object searchSlot = composer.rememberedValue();
            if (modelChanged != 0 || searchSlot == Composer.Companion.getEmpty()) {
                searchSlot = new ScrapeReviewAction(model, (byte) 1);
                composer.updateRememberedValue(searchSlot);
            }
            // The bottom padding adds the Dp read from ry.a to 16. The defaults mask 4 marks the
            // third argument as defaulted, so the button does not use the false passed there.
            ScrapeParts.Button((Function0) searchSlot, sl3.Z(ry5.d(base, 1.0F), 16.0F, 12.0F, 16.0F,
                    16.0F + ((Dp) composer.consume(ry.a)).getValue()), false, ReviewParts.searchButtonContent, composer, 3072, 4);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ComposeBlockLambda(message, keywords, model, changed, (byte) 21));
        }
    }

    /**
     * Returns the parsed lyrics for one candidate. The value starts as null and is filled later by
     * the remembered loader through produceState, so callers must handle null while parsing runs.
     */
    public static final LyricsParseResult resolveLyrics(EditLyricsCandidate candidate, Composer composer, int changed) {
        String id = candidate.text;
        String key = candidate.format;
        Object cached = composer.joinKey(id, key);
        // The group key is composer.joinKey(id, key): the current slot's joined key when it matches, or a new
        // JoinedKey(id, key). A candidate with a different id or key therefore gets its own state.
        composer.startMovableGroup(1195166380, cached);
        // Decides whether candidate changed. (changed & 0xe) ^ 6 gives 6 for uncertain, 4 for
        // unchanged, 2 for changed and 0 for static, so only uncertain asks changedInstance, and
        // the second test accepts a change the caller already marked. Java's & binds tighter than
        // ^, so the mask is applied first.
        int invalid = (changed & 0xe ^ 6) > 4 && composer.changedInstance(candidate) || (changed & 6) == 4 ? 1 : 0;
        Object loader = composer.rememberedValue();
        if (invalid != 0 || loader == Composer.Companion.getEmpty()) {
            loader = new LyricsParseLoader(candidate, null, (byte) 19);
            composer.updateRememberedValue(loader);
        }
        // The loader LyricsParseLoader is rebuilt only when candidate changed or the slot holds Composer.Companion.getEmpty(). The
        // returned LyricsParseResult can be null until produceState's state is filled.
        LyricsParseResult value = (LyricsParseResult) SnapshotStateKt.produceState(null, (Function2) loader, composer, 0).getValue();
        composer.endReplaceGroup();
        return value;
    }

    /**
     * Despite the name, draws artwork: a box with the surface-container background and a rectangle
     * shape, showing the image at artworkUrl cropped to fill, or a placeholder icon when the URL
     * is null.
     */
    public static final void OptionalText(String artworkUrl, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-23973174);
        int dirty = (composer.changed(artworkUrl) ? 4 : 2) | changed;
        // 0x13 keeps bit 0 and the low bits of the first two fields, and 18 means both read as
        // unchanged. modifier gets no comparison of its own, so its field comes only from the
        // caller's bits.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            Modifier boxSource = kr6.m(modifier, colors.getSurfaceContainer(), RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(db2.p, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, boxSource);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            py2.I(ai5.t, composer, boxPolicy);
            py2.I(ai5.s, composer, boxLocals);
            Integer boxKey = boxHash;
            py2.I(ai5.u, composer, boxKey);
            py2.G(composer);
            py2.I(ai5.r, composer, boxModifier);
            // A non-null artworkUrl is drawn through CoilImages.asyncImage. null shows the image placeholder at
            // size 24 instead.
            if (artworkUrl != null) {
                composer.startReplaceGroup(-725106979);
                CoilImages.asyncImage(artworkUrl, null, ry5.c, ContentScale.Companion.getCrop(), composer, dirty & 0xe | 0x1801b0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-724854763);
                ImageVector placeholder = PlaceholderIcons.getImageIcon();
                long tint = colors.getOnSurfaceSecondary();
                fd2.a(placeholder, null, ry5.j(Modifier.Companion, 24.0F), tint, composer, 432, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new OptionalTextRestart(artworkUrl, modifier, changed, (byte) 1));
        }
    }

    /**
     * Drops every frame up to and including the last one whose class is className, so the trace
     * starts just past that class. Example: frames A, X, X, B, C with className X leave B, C. If
     * no frame matches, last stays -1, becomes 0, and the whole trace is kept.
     */
    public static void trimStackTrace(RuntimeException exception, String className) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        int last = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                last = index;
            }
        }
        last++;
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, last, length));
    }

    /**
     * Injects RecentPlaysStore, SongSource and PlaybackControl from Koin, collects the store's
     * entries, groups them by calendar day, and hands all of this, with a composition-bound
     * coroutine scope, to the scaffold content.
     */
    public static final void GroupedByDate(Function0 onBack, Composer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(542881634);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        // With one compared parameter, (dirty & 3) != 2 runs the body when onBack changed or bit 0
        // forces it.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Each service is checked against the current Koin scope. When the scope differs from
            // the remembered one, the value comes from a new inject call instead of the slot.
            Scope repositoryScope = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean repositoryChanged = composer.changed(null) | composer.changed(repositoryScope);
            Object repositorySlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            RecentPlaysStore repository = (RecentPlaysStore) (repositoryChanged || repositorySlot == empty
                    ? ComposeInternals.inject(RecentPlaysStore.class, repositoryScope, null, null, composer) : repositorySlot);
            Scope playerScope = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean playerChanged = composer.changed(null) | composer.changed(playerScope);
            Object playerSlot = composer.rememberedValue();
            SongSource player = (SongSource) (playerChanged || playerSlot == empty
                    ? ComposeInternals.inject(SongSource.class, playerScope, null, null, composer) : playerSlot);
            Scope queueScope = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean queueChanged = composer.changed(null) | composer.changed(queueScope);
            Object queueSlot = composer.rememberedValue();
            PlaybackControl queue = (PlaybackControl) (queueChanged || queueSlot == empty
                    ? ComposeInternals.inject(PlaybackControl.class, queueScope, null, null, composer) : queueSlot);
            // Created once and kept in its slot. The scope belongs to this composition and is
            // cancelled when the slot is forgotten, which stops anything launched through it.
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            boolean holderChanged = composer.changed(repository) | composer.changed(coroutineScope);
            Object holderSlot = composer.rememberedValue();
            // The holder takes the mapped entries flow, the scope and an empty list. Rebuilding it
            // starts a new pipeline, so that happens only when the store or the scope changes.
            if (holderChanged || holderSlot == empty) {
                Flow data = repository.getDataStore().getData();
                rk1 mapper = new rk1(repository, null, (byte) 26);
                gu1 mapped = new gu1(mapper, data);
                eq1 entriesFlow = new eq1(mapped, repository, (byte) 11);
                EmptyList emptyList = EmptyList.INSTANCE;
                holderSlot = new kb5(entriesFlow, coroutineScope, emptyList);
                composer.updateRememberedValue(holderSlot);
            }
            kb5 holder = (kb5) holderSlot;
            // Collecting holder.c recomposes on each new entries list, and the list's equality
            // then decides whether the grouping below is recomputed.
            State entries = (MutableState) SnapshotStateKt.collectAsState(holder.c, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            boolean entriesChanged = composer.changed((List) entries.getValue());
            Object groupedSlot = composer.rememberedValue();
            // The grouping is recomputed only when the entries list changes or the slot holds
            // Composer.Companion.getEmpty().
            if (entriesChanged || groupedSlot == empty) {
                Iterable value = (List) entries.getValue();
                // A LinkedHashMap keeps days in the order their first entry appears, and each
                // day's list keeps entry order. Example: three entries where the first two fall on
                // the same local day give two keys, the first holding two entries.
                LinkedHashMap map = new LinkedHashMap<>();
                groupedSlot = map;
                for (Object entry : value) {
                    // formatDateYmd uses the device's default zone, so entries are grouped by
                    // local day.
                    String day = formatDateYmd(((PlayEntry) entry).playedAt);
                    Object group = map.get(day);
                    if (group == null) {
                        group = new ArrayList<>();
                        map.put(day, group);
                    }
                    ((List) group).add(entry);
                }
                composer.updateRememberedValue(groupedSlot);
            }
            Map grouped = (Map) groupedSlot;
            Modifier fillSize = ry5.c;
            long background = ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).getBackground();
            WindowInsets insets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
            // The top bar gets onBack; the content gets the holder, the grouping, the scope, the
            // player, the entries state and the queue.
            Scaffolds.scaffold(fillSize, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1510677474, true, new UiActionHandler(onBack, (byte) 3), composer, 54), null, null, 0, null, 0, null, null,
                    background, insets,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1511961686, true, new ReviewScreenContent(holder, grouped, coroutineScope, player, entries, queue, (byte) 2),
                            composer, 54), composer, 54, 508);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new UiActionHandler(onBack, changed, (byte) 4));
        }
    }

    /**
     * Saturates instead of throwing: 3000000000L gives Integer.MAX_VALUE, -3000000000L gives
     * Integer.MIN_VALUE, and anything in range is returned unchanged.
     */
    public static int toIntClamped(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    /**
     * Keeps one remembered holder that starts null and ties two effects to target: a launched
     * effect keyed on the constant false and target, and a disposable effect keyed on target. A
     * new target restarts the launched effect and disposes and reruns the other.
     */
    public static final void MatchToggle(MutableInteractionSource target, Composer composer, int changed) {
        target.getClass();
        composer.startRestartGroup(-1112598792);
        int dirty;
        // The first field stands for the constant false. It is compared only when the caller left
        // it uncertain, adding 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(false) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(target) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object stateSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateSlot == empty) {
                stateSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateSlot);
            }
            MutableState state = (MutableState) stateSlot;
            Boolean effectKey = Boolean.FALSE;
            int targetFlags = dirty & 0x70;
            // The launch block is rebuilt when the false field or target was marked changed, so
            // the effect does not keep a block that captured an old target.
            int launchChanged = ((dirty & 0xe) == 4 ? 1 : 0) | (targetFlags == 32 ? 1 : 0);
            Object launchSlot = composer.rememberedValue();
            if (launchChanged != 0 || launchSlot == empty) {
                launchSlot = new ma(state, target, null, (byte) 6);
                composer.updateRememberedValue(launchSlot);
            }
            EffectsKt.LaunchedEffect(effectKey, target, (Function2) launchSlot, composer, 0);
            // The dispose block depends only on target, so only a change of target rebuilds it.
            int disposeChanged = targetFlags == 32 ? 1 : 0;
            Object disposeSlot = composer.rememberedValue();
            if (disposeChanged != 0 || disposeSlot == empty) {
                disposeSlot = new i52(state, target, (byte) 0);
                composer.updateRememberedValue(disposeSlot);
            }
            EffectsKt.DisposableEffect(target, (Function1) disposeSlot, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ComposableLambda(target, changed, (byte) 1));
        }
    }

    /**
     * Throws UninitializedPropertyAccessException naming the property, after trimming this class's
     * frames so the trace begins at the caller. It never returns normally.
     */
    public static void throwUninitialized(String propertyName) {
        String message = ai4.m("lateinit property ", propertyName, " has not been initialized");
        UninitializedPropertyAccessException error = new UninitializedPropertyAccessException(message);
        trimStackTrace(error, ScrapeUtilsKt.class.getName());
        throw error;
    }

    /**
     * Draws one lyrics candidate. A header row holds its 1-based number, the provider name, a
     * lyrics summary and optional recommendation and selected badges. Below it come a preview text
     * and a control that calls onPreview, and the whole column calls onClick.
     */
    public static final void CandidateItem(int index, EditLyricsCandidate candidate, boolean selected, Function0 onClick,
            Function0 onPreview, boolean recommended, Composer composer, int changed) {
        composer.startRestartGroup(-1452149582);
        int dirty = changed | (composer.changed(index) ? 4 : 2) | (composer.changed(candidate) ? 32 : 16)
                | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024)
                | (composer.changedInstance(onPreview) ? 16384 : 8192) | (composer.changed(recommended) ? 131072 : 65536);
        // Six compared parameters: 0x12493 keeps bit 0 and each field's low bit, and 74898 is the
        // all-unchanged pattern that allows skipping.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            // dirty >> 3 & 0xe moves candidate's 32 or 16 into the first field. resolveLyrics then
            // sees 4 or 2 and can skip its own instance check.
            LyricsParseResult lyrics = resolveLyrics(candidate, composer, dirty >> 3 & 0xe);
            Modifier.Companion base = Modifier.Companion;
            Modifier itemModifier = sl3.Y(sk2.A(ry5.d(base, 1.0F), false, null, null, null, onClick, 15), 0.0F, 8.0F, 1);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, itemModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            pj0 applyPolicy = ai5.t;
            py2.I(applyPolicy, composer, columnPolicy);
            pj0 applyLocals = ai5.s;
            py2.I(applyLocals, composer, columnLocals);
            Integer columnKey = columnHash;
            pj0 applyHash = ai5.u;
            py2.I(applyHash, composer, columnKey);
            py2.G(composer);
            pj0 applyModifier = ai5.r;
            py2.I(applyModifier, composer, columnModifier);
            BiasAlignment.Vertical rowAlignment = db2.v;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(zm.a, rowAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(applyPolicy, composer, rowPolicy);
            py2.I(applyLocals, composer, rowLocals);
            ai4.t(rowHash, composer, applyHash, composer);
            py2.I(applyModifier, composer, rowModifier);
            // Numbers are shown 1-based: index 0 is shown as 1.
            String number = String.valueOf(index + 1);
            ProvidableCompositionLocal typography = MiuixLocals.textStyles;
            TextStyle numberStyle = ((TextStyles) composer.consume(typography)).getFootnote1();
            hf3.a(number, null, selected ? colors.getPrimary() : colors.getOnSurfaceSecondary(), 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0,
                    numberStyle, false, null, false, null, composer, 196608, 0, 4128730);
            SpacerKt.Spacer(ry5.j(base, 6.0F), composer, 0);
            sk2.h(ScrapeSearch.providerName(candidate.source), null, composer, 0);
            SpacerKt.Spacer(ry5.j(base, 4.0F), composer, 0);
            // Until resolveLyrics has a result, the summary shows a literal placeholder; after
            // that it reads field a of the parse result.
            sk2.h(lyrics != null ? lyrics.a : "\u6b63\u5728\u89e3\u6790", null, composer, 0);
            // The AI badge follows recommended, which CandidateLyricsSection sets for the
            // candidate whose position equals aiIndex.
            if (recommended) {
                composer.startReplaceGroup(742785008);
                SpacerKt.Spacer(ry5.j(base, 4.0F), composer, 0);
                TextStyle badgeStyle = ((TextStyles) composer.consume(typography)).getFootnote1();
                hf3.a("AI \u63a8\u8350", null, colors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, false,
                        null, false, null, composer, 6, 0, 4128762);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(742933002);
                composer.endReplaceGroup();
            }
            // The selected badge follows a weight-1 spacer, which pushes it to the row's end.
            if (selected) {
                composer.startReplaceGroup(742964467);
                SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
                TextStyle badgeStyle = ((TextStyles) composer.consume(typography)).getFootnote1();
                hf3.a("\u5df2\u9009", null, colors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, false,
                        null, false, null, composer, 6, 0, 4128762);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(743109578);
                composer.endReplaceGroup();
            }
            composer.endNode();
            SpacerKt.Spacer(ry5.f(base, 4.0F), composer, 0);
            // The preview calls lyrics.a() rather than reading field a, and it has its own
            // placeholder while parsing is pending.
            String preview = lyrics != null ? lyrics.a() : "\u6b63\u5728\u751f\u6210\u6b4c\u8bcd\u9884\u89c8\u2026";
            TextStyle previewStyle = ((TextStyles) composer.consume(typography)).getFootnote1();
            hf3.a(preview, null, selected ? colors.getOnSurface() : colors.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 2, false, 3, 0,
                    previewStyle, false, null, false, null, composer, 0, 3120, 4118522);
            // dirty >> 9 & 0x70 moves onPreview's 16384/8192 to 32/16, TextControls.f's second field.
            TextControls.f("\u67e5\u770b\u5b8c\u6574\u6b4c\u8bcd", onPreview, null, false, composer, dirty >> 9 & 0x70 | 6, 12);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new CandidateItemRestart(index, candidate, selected, onClick, onPreview, recommended, changed));
        }
    }

    /**
     * Guava copies the collection into a new array, so later changes on either side are not
     * shared. A null element throws NullPointerException.
     */
    public static int[] toIntArray(Collection collection) {
        return Ints.toArray(collection);
    }

    /**
     * Draws the lyrics part of a review: a header with the nx2.b control and the count, then
     * either an empty note or one CandidateItem per candidate, and a dialog for the candidate
     * chosen for preview.
     */
    public static final void CandidateLyricsSection(ReviewSelection state, ScrapeReviewViewModel model,
            Integer aiIndex, Composer composer, int changed) {
        composer.startRestartGroup(2064182805);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(model) ? 32 : 16)
                | (composer.changed(aiIndex) ? 256 : 128);
        // Same three-field skip test as the other sections: state 4 or 2, model 32 or 16 and
        // aiIndex 256 or 128, masked with 0x93 against 146.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            SongScanItem song = state.song;
            Set selectedFields = state.selectedFields;
            LoadResult lyricsCandidates = state.lyrics;
            // The preview holder is recreated whenever song.id changes, so an open preview closes
            // when the review moves to another song.
            boolean songChanged = composer.changed(song.id);
            Object previewSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (songChanged || previewSlot == empty) {
                previewSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(previewSlot);
            }
            MutableState previewing = (MutableState) previewSlot;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            pj0 applyPolicy = ai5.t;
            py2.I(applyPolicy, composer, columnPolicy);
            pj0 applyLocals = ai5.s;
            py2.I(applyLocals, composer, columnLocals);
            Integer columnKey = columnHash;
            pj0 applyHash = ai5.u;
            py2.I(applyHash, composer, columnKey);
            py2.G(composer);
            pj0 applyModifier = ai5.r;
            py2.I(applyModifier, composer, columnModifier);
            BiasAlignment.Vertical rowAlignment = db2.v;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(zm.a, rowAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(applyPolicy, composer, rowPolicy);
            py2.I(applyLocals, composer, rowLocals);
            ai4.t(rowHash, composer, applyHash, composer);
            py2.I(applyModifier, composer, rowModifier);
            boolean contains = selectedFields.contains("lyrics");
            int modelFlags = dirty & 0x70;
            // The lyrics toggle is rebuilt by the same model test as in CoverSection, with its own
            // action tag.
            int modelChanged = modelFlags != 32 && !composer.changedInstance(model) ? 0 : 1;
            Object toggleSlot = composer.rememberedValue();
            if (modelChanged != 0 || toggleSlot == empty) {
                toggleSlot = new ScrapeReviewAction(model, (byte) 3);
                composer.updateRememberedValue(toggleSlot);
            }
            Function0 onToggle = (Function0) toggleSlot;
            Collection candidateCollection = lyricsCandidates.songs;
            List candidates = lyricsCandidates.songs;
            // The control is enabled only when there is at least one lyrics candidate.
            nx2.b(contains, onToggle, null, !candidateCollection.isEmpty(), colors.getPrimary(), composer, 0, 4);
            ProvidableCompositionLocal typography = MiuixLocals.textStyles;
            TextStyle titleStyle = ((TextStyles) composer.consume(typography)).getBody2();
            hf3.a("\u6b4c\u8bcd", null, selectedFields.contains("lyrics") ? colors.getOnSurface() : colors.getOnSurfaceSecondary(), 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, titleStyle, false, null, false, null, composer, 6, 0, 4128762);
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            String countLabel = hj2.k("\u5019\u9009 ", candidates.size());
            TextStyle countStyle = ((TextStyles) composer.consume(typography)).getFootnote1();
            hf3.a(countLabel, null, colors.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, false, null, false,
                    null, composer, 0, 0, 4128762);
            composer.endNode();
            // An empty list shows a single note, padded through sl3.a0 with 44, in place of the
            // item loop.
            if (candidates.isEmpty()) {
                composer.startReplaceGroup(2083989659);
                TextStyle emptyStyle = ((TextStyles) composer.consume(typography)).getBody2();
                long secondary = colors.getOnSurfaceSecondary();
                hf3.a("\u672a\u547d\u4e2d\u6b4c\u8bcd\u5019\u9009", sl3.a0(base, 44.0F, 0.0F, 0.0F, 0.0F, 14),
                        secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, false, null, false, null,
                        composer, 54, 0, 4128760);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2084151262);
                // Items are emitted in a plain loop without per-item keys, so remembered slots
                // follow list position. The changed(position) and changedInstance(candidate)
                // checks rebuild an item's lambdas when a different candidate lands at a position.
                Iterator iterator = candidates.iterator();
                int position = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextPosition = position + 1;
                    // position can only go negative through int overflow. CollectionsKt.throwIndexOverflow() is called and
                    // the loop ends by throwing NullPointerException.
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    EditLyricsCandidate candidate = (EditLyricsCandidate) item;
                    Integer selectedIndex = state.lyricsIndex;
                    // Selection is by position: a lyricsIndex of 2 marks the third candidate, and
                    // null marks none.
                    boolean selected = selectedIndex != null && position == selectedIndex.intValue();
                    // The select action is rebuilt when model or this item's position changes.
                    boolean selectChanged = (modelFlags == 32 || composer.changedInstance(model)) | composer.changed(position);
                    Object selectSlot = composer.rememberedValue();
                    if (selectChanged || selectSlot == empty) {
                        selectSlot = new SelectLyricsClick(model, position, (byte) 1);
                        composer.updateRememberedValue(selectSlot);
                    }
                    Function0 onSelect = (Function0) selectSlot;
                    // The preview action captures this candidate and the shared preview holder,
                    // which the dialog below reads.
                    boolean previewChanged = composer.changed(previewing) | composer.changedInstance(candidate);
                    Object previewClickSlot = composer.rememberedValue();
                    if (previewChanged || previewClickSlot == empty) {
                        previewClickSlot = new TaskDispatcher2(candidate, previewing, (byte) 26);
                        composer.updateRememberedValue(previewClickSlot);
                    }
                    Function0 onPreview = (Function0) previewClickSlot;
                    boolean recommended;
                    if (aiIndex == null || position != aiIndex.intValue()) {
                        recommended = false;
                    } else {
                        recommended = true;
                    }
                    // Passes changed 0, leaving every argument uncertain, so CandidateItem
                    // compares each one itself.
                    CandidateItem(position, candidate, selected, onSelect, onPreview, recommended, composer, 0);
                    position = nextPosition;
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
            // While the holder has a candidate, the dialog shows its lyrics. resolveLyrics is
            // called again here, inside this section's own group, so the dialog keeps loader state
            // apart from the list item's.
            EditLyricsCandidate previewed = (EditLyricsCandidate) previewing.getValue();
            if (previewed == null) {
                composer.startReplaceGroup(-1270096426);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1270096425);
                LyricsParseResult lyrics = resolveLyrics(previewed, composer, 0);
                boolean previewingChanged = composer.changed(previewing);
                Object dismissSlot = composer.rememberedValue();
                if (previewingChanged || dismissSlot == empty) {
                    // The dismiss action is rebuilt only when the holder object changes, and that
                    // follows song.id.
                    dismissSlot = new StateClickAction(previewing, (byte) 15);
                    composer.updateRememberedValue(dismissSlot);
                }
                ScrapeParts.Dialog((Function0) dismissSlot, "\u6b4c\u8bcd\u9884\u89c8", null,
                        (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(51116618, true, new ComposeBlockLambda(previewed, lyrics, colors, (byte) 24), composer, 54), composer, 3120, 4);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new CandidateSectionRestart(state, model, aiIndex, changed, (byte) 2));
        }
    }

    /**
     * Delegates to ScrapeUnits.cornerRadiusToString with the packed value unchanged.
     */
    public static String cornerRadiusToString(long packed) {
        return ScrapeUnits.cornerRadiusToString(packed);
    }

    /**
     * Builds the main review column: a weighted lazy list whose content lambda receives every
     * piece of review state, an apply button below it, and two optional dialogs, one for a message
     * and one for picking a field's source.
     */
    public static final void MetadataSection(ReviewSelection state, SearchInput keywords, ScrapeReviewViewModel model,
            Composer composer, int changed) {
        SongScanItem song = state.song;
        composer.startRestartGroup(-2138331161);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(keywords) ? 32 : 16)
                | (composer.changedInstance(model) ? 256 : 128);
        // Three compared fields, state 4 or 2, keywords 32 or 16 and model 256 or 128, masked with
        // 0x93 against 146.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            Object messageSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // message is created once and survives song changes. flag and pickingField are reset
            // whenever song.id changes.
            if (messageSlot == empty) {
                messageSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(messageSlot);
            }
            MutableState message = (MutableState) messageSlot;
            // song.id is compared twice because each remembered slot needs its own change check in
            // slot order; the two holders therefore reset together when the song changes.
            boolean songChanged = composer.changed(song.id);
            Object flagSlot = composer.rememberedValue();
            if (songChanged || flagSlot == empty) {
                flagSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(flagSlot);
            }
            MutableState flag = (MutableState) flagSlot;
            boolean songChangedAgain = composer.changed(song.id);
            Object pickerSlot = composer.rememberedValue();
            if (songChangedAgain || pickerSlot == empty) {
                pickerSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pickerSlot);
            }
            MutableState pickingField = (MutableState) pickerSlot;
            // matchState collects model.candidates and is read as AiCompareState, and aiState
            // collects model.options. Both are observed here, so any emission recomposes the
            // section.
            MutableState matchState = (MutableState) SnapshotStateKt.collectAsState(model.candidates, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            MutableState aiState = (MutableState) SnapshotStateKt.collectAsState(model.options, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            // match is the compare result only in the AiCompareDone state; every other state
            // yields null, which the list content receives as it is.
            AiCompareState currentMatch = (AiCompareState) matchState.getValue();
            AiCompareDone matched;
            if (currentMatch instanceof AiCompareDone) {
                matched = (AiCompareDone) currentMatch;
            } else {
                matched = null;
            }
            AiCompareResult match;
            if (matched != null) {
                match = matched.result;
            } else {
                match = null;
            }
            Modifier fillSize = ry5.c;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillSize);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            py2.I(ai5.t, composer, columnPolicy);
            py2.I(ai5.s, composer, columnLocals);
            Integer columnKey = columnHash;
            py2.I(ai5.u, composer, columnKey);
            py2.G(composer);
            LayoutWeightElement listWeight = ai4.c(composer, columnModifier, ai5.r, 1.0F, true);
            PaddingValues contentPadding = ScrapeUnits.paddingValues(16.0F, 8.0F, 16.0F, 8.0F);
            Arrangement.HorizontalOrVertical spacing = Spacings.spacedBy(8.0F);
            int stateFlags = dirty & 0xe;
            // stateChanged joins a caller-marked state change, 4, with a change in colors. The
            // list content is rebuilt when that, keywords at 32, model, any holder, aiState or
            // match changes.
            boolean stateChanged = stateFlags == 4 | composer.changed(colors);
            int modelFlags = dirty & 0x380;
            boolean invalid = (dirty & 0x70) == 32 | (stateChanged | (modelFlags == 256 || composer.changedInstance(model))
                    | composer.changed(matchState) | composer.changed(flag) | composer.changed(aiState)) | composer.changed(pickingField)
                    | composer.changedInstance(match);
            Object listContent = composer.rememberedValue();
            if (invalid || listContent == empty) {
                ReviewListContent content = new ReviewListContent(state, colors, model, matchState, keywords, flag, aiState, pickingField, match,
                        message);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            // The list takes its weight from ai4.c, so it fills the column's free height above the
            // apply button.
            LazyDslKt.LazyColumn(listWeight, null, contentPadding, false, spacing, null, null, false, null, (Function1) listContent,
                    composer, 24960, 490);
            // Apply is enabled only with at least one selected field, a match state other than
            // AiComparing.INSTANCE, and busy false.
            boolean canApply = !((Collection) state.selectedFields).isEmpty()
                    && !equalsSafe((AiCompareState) matchState.getValue(), AiComparing.INSTANCE) && !state.busy;
            Modifier buttonModifier = sl3.Z(ry5.d(Modifier.Companion, 1.0F), 16.0F, 12.0F, 16.0F, ((Dp) composer.consume(ry.a)).getValue() + 16.0F);
            // The apply action is rebuilt only when model changes; whether the button is enabled
            // comes from canApply, not from the action.
            int modelChanged = modelFlags != 256 && !composer.changedInstance(model) ? 0 : 1;
            Object applySlot = composer.rememberedValue();
            if (modelChanged != 0 || applySlot == empty) {
                applySlot = new ScrapeReviewAction(model, (byte) 0);
                composer.updateRememberedValue(applySlot);
            }
            // The defaults mask here is 0, so canApply reaches the button, and the label lambda
            // receives state.
            ScrapeParts.Button((Function0) applySlot, buttonModifier, canApply, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-282352644, true, new ComposableSlot(state, (byte) 0), composer, 54),
                    composer, 3072, 0);
            boolean alwaysTrue = true;
            composer.endNode();
            String shownMessage = (String) message.getValue();
            if (shownMessage == null) {
                composer.startReplaceGroup(-61073229);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-61073228);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateClickAction(message, (byte) 12);
                    composer.updateRememberedValue(dismissSlot);
                }
                ReviewParts.MessageDialog(shownMessage, (Function0) dismissSlot, null, null, composer, 48);
                composer.endReplaceGroup();
            }
            // A non-null pickingField opens the source picker for that field. Its dismiss action
            // is rebuilt only when the holder object changes.
            ReviewField field = (ReviewField) pickingField.getValue();
            if (field == null) {
                composer.startReplaceGroup(-60916958);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-60916957);
                boolean pickingChanged = composer.changed(pickingField);
                Object closeSlot = composer.rememberedValue();
                if (pickingChanged || closeSlot == empty) {
                    closeSlot = new StateClickAction(pickingField, (byte) 13);
                    composer.updateRememberedValue(closeSlot);
                }
                Function0 onDismiss = (Function0) closeSlot;
                boolean modelInvalid = modelFlags != 256 && !composer.changedInstance(model) ? false : alwaysTrue;
                // The pick action depends on the field ordinal, model and holder, so moving to
                // another field rebuilds it.
                boolean pickChanged = composer.changed(field.ordinal()) | modelInvalid | composer.changed(pickingField);
                Object pickSlot = composer.rememberedValue();
                if (pickChanged || pickSlot == empty) {
                    pickSlot = new StatefulLambda(model, field, pickingField, (byte) 27);
                    composer.updateRememberedValue(pickSlot);
                }
                // stateFlags passes only state's own field, 4 or 2, and leaves the rest uncertain,
                // so SourcePickerButton compares them itself.
                SourcePickerButton(state, field, onDismiss, (Function1) pickSlot, composer, stateFlags);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ComposeBlockLambda(state, keywords, model, changed, (byte) 20));
        }
    }

    /**
     * Collects the view model's result and input flows, attaches a disposable effect keyed on the
     * model, and builds a scaffold whose top bar and content lambdas receive the model, the
     * callbacks and both collected states.
     */
    public static final void ScrapeReviewContent(Function0 onBack, ScrapeReviewViewModel model, Function2 onNavigate,
            Function0 onAction, Composer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(1469059813);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(model) ? 32 : 16)
                | (composer.changedInstance(onNavigate) ? 256 : 128) | (composer.changedInstance(onAction) ? 2048 : 1024);
        int changedFlag = 1;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            // No parameter has a default, so the defaults block only skips to its end on a forced
            // pass with valid defaults.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            // uiState collects model.result and candidateState collects model.input. Both State
            // objects go to the content lambda rather than being read here.
            MutableState uiState = (MutableState) SnapshotStateKt.collectAsState(model.result, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            MutableState candidateState = (MutableState) SnapshotStateKt.collectAsState(model.input, EmptyCoroutineContext.INSTANCE, composer, 0, 1);
            // (dirty & 0x70) ^ 0x30 is at most 32 for fields 0x10, 0x20 and 0x30. The field value
            // 0x20 forces a new ScrapeReviewDisposeEffect on its own. composer.h is asked only for 0 or 0x40 and above.
            int modelChanged = ((dirty & 0x70 ^ 0x30) <= 32 || !composer.changedInstance(model)) && (dirty & 0x30) != 32 ? 0
                    : changedFlag;
            Object disposeSlot = composer.rememberedValue();
            if (modelChanged != 0 || disposeSlot == Composer.Companion.getEmpty()) {
                disposeSlot = new ScrapeReviewDisposeEffect(model, (byte) 0);
                composer.updateRememberedValue(disposeSlot);
            }
            // v27.e is keyed on model, and ScrapeReviewDisposeEffect is rebuilt whenever model is seen as changed.
            EffectsKt.DisposableEffect(model, (Function1) disposeSlot, composer, 0);
            Modifier fillSize = ry5.c;
            long background = colors.getBackground();
            WindowInsets insets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
            Scaffolds.scaffold(fillSize, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-2137219935, true, new ComposeBlockLambda(model, onAction, onBack, (byte) 22), composer, 54), null, null, 0,
                    null, 0, null, null, background, insets,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-900317907, true, new ReviewScreenContent(model, onAction, onBack, onNavigate, uiState, candidateState, (byte) 0),
                            composer, 54), composer, 54, 508);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ScrapeHistoryComposables(onBack, model, onNavigate, onAction, changed, (byte) 17));
        }
    }

    /**
     * Guava parses a base-10 int and allows a leading minus: "12" gives 12, while "", "1.5" and
     * "2147483648" give null. A null text throws NullPointerException.
     */
    public static Integer parseIntOrNull(String text) {
        return Ints.tryParse(text);
    }

    /**
     * Summarizes search failures: a header with the failed source count, either a retry control or
     * vy2.a while busy, and an expandable list of error messages built from all three candidate
     * results.
     */
    public static final void FailureSection(ReviewSelection state, Function0 onRetry, Composer composer, int changed) {
        composer.startRestartGroup(1011105865);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onRetry) ? 32 : 16);
        // Two compared fields, state and onRetry; 0x13 against 18 skips only when both read as
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            LoadResult songCandidates = state.metadata;
            LoadResult lyricsCandidates = state.lyrics;
            LoadResult coverCandidates = state.cover;
            SearchResults failures = new SearchResults(songCandidates, coverCandidates, lyricsCandidates);
            // Failed source ids from metadata, cover and lyrics are joined in that order and
            // deduplicated, with the first occurrence kept. Example: metadata [a, b], cover [b]
            // and lyrics [] give [a, b], so the summary counts 2.
            List failedSources = CollectionsKt.toList(CollectionsKt.toSet(CollectionsKt.plus(CollectionsKt.plus(songCandidates.failedSourceIds, coverCandidates.failedSourceIds),
                    lyricsCandidates.failedSourceIds)));
            boolean hasCandidates;
            // hasCandidates is false only when all three results are empty.
            if (songCandidates.songs.isEmpty() && coverCandidates.songs.isEmpty() && lyricsCandidates.songs.isEmpty()) {
                hasCandidates = false;
            } else {
                hasCandidates = true;
            }
            boolean keyChanged = composer.changed(state.song.id) | composer.changed(failedSources) | composer.changed(hasCandidates);
            Object expandedSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The expanded flag starts as !hasCandidates, so the reasons open by themselves only
            // when nothing was found. It resets when the song, the failure list or hasCandidates
            // changes.
            if (keyChanged || expandedSlot == empty) {
                expandedSlot = SnapshotStateKt.mutableStateOf(!hasCandidates, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedSlot);
            }
            MutableState expanded = (MutableState) expandedSlot;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            pj0 applyPolicy = ai5.t;
            py2.I(applyPolicy, composer, columnPolicy);
            pj0 applyLocals = ai5.s;
            py2.I(applyLocals, composer, columnLocals);
            Integer columnKey = columnHash;
            pj0 applyHash = ai5.u;
            py2.I(applyHash, composer, columnKey);
            py2.G(composer);
            pj0 applyModifier = ai5.r;
            py2.I(applyModifier, composer, columnModifier);
            Modifier rowSize = ry5.d(base, 1.0F);
            BiasAlignment.Vertical rowAlignment = db2.v;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(zm.a, rowAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(applyPolicy, composer, rowPolicy);
            py2.I(applyLocals, composer, rowLocals);
            ai4.t(rowHash, composer, applyHash, composer);
            py2.I(applyModifier, composer, rowModifier);
            // The count comes first, then a literal, plus a second literal only when candidates
            // exist.
            String summary = failedSources.size() + " \u4e2a\u6765\u6e90\u5931\u8d25"
                    + (hasCandidates ? "\uff0c\u5df2\u6709\u5019\u9009\u53ef\u7528" : "");
            ProvidableCompositionLocal typography = MiuixLocals.textStyles;
            TextStyle summaryStyle = ((TextStyles) composer.consume(typography)).getBody2();
            long secondary = colors.getOnSurfaceSecondary();
            hf3.a(summary, new LayoutWeightElement(1.0F, true), secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, false,
                    null, false, null, composer, 0, 0, 4128760);
            // While busy, vy2.a takes the place of the retry control, so retry cannot be pressed
            // during a running search.
            if (state.busy) {
                composer.startReplaceGroup(398400889);
                vy2.a(ry5.j(base, 24.0F), null, 0.0F, 0.0F, composer, 6, 30);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(398495811);
                // dirty & 0x70 is onRetry's field, already in the position of TextControls.f's second
                // parameter.
                TextControls.f("\u91cd\u8bd5", onRetry, null, false, composer, dirty & 0x70 | 6, 12);
                composer.endReplaceGroup();
            }
            // The toggle is rebuilt only when the expanded holder changes, which happens each time
            // that holder is recreated.
            boolean expandedChanged = composer.changed(expanded);
            Object toggleSlot = composer.rememberedValue();
            if (expandedChanged || toggleSlot == empty) {
                toggleSlot = new StateClickAction(expanded, (byte) 17);
                composer.updateRememberedValue(toggleSlot);
            }
            ry2.b((Function0) toggleSlot, ((Boolean) expanded.getValue()).booleanValue() ? PlaceholderIcons.getChevronDown() : PlaceholderIcons.getChevronRight(),
                    ((Boolean) expanded.getValue()).booleanValue() ? "\u6536\u8d77\u5931\u8d25\u539f\u56e0"
                    : "\u67e5\u770b\u5931\u8d25\u539f\u56e0", null, null, false, 0L, null, composer, 0, 248);
            composer.endNode();
            if ((Boolean) expanded.getValue()) {
                composer.startReplaceGroup(-1349602149);
                // Each message from ScrapeSearch.errorMessages goes on its own line, and a limit
                // of -1 keeps all of them without truncation.
                String reasons = CollectionsKt.joinToString(ScrapeSearch.errorMessages(failures), "\n", "", "", -1, "...", null);
                TextStyle reasonStyle = ((TextStyles) composer.consume(typography)).getFootnote1();
                hf3.a(reasons, null, colors.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, reasonStyle, false, null,
                        false, null, composer, 0, 0, 4128762);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1349450001);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ReviewSectionRestart((byte) 5, changed, state, onRetry));
        }
    }

    /**
     * Checks gradient inputs. Without stops there must be at least two colors; with stops, both
     * lists must be the same size. Example: three colors with two stops send the mismatch message
     * to w60.g, while two colors with null stops send nothing.
     */
    public static final void checkColorStops(List colors, List colorStops) {
        if (colorStops == null) {
            if (colors.size() < 2) {
                w60.g("colors must have length of at least 2 if colorStops is omitted.");
                return;
            }
        } else if (colors.size() != colorStops.size()) {
            w60.g("colors and colorStops arguments must have equal length.");
            return;
        }
    }

    /**
     * Edits the search keywords: a title field, an artist and album pair sharing one row, the
     * source options, and a re-search control enabled while the title is not blank. Each text
     * change goes straight to the view model through a remembered function reference.
     */
    public static final void KeywordInputs(SearchInput keywords, ScrapeReviewViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(150341605);
        int keywordDirty;
        // When the caller left keywords uncertain, bit 8 selects identity comparison over equals,
        // adding 4 or 2. The model field does the same with bit 0x40.
        if ((changed & 6) == 0) {
            keywordDirty = changed | (((changed & 8) == 0 ? composer.changed(keywords) : composer.changedInstance(keywords)) ? 4 : 2);
        } else {
            keywordDirty = changed;
        }
        int dirty = (changed & 0x30) == 0
                ? keywordDirty | (((changed & 0x40) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 32 : 16)
                : keywordDirty;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            pj0 applyPolicy = ai5.t;
            py2.I(applyPolicy, composer, columnPolicy);
            pj0 applyLocals = ai5.s;
            py2.I(applyLocals, composer, columnLocals);
            Integer columnKey = columnHash;
            pj0 applyHash = ai5.u;
            py2.I(applyHash, composer, columnKey);
            py2.G(composer);
            pj0 applyModifier = ai5.r;
            py2.I(applyModifier, composer, columnModifier);
            String title = keywords.title;
            int modelFlags = dirty & 0x70;
            // The title callback is rebuilt when model was marked changed, 32, or when identity
            // comparison is on and a different instance arrived. With that bit clear and model
            // uncertain, the old reference is kept.
            int titleChanged = modelFlags != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            Object titleSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (titleChanged != 0 || titleSlot == empty) {
                // A function reference to the model's updateKeywordTitle, with arity 1 for the
                // single String the field passes.
                titleSlot = new ViewModelActionFunction(1, model, ScrapeReviewViewModel.class, "updateKeywordTitle",
                        "updateKeywordTitle(Ljava/lang/String;)V", 0, (byte) 12);
                composer.updateRememberedValue(titleSlot);
            }
            FunctionReferenceImpl onTitleChange = (FunctionReferenceImpl) titleSlot;
            Modifier titleModifier = ry5.d(base, 1.0F);
            x03.c(title, (Function1) onTitleChange, titleModifier, "\u6807\u9898", true, 0, 0, false, false, null, null, null,
                    null, composer, 28032, 0, 8160);
            SpacerKt.Spacer(ry5.f(base, 6.0F), composer, 0);
            Arrangement.HorizontalOrVertical spacing = Spacings.spacedBy(8.0F);
            BiasAlignment.Vertical topAlignment = db2.u;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, topAlignment, composer, 6);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(applyPolicy, composer, rowPolicy);
            py2.I(applyLocals, composer, rowLocals);
            ai4.t(rowHash, composer, applyHash, composer);
            py2.I(applyModifier, composer, rowModifier);
            String artist = keywords.artist;
            int artistChanged = modelFlags != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            Object artistSlot = composer.rememberedValue();
            if (artistChanged != 0 || artistSlot == empty) {
                ViewModelActionFunction update = new ViewModelActionFunction(1, model, ScrapeReviewViewModel.class, "updateKeywordArtist",
                        "updateKeywordArtist(Ljava/lang/String;)V", 0, (byte) 13);
                composer.updateRememberedValue(update);
                artistSlot = update;
            }
            FunctionReferenceImpl onArtistChange = (FunctionReferenceImpl) artistSlot;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Artist and album each take weight 1, so they split the row evenly.
            Modifier artistModifier = rowScope.weight(Modifier.Companion, 1.0F, true);
            x03.c(artist, (Function1) onArtistChange, artistModifier, "\u6b4c\u624b", true, 0, 0, false, false, null, null,
                    null, null, composer, 27648, 0, 8160);
            String album = keywords.album;
            int albumChanged = modelFlags != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            Object albumSlot = composer.rememberedValue();
            if (albumChanged != 0 || albumSlot == empty) {
                ViewModelActionFunction update = new ViewModelActionFunction(1, model, ScrapeReviewViewModel.class, "updateKeywordAlbum",
                        "updateKeywordAlbum(Ljava/lang/String;)V", 0, (byte) 14);
                composer.updateRememberedValue(update);
                albumSlot = update;
            }
            FunctionReferenceImpl onAlbumChange = (FunctionReferenceImpl) albumSlot;
            Modifier albumModifier = rowScope.weight(Modifier.Companion, 1.0F, true);
            x03.c(album, (Function1) onAlbumChange, albumModifier, "\u4e13\u8f91", true, 0, 0, false, false, null, null,
                    null, null, composer, 27648, 0, 8160);
            composer.endNode();
            SpacerKt.Spacer(ry5.f(base, 8.0F), composer, 0);
            // dirty >> 3 & 0xe moves model's 32 or 16 into the first field, and 8 turns on
            // identity comparison for it. model changed gives 4|8, which is 12.
            ReviewParts.SourceOptions(model, composer, dirty >> 3 & 0xe | 8);
            Modifier buttonRowSize = ry5.d(base, 1.0F);
            // This row uses zm.b for its horizontal arrangement instead of zm.a and holds only the
            // search control.
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(zm.b, topAlignment, composer, 6);
            int buttonRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, buttonRowSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(applyPolicy, composer, buttonRowPolicy);
            py2.I(applyLocals, composer, buttonRowLocals);
            ai4.t(buttonRowHash, composer, applyHash, composer);
            py2.I(applyModifier, composer, buttonRowModifier);
            // The search action is rebuilt by the same model test as the three field callbacks.
            // The control call below passes a defaults mask of 4, which covers only the modifier,
            // so the enabled argument takes effect.
            int searchChanged = modelFlags != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(model)) ? 0 : 1;
            Object searchSlot = composer.rememberedValue();
            if (searchChanged != 0 || searchSlot == empty) {
                searchSlot = new ScrapeReviewAction(model, (byte) 2);
                composer.updateRememberedValue(searchSlot);
            }
            // The search button is enabled only while keywords.title is not a96.y0. Artist and album
            // may be empty.
            TextControls.f("\u91cd\u65b0\u641c\u7d22", (Function0) searchSlot, null, !StringsKt.isBlank(keywords.title), composer, 6, 4);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ReviewRestart((byte) 10, changed, keywords, model));
        }
    }

    /**
     * A centered searching view: vy2.a, a literal status line and, when query is not null, the
     * query on a line of its own.
     */
    public static final void SearchStatus(String query, Composer composer, int changed) {
        composer.startRestartGroup(1131837077);
        int dirty = changed | (composer.changed(query) ? 4 : 2);
        // One compared field; (dirty & 3) != 2 runs the body when query changed or bit 0 forces
        // it.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            Modifier boxSource = sl3.W(ry5.c, 24.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(db2.p, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, boxSource);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            pj0 applyPolicy = ai5.t;
            py2.I(applyPolicy, composer, boxPolicy);
            pj0 applyLocals = ai5.s;
            py2.I(applyLocals, composer, boxLocals);
            Integer boxKey = boxHash;
            pj0 applyHash = ai5.u;
            py2.I(applyHash, composer, boxKey);
            py2.G(composer);
            pj0 applyModifier = ai5.r;
            py2.I(applyModifier, composer, boxModifier);
            BiasAlignment.Horizontal centerAlignment = db2.y;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, centerAlignment, composer, 48);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(applyPolicy, composer, columnPolicy);
            py2.I(applyLocals, composer, columnLocals);
            ai4.t(columnHash, composer, applyHash, composer);
            py2.I(applyModifier, composer, columnModifier);
            vy2.a(null, null, 0.0F, 0.0F, composer, 0, 31);
            SpacerKt.Spacer(ry5.f(base, 12.0F), composer, 0);
            ProvidableCompositionLocal typography = MiuixLocals.textStyles;
            TextStyle statusStyle = ((TextStyles) composer.consume(typography)).getBody2();
            hf3.a("\u6b63\u5728\u641c\u7d22\u5019\u9009\u2026", null, colors.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0,
                    0, statusStyle, false, null, false, null, composer, 6, 0, 4128762);
            if (query != null) {
                composer.startReplaceGroup(-1746757787);
                TextStyle queryStyle = ((TextStyles) composer.consume(typography)).getBody2();
                // Passes query's own field from dirty & 0xe so the text call can skip comparing it
                // again.
                hf3.a(query, null, colors.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 2, false, 1, 0, queryStyle, false, null, false,
                        null, composer, dirty & 0xe, 3120, 4118522);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1746609359);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new SearchStatusRestart(query, changed, (byte) 1));
        }
    }

    /**
     * Builds a list item from the song. The subtitle joins artist and album with a middle dot, and
     * a null artist or album is replaced by a literal fallback before filterNotNull, so both parts
     * always appear. Example: artist A and a null album give A, a dot, then the album fallback.
     */
    public static final void AlbumSubtitle(ReviewSelection state, Composer composer, int changed) {
        SongScanItem song = state.song;
        composer.startRestartGroup(1734954982);
        int dirty = (composer.changed(state) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String id = song.id;
            String title = song.title;
            String artist = song.artist;
            String shownArtist = artist == null ? "\u672a\u77e5\u827a\u672f\u5bb6" : artist;
            String album = song.album;
            String subtitle = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{shownArtist, album == null ? "\u672a\u77e5\u4e13\u8f91" : album}),
                    " \u00b7 ", "", "", -1, "...", null);
            String artwork = song.coverUri;
            sk2.i(new DiffTrack(48, id, title, subtitle, artwork, null), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new AlbumSubtitleRestart(state, changed, (byte) 1));
        }
    }

    /**
     * A centered result view: message in primary semibold, an optional detail button when detail
     * is not null, and a back control.
     */
    public static final void ResultHeader(String message, String detail, Function0 onBack, Function1 onDetailAction, Composer composer,
            int changed) {
        composer.startRestartGroup(-1145864694);
        int dirty = changed | (composer.changed(message) ? 4 : 2) | (composer.changed(detail) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(onDetailAction) ? 2048 : 1024);
        // Four compared fields, message, detail, onBack and onDetailAction, tested with 0x493
        // against 1170.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            Modifier boxSource = sl3.W(ry5.c, 24.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(db2.p, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, boxSource);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            pj0 applyPolicy = ai5.t;
            py2.I(applyPolicy, composer, boxPolicy);
            pj0 applyLocals = ai5.s;
            py2.I(applyLocals, composer, boxLocals);
            Integer boxKey = boxHash;
            pj0 applyHash = ai5.u;
            py2.I(applyHash, composer, boxKey);
            py2.G(composer);
            pj0 applyModifier = ai5.r;
            py2.I(applyModifier, composer, boxModifier);
            BiasAlignment.Horizontal centerAlignment = db2.y;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, centerAlignment, composer, 48);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(applyPolicy, composer, columnPolicy);
            py2.I(applyLocals, composer, columnLocals);
            ai4.t(columnHash, composer, applyHash, composer);
            py2.I(applyModifier, composer, columnModifier);
            TextStyle messageStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getMain();
            hf3.a(message, null, colors.getPrimary(), 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, messageStyle, false, null, false,
                    null, composer, dirty & 0xe | 0x30000, 0, 4128730);
            SpacerKt.Spacer(ry5.f(base, 12.0F), composer, 0);
            if (detail != null) {
                composer.startReplaceGroup(1110467421);
                // The detail action captures onDetailAction and detail and is rebuilt when detail,
                // 32, or onDetailAction, 2048, was marked changed.
                int actionChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
                Object actionSlot = composer.rememberedValue();
                if (actionChanged != 0 || actionSlot == Composer.Companion.getEmpty()) {
                    actionSlot = new ReviewDetailClick(onDetailAction, detail, (byte) 3);
                    composer.updateRememberedValue(actionSlot);
                }
                // The defaults mask of 4 applies here too, so the button's third parameter keeps
                // its default instead of the false passed.
                ScrapeParts.Button((Function0) actionSlot, ry5.d(base, 1.0F), false, ReviewParts.detailButtonContent, composer, 3120, 4);
                SpacerKt.Spacer(ry5.f(base, 8.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1110704788);
                composer.endReplaceGroup();
            }
            // dirty >> 3 & 0x70 moves onBack's 256 or 128 to 32 or 16, the control's second field.
            TextControls.f("\u8fd4\u56de", onBack, null, false, composer, dirty >> 3 & 0x70 | 6, 12);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ScrapeHistoryComposables(message, detail, onBack, onDetailAction, changed, (byte) 19));
        }
    }

    /**
     * Draws one metadata candidate card: source and badges in a header row, then the title and the
     * artist and album line, optional version and duration lines, and scoring warnings in the
     * error color.
     */
    public static final void CandidateCard(ReviewSelection state, int index, Integer aiIndex, Function0 onClick,
            Composer composer, int changed) {
        LoadResult songCandidates = state.metadata;
        composer.startRestartGroup(-1551306557);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(index) ? 32 : 16)
                | (composer.changed(aiIndex) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // Four compared fields, state, index, aiIndex and onClick, tested with 0x493 against 1170.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            // index must be a valid position in songCandidates.songs.
            MetadataCandidate candidate = (MetadataCandidate) songCandidates.songs.get(index);
            int selected;
            // A card shows as selected only at the selected index and only with no per-field
            // choices and no manual title, artist or album; any such override removes the badge
            // even at the selected index.
            if (state.fieldChoices.isEmpty() && state.manualTitle == null && state.manualArtist == null
                    && state.manualAlbum == null && index == state.selectedIndex) {
                selected = 1;
            } else {
                selected = 0;
            }
            // Warnings come from scoring this candidate against toCoverModel(state), that is,
            // against the search keywords. An empty list hides the warning line.
            List reasons = SongMatcher.scoreCandidate(candidate, toCoverModel(state)).warnings;
            Modifier.Companion base = Modifier.Companion;
            Modifier cardModifier = sl3.X(sk2.A(ry5.m(base, 220.0F), false, null, null, null, onClick, 15), 4.0F, 8.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            pj0 applyPolicy = ai5.t;
            py2.I(applyPolicy, composer, columnPolicy);
            pj0 applyLocals = ai5.s;
            py2.I(applyLocals, composer, columnLocals);
            Integer columnKey = columnHash;
            pj0 applyHash = ai5.u;
            py2.I(applyHash, composer, columnKey);
            py2.G(composer);
            pj0 applyModifier = ai5.r;
            py2.I(applyModifier, composer, columnModifier);
            BiasAlignment.Vertical rowAlignment = db2.v;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(zm.a, rowAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(applyPolicy, composer, rowPolicy);
            py2.I(applyLocals, composer, rowLocals);
            ai4.t(rowHash, composer, applyHash, composer);
            py2.I(applyModifier, composer, rowModifier);
            // The source line shows the provider name derived from candidate.source.key.
            String sourceName = ScrapeSearch.providerName(candidate.source.key);
            TextStyle sourceStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getFootnote1();
            hf3.a(sourceName, null, colors.getPrimary(), 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, sourceStyle, false, null,
                    false, null, composer, 196608, 0, 4128730);
            // A badge appears for index == aiIndex. When aiIndex is null, it appears for index ==
            // songCandidates.rank instead. The AI label is used only in the first case.
            if ((aiIndex == null || index != aiIndex.intValue()) && (aiIndex != null || index != songCandidates.rank)) {
                composer.startReplaceGroup(-1880479847);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1880681657);
                SpacerKt.Spacer(ry5.m(base, 4.0F), composer, 0);
                String badge = aiIndex == null || index != aiIndex.intValue() ? "\u63a8\u8350" : "AI \u63a8\u8350";
                TextStyle badgeStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getFootnote1();
                hf3.a(badge, null, colors.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, false, null, false,
                        null, composer, 0, 0, 4128762);
                composer.endReplaceGroup();
            }
            if (selected != 0) {
                composer.startReplaceGroup(-1880448382);
                SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
                TextStyle badgeStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getFootnote1();
                hf3.a("\u5df2\u9009", null, colors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, false, null,
                        false, null, composer, 6, 0, 4128762);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1880303271);
                composer.endReplaceGroup();
            }
            composer.endNode();
            String rawTitle = candidate.title;
            // A null title falls back to a literal, and the title color uses the same selected
            // flag as the badge.
            String title = rawTitle == null ? "\uff08\u65e0\u6807\u9898\uff09" : rawTitle;
            TextStyle titleStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody2();
            long titleColor = selected != 0 ? colors.getOnSurface() : colors.getOnSurfaceSecondary();
            hf3.a(title, ry5.d(base, 1.0F), titleColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, false, null,
                    false, null, composer, 48, 3120, 4118520);
            // Null parts are dropped before joining, so one missing part shows the other alone,
            // and both missing give an empty string.
            String artistAlbum = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{candidate.artist, candidate.album}), " \u00b7 ", "", "", -1, "...", null);
            TextStyle detailStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getFootnote1();
            hf3.a(artistAlbum, null, colors.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 2, false, 2, 0, detailStyle, false, null,
                    false, null, composer, 0, 3120, 4118522);
            String version = candidate.versionInfo;
            // A blank version counts as missing, so no empty version line appears.
            if (version == null || StringsKt.isBlank(version)) {
                version = null;
            }
            if (version == null) {
                composer.startReplaceGroup(1518749453);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1518749454);
                String versionLabel = "\u7248\u672c\uff1a".concat(version);
                TextStyle versionStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getFootnote1();
                hf3.a(versionLabel, null, colors.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 2, false, 2, 0, versionStyle, false, null,
                        false, null, composer, 0, 3120, 4118522);
                composer.endReplaceGroup();
            }
            // When MediaHelper.formatDuration returns null, the duration line is hidden.
            String duration = MediaHelper.formatDuration(candidate.durationSec);
            if (duration == null) {
                composer.startReplaceGroup(1518963043);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1518963044);
                TextStyle durationStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getFootnote1();
                hf3.a(duration, null, colors.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, durationStyle, false, null,
                        false, null, composer, 0, 0, 4128762);
                composer.endReplaceGroup();
            }
            if (!reasons.isEmpty()) {
                composer.startReplaceGroup(1519133885);
                // Warnings are joined into one line with a literal separator.
                String reasonText = CollectionsKt.joinToString(reasons, "\uff1b", "", "", -1, "...", null);
                TextStyle reasonStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getFootnote1();
                hf3.a(reasonText, null, colors.getError(), 0L, null, 0L, null, 0L, 0, false, 0, 0, reasonStyle, false, null,
                        false, null, composer, 0, 0, 4128762);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1519259125);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ld(state, index, aiIndex, onClick, changed));
        }
    }

    /**
     * Groups metadata candidates by title and then by album, remembers the grouping for the
     * current candidate list, and draws title tabs when there are several groups, plus one labeled
     * row per album group of the shown title group. The shown group is the one containing the
     * remembered selection, or the first group.
     */
    public static final void CandidateGroupList(ReviewSelection state, ScrapeReviewViewModel model, Integer aiIndex,
            Composer composer, int changed) {
        composer.startRestartGroup(1972984200);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(model) ? 32 : 16)
                | (composer.changed(aiIndex) ? 256 : 128);
        ScopeUpdateScope updateScope;
        CandidateSectionRestart update;
        render: {
            // Three compared fields, state, model and aiIndex, masked with 0x93 against 146.
            if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
                LoadResult songCandidates = state.metadata;
                // selectedIndex is read once here and serves both as a key for the selection
                // holder and as its first value.
                int selectedIndex = state.selectedIndex;
                boolean candidatesChanged = composer.changed(songCandidates.songs);
                Object groupsSlot = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                int savedDirty;
                // The grouping is rebuilt only when songCandidates.songs changes or the slot holds
                // Composer.Companion.getEmpty(). Otherwise the stored list is reused, and savedDirty keeps the flags the
                // loops above would have restored.
                if (candidatesChanged || groupsSlot == empty) {
                    // Candidates are grouped by matching title first, then by matching album within each group.
                    List candidates = songCandidates.songs;
                    // Throws NullPointerException when the candidate list is null.
                    candidates.getClass();
                    ArrayList titleGroups = new ArrayList<>();
                    // Indices are visited in list order, so both group order and member order
                    // follow songCandidates.songs.
                    Iterator indices = CollectionsKt.getIndices(candidates).iterator();
                    while (true) {
                        IntProgressionIterator range = (IntProgressionIterator) indices;
                        if (!range.hasNext()) {
                            break;
                        }
                        int candidateIndex = range.nextInt();
                        int groupCount = titleGroups.size();
                        int groupIndex = 0;
                        Object match;
                        int keptDirty;
                        int keptIndex;
                        // First fit: the candidate is tried against each existing title group in
                        // order and joins the first one where every member passes. A group with
                        // any failing member is passed over.
                        titles: while (true) {
                            if (groupIndex >= groupCount) {
                                keptDirty = dirty;
                                keptIndex = candidateIndex;
                                match = null;
                                break;
                            }
                            match = titleGroups.get(groupIndex);
                            groupIndex++;
                            List group = (List) match;
                            // Each group starts with one index, so no group is ever empty and the
                            // member loop always runs at least once.
                            if (group == null || !group.isEmpty()) {
                                Iterator members = group.iterator();
                                while (members.hasNext()) {
                                    MetadataCandidate member = (MetadataCandidate) candidates.get(((Number) members.next()).intValue());
                                    MetadataCandidate candidate = (MetadataCandidate) candidates.get(candidateIndex);
                                    int memberDirty = dirty;
                                    String memberTitleKey = member.recordingId;
                                    String memberArtist = member.artist;
                                    String candidateTitleKey = candidate.recordingId;
                                    int memberCandidateIndex = candidateIndex;
                                    String candidateArtist = candidate.artist;
                                    mismatch: {
                                        // A member can pass only when all three of these are
                                        // false: CandidateMatching.idsConflict on the two title keys, CandidateMatching.textsConflict on the two
                                        // CandidateMatching.baseTitle values, and CandidateMatching.textsConflict on the two artists. If any of
                                        // them is true, this group is rejected.
                                        if (!CandidateMatching.idsConflict(memberTitleKey, candidateTitleKey)
                                                && !CandidateMatching.textsConflict(CandidateMatching.baseTitle(member), CandidateMatching.baseTitle(candidate))
                                                && !CandidateMatching.textsConflict(memberArtist, candidateArtist)) {
                                            Double memberDuration = CandidateMatching.positiveDuration(member.durationSec);
                                            Double candidateDuration = CandidateMatching.positiveDuration(candidate.durationSec);
                                            Double firstDuration;
                                            String firstArtist;
                                            Double secondDuration;
                                            String secondArtist;
                                            if (memberDuration != null && candidateDuration != null) {
                                                double difference = Math.abs(memberDuration.doubleValue()
                                                        - candidateDuration.doubleValue());
                                                firstDuration = memberDuration;
                                                firstArtist = memberArtist;
                                                double firstValue = firstDuration;
                                                secondDuration = candidateDuration;
                                                secondArtist = candidateArtist;
                                                // When both durations are known, the tolerance is 2
                                                // % of the shorter one, clamped to 3..5 in the units
                                                // CandidateMatching.positiveDuration returns: 100 gives 3.0, 200 gives 4.0, 400
                                                // gives 5.0. A larger gap rejects the group.
                                                // Example: 200 against 205 differs by 5, which is
                                                // more than 4.
                                                if (difference > Math.max(3.0, Math.min(5.0,
                                                        Math.min(firstValue, secondDuration.doubleValue()) * 0.02))) {
                                                    break mismatch;
                                                }
                                            } else {
                                                firstDuration = memberDuration;
                                                firstArtist = memberArtist;
                                                secondDuration = candidateDuration;
                                                secondArtist = candidateArtist;
                                            }
                                            String normalizedTitle = CandidateMatching.normalizedId(member.recordingId);
                                            // Past the duration check, the member passes when
                                            // CandidateMatching.normalizedId gives equal non-null titles. It also passes
                                            // when both titles and both artists are non-empty
                                            // under CandidateMatching.normalizedText and both durations are known. Any other
                                            // member rejects the group.
                                            if (normalizedTitle != null && normalizedTitle.equals(CandidateMatching.normalizedId(candidate.recordingId))
                                                    || CandidateMatching.normalizedText(member.title).length() > 0 && CandidateMatching.normalizedText(candidate.title).length() > 0
                                                    && CandidateMatching.normalizedText(firstArtist).length() > 0
                                                    && CandidateMatching.normalizedText(secondArtist).length() > 0 && firstDuration != null
                                                    && secondDuration != null) {
                                                // This member passed; the loop goes on to the next
                                                // member of the same group.
                                                dirty = memberDirty;
                                                candidateIndex = memberCandidateIndex;
                                                continue;
                                            }
                                        }
                                    }
                                    // This member failed, so the candidate goes on to the next
                                    // title group.
                                    dirty = memberDirty;
                                    candidateIndex = memberCandidateIndex;
                                    continue titles;
                                }
                            }
                            // Every member passed, so match holds this group and the candidate
                            // joins it.
                            keptDirty = dirty;
                            keptIndex = candidateIndex;
                            break;
                        }
                        Collection found = (List) match;
                        // Groups keep first-seen order and hold indices into songCandidates.songs, not
                        // candidate objects. Every index therefore lands in exactly one title
                        // group.
                        if (found == null) {
                            // No group accepted the candidate, so it opens a new group holding
                            // only its index. Example: candidates 0 and 1 pass each other and 2
                            // fails against 0, giving groups [0, 1] and [2].
                            titleGroups.add(CollectionsKt.mutableListOf(new Integer[]{Integer.valueOf(keptIndex)}));
                        } else {
                            found.add(keptIndex);
                        }
                        dirty = keptDirty;
                    }
                    savedDirty = dirty;
                    ArrayList grouped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleGroups, 10));
                    int titleGroupCount = titleGroups.size();
                    int remaining;
                    int nextGroup;
                    for (int groupIndex = 0; groupIndex < titleGroupCount; groupIndex = nextGroup,
                            titleGroupCount = remaining) {
                        Object titleGroupItem = titleGroups.get(groupIndex);
                        groupIndex++;
                        Iterable titleGroup = (List) titleGroupItem;
                        ArrayList albumGroups = new ArrayList<>();
                        Iterator pending;
                        // Album grouping runs only within one title group, so candidates from
                        // different title groups never share an album group.
                        for (Iterator members = titleGroup.iterator(); members.hasNext(); members = pending) {
                            int candidateIndex = ((Number) members.next()).intValue();
                            int albumGroupCount = albumGroups.size();
                            int albumIndex = 0;
                            Object match;
                            int keptCount;
                            int keptGroup;
                            Iterable keptTitleGroup;
                            albums: while (true) {
                                if (albumIndex >= albumGroupCount) {
                                    keptCount = titleGroupCount;
                                    keptGroup = groupIndex;
                                    keptTitleGroup = titleGroup;
                                    pending = members;
                                    match = null;
                                    break;
                                }
                                match = albumGroups.get(albumIndex);
                                albumIndex++;
                                List albumGroup = (List) match;
                                if (albumGroup == null || !albumGroup.isEmpty()) {
                                    for (Number memberIndex : (List<Number>) albumGroup) {
                                        int savedAlbumIndex = albumIndex;
                                        MetadataCandidate member = (MetadataCandidate) candidates.get(memberIndex.intValue());
                                        Object candidateItem = candidates.get(candidateIndex);
                                        int savedCount = titleGroupCount;
                                        MetadataCandidate candidate = (MetadataCandidate) candidateItem;
                                        int savedGroup = groupIndex;
                                        String memberAlbumKey = member.releaseId;
                                        String memberAlbum = member.album;
                                        Iterable savedTitleGroup = titleGroup;
                                        String candidateAlbumKey = candidate.releaseId;
                                        Iterator savedMembers = members;
                                        String candidateAlbum = candidate.album;
                                        // Album grouping inside a title group follows the same
                                        // first-fit pattern. A member passes when CandidateMatching.idsConflict on the
                                        // album keys and CandidateMatching.textsConflict on the albums are both false, and
                                        // either the CandidateMatching.normalizedId album values match or both albums are
                                        // non-empty.
                                        if (!CandidateMatching.idsConflict(memberAlbumKey, candidateAlbumKey)
                                                && !CandidateMatching.textsConflict(memberAlbum, candidateAlbum)) {
                                            String normalizedAlbum = CandidateMatching.normalizedId(member.releaseId);
                                            if (normalizedAlbum != null && normalizedAlbum.equals(CandidateMatching.normalizedId(candidate.releaseId))
                                                    || CandidateMatching.normalizedText(memberAlbum).length() > 0
                                                    && CandidateMatching.normalizedText(candidateAlbum).length() > 0) {
                                                // Passed: go on to the next member of this album
                                                // group.
                                                groupIndex = savedGroup;
                                                albumIndex = savedAlbumIndex;
                                                titleGroupCount = savedCount;
                                                titleGroup = savedTitleGroup;
                                                members = savedMembers;
                                                continue;
                                            }
                                        }
                                        // Failed: try the next album group.
                                        groupIndex = savedGroup;
                                        albumIndex = savedAlbumIndex;
                                        titleGroupCount = savedCount;
                                        titleGroup = savedTitleGroup;
                                        members = savedMembers;
                                        continue albums;
                                    }
                                }
                                keptCount = titleGroupCount;
                                keptGroup = groupIndex;
                                keptTitleGroup = titleGroup;
                                pending = members;
                                break;
                            }
                            Collection found = (List) match;
                            if (found == null) {
                                albumGroups.add(CollectionsKt.mutableListOf(new Integer[]{Integer.valueOf(candidateIndex)}));
                            } else {
                                found.add(candidateIndex);
                            }
                            groupIndex = keptGroup;
                            titleGroupCount = keptCount;
                            titleGroup = keptTitleGroup;
                        }
                        remaining = titleGroupCount;
                        nextGroup = groupIndex;
                        // The title group keeps all its indices, and each album group becomes its
                        // own ReviewGroup holding only its indices.
                        List titleIndices = CollectionsKt.toList(titleGroup);
                        ArrayList albumGroupModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(albumGroups, 10));
                        int albumGroupCount = albumGroups.size();
                        int albumIndex = 0;
                        while (albumIndex < albumGroupCount) {
                            Object albumItem = albumGroups.get(albumIndex);
                            albumIndex++;
                            List albumIndices = (List) albumItem;
                            albumGroupModels.add(new ReviewGroup(CollectionsKt.toList(albumIndices)));
                        }
                        grouped.add(new ReviewGroup(titleIndices, albumGroupModels));
                    }
                    // The finished list is remembered, so the grouping runs again only for a new
                    // candidate list, not on every recomposition.
                    composer.updateRememberedValue(grouped);
                    groupsSlot = grouped;
                } else {
                    savedDirty = dirty;
                }
                List groups = (List) groupsSlot;
                // With no groups, nothing is drawn. The update scope still gets an CandidateSectionRestart, tagged 0
                // instead of the 1 used at the end.
                if (groups.isEmpty()) {
                    updateScope = composer.endRestartGroup();
                    if (updateScope != null) {
                        update = new CandidateSectionRestart(state, model, aiIndex, changed, (byte) 0);
                        break render;
                    }
                    return;
                }
                // The selection holder starts at state.selectedIndex and is recreated when the
                // song or that index changes, discarding any value written to it since.
                boolean keyChanged = composer.changed(state.song.id) | composer.changed(selectedIndex);
                Object selectionSlot = composer.rememberedValue();
                if (keyChanged || selectionSlot == empty) {
                    selectionSlot = SnapshotStateKt.mutableStateOf(selectedIndex, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(selectionSlot);
                }
                State selection = (MutableState) selectionSlot;
                Iterator groupIterator = groups.iterator();
                Object current;
                // Finds the first group whose items contain the selected index. Example: with
                // groups [0, 1] and [2], selection 2 shows the second group, and a selection found
                // in no group shows the first.
                do {
                    if (!groupIterator.hasNext()) {
                        current = null;
                        break;
                    }
                    current = groupIterator.next();
                } while (!((ReviewGroup) current).items.contains(((Number) selection.getValue()).intValue()));
                ReviewGroup foundGroup = (ReviewGroup) current;
                ReviewGroup activeGroup = foundGroup == null ? (ReviewGroup) CollectionsKt.first(groups) : foundGroup;
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composer, 0);
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier.Companion base = Modifier.Companion;
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, base);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                py2.I(ai5.t, composer, columnPolicy);
                py2.I(ai5.s, composer, columnLocals);
                Integer columnKey = columnHash;
                py2.I(ai5.u, composer, columnKey);
                py2.G(composer);
                py2.I(ai5.r, composer, columnModifier);
                // The header joins a literal prefix, the total candidate count and a literal
                // suffix through hj2.l.
                String header = hj2.l("\u6b4c\u66f2\u5019\u9009 ", songCandidates.songs.size(),
                        " \u00b7 \u70b9\u51fb\u66ff\u6362\u6807\u9898\u3001\u6b4c\u624b\u548c\u4e13\u8f91");
                TextStyle headerStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody2();
                long secondary = colors.getOnSurfaceSecondary();
                List groupList = groups;
                int dirtyFlags = savedDirty;
                ReviewGroup shownGroup = activeGroup;
                Modifier.Companion baseModifier = base;
                Object emptyMarker = empty;
                State selectionHolder = selection;
                LoadResult candidatesHolder = songCandidates;
                hf3.a(header, null, secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, false, null, false,
                        null, composer, 0, 0, 4128762);
                int flags;
                ReviewGroup displayed;
                // Tabs appear only with at least two title groups. With one, the replace group is
                // empty and that group is shown directly.
                if (groupList.size() > 1) {
                    composer.startReplaceGroup(-1416288866);
                    Arrangement.HorizontalOrVertical spacing = Spacings.spacedBy(12.0F);
                    List tabs = groupList;
                    boolean tabsChanged = composer.changedInstance(tabs);
                    flags = dirtyFlags;
                    ReviewGroup group = shownGroup;
                    // The tab content is rebuilt when the group list, state (4), the shown group
                    // or the selection holder changes.
                    boolean invalid = tabsChanged | (flags & 0xe) == 4 | composer.changedInstance(group);
                    State currentSelection = selectionHolder;
                    boolean invalidAll = invalid | composer.changed(currentSelection);
                    Object tabContent = composer.rememberedValue();
                    Object marker = emptyMarker;
                    if (!invalidAll && tabContent != marker) {
                        displayed = group;
                    } else {
                        DispatchLambda content = new DispatchLambda(tabs, state, group, currentSelection, (byte) 14);
                        displayed = group;
                        composer.updateRememberedValue(content);
                        tabContent = content;
                    }
                    Function1 rowContent = (Function1) tabContent;
                    emptyMarker = marker;
                    LazyDslKt.LazyRow(null, null, null, false, spacing, null, null, false, null, rowContent, composer, 24576, 495);
                    composer.endReplaceGroup();
                } else {
                    flags = dirtyFlags;
                    displayed = shownGroup;
                    composer.startReplaceGroup(-1415729564);
                    composer.endReplaceGroup();
                }
                // One label and one lazy row per album group of the shown title group, in grouping
                // order.
                composer.startReplaceGroup(1755448050);
                ArrayList albumGroups = displayed.albums;
                int albumCount = albumGroups.size();
                int albumIndex = 0;
                while (albumIndex < albumCount) {
                    Object albumItem = albumGroups.get(albumIndex);
                    int nextAlbum = albumIndex + 1;
                    ReviewGroup albumGroup = (ReviewGroup) albumItem;
                    // The label is the first non-blank album among the group's members, in member
                    // order; a literal fallback covers groups where every album is null or blank.
                    // Example: members 3 and 5 with a blank album and album X give X.
                    Iterator members = albumGroup.items.iterator();
                    LoadResult holder;
                    String album;
                    while (true) {
                        if (!members.hasNext()) {
                            holder = candidatesHolder;
                            album = null;
                            break;
                        }
                        int memberIndex = ((Number) members.next()).intValue();
                        holder = candidatesHolder;
                        album = ((MetadataCandidate) holder.songs.get(memberIndex)).album;
                        if (album == null || StringsKt.isBlank(album)) {
                            album = null;
                        }
                        if (album != null) {
                            break;
                        }
                        candidatesHolder = holder;
                    }
                    if (album == null) {
                        album = "\u4e13\u8f91\u672a\u63d0\u4f9b";
                    }
                    TextStyle albumStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody2();
                    long albumColor = colors.getOnSurfaceSecondary();
                    Modifier albumModifier = sl3.a0(baseModifier, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                    ArrayList savedGroups = albumGroups;
                    int savedCount = albumCount;
                    LoadResult savedHolder = holder;
                    hf3.a(album, albumModifier, albumColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, albumStyle, false,
                            null, false, null, composer, 48, 0, 4128760);
                    Arrangement.HorizontalOrVertical spacing = Spacings.spacedBy(8.0F);
                    ReviewGroup group = albumGroup;
                    boolean groupChanged = composer.changedInstance(group);
                    int currentFlags = flags;
                    // Each album row's content is rebuilt when the group, state (4), aiIndex (256)
                    // or model changes, so the cards follow a new aiIndex at once.
                    boolean invalid = groupChanged | (currentFlags & 0xe) == 4 | (currentFlags & 0x380) == 256
                            | ((currentFlags & 0x70) == 32 || composer.changedInstance(model));
                    Object content = composer.rememberedValue();
                    Object marker = emptyMarker;
                    if (invalid || content == marker) {
                        DispatchLambda rowContent = new DispatchLambda(group, state, aiIndex, model, (byte) 15);
                        composer.updateRememberedValue(rowContent);
                        content = rowContent;
                    }
                    Function1 rowBuilder = (Function1) content;
                    emptyMarker = marker;
                    LazyDslKt.LazyRow(null, null, null, false, spacing, null, null, false, null, rowBuilder, composer, 24576, 495);
                    flags = currentFlags;
                    albumGroups = savedGroups;
                    albumCount = savedCount;
                    albumIndex = nextAlbum;
                    candidatesHolder = savedHolder;
                }
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            updateScope = composer.endRestartGroup();
            if (updateScope == null) {
                return;
            }
            update = new CandidateSectionRestart(state, model, aiIndex, changed, (byte) 1);
        }
        // Both exits reach this call: the empty-groups path with tag 0 and the normal path with
        // tag 1.
        updateScope.updateScope(update);
    }

    // Moved back from ScrapeUtilsKtUnreachedCases (nm5, the review list MetadataSection builds, composes it: ReviewListContent)
    public static final void EditOverridesSection(ReviewSelection state, ScrapeReviewViewModel model, Composer composer,
            int changed) {
        composer.startRestartGroup(-33001705);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(model) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The expanded flag is created once and starts false; the toggle and the apply action
            // both receive this holder.
            Object expandedSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedSlot == empty) {
                expandedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedSlot);
            }
            State expanded = (MutableState) expandedSlot;
            String toggleLabel = ((Boolean) expanded.getValue()).booleanValue() ? "\u6536\u8d77\u7f16\u8f91"
                    : "\u7f16\u8f91";
            int modelFlags = dirty & 0x70;
            // The toggle action captures model and expanded and is rebuilt only when model
            // changes.
            int modelChanged = modelFlags != 32 && !composer.changedInstance(model) ? 0 : 1;
            Object toggleSlot = composer.rememberedValue();
            if (modelChanged != 0 || toggleSlot == empty) {
                toggleSlot = new TaskDispatcher2(model, expanded, (byte) 29);
                composer.updateRememberedValue(toggleSlot);
            }
            // Passes changed 0 because the label depends on expanded and must be compared.
            TextControls.f(toggleLabel, (Function0) toggleSlot, null, false, composer, 0, 12);
            if ((Boolean) expanded.getValue()) {
                composer.startReplaceGroup(394078188);
                // The effective title serves only as the change key here; the holder below reads
                // it again for its first value.
                String currentTitle = state.effectiveTitle();
                SongScanItem song = state.song;
                boolean titleChanged = composer.changed(currentTitle);
                Object titleSlot = composer.rememberedValue();
                // Each text holder starts from the effective value. Artist and album fall back to
                // the song's value and then to "", while title falls back to song.title only. A holder
                // is reset whenever its effective value changes, which discards text typed but not
                // yet applied.
                if (titleChanged || titleSlot == empty) {
                    String title = state.effectiveTitle();
                    titleSlot = SnapshotStateKt.mutableStateOf(title == null ? song.title : title, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(titleSlot);
                }
                MutableState titleState = (MutableState) titleSlot;
                boolean artistChanged = composer.changed(state.effectiveArtist());
                Object artistSlot = composer.rememberedValue();
                // albumValue starts empty, so a missing effective album and a missing song album
                // both leave an empty field.
                String albumValue = "";
                if (artistChanged || artistSlot == empty) {
                    String artist = state.effectiveArtist();
                    if (artist == null) {
                        artist = song.artist;
                        if (artist == null) {
                            artist = "";
                        }
                    }
                    artistSlot = SnapshotStateKt.mutableStateOf(artist, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(artistSlot);
                }
                MutableState artistState = (MutableState) artistSlot;
                boolean albumChanged = composer.changed(state.effectiveAlbum());
                Object albumSlot = composer.rememberedValue();
                if (albumChanged || albumSlot == empty) {
                    String album = state.effectiveAlbum();
                    if (album == null) {
                        String songAlbum = song.album;
                        if (songAlbum != null) {
                            albumValue = songAlbum;
                        }
                    } else {
                        albumValue = album;
                    }
                    albumSlot = SnapshotStateKt.mutableStateOf(albumValue, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(albumSlot);
                }
                MutableState albumState = (MutableState) albumSlot;
                Modifier.Companion base = Modifier.Companion;
                SpacerKt.Spacer(ry5.f(base, 6.0F), composer, 0);
                String titleValue = (String) titleState.getValue();
                Modifier titleModifier = ry5.d(base, 1.0F);
                // Each field's change callback captures model and that field's own holder, and is
                // rebuilt when either changes.
                boolean titleInvalid = (modelFlags == 32 || composer.changedInstance(model)) | composer.changed(titleState);
                Object titleUpdate = composer.rememberedValue();
                if (titleInvalid || titleUpdate == empty) {
                    titleUpdate = new km5(model, titleState, (byte) 0);
                    composer.updateRememberedValue(titleUpdate);
                }
                x03.c(titleValue, (Function1) titleUpdate, titleModifier, "\u6807\u9898\u8986\u5199", true, 0, 0, false,
                        false, null, null, null, null, composer, 28032, 0, 8160);
                SpacerKt.Spacer(ry5.f(base, 6.0F), composer, 0);
                String artistValue = (String) artistState.getValue();
                Modifier artistModifier = ry5.d(base, 1.0F);
                boolean artistModelChanged = modelFlags == 32 || composer.changedInstance(model);
                boolean artistInvalid = composer.changed(artistState) | artistModelChanged;
                Object artistUpdate = composer.rememberedValue();
                if (artistInvalid || artistUpdate == empty) {
                    artistUpdate = new km5(model, artistState, (byte) 1);
                    composer.updateRememberedValue(artistUpdate);
                }
                x03.c(artistValue, (Function1) artistUpdate, artistModifier, "\u6b4c\u624b\u8986\u5199", true, 0, 0, false,
                        false, null, null, null, null, composer, 28032, 0, 8160);
                SpacerKt.Spacer(ry5.f(base, 6.0F), composer, 0);
                String shownAlbum = (String) albumState.getValue();
                Modifier albumModifier = ry5.d(base, 1.0F);
                boolean albumModelChanged = modelFlags == 32 || composer.changedInstance(model);
                boolean albumInvalid = composer.changed(albumState) | albumModelChanged;
                Object albumUpdate = composer.rememberedValue();
                if (albumInvalid || albumUpdate == empty) {
                    albumUpdate = new km5(model, albumState, (byte) 2);
                    composer.updateRememberedValue(albumUpdate);
                }
                x03.c(shownAlbum, (Function1) albumUpdate, albumModifier, "\u4e13\u8f91\u8986\u5199", true, 0, 0, false,
                        false, null, null, null, null, composer, 28032, 0, 8160);
                SpacerKt.Spacer(ry5.f(base, 6.0F), composer, 0);
                Modifier rowSize = ry5.d(base, 1.0F);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(zm.b, db2.u, composer, 6);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowSize);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                py2.I(ai5.t, composer, rowPolicy);
                py2.I(ai5.s, composer, rowLocals);
                Integer rowKey = rowHash;
                py2.I(ai5.u, composer, rowKey);
                py2.G(composer);
                py2.I(ai5.r, composer, rowModifier);
                boolean applyModelChanged = modelFlags == 32 || composer.changedInstance(model);
                // The apply action captures model, all three holders and expanded, so recreating
                // any holder rebuilds it.
                boolean applyInvalid = composer.changed(titleState) | applyModelChanged | composer.changed(artistState)
                        | composer.changed(albumState);
                Object applySlot = composer.rememberedValue();
                if (applyInvalid || applySlot == empty) {
                    applySlot = new uf(model, titleState, artistState, albumState, expanded, (byte) 3);
                    composer.updateRememberedValue(applySlot);
                }
                TextControls.f("\u5e94\u7528\u7f16\u8f91", (Function0) applySlot, null, false, composer, 6, 12);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(395614827);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ReviewSectionRestart((byte) 6, changed, state, model));
        }
    }

    /**
     * One row per metadata field: the nx2.b control, the field label with a status word, the
     * current and proposed values through FieldValueLine, an optional source line, and a picker
     * button when some candidate offers a value.
     */
    public static final void FieldSourceRow(ReviewSelection state, ReviewField field, Function0 onToggle, Function0 onPickSource,
            Composer composer, int changed) {
        SongScanItem song = state.song;
        composer.startRestartGroup(333943303);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(field.ordinal()) ? 32 : 16)
                | (composer.changedInstance(onToggle) ? 256 : 128) | (composer.changedInstance(onPickSource) ? 2048 : 1024);
        // Four compared fields, state, the field ordinal, onToggle and onPickSource, tested with
        // 0x493 against 1170.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            int ordinal = field.ordinal();
            String label = field.label;
            String current;
            // Ordinals 0, 1 and 2 read song.title, song.artist and song.album. Any other ordinal calls NoWhenBranch.fail()
            // and returns before the update scope is set; the proposed value below follows the
            // same mapping.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        NoWhenBranch.fail();
                        return;
                    }
                    current = song.album;
                } else {
                    current = song.artist;
                }
            } else {
                current = song.title;
            }
            int proposedOrdinal = field.ordinal();
            String proposed;
            if (proposedOrdinal != 0) {
                if (proposedOrdinal != 1) {
                    if (proposedOrdinal != 2) {
                        NoWhenBranch.fail();
                        return;
                    }
                    proposed = state.effectiveAlbum();
                } else {
                    proposed = state.effectiveArtist();
                }
            } else {
                proposed = state.effectiveTitle();
            }
            String source;
            // Resolves the source. A manual edit shows a literal. Otherwise the provider of the
            // candidate selected for this field is named, but only when that candidate's value for
            // the field is non-blank. Every other case gives null, which hides the source line.
            if (state.manualEdit(field) != null) {
                source = "\u624b\u52a8\u7f16\u8f91";
            } else {
                MetadataCandidate candidate = state.selectedCandidate(field);
                if (candidate != null) {
                    String value = field.value(candidate);
                    if (value == null || StringsKt.isBlank(value)) {
                        candidate = null;
                    }
                    if (candidate != null) {
                        SourceId provider = candidate.source;
                        if (provider != null) {
                            source = ScrapeSearch.providerName(provider.key);
                        } else {
                            source = null;
                        }
                    } else {
                        source = null;
                    }
                } else {
                    source = null;
                }
            }
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            boolean missing;
            // missing means there is no usable proposed value, either null or blank; the control
            // is disabled then.
            if (proposed != null && !StringsKt.isBlank(proposed)) {
                missing = false;
            } else {
                missing = true;
            }
            boolean hasValue = !missing;
            boolean differs;
            // differs uses equals, so a proposed value that differs only in case or spacing still
            // counts as different.
            if (!missing && !equalsSafe(proposed, current)) {
                differs = true;
            } else {
                differs = false;
            }
            boolean checked = state.selectedFields.contains(field.key);
            // The status is one of four literals: missing, same as current, changed when current
            // is non-blank, and fillable otherwise. Example: current null with proposed X gives
            // the fillable literal, and current Y with proposed X gives the changed one.
            String status = missing ? "\u65e0\u5019\u9009\uff0c\u4fdd\u6301\u5f53\u524d\u503c"
                    : !differs ? "\u4e0e\u5f53\u524d\u76f8\u540c"
                    : current != null && !StringsKt.isBlank(current) ? "\u6709\u53d8\u5316" : "\u53ef\u8865\u5168";
            Modifier rowSource = sl3.Y(ry5.d(Modifier.Companion, 1.0F), 0.0F, 4.0F, 1);
            BiasAlignment.Vertical topAlignment = db2.u;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(zm.a, topAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowSource);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            pj0 applyPolicy = ai5.t;
            py2.I(applyPolicy, composer, rowPolicy);
            pj0 applyLocals = ai5.s;
            py2.I(applyLocals, composer, rowLocals);
            Integer rowKey = rowHash;
            pj0 applyHash = ai5.u;
            py2.I(applyHash, composer, rowKey);
            py2.G(composer);
            pj0 applyModifier = ai5.r;
            py2.I(applyModifier, composer, rowModifier);
            // dirty >> 3 & 0x70 moves onToggle's 256 or 128 to 32 or 16, the second field of
            // nx2.b, and the control is enabled only when a value exists.
            nx2.b(checked, onToggle, null, hasValue, colors.getPrimary(), composer, dirty >> 3 & 0x70, 4);
            Modifier columnSource = sl3.a0(new LayoutWeightElement(1.0F, true), 4.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(applyPolicy, composer, columnPolicy);
            py2.I(applyLocals, composer, columnLocals);
            ai4.t(columnHash, composer, applyHash, composer);
            py2.I(applyModifier, composer, columnModifier);
            String heading = new StringBuilder(label).append(" \u00b7 ").append(status).toString();
            ProvidableCompositionLocal typography = MiuixLocals.textStyles;
            TextStyle headingStyle = ((TextStyles) composer.consume(typography)).getBody2();
            hf3.a(heading, null, colors.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, false, null, false,
                    null, composer, 0, 0, 4128762);
            top.yukonga.miuix.kmp.theme.Colors rowColors;
            dy2.f(null, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1106193732, true, new FieldValueLine(current, rowColors = colors, differs, proposed, checked), composer, 54),
                    composer, 48);
            if (!missing && source != null) {
                composer.startReplaceGroup(-1523788210);
                String sourceLabel = "\u6765\u6e90\uff1a".concat(source);
                TextStyle sourceStyle = ((TextStyles) composer.consume(typography)).getFootnote1();
                hf3.a(sourceLabel, null, rowColors.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, sourceStyle, false,
                        null, false, null, composer, 0, 0, 4128762);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1523663807);
                composer.endReplaceGroup();
            }
            composer.endNode();
            List candidates = state.metadata.songs;
            picker: {
                none: {
                    // The picker button appears only when at least one metadata candidate has a
                    // non-blank value for this field; an empty or all-blank list takes the empty
                    // group.
                    if (candidates == null || !candidates.isEmpty()) {
                        Iterator iterator = candidates.iterator();
                        String value;
                        do {
                            if (!iterator.hasNext()) {
                                break none;
                            }
                            value = field.value((MetadataCandidate) iterator.next());
                        } while (value == null || StringsKt.isBlank(value));
                        composer.startReplaceGroup(-1027056054);
                        // dirty >> 9 & 0xe moves onPickSource's 2048 or 1024 down to 4 or 2, the
                        // button's first field; 2048 >> 9 is 4.
                        ry2.b(onPickSource, PlaceholderIcons.getChevronDown(), ai4.m("\u9009\u62e9", label, "\u6765\u6e90"), null, null, false, 0L,
                                null, composer, dirty >> 9 & 0xe, 248);
                        composer.endReplaceGroup();
                        break picker;
                    }
                }
                composer.startReplaceGroup(-1026920553);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ScrapeHistoryComposables(state, field, onToggle, onPickSource, changed, (byte) 18));
        }
    }

    /**
     * Despite the name, shows a dialog titled for the field, whose content lambda receives state,
     * field and onPick; dismissing the dialog calls onDismiss.
     */
    public static final void SourcePickerButton(ReviewSelection state, ReviewField field, Function0 onDismiss, Function1 onPick,
            Composer composer, int changed) {
        composer.startRestartGroup(-25793818);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(field.ordinal()) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128) | (composer.changedInstance(onPick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // dirty >> 6 & 0xe moves onDismiss's 256 or 128 to 4 or 2 for the dialog's first
            // field, and 0xc00 marks the fourth argument, the remembered content lambda, as
            // static.
            ScrapeParts.Dialog(onDismiss, ai4.m("\u9009\u62e9", field.label, "\u6765\u6e90"), null,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1420148145, true, new ComposeBlockLambda(state, field, onPick, (byte) 23), composer, 54), composer,
                    dirty >> 6 & 0xe | 0xc00, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ScrapeHistoryComposables(state, field, onDismiss, onPick, changed, (byte) 16));
        }
    }

    /**
     * A centered progress view: vy2.a and two literal lines.
     */
    public static final void WriteBackProgress(Composer composer, int changed) {
        composer.startRestartGroup(1255152710);
        // There are no parameters, so the body runs whenever any changed bit is set, the force bit
        // included, and is skipped only when changed is 0.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            Modifier boxSource = sl3.W(ry5.c, 24.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(db2.p, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, boxSource);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            pj0 applyPolicy = ai5.t;
            py2.I(applyPolicy, composer, boxPolicy);
            pj0 applyLocals = ai5.s;
            py2.I(applyLocals, composer, boxLocals);
            Integer boxKey = boxHash;
            pj0 applyHash = ai5.u;
            py2.I(applyHash, composer, boxKey);
            py2.G(composer);
            pj0 applyModifier = ai5.r;
            py2.I(applyModifier, composer, boxModifier);
            BiasAlignment.Horizontal centerAlignment = db2.y;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, centerAlignment, composer, 48);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(applyPolicy, composer, columnPolicy);
            py2.I(applyLocals, composer, columnLocals);
            ai4.t(columnHash, composer, applyHash, composer);
            py2.I(applyModifier, composer, columnModifier);
            vy2.a(null, null, 0.0F, 0.0F, composer, 0, 31);
            SpacerKt.Spacer(ry5.f(base, 12.0F), composer, 0);
            ProvidableCompositionLocal typography = MiuixLocals.textStyles;
            TextStyle statusStyle = ((TextStyles) composer.consume(typography)).getBody2();
            hf3.a("\u6b63\u5728\u5199\u56de\u2026", null, colors.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    statusStyle, false, null, false, null, composer, 6, 0, 4128762);
            TextStyle hintStyle = ((TextStyles) composer.consume(typography)).getBody2();
            hf3.a("\u5199\u5165\u6587\u4ef6\u4e0e\u6570\u636e\u5e93\uff0cWebDAV \u66f2\u76ee\u9700\u6570\u79d2", null,
                    colors.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, false, null, false, null, composer,
                    6, 0, 4128762);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ViewModelFactory2(changed));
        }
    }

    /**
     * Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise
     * first.equals decides.
     */
    public static boolean equalsSafe(Object first, Object second) {
        if (first == null) {
            return second == null;
        }
        return first.equals(second);
    }

    /**
     * Rethrows any Throwable without declaring it. The cast to T is unchecked and erased, so no
     * ClassCastException occurs, and checked exceptions pass through callers that do not declare
     * them. The return type lets a call site write throw rethrow$(e), but the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
