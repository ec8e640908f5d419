/*
 * Static helpers for a music player: a cached vector icon, array, bit and hash utilities, JSON
 * lookups, batching of map entries, song-duration and metadata-field checks, and Compose screens
 * for lyrics and track editing. The lyrics path runs top-down: LyricsTranslationPanel reads
 * display settings from an injected SettingsStore and checks whether the lyrics carry translations
 * or romanizations. It passes those flags to PlaybackControls, which draws up to three
 * TranslationRow chips and a play/pause button, and it opens a settings sheet on demand. The
 * Composables that build UI themselves open a restart group, derive per-parameter change flags,
 * then run or skip their body, and on exit register a lambda that can call them again with the
 * same arguments. The only shared mutable state is the static userIcon cache. The Composables must
 * run inside a composition, because each pushes and pops composer groups and layout nodes in a
 * fixed, balanced order.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import kotlin.collections.ArraysKt;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.work.impl.model.WorkSpec;

import com.alvetra.player.R;

import com.google.common.primitives.Longs;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import androidx.collection.ArrayMap;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.selection.TextSelectionDelegateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsNodeKt;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.datastore.core.DataStore;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.sqlite.SQLiteStatement;
import coil3.ImageLoader;
import coil3.compose.AsyncImageModelEqualityDelegate;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.builders.SetBuilder;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import org.koin.core.error.NoDefinitionFoundException;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.collections.SetsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.draw.ClipKt;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class PlayerComposeUtils {
    /**
     * Null until the first getUserIcon call, then holds the built vector, which every later call
     * returns without rebuilding.
     */
    public static ImageVector userIcon;

    // Builds the "user" outline icon once and caches it.
    public static final ImageVector getUserIcon() {
        ImageVector cached = PlayerComposeUtils.userIcon;
        if (cached != null) {
            return cached;
        }
        // The path coordinates below all fall inside 0..24, matching the four 24.0F size arguments
        // given here; the remaining arguments are passed exactly as shown.
        ImageVectorBuilder builder = new ImageVectorBuilder("user", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        long transparent;
        SolidColor solidColor = Brushes.solid(transparent = fg0.g);
        SolidColor solidColor2 = Brushes.solid(ColorKt.Color(4278190080L));
        int defaultFillType = VectorKt.getDefaultFillType();
        ArrayList arrayList = new ArrayList<>(32);
        // The head: starting at (8,7), two radius-4 arcs of 8 units each go right to (16,7) and
        // back to (8,7), tracing a full circle centred on (12,7).
        arrayList.add(new PathNode.MoveTo(8.0F, 7.0F));
        arrayList.add(new PathNode.RelativeArcTo(4.0F, 4.0F, 0.0F, true, false, 8.0F, 0.0F));
        arrayList.add(new PathNode.RelativeArcTo(4.0F, 4.0F, 0.0F, false, false, -8.0F, 0.0F));
        // The head and the shoulders are added with the same brush types and the same numeric
        // arguments, so both paths draw with an identical style.
        ImageVectorBuilder.addPath(builder, arrayList, 0, solidColor, 1.0F, solidColor2, 1.0F, 2.0F, 1, 1);
        SolidColor solidColor3 = Brushes.solid(transparent);
        SolidColor solidColor4 = Brushes.solid(ColorKt.Color(4278190080L));
        ArrayList arrayList2 = new ArrayList<>(32);
        // The shoulders form an open path: from (6,21) up 2 to (6,19), a radius-4 arc to (10,15),
        // across 4 to (14,15), an arc down to (18,19), then down 2 to (18,21).
        arrayList2.add(new PathNode.MoveTo(6.0F, 21.0F));
        arrayList2.add(new PathNode.RelativeVerticalTo(-2.0F));
        arrayList2.add(new PathNode.RelativeArcTo(4.0F, 4.0F, 0.0F, false, true, 4.0F, -4.0F));
        arrayList2.add(new PathNode.RelativeHorizontalTo(4.0F));
        arrayList2.add(new PathNode.RelativeArcTo(4.0F, 4.0F, 0.0F, false, true, 4.0F, 4.0F));
        arrayList2.add(new PathNode.RelativeVerticalTo(2.0F));
        ImageVectorBuilder.addPath(builder, arrayList2, 0, solidColor3, 1.0F, solidColor4, 1.0F, 2.0F, 1, 1);
        // The assignment caches the vector and returns it in one step, so the null check above
        // short-circuits every later call.
        return PlayerComposeUtils.userIcon = builder.build();
    }

    /**
     * Folds the high 32 bits into the low 32 with XOR and truncates. For example, 0x1_0000_0001
     * gives 1 ^ 1 = 0, and any value under 2^32 hashes to its own low bits.
     */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    public static final int hashTree(SerialDescriptor descriptor, SerialDescriptor[] typeParams) {
        // kotlinx.serialization's hashCodeImpl computes exactly this hash.
        return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, typeParams);
    }

    /**
     * Takes five bits of i starting at bit i2, giving 0..31. For example, i = 0b1100000 and i2 = 5
     * give 0b11 = 3. The arithmetic shift keeps the sign on negative i, but the mask still limits
     * the result to 0..31.
     */
    public static final int extractBits(int i, int i2) {
        return (i >> i2) & 31;
    }

    /**
     * Returns a new array two longer, with obj at index i and obj2 at index i+1, and the old
     * elements from i onward moved right by two. For example, [a, b] with i = 1 becomes [a, obj,
     * obj2, b]. The input array is left unchanged, and i must lie in 0..length.
     */
    public static final Object[] insertPair(Object[] objArr, int i, Object obj, Object obj2) {
        Object[] objArr2 = new Object[objArr.length + 2];
        ArraysKt.copyInto(objArr, objArr2, 0, 0, i);
        ArraysKt.copyInto(objArr, objArr2, i + 2, i, objArr.length);
        objArr2[i] = obj;
        objArr2[i + 1] = obj2;
        return objArr2;
    }

    /**
     * Checks the first 16 floats against a 4x4 identity laid out row by row; a shorter array is
     * never treated as identity. Elements past index 15 are ignored. The == tests treat -0.0f as
     * equal to 0.0f, and any NaN fails the check.
     */
    public static final boolean isIdentityMatrix(float[] fArr) {
        if (fArr.length < 16) {
            return false;
        }
        if (fArr[0] == 1.0f && fArr[1] == 0.0f && fArr[2] == 0.0f && fArr[3] == 0.0f) {
            if (fArr[4] == 0.0f && fArr[5] == 1.0f && fArr[6] == 0.0f && fArr[7] == 0.0f) {
                if (fArr[8] == 0.0f && fArr[9] == 0.0f && fArr[10] == 1.0f && fArr[11] == 0.0f) {
                    if (fArr[12] == 0.0f && fArr[13] == 0.0f && fArr[14] == 0.0f && fArr[15] == 1.0f) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds "queue name, a space, str padded with trailing spaces to 22 characters, ': ', task
     * name". For example, queue Q1, str "starting" and task t1 give "Q1 starting" plus 14 spaces
     * and ": t1". Longer str is not cut. The string is built before Logger.fine decides whether to
     * log, so it is built even when FINE is off.
     */
    public static final void logFormatted(Logger logger, Task task, TaskQueue queue, String str) {
        logger.fine(new StringBuilder(queue.getName$okhttp()).append(' ').append(String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1))).append(": ").append(task.getName()).toString());
    }

    /**
     * Walks one object level per key. With no keys, element itself comes back. A missing key, or a
     * step that reaches a non-object, gives null. For example, {"a":{"b":1}} with keys a, b
     * returns the primitive 1, while a, b, c returns null because 1 is not an object. A key that
     * maps to JsonNull returns JsonNull, not null.
     */
    public static final JsonElement resolvePath(JsonElement element, String... keys) {
        for (String key : keys) {
            JsonObject node = asMapNode(element);
            JsonElement child = node != null ? (JsonElement) node.get(key) : null;
            if (child == null) {
                return null;
            }
            element = child;
        }
        return element;
    }

    /**
     * Passes source to block in chunks of at most 999 entries, keeping index order. For example,
     * 2100 entries produce calls with 999, 999 and 102 entries. An empty source never calls block.
     * The same batch map is reused and cleared after each full chunk, so block must copy anything
     * it wants to keep past its call.
     */
    public static final void copyInBatches(ArrayMap source, Function1 block) {
        ArrayMap batch = new ArrayMap(999);
        // The size is read once, so entries added to source while block runs are not visited.
        int size = source.size();
        int index = 0;
        int count = 0;
        while (index < size) {
            batch.put(source.keyAt(index), source.valueAt(index));
            index++;
            count++;
            if (count == 999) {
                block.invoke(batch);
                batch.clear();
                count = 0;
            }
        }
        // Sends the final partial chunk. When the size is an exact multiple of 999, count is 0
        // here and no empty batch is sent.
        if (count > 0) {
            block.invoke(batch);
        }
    }

    /**
     * Returns a copy without the elements at i and i+1, shifting the rest left by two. For
     * example, [a, b, c, d] with i = 1 gives [a, d]. The array needs at least i + 2 elements.
     */
    public static final Object[] removeTwoAt(int i, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 2];
        ArraysKt.copyInto(objArr, objArr2, 0, 0, i);
        ArraysKt.copyInto(objArr, objArr2, i, i + 2, objArr.length);
        return objArr2;
    }

    /**
     * Returns a copy without the element at i. For example, [a, b, c] with i = 0 gives [b, c]. i
     * must be a valid index.
     */
    public static final Object[] removeOneAt(int i, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 1];
        ArraysKt.copyInto(objArr, objArr2, 0, 0, i);
        ArraysKt.copyInto(objArr, objArr2, i, i + 1, objArr.length);
        return objArr2;
    }

    /**
     * Returns the length in seconds, preferring durationMs when it is positive and falling back to
     * durationSec when that is positive. For example, 215500 ms gives 215.5. A ms value of 0 with
     * 215 s gives 215.0. Neither field positive gives null.
     */
    public static final Double toDurationSeconds(SongScanItem line) {
        // Fails early with NullPointerException when line is null.
        line.getClass();
        Long millis = line.durationMs;
        if (millis.longValue() <= 0L) {
            millis = null;
        }
        double seconds;
        if (millis != null) {
            // Dividing by 1000.0 keeps the fractional part, so 1500 ms gives 1.5 and not 1.
            seconds = millis.longValue() / 1000.0;
        } else {
            Long secs = line.durationSec;
            if (secs.longValue() <= 0L) {
                secs = null;
            }
            if (secs == null) {
                return null;
            }
            seconds = secs.longValue();
        }
        return seconds;
    }

    /**
     * Lists which of title, artist, album, cover and lyrics the selection currently has as a
     * non-blank value, always in that order. For example, a selection with a title and a chosen
     * cover, but a blank artist, gives [title, cover].
     */
    public static final ArrayList collectAvailableFields(ReviewSelection state) {
        String title = state.effectiveTitle();
        String titleKey = title != null && !StringsKt.isBlank(title) ? "title" : null;
        String artist = state.effectiveArtist();
        String artistKey = artist != null && !StringsKt.isBlank(artist) ? "artist" : null;
        String album = state.effectiveAlbum();
        String albumKey = album != null && !StringsKt.isBlank(album) ? "album" : null;
        Number coverIndex = state.coverIndex;
        CoverCandidate cover;
        // A null index, or one outside state.cover.songs, leaves cover null through getOrNull, so
        // the cover key is left out rather than throwing.
        if (coverIndex != null) {
            cover = (CoverCandidate) CollectionsKt.getOrNull(state.cover.songs, coverIndex.intValue());
        } else {
            cover = null;
        }
        String coverUrl = cover != null ? cover.url : null;
        String coverKey = coverUrl != null && !StringsKt.isBlank(coverUrl) ? "cover" : null;
        Number lyricsIndex = state.lyricsIndex;
        EditLyricsCandidate lyrics;
        // The lyrics candidate is found the same way as the cover, through lyricsIndex into
        // state.lyrics.songs with an out-of-range guard.
        if (lyricsIndex != null) {
            lyrics = (EditLyricsCandidate) CollectionsKt.getOrNull(state.lyrics.songs, lyricsIndex.intValue());
        } else {
            lyrics = null;
        }
        String lyricsText = lyrics != null ? lyrics.text : null;
        String lyricsKey = lyricsText != null && !StringsKt.isBlank(lyricsText) ? "lyrics" : null;
        // Each key variable is null when its value was missing or blank, so filterNotNull keeps
        // only the present fields in the fixed order of this array.
        return (ArrayList) ArraysKt.filterNotNull(new String[]{titleKey, artistKey, albumKey, coverKey, lyricsKey});
    }

    /**
     * Rounds i up to a power of two, with 4 as the minimum. Subtracting 1 and OR-ing right shifts
     * of 1, 2, 4, 8 and 16 set every bit below the highest one, so adding 1 gives the next power.
     * For example, 5 becomes 4, then 7, then 8; exactly 8 stays 8. Inputs of 4 or less, including
     * 0 and negatives, give 4. Inputs above 2^30 smear to Integer.MAX_VALUE, and the +1 wraps to
     * Integer.MIN_VALUE.
     */
    public static int nextPowerOfTwo(int i) {
        int i2 = i - 1;
        int i3 = i2 | (i2 >>> 1);
        int i4 = i3 | (i3 >>> 2);
        int i5 = i4 | (i4 >>> 4);
        int i6 = i5 | (i5 >>> 8);
        int i7 = i6 | (i6 >>> 16);
        if (i7 < 4) {
            return 4;
        }
        return i7 + 1;
    }

    public static final String formatCallSignature(SerialDescriptor descriptor) {
        // kotlinx.serialization's toStringImpl builds exactly this text.
        return PluginGeneratedSerialDescriptorKt.toStringImpl(descriptor);
    }

    public static final void DisplayWithContext(Object obj, String content, Modifier layoutInfo, ContentScale WidgetContentRenderer, Composer composer, int i) {
        // This was coil's AsyncImage inlined (singleton ImageLoader, Center alignment, default
        // transform, no state callback); the public AsyncImage with those defaults does the same.
        CoilImages.asyncImage(obj, content, layoutInfo, WidgetContentRenderer, composer, i & 0x1ffe);
    }

    public static final void OnLifecycleEvent(Lifecycle.Event event, LifecycleOwner owner, Function0 onEvent, Composer composer, int changed) {
        // Same as the library's LifecycleEventEffect with the owner left to its default
        // (LocalLifecycleOwner.current), which is what this function always read.
        LifecycleEffectKt.LifecycleEventEffect(event, owner, onEvent, composer, changed, 2);
    }

    public static final void ContentWithState(Boolean key1, Object key2, LifecycleOwner owner, Function1 effects, Composer composer, int changed) {
        // Same as the library's LifecycleResumeEffect(key1, key2) with the owner left to its default
        // (LocalLifecycleOwner.current), which is what this function always read.
        LifecycleEffectKt.LifecycleResumeEffect(key1, key2, owner, effects, composer, changed, 4);
    }

    /**
     * Draws one toggle chip. It has a 26-unit rounded inner box with a border and a centred text
     * label, inside a clickable outer box. Presses shrink the chip and tint it, and the selected
     * state changes its colour strengths. Semantics come from a ToggleHandler built from
     * description, selected and label.
     */
    public static final void TranslationRow(String label, boolean selected, String description, long color, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1902968432);
        int i1;
        // Each parameter owns a three-bit slot in changed. When the caller left a slot empty, the
        // composer is asked, and the slot gets its higher bit on a change or its lower bit when
        // nothing changed.
        if ((changed & 6) == 0) {
            i1 = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            i1 = changed;
        }
        if ((changed & 0x30) == 0) {
            i1 |= composer.changed(selected) ? 32 : 16;
        }
        // The third slot tracks the constant true, so later slots sit one place off from the
        // parameter list: description at 0xc00, color at 0x6000 and onClick at 0x30000.
        if ((changed & 0x180) == 0) {
            i1 |= composer.changed(true) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i1 |= composer.changed(description) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i1 |= composer.changed(color) ? 16384 : 8192;
        }
        // The trailing 0x180000 fills the seventh slot with fixed bits that the composer is never
        // asked about.
        int i2 = ((0x30000 & changed) == 0 ? i1 | (composer.changedInstance(onClick) ? 131072 : 65536) : i1) | 0x180000;
        // The body runs unless the masked slots all match the fixed skip pattern. The low bit of
        // i2 is forwarded as the second argument.
        if (composer.shouldExecute((0x92493 & i2) != 599186, i2 & 1)) {
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Reuses the remembered interaction source when one exists and otherwise takes the one
            // returned by ai4.d. The same source feeds both the press tracking and the clickable,
            // so the press state reflects touches on this chip.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (cached == empty ? ai4.d(composer) : cached);
            State pressed = PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 0);
            // The scale animates to 0.92 while pressed and back to 1.0 on release; the graphics
            // layer below applies it through the remembered FloatLambda.
            State scale = AnimateAsStateKt.animateFloatAsState(((Boolean) pressed.getValue()).booleanValue() ? 0.92F : 1.0F, (AnimationSpec) hl4.P(130, 6, null), 0.0F, null, null, composer, 48, 28);
            // The first argument of hl4.P is 130 for the scale and press overlay and 180 for the
            // content and background colours. The alphas passed to fg0.b vary with state: 0.18 vs
            // 0.0 for press, 1.0 vs 0.78 and 0.18 vs 0.0 for selection.
            State pressOverlay = fy5.a(fg0.b(color, ((Boolean) pressed.getValue()).booleanValue() ? 0.18F : 0.0F), hl4.P(130, 6, null), null,
                    composer, 48, 12);
            State contentColor = fy5.a(fg0.b(color, selected ? 1.0F : 0.78F), hl4.P(180, 6, null), null, composer, 48, 12);
            State selectedBackground = fy5.a(fg0.b(color, selected ? 0.18F : 0.0F), hl4.P(180, 6, null), null, composer, 48, 12);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier clickable = Clickables.clickable(ry5.j(modifierCompanion, 44.0F), interactionSource, null, true, null, Roles.of(0), onClick, 8);
            // i3 keeps label's slot. i4 is nonzero when label, selected, the constant slot,
            // description or the seventh slot report their changed bit. For example, flipping
            // selected makes the 0x70 slot equal 32, which forces a new ToggleHandler.
            int i3 = i2 & 0xe;
            int i4 = ((i2 & 0x380) == 256 ? 1 : 0) | ((i2 & 0x1c00) == 2048 ? 1 : 0)
                    | ((0x380000 & i2) == 1048576 ? 1 : 0) | ((i2 & 0x70) == 32 ? 1 : 0) | (i3 == 4 ? 1 : 0);
            Object toggleCached = composer.rememberedValue();
            if (i4 != 0 || toggleCached == empty) {
                toggleCached = new ToggleHandler(description, selected, label, (byte) 6);
                composer.updateRememberedValue(toggleCached);
            }
            // Attaches the semantics lambda to the clickable modifier with merging turned off.
            Modifier semantics = SemanticsModifierKt.semantics(clickable, false, (Function1) toggleCached);
            Alignment alignment = db2.p;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            ComposerLocals:
            {
            }
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, semantics);
            ComposeUiNode.Companion.getClass();
            // Starts the outer layout node. On first insertion a new node is created from the
            // factory, and on recomposition the existing node is reused; the py2.I calls then set
            // its measure policy, locals, key and modifier.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            pj0 setMeasurePolicy = ai5.t;
            py2.I(setMeasurePolicy, composer, measurePolicy);
            pj0 setLocalMap = ai5.s;
            py2.I(setLocalMap, composer, locals);
            Integer integer = hashCode;
            pj0 setCompositeKey = ai5.u;
            py2.I(setCompositeKey, composer, integer);
            py2.G(composer);
            pj0 setModifier = ai5.r;
            py2.I(setModifier, composer, materialized);
            Modifier sized = ry5.j(modifierCompanion, 26.0F);
            // The graphics-layer lambda is rebuilt only when the scale State object changes;
            // reading scale inside it keeps animated frames from recomposing this function.
            boolean scaleChanged = composer.changed(scale);
            Object scaleCached = composer.rememberedValue();
            if (scaleChanged || scaleCached == empty) {
                scaleCached = new FloatLambda(scale, (byte) 1);
                composer.updateRememberedValue(scaleCached);
            }
            Modifier clipped = ClipKt.clip(GraphicsLayerModifierKt.graphicsLayer(sized, (Function1) scaleCached), Shapes.rounded(7.0F));
            long backgroundColor = Unbox.color(selectedBackground.getValue());
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // Two kr6.m layers are stacked on the clipped box, the selected background first and
            // the press overlay second, both with a rectangle shape because the rounded clip
            // already trims them.
            Modifier backgrounds = kr6.m(kr6.m(clipped, backgroundColor, rectangle), Unbox.color(pressOverlay.getValue()), rectangle);
            // The border is 1 unit wide and uses the content colour passed through fg0.b with 0.8
            // when selected and 0.48 otherwise, drawn with the same 7-unit rounded shape as the
            // clip.
            Modifier bordered = Borders.border(1.0F, fg0.b(Unbox.color(contentColor.getValue()), selected ? 0.8F : 0.48F), backgrounds, Shapes.rounded(7.0F));
            MeasurePolicy innerMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int innerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, bordered);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(setMeasurePolicy, composer, innerMeasurePolicy);
            py2.I(setLocalMap, composer, innerLocals);
            ai4.t(innerHashCode, composer, setCompositeKey, composer);
            py2.I(setModifier, composer, innerMaterialized);
            long textColor = Unbox.color(contentColor.getValue());
            long fontSize = TextUnitKt.getSp(13);
            long lineHeight = TextUnitKt.getSp(16);
            // The label is drawn at 13 sp with a 16 sp line height and medium weight, in the
            // animated content colour; i3 forwards label's change slot.
            ox2.e(label, null, textColor, fontSize, FontWeight.Companion.getMedium(), 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, i3 | 0x186000, 48, 260010);
            // Closes the inner box and then the outer box, in the reverse order of their start
            // calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope is null when nothing read state in this group. Otherwise the lambda
        // re-enters with the original changed bits so recomposition can call this function alone.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TranslationRowLambda(label, selected, description, color, onClick, changed));
        }
    }

    /**
     * Lays out a row of chips and a play/pause button. The translation and romanization chips
     * appear only when the lyrics have that content, the settings chip always appears, and a
     * weighted spacer pushes the button to the far end. searching has no change slot and is not
     * read in the body.
     */
    public static final void PlaybackControls(boolean translationOn, boolean romanizationOn, boolean hasTranslation, boolean hasRomanization,
            boolean playing, Function0 onToggleTranslation, Function0 onToggleRomanization, Function0 onOpenSettings, Function0 onPlayPause, Modifier modifier,
            boolean searching, Composer composer, int changed) {
        // The getClass calls throw NullPointerException right away when any of the four callbacks
        // is null.
        onToggleTranslation.getClass();
        onToggleRomanization.getClass();
        onOpenSettings.getClass();
        onPlayPause.getClass();
        composer.startRestartGroup(-1357949360);
        int i1;
        if ((changed & 6) == 0) {
            i1 = (composer.changed(translationOn) ? 4 : 2) | changed;
        } else {
            i1 = changed;
        }
        if ((changed & 0x30) == 0) {
            i1 |= composer.changed(romanizationOn) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i1 |= composer.changed(hasTranslation) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i1 |= composer.changed(hasRomanization) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i1 |= composer.changed(playing) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            i1 |= composer.changedInstance(onToggleTranslation) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            i1 |= composer.changedInstance(onToggleRomanization) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            i1 |= composer.changedInstance(onOpenSettings) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            i1 |= composer.changedInstance(onPlayPause) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            i1 |= composer.changed(modifier) ? 536870912 : 268435456;
        }
        // Skips only when all ten slots match the fixed no-change pattern.
        if (composer.shouldExecute((0x12492493 & i1) != 306783378, i1 & 1)) {
            // The local content colour read here tints every chip and the play button, so they
            // follow whatever colour the parent provides.
            long contentColor = Unbox.color(composer.consume(ContentColorKt.getLocalContentColor()));
            Modifier padded = ry5.f(modifier, 64.0F);
            BiasAlignment.Vertical verticalAlignment = db2.v;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(zm.a, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            py2.I(ai5.t, composer, rowPolicy);
            py2.I(ai5.s, composer, locals);
            Integer integer = hashCode;
            py2.I(ai5.u, composer, integer);
            py2.G(composer);
            py2.I(ai5.r, composer, materialized);
            // Each branch opens a replace group with its own key, so the state remembered inside a
            // shown chip is dropped when the chip is hidden, rather than being handed to the next
            // chip.
            if (hasTranslation) {
                composer.startReplaceGroup(199918391);
                // Maps slots onto TranslationRow's layout. Shifting left by 3 moves translationOn
                // from 0xe to selected's 0x70; 0xd86 marks label, the constant, description and
                // color as fixed; and onToggleTranslation already sits at 0x70000, which is
                // onClick's slot.
                TranslationRow("译", translationOn, "显示译词", contentColor, onToggleTranslation, composer, i1 << 3 & 0x70 | 0xd86 | i1 & 0x70000);
            } else {
                composer.startReplaceGroup(1902567214);
            }
            composer.endReplaceGroup();
            if (hasRomanization) {
                composer.startReplaceGroup(199921305);
                // romanizationOn already sits in the 0x70 slot, and shifting right by 3 moves
                // onToggleRomanization from 0x380000 down to onClick's 0x70000.
                TranslationRow("音", romanizationOn, "显示音译", contentColor, onToggleRomanization, composer, i1 & 0x70 | 0xd86 | i1 >> 3 & 0x70000);
            } else {
                composer.startReplaceGroup(1902659470);
            }
            composer.endReplaceGroup();
            // The settings chip is never selected, and 0xdb6 marks its selected slot as fixed.
            // Shifting right by 6 moves onOpenSettings from 0x1c00000 into onClick's slot.
            TranslationRow("词", false, "歌词设置", contentColor, onOpenSettings, composer, 0x70000 & i1 >> 6 | 0xdb6);
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            Shape shape = RoundedCornerShapeKt.getCircleShape();
            Modifier clipped = ClipKt.clip(Modifier.Companion, shape);
            // The icon and the label both follow playing: 暂停 while playing, 播放 otherwise. Shifting
            // right by 24 moves onPlayPause's slot from 0xe000000 into the button's first slot.
            ActionButtonBarHolder.ActionButton(onPlayPause, playing ? AppIcons.searchIcon : AppIcons.infoIcon, playing ? "暂停" : "播放", clipped,
                    ButtonSize.LG, false, contentColor, null, composer, i1 >> 24 & 0xe | 0x6000, 160);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PlaybackControlsLambda(translationOn, romanizationOn, hasTranslation, hasRomanization, playing,
                    onToggleTranslation, onToggleRomanization, onOpenSettings, onPlayPause, modifier, searching, changed));
        }
    }

    /**
     * A text button whose label gets a trailing ellipsis and stops reacting to clicks while
     * loading. It is clickable only when enabled and not loading. Bits 4, 8, 0x20 and 0x40 of
     * defaults select the default modifier, enabled true, accented false and loading false.
     */
    public static final void TextLabel(Function0 onClick, String text, Modifier modifier, boolean enabled, boolean accented, boolean loading,
            Composer composer, int changed, int defaults) {
        String label = text;
        onClick.getClass();
        text.getClass();
        composer.startRestartGroup(-128666214);
        int i2;
        if ((changed & 6) == 0) {
            i2 = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 0x30) == 0) {
            i2 |= composer.changed(text) ? 32 : 16;
        }
        int i3 = defaults & 4;
        Modifier vr1 = modifier;
        if (i3 != 0) {
            i2 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            i2 |= composer.changed(modifier) ? 256 : 128;
        }
        int i4 = defaults & 8;
        if (i4 != 0) {
            i2 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            i2 |= composer.changed(enabled) ? 2048 : 1024;
        }
        // The fifth slot is always filled with fixed bits, and a defaulted accented also fixes the
        // sixth.
        int i5 = i2 | 0x6000;
        int i6 = defaults & 0x20;
        if (i6 != 0) {
            i5 = 0x36000 | i2;
        } else if ((0x30000 & changed) == 0) {
            i5 |= composer.changed(accented) ? 131072 : 65536;
        }
        int i7 = defaults & 0x40;
        if (i7 != 0) {
            i5 |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            i5 |= composer.changed(loading) ? 1048576 : 524288;
        }
        if (composer.shouldExecute((0x92493 & i5) != 599186, i5 & 1)) {
            // Defaults are applied only inside the executing path; a skip keeps the values the
            // caller passed.
            if (i3 != 0) {
                vr1 = Modifier.Companion;
            }
            if (i4 != 0) {
                enabled = true;
            }
            if (i6 != 0) {
                accented = false;
            }
            if (i7 != 0) {
                loading = false;
            }
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            if (loading) {
                // For example, text "Save" with loading true shows "Save…".
                label = text.concat("\u2026");
            }
            boolean clickable = enabled && !loading;
            // Only the accented branch passes the primary text-button colours. The other branch
            // passes null in that position and a different trailing mask, 4080 instead of 3952.
            if (accented) {
                composer.startReplaceGroup(-1983675425);
                // Shifting left by 3 moves onClick's slot from 0xe to the second position, and the
                // modifier's slot stays at 0x380, matching the label, onClick, modifier order of
                // this call.
                l4.f(label, onClick, vr1, clickable, 0.0F, 0.0F, 0.0F, MiuixBridges.textButtonColorsPrimary(16L, 16L, composer, 0), null, null, null, composer,
                        i5 << 3 & 0x70 | i5 & 0x380, 3952);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1983440290);
                l4.f(label, onClick, vr1, clickable, 0.0F, 0.0F, 0.0F, null, null, null, null, composer, i5 << 3 & 0x70 | i5 & 0x380,
                        4080);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The resolved modifier, but the original changed and defaults bits, are captured, so
            // a restart applies the same default choices again.
            restartScope.updateScope(new ExpandableLambda(onClick, text, vr1, enabled, accented, loading, changed, defaults));
        }
    }

    /** The same bottom sheet as LyricsPanel, under the name StreamsScreens.ArtistScreen calls (its content from rememberLambda). */
    public static final void modalSheet(boolean visible, Modifier modifier, String title, long containerColor, boolean showHeader,
            float cornerRadius, float maxWidth, Function0 onDismiss, long handleColor, long scrimColor, boolean dismissOnBack,
            long dividerColor, boolean dismissOnClickOutside, boolean usePlatformWidth, boolean showHandle,
            androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed, int changed1, int defaults) {
        // content is cast to ComposableLambdaImpl, so passing any other ComposableLambda
        // implementation throws ClassCastException here.
        LyricsPanel(visible, modifier, title, containerColor, showHeader, cornerRadius, maxWidth, onDismiss, handleColor, scrimColor,
                dismissOnBack, dividerColor, dismissOnClickOutside, usePlatformWidth, showHandle, (ComposableLambdaImpl) content, composer,
                changed, changed1, defaults);
    }

    /**
     * Resolves defaults for a bottom sheet and hands all values to sl3.j, with a remembered handle
     * lambda built from showHandle. The caller's composable content is forwarded unchanged.
     */
    public static final void LyricsPanel(boolean visible, Modifier modifier, String title, long containerColor, boolean showHeader,
            float cornerRadius, float maxWidth, Function0 onDismiss, long handleColor, long scrimColor, boolean dismissOnBack,
            long dividerColor, boolean dismissOnClickOutside, boolean usePlatformWidth, boolean showHandle, ComposableLambdaImpl content, Composer composer,
            int changed, int changed1, int defaults) {
        composer.startRestartGroup(1598668452);
        int i3;
        if ((changed & 6) == 0) {
            i3 = (composer.changed(visible) ? 4 : 2) | changed;
        } else {
            i3 = changed;
        }
        int i4 = defaults & 2;
        Modifier vr1 = modifier;
        if (i4 != 0) {
            i3 |= 0x30;
        } else if ((changed & 0x30) == 0) {
            i3 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i3 |= composer.changed(title) ? 256 : 128;
        }
        // Several slots are filled with fixed bits rather than asking the composer, which is why
        // only visible, modifier, title, onDismiss, showHandle and content are ever compared.
        int i5 = i3 | 0x6c00;
        if ((0x30000 & changed) == 0) {
            i5 = 0x16c00 | i3;
        }
        int i6 = 0x180000 | i5;
        if ((changed & 0xc00000) == 0) {
            i6 = 0x580000 | i5;
        }
        int i7 = 33554432;
        if ((changed & 0x6000000) == 0) {
            i6 |= 0x2000000;
        }
        if ((0x30000000 & changed) == 0) {
            i6 |= composer.changedInstance(onDismiss) ? 536870912 : 268435456;
        }
        int i9 = changed1 | 6;
        if ((changed1 & 0x30) == 0) {
            i9 = changed1 | 0x16;
        }
        if ((changed1 & 0x180) == 0) {
            i9 |= 0x80;
        }
        int i10 = i9 | 0xc00;
        if ((changed1 & 0x6000) == 0) {
            i10 = i9 | 0x2c00;
        }
        int i11 = 0x1b0000 | i10;
        int i12 = defaults & 0x20000;
        if (i12 != 0) {
            i11 = 0xdb0000 | i10;
        } else if ((changed1 & 0xc00000) == 0) {
            i11 |= composer.changed(showHandle) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed1) == 0) {
            i11 |= composer.changedInstance(content) ? 67108864 : i7;
        }
        boolean outsideDismiss = true;
        // The body is skipped only when both flag words match their no-change patterns.
        if (composer.shouldExecute((0x12492493 & i6) != 306783378 || (0x2492493 & i11) != 38347922, i6 & 1)) {
            composer.startDefaults();
            int i13;
            int i14;
            // Bit 0 of changed together with valid defaults means the defaults were already
            // applied earlier. The defaults group is skipped and the caller's
            // dismissOnClickOutside is kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                outsideDismiss = dismissOnClickOutside;
                i13 = i6 & 0xf038ffff;
                i14 = i11 & ~0xe3f0;
            } else {
                if (i4 != 0) {
                    vr1 = Modifier.Companion;
                }
                int unusedDefault = SheetDefaultColors.c;
                ProvidableCompositionLocal colorsLocal = MiuixLocals.colors;
                // On the defaults path, these colours come from the Miuix theme and
                // SheetDefaultColors, and the numbers are fixed at corner radius 28 and maximum
                // width 640, whatever the caller passed.
                containerColor = Unbox.color(((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorsLocal)).surfaceState.getValue());
                handleColor = SheetDefaultColors.handleColor;
                scrimColor = SheetDefaultColors.scrimColor;
                dividerColor = fg0.b(((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorsLocal)).getOnSurfaceVariantSummary(), 0.2F);
                i14 = i11 & ~0xe3f0;
                i13 = i6 & 0xf038ffff;
                // Only the 0x20000 defaults bit turns showHandle on; otherwise the caller's
                // showHandle is kept while the other settings still reset.
                if (i12 != 0) {
                    cornerRadius = 28.0F;
                    maxWidth = 640.0F;
                    showHandle = true;
                    showHeader = true;
                    usePlatformWidth = true;
                } else {
                    cornerRadius = 28.0F;
                    maxWidth = 640.0F;
                    showHeader = true;
                    usePlatformWidth = true;
                }
                // outsideDismiss keeps its initial true on this path, so the sheet can be
                // dismissed by clicking outside whenever defaults are applied.
                dismissOnBack = true;
            }
            composer.endDefaults();
            // The handle content is a remembered composable lambda, kept across recompositions and
            // built from showHandle.
            ComposableLambdaImpl handle = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1985052146, true, new BooleanLambda((byte) 0, showHandle), composer, 54);
            int i15 = i13 << 21;
            int i16 = i14 << 3;
            // The flags are reshuffled with shifts and masks so that each slot lines up with where
            // its value appears in sl3.j's argument list.
            sl3.j(visible, containerColor, cornerRadius, maxWidth, handleColor, scrimColor, dividerColor, handle, vr1, title, showHeader,
                    onDismiss, dismissOnBack, outsideDismiss, usePlatformWidth, content, composer,
                    i13 & 0xe | 0xc00000 | i15 & 0xe000000 | i15 & 0x70000000,
                    i13 >> 12 & 0x380 | i13 >> 9 & 0x7e | i13 >> 18 & 0x1c00 | 0xe000 & i14 << 12 | i14 << 6 & 0x70000
                    | 0x380000 & i16 | 0x1c00000 & i16 | i16 & 0x70000000);
        } else {
            composer.skipToGroupEnd();
            outsideDismiss = dismissOnClickOutside;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The resolved outsideDismiss is captured, together with the original bit words, so a
            // restart sees the same dismissal setting.
            restartScope.updateScope(new LyricsPanelLambda(visible, vr1, title, containerColor, showHeader, cornerRadius, maxWidth, onDismiss,
                    handleColor, scrimColor, dismissOnBack, dividerColor, outsideDismiss, usePlatformWidth, showHandle, content, changed,
                    changed1, defaults));
        }
    }

    /**
     * Stacks the lyric lines above the playback controls in a column and shows a settings sheet
     * while showSettings is true. Translation mode, font size, line height and auto-scroll are
     * read from the settings store as State, and the chip callbacks write back through
     * SettingsUpdater lambdas.
     */
    public static final void LyricsTranslationPanel(LyricsDocument lyrics, long position, boolean playing, Function0 onPlayPause, Function1 onSeek,
            Modifier modifier, Function1 onLineClick, Composer composer, int changed, int defaults) {
        onPlayPause.getClass();
        onSeek.getClass();
        composer.startRestartGroup(-332482541);
        int i2;
        if ((changed & 6) == 0) {
            // Bit 8 of the caller's flags chooses the instance comparison for lyrics; otherwise
            // the composer compares it by equality.
            i2 = (((changed & 8) == 0 ? composer.changed(lyrics) : composer.changedInstance(lyrics)) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 0x30) == 0) {
            i2 |= composer.changed(position) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i2 |= composer.changed(playing) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i2 |= composer.changedInstance(onPlayPause) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i2 |= composer.changedInstance(onSeek) ? 16384 : 8192;
        }
        int i3 = defaults & 0x20;
        Modifier vr1 = modifier;
        if (i3 != 0) {
            i2 |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            i2 |= composer.changed(modifier) ? 131072 : 65536;
        }
        int i4 = (0x180000 & changed) == 0 ? i2 | (composer.changedInstance(onLineClick) ? 1048576 : 524288) : i2;
        if (composer.shouldExecute((0x92493 & i4) != 599186, i4 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            if (i3 != 0) {
                vr1 = companion;
            }
            Scope koinScope = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean invalid = composer.changed(null) | composer.changed(koinScope);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The store is injected from the current Koin scope and remembered; it is fetched
            // again only when that scope changes, or when nothing has been remembered yet.
            SettingsStore repository = (SettingsStore) (invalid || cached == empty
                    ? ComposeInternals.inject(SettingsStore.class, koinScope, null, null, composer) : cached);
            DataStore store = repository.store;
            DataStore store2 = repository.store;
            Flow data = store.getData();
            FlowWrapper modeFlow = new FlowWrapper(data, (byte) 7);
            TranslationMode translation = TranslationMode.Translation;
            // Until the flow emits, mode reads Translation, so the translation chip starts on. The
            // font size, line height and auto-scroll states start at 24, 28 and true.
            State mode = SnapshotStateKt.collectAsState(modeFlow, translation, EmptyCoroutineContext.INSTANCE, composer, 0, 2);
            boolean translationOn = (TranslationMode) mode.getValue() == translation;
            // At most one of translationOn and romanizationOn is true; any other mode value leaves
            // both false.
            boolean romanizationOn = (TranslationMode) mode.getValue() == TranslationMode.Romanization;
            Flow data1 = store2.getData();
            MutableState fontSizeState = (MutableState) SnapshotStateKt.collectAsState(new FlowWrapper(data1, (byte) 8), 24L, EmptyCoroutineContext.INSTANCE, composer, 0, 2);
            Flow data2 = store2.getData();
            MutableState lineHeightState = (MutableState) SnapshotStateKt.collectAsState(new FlowWrapper(data2, (byte) 9), 28L, EmptyCoroutineContext.INSTANCE, composer, 0, 2);
            Flow data3 = store2.getData();
            MutableState autoScrollState = (MutableState) SnapshotStateKt.collectAsState(new FlowWrapper(data3, (byte) 10), Boolean.TRUE, EmptyCoroutineContext.INSTANCE, composer, 0, 2);
            Object scopeCached = composer.rememberedValue();
            if (scopeCached == empty) {
                scopeCached = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeCached);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeCached;
            // Null lyrics, null lines or an empty list leave hasTranslation false. Otherwise the
            // scan stops at the first line with non-blank translation text.
            boolean hasTranslation = false;
            if (lyrics != null) {
                List lines = lyrics.lines;
                if (lines != null && !lines.isEmpty()) {
                    Iterator iterator = lines.iterator();
                    while (iterator.hasNext()) {
                        String translationText = ((LyricLine) iterator.next()).translation;
                        if (translationText != null && !StringsKt.isBlank(translationText)) {
                            hasTranslation = true;
                            break;
                        }
                    }
                }
            }
            // Same scan as above, but over the romanization text of each line.
            boolean hasRomanization = false;
            if (lyrics != null) {
                List lines = lyrics.lines;
                if (lines != null && !lines.isEmpty()) {
                    Iterator iterator = lines.iterator();
                    while (iterator.hasNext()) {
                        String romanization = ((LyricLine) iterator.next()).romanization;
                        if (romanization != null && !StringsKt.isBlank(romanization)) {
                            hasRomanization = true;
                            break;
                        }
                    }
                }
            }
            Function0 action = (Function0) composer.consume(LyricsLocals.LocalRetryLyrics);
            boolean searching = (Boolean) composer.consume(LyricsLocals.LocalLyricsLoading);
            // showSettings is created once with false and then kept, so the open and close lambdas
            // below never need to be rebuilt.
            Object settingsCached = composer.rememberedValue();
            if (settingsCached == empty) {
                settingsCached = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(settingsCached);
            }
            MutableState showSettings = (MutableState) settingsCached;
            // The placeholder is 正在查找译文 while there is no translation and a search is running,
            // 暂无译文 when there is none and no search is running, and empty when a translation
            // exists.
            String placeholder = !hasTranslation && searching ? "正在查找译文"
                    : !hasTranslation ? "暂无译文" : "";
            // Both setters capture the coroutine scope and the store, so they are rebuilt only
            // when either instance changes.
            boolean translationSetterInvalid = composer.changedInstance(coroutineScope) | composer.changedInstance(repository);
            Object translationSetterCached = composer.rememberedValue();
            if (translationSetterInvalid || translationSetterCached == empty) {
                translationSetterCached = new SettingsUpdater(coroutineScope, repository, (byte) 3);
                composer.updateRememberedValue(translationSetterCached);
            }
            Function1 setTranslation = (Function1) translationSetterCached;
            boolean romanizationSetterInvalid = composer.changedInstance(coroutineScope) | composer.changedInstance(repository);
            Object romanizationSetterCached = composer.rememberedValue();
            if (romanizationSetterInvalid || romanizationSetterCached == empty) {
                romanizationSetterCached = new SettingsUpdater(coroutineScope, repository, (byte) 6);
                composer.updateRememberedValue(romanizationSetterCached);
            }
            Function1 setRomanization = (Function1) romanizationSetterCached;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, vr1);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            py2.I(ai5.t, composer, columnPolicy);
            py2.I(ai5.s, composer, locals);
            Integer integer = hashCode;
            py2.I(ai5.u, composer, integer);
            py2.G(composer);
            Modifier sectionModifier = ry5.d(ai4.c(composer, materialized, ai5.r, 1.0F, true), 1.0F);
            int i6 = i4 >> 3;
            // Passes lyrics, position and playing straight through in their own slots. Shifting
            // right by 3 moves onSeek and onLineClick into the callee's fourth and sixth slots,
            // and bit 8 is forced on for lyrics.
            ScopeLocals.LyricsSectionContent(lyrics, position, playing, onSeek, sectionModifier, onLineClick, composer,
                    i6 & 0x1c00 | (8 | i4 & 0xe | i4 & 0x70 | i4 & 0x380) | 0x70000 & i6);
            // Each toggle captures the current has-flag, setter and on-flag, so it is rebuilt
            // whenever any of them changes and never acts on stale state.
            boolean translationToggleInvalid = composer.changed(hasTranslation) | composer.changed(setTranslation) | composer.changed(translationOn);
            Object translationToggleCached = composer.rememberedValue();
            if (translationToggleInvalid || translationToggleCached == empty) {
                translationToggleCached = new BooleanSetterTask((byte) 0, setTranslation, hasTranslation, translationOn);
                composer.updateRememberedValue(translationToggleCached);
            }
            Function0 toggleTranslation = (Function0) translationToggleCached;
            boolean romanizationToggleInvalid = composer.changed(hasRomanization) | composer.changed(setRomanization) | composer.changed(romanizationOn);
            Object romanizationToggleCached = composer.rememberedValue();
            if (romanizationToggleInvalid || romanizationToggleCached == empty) {
                romanizationToggleCached = new BooleanSetterTask((byte) 1, setRomanization, hasRomanization, romanizationOn);
                composer.updateRememberedValue(romanizationToggleCached);
            }
            Function0 toggleRomanization = (Function0) romanizationToggleCached;
            Object openSettingsCached = composer.rememberedValue();
            if (openSettingsCached == empty) {
                openSettingsCached = new StateLambda(showSettings, (byte) 22);
                composer.updateRememberedValue(openSettingsCached);
            }
            // The controls get the navigation-bar padding and full width. Shifting left by 6 moves
            // playing from 0x380 to 0xe000, shifting left by 15 moves onPlayPause from 0x1c00 to
            // 0xe000000, and 0xc00000 marks the settings callback as fixed.
            PlaybackControls(translationOn, romanizationOn, hasTranslation, hasRomanization, playing, toggleTranslation, toggleRomanization,
                    (Function0) openSettingsCached, onPlayPause, PlayerScreenSupport.navigationBarsPadding(ry5.d(companion, 1.0F)), searching, composer,
                    i4 << 6 & 0xe000 | 0xc00000 | i4 << 15 & 0xe000000);
            composer.endNode();
            // The sheet is composed only while showSettings is true; its title comes from
            // LocalLyricsSource and its close lambda sets the state back through tag 23.
            if ((Boolean) showSettings.getValue()) {
                composer.startReplaceGroup(-1688071945);
                String settingsTitle = (String) composer.consume(LyricsLocals.LocalLyricsSource);
                Object closeSettingsCached = composer.rememberedValue();
                if (closeSettingsCached == empty) {
                    closeSettingsCached = new StateLambda(showSettings, (byte) 23);
                    composer.updateRememberedValue(closeSettingsCached);
                }
                TitledPanels.a(settingsTitle, (Function0) closeSettingsCached,
                        (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-597755128, true, new LyricsPanelContentLambda(hasRomanization, searching, lyrics, translationOn, romanizationOn, hasTranslation,
                                placeholder, setTranslation, setRomanization, coroutineScope, repository, action, fontSizeState,
                                lineHeightState, autoScrollState, position), composer, 54), composer, 432);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-789604081);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LyricsTranslationPanelLambda(lyrics, position, playing, onPlayPause, onSeek, vr1, onLineClick, changed,
                    defaults));
        }
    }

    public static final SemanticsNode findDelegateNode(LayoutNode layoutNode, boolean mergingEnabled) {
        // compose-ui's SemanticsNode(layoutNode, mergingEnabled) does exactly this: the first
        // semantics node (kind bit 8) of the chain, depth-first through delegates, and the layout
        // node's configuration or an empty one.
        return SemanticsNodeKt.SemanticsNode(layoutNode, mergingEnabled);
    }

    /**
     * Wraps a full-width su.b container around a form for title, artist, album and lyrics, each
     * with its hint and change callback, plus an optional save action and extra content. The
     * change flags are always recomputed from the composer, whatever the caller's slots say.
     */
    public static final void TrackInfoSection(String title, Function1 onTitleChange, String artist, Function1 onArtistChange, String album,
            Function1 onAlbumChange, Function0 onSave, boolean saving, Modifier modifier, String lyrics, Function1 onLyricsChange, String lyricsHint,
            String titleHint, String artistHint, String albumHint, boolean lyricsEnabled, boolean showActions, boolean compact,
            boolean expanded, ComposableLambdaImpl content, Composer composer, int changed) {
        onTitleChange.getClass();
        onArtistChange.getClass();
        onAlbumChange.getClass();
        onSave.getClass();
        composer.startRestartGroup(-1728163575);
        // Each comparison is OR-ed straight onto changed, so the caller's existing slot bits are
        // kept alongside the new ones.
        int i1 = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(onTitleChange) ? 32 : 16) | (composer.changed(artist) ? 256 : 128)
                | (composer.changedInstance(onArtistChange) ? 2048 : 1024);
        int i2 = i1 | (composer.changed(album) ? 16384 : 8192);
        int i3 = i2 | (composer.changedInstance(onAlbumChange) ? 131072 : 65536) | (composer.changedInstance(onSave) ? 8388608 : 4194304);
        int i4 = 0x6000180 | (composer.changed(lyrics) ? 4 : 2) | (!composer.changedInstance(onLyricsChange) ? 16 : 32) | (composer.changed(lyricsHint) ? 2048 : 1024)
                | (composer.changed(titleHint) ? 16384 : 8192) | (composer.changed(artistHint) ? 131072 : 65536)
                | (composer.changed(albumHint) ? 1048576 : 524288) | 0xc00000 | (composer.changed(lyricsEnabled) ? 536870912 : 268435456);
        int i5 = 0xc06030 | (composer.changed(showActions) ? 4 : 2) | (composer.changed(compact) ? 256 : 128) | 0x1b0c00;
        // expandedValue becomes true whenever the body runs with fresh defaults; the caller's
        // expanded is used only on the two skip paths.
        boolean expandedValue = true;
        if (composer.shouldExecute((i3 & 0x12492493) != 306783378 || (i4 & 0x12492493) != 306783378 || (i5 & 0x492493) != 4793490, i3 & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                expandedValue = expanded;
            }
            composer.endDefaults();
            // The form lambda is remembered under its key, and its many captured values refresh on
            // each recomposition of this function.
            su.b(ry5.d(modifier, 1.0F),
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(917320824, true, new LoginFormContent(lyrics, lyricsHint, lyricsEnabled, onLyricsChange, title, titleHint, onTitleChange, artist,
                            artistHint, onArtistChange, album, albumHint, onAlbumChange, content, onSave, showActions, expandedValue, saving,
                            compact), composer, 54), composer, 24576, 14);
        } else {
            composer.skipToGroupEnd();
            expandedValue = expanded;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // expandedValue is captured rather than expanded, so a restart keeps the value this
            // call resolved.
            restartScope.updateScope(new ModelCard(title, onTitleChange, artist, onArtistChange, album, onAlbumChange, onSave, saving, modifier, lyrics,
                    onLyricsChange, lyricsHint, titleHint, artistHint, albumHint, lyricsEnabled, showActions, compact, expandedValue, content,
                    changed));
        }
    }

    /**
     * A labelled text field with an optional error line under it. Password fields are masked until
     * their visibility toggle flips passwordVisible, and trailing content, when given, sits beside
     * the field. Defaults bits 0x10, 0x20, 0x80 and 0x100 pick a null supporting text, a
     * non-password field, keyboard type 1 and no trailing content.
     */
    public static final void ExpandableSection(String label, String value, Modifier modifier, String supportingText, boolean isPassword,
            boolean enabled, int keyboardType, Function2 trailingIcon, Function1 onValueChange, Composer composer, int changed, int defaults) {
        value.getClass();
        onValueChange.getClass();
        composer.startRestartGroup(161008922);
        int i3 = ((changed & 6) == 0 ? changed | (composer.changed(label) ? 4 : 2) : changed) | (composer.changed(value) ? 32 : 16);
        int i4 = i3 | 0x180;
        int i5;
        if ((defaults & 8) != 0) {
            i5 = i3 | 0xd80;
        } else {
            // One slot tracks the constant null; a set 0x8 defaults bit marks it fixed instead of
            // asking the composer.
            i5 = (composer.changed(null) ? 2048 : 1024) | i4;
        }
        int i6 = defaults & 0x10;
        int i7;
        String supporting = supportingText;
        if (i6 != 0) {
            i7 = i5 | 0x6000;
        } else {
            i7 = i5 | (composer.changed(supportingText) ? 16384 : 8192);
        }
        int i9 = defaults & 0x20;
        if (i9 != 0) {
            i7 |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            i7 |= composer.changed(isPassword) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            i7 |= composer.changed(enabled) ? 1048576 : 524288;
        }
        int i10 = defaults & 0x80;
        if (i10 != 0) {
            i7 |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            i7 |= composer.changed(keyboardType) ? 8388608 : 4194304;
        }
        int i11 = defaults & 0x100;
        Function2 trailing = trailingIcon;
        if (i11 != 0) {
            i7 |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            i7 |= composer.changedInstance(trailingIcon) ? 67108864 : 33554432;
        }
        int i12 = (changed & 0x30000000) == 0 ? i7 | (composer.changedInstance(onValueChange) ? 536870912 : 268435456) : i7;
        Modifier vr1;
        if (composer.shouldExecute((i12 & 0x12492493) != 306783378, i12 & 1)) {
            if (i6 != 0) {
                supporting = null;
            }
            if (i9 != 0) {
                isPassword = false;
            }
            if (i10 != 0) {
                keyboardType = 1;
            }
            if (i11 != 0) {
                trailing = null;
            }
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            // The visibility state is created once as false, so password text starts masked and
            // stays in that mode across recompositions until toggled.
            Object visibleCached = composer.rememberedValue();
            if (visibleCached == Composer.Companion.getEmpty()) {
                visibleCached = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(visibleCached);
            }
            MutableState passwordVisible = (MutableState) visibleCached;
            Modifier.Companion companion = Modifier.Companion;
            Modifier padded = sl3.X(ry5.d(companion, 1.0F), 14.0F, 6.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            pj0 setMeasurePolicy = ai5.t;
            py2.I(setMeasurePolicy, composer, columnPolicy);
            pj0 setLocalMap = ai5.s;
            py2.I(setLocalMap, composer, locals);
            Integer integer = hashCode;
            pj0 setCompositeKey = ai5.u;
            py2.I(setCompositeKey, composer, integer);
            py2.G(composer);
            pj0 setModifier = ai5.r;
            py2.I(setModifier, composer, materialized);
            long fontSize = TextUnitKt.getSp(14);
            hf3.a(label, null, colors.getOnSecondaryContainer(), fontSize, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, false, null, false, null, composer,
                    i12 & 0xe | 0x30c00, 0, 4194258);
            SpacerKt.Spacer(sl3.a0(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), composer, 0);
            // With trailing content, the row is given the minimum intrinsic height, so the field
            // and the trailing slot share one height; without it the row keeps its natural height.
            Modifier rowModifier = ry5.d(companion, 1.0F).then(trailing != null ? IntrinsicKt.height(companion, IntrinsicSize.Min) : companion);
            int passwordKeyboardType = 7;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Spacings.spacedBy(8.0F), db2.v, composer, 54);
            int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(setMeasurePolicy, composer, rowPolicy);
            py2.I(setLocalMap, composer, rowLocals);
            ai4.t(rowHashCode, composer, setCompositeKey, composer);
            py2.I(setModifier, composer, rowMaterialized);
            // Masking applies only while isPassword is set and the user has not revealed the text.
            VisualTransformation transformation = isPassword && !((Boolean) passwordVisible.getValue()).booleanValue() ? new PasswordVisualTransformation() : VisualTransformation.Companion.getNone();
            // Password fields always use keyboard type 7 and ignore the keyboardType argument;
            // other fields use that argument.
            KeyboardOptions keyboardOptions = TextInputs.keyboardOptions(!isPassword ? keyboardType : passwordKeyboardType);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ComposableLambdaImpl visibilityToggle;
            // The toggle exists only for password fields; null tells the field to draw no toggle.
            if (isPassword) {
                composer.startReplaceGroup(1885281221);
                visibilityToggle = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1094592687, true, new MaskedTextLambda(colors, passwordVisible, (byte) 1), composer, 54);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1885819722);
                composer.endReplaceGroup();
                visibilityToggle = null;
            }
            int i14 = i12 >> 24;
            // Shifts and masks move value, label, onValueChange and enabled from this function's
            // slots into the positions x03.c expects, and the field takes the weight that fills
            // the row.
            x03.c(value, onValueChange, weight, label, true, 0, 0, false, enabled, transformation, keyboardOptions, null, visibilityToggle,
                    composer, i12 >> 3 & 0xe | 0x6000 | i14 & 0x70 | i12 << 9 & 0x1c00 | 0xe000000 & i12 << 6, 0, 2272);
            if (trailing == null) {
                composer.startReplaceGroup(1885895237);
            } else {
                composer.startReplaceGroup(2000497980);
                // Shifting right by 24 and masking with 0xe moves trailing's slot from 0x6000000
                // down to the first slot of its own call.
                trailing.invoke(composer, i14 & 0xe);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The supporting text is drawn only when present, in the theme's error colour with
            // body2 style and 4 units of top spacing.
            if (supporting == null) {
                composer.startReplaceGroup(1116050255);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1116050256);
                TextStyle style = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody2();
                long supportingColor = colors.getError();
                hf3.a(supporting, sl3.a0(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), supportingColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        style, false, null, false, null, composer, 48, 0, 4128760);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(1116289761);
            composer.endReplaceGroup();
            composer.endNode();
            vr1 = companion;
        } else {
            composer.skipToGroupEnd();
            vr1 = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ExpandableLambdaHost(label, value, vr1, supporting, isPassword, enabled, keyboardType, trailing,
                    onValueChange, changed, defaults));
        }
    }

    /**
     * Draws a full-width su.b container whose content lambda captures onClick, artist and the
     * theme colours. The modifier's slot is filled with fixed bits, and the body uses its own
     * Modifier.Companion.
     */
    public static final void ActionButtonBar(SourceRow artist, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(-1573758287);
        int i1 = (composer.changed(artist) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16) | 0x180;
        Modifier vr1;
        // Only the first two slots and bit 0 are checked, because the third slot is forced.
        if (composer.shouldExecute((i1 & 0x93) != 146, i1 & 1)) {
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            Modifier.Companion companion = Modifier.Companion;
            su.b(ry5.d(companion, 1.0F), (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(666371360, true, new ActionButtonLambda(onClick, artist, colors, (byte) 10), composer, 54), composer,
                    24576, 14);
            vr1 = companion;
        } else {
            composer.skipToGroupEnd();
            vr1 = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeBlockLambda(artist, onClick, vr1, changed, (byte) 29));
        }
    }

    public static final Context requireAndroidContext(Scope scope) {
        // Koin's androidContext() does exactly this (same message, MissingAndroidContextException).
        return ModuleExtKt.androidContext(scope);
    }

    /**
     * Null input and any non-array element both give null.
     */
    public static final JsonArray asArrayNode(JsonElement element) {
        if (element instanceof JsonArray) {
            return (JsonArray) element;
        }
        return null;
    }

    /**
     * Null input and any non-object element both give null; resolvePath relies on this to stop at
     * non-object steps.
     */
    public static final JsonObject asMapNode(JsonElement element) {
        if (element instanceof JsonObject) {
            return (JsonObject) element;
        }
        return null;
    }

    /**
     * Returns the text content of a primitive and null for JsonNull, objects, arrays and null
     * input. For example, the number 42 gives "42", and the string "a" gives "a" without quotes.
     */
    public static final String getStringValue(JsonElement element) {
        JsonPrimitive primitive;
        if (element instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) element;
        } else {
            primitive = null;
        }
        if (primitive == null) {
            return null;
        }
        if (primitive instanceof JsonNull) {
            primitive = null;
        }
        if (primitive == null) {
            return null;
        }
        return primitive.getContent();
    }

    public static final void emitWithErrorHandling(Function1 handler, Object element, CoroutineContext context) {
        // The library's callUndeliveredElement does exactly this (failures go to handleCoroutineException).
        OnUndeliveredElementKt.callUndeliveredElement(handler, element, context);
    }

    public static final UndeliveredElementException safeDeliver(Function1 handler, Object element, UndeliveredElementException undeliveredElementException) {
        // The library's callUndeliveredElementCatchingException does exactly this.
        return OnUndeliveredElementKt.callUndeliveredElementCatchingException(handler, element, undeliveredElementException);
    }

    /**
     * Returns the index of the first column whose name equals name exactly. If none does, it
     * returns the first match for the string hj2.h builds from backtick characters and name, or -1
     * when neither pass matches. For example, columns [id, title] and name "title" give 1.
     */
    public static final int findColumnIndex(SQLiteStatement statement, String name) {
        // Fails early with NullPointerException when statement is null.
        statement.getClass();
        int columnCount = statement.getColumnCount();
        int index = 0;
        while (true) {
            if (index >= columnCount) {
                index = -1;
                break;
            }
            // Comparison is case-sensitive, and with duplicate column names the lowest index wins.
            if (name.equals(statement.getColumnName(index))) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            return index;
        }
        String quoted = hj2.h('`', "`", name);
        int columnCount2 = statement.getColumnCount();
        int quotedIndex = 0;
        while (true) {
            if (quotedIndex >= columnCount2) {
                quotedIndex = -1;
                break;
            }
            if (quoted.equals(statement.getColumnName(quotedIndex))) {
                break;
            }
            quotedIndex++;
        }
        if (quotedIndex >= 0) {
            return quotedIndex;
        }
        return -1;
    }

    public static long[] concatLongArrays(long[]... arrays) {
        // Guava's Longs.concat does exactly this, including the size check and its message.
        return Longs.concat(arrays);
    }

    /**
     * Returns the empty set gk1.j when there is no metadata or the score says the candidate needs
     * review (ScoreResult's one flag; the first commit read it as "matched"). Otherwise returns the names of metadata fields that are non-null, have a96.y0 false,
     * and differ from the line's value.
     */
    public static final Set collectMismatchedFields(SongScanItem line, MetadataCandidate metadata, SearchInput keywords) {
        line.getClass();
        keywords.getClass();
        // The score request is built from the search keywords, the line's duration in seconds
        // (null when unknown) and the line's id. A null candidate, or a score flagged needsReview,
        // yields the empty set.
        if (metadata == null || SongMatcher.scoreCandidate(metadata,
                new TextRequest(keywords.title, keywords.artist, keywords.album, null, toDurationSeconds(line), line.id, null)).needsReview) {
            return EmptySet.INSTANCE;
        }
        SetBuilder fields = new SetBuilder();
        String title = metadata.title;
        // A field is reported only when the candidate's value is non-blank and differs from the
        // line's value by exact, case-sensitive equals. For example, candidate "Song" against line
        // "song" adds title, and a blank candidate title never does.
        if (title != null && !StringsKt.isBlank(title) && !title.equals(line.title)) {
            fields.add("title");
        }
        String artist = metadata.artist;
        if (artist != null && !StringsKt.isBlank(artist) && !artist.equals(line.artist)) {
            fields.add("artist");
        }
        String album = metadata.album;
        if (album != null && !StringsKt.isBlank(album) && !album.equals(line.album)) {
            fields.add("album");
        }
        // build turns the builder into its finished set, which is cast back to SetBuilder for the
        // return.
        return (SetBuilder) SetsKt.build(fields);
    }

    /**
     * Formats a nanosecond count as whole seconds, milliseconds or microseconds, rounded half away
     * from zero and right-aligned to six characters. The thresholds sit at 999500 and 999500000,
     * so values that would round up to 1000 of a unit move to the next unit. For example, 999499
     * gives 999 µs, 999500 gives 1 ms and -1500 gives -2 µs.
     */
    public static final String formatDuration(long j) {
        String appendLong;
        if (j <= -999500000) {
            appendLong = hj2.r(new StringBuilder(), (j - 500000000) / 1000000000, " s ");
        } else if (j <= -999500) {
            appendLong = hj2.r(new StringBuilder(), (j - 500000) / 1000000, " ms");
        } else if (j <= 0) {
            // Zero falls into this branch: (0 - 500) / 1000 truncates toward zero, so the output
            // is 0 µs.
            appendLong = hj2.r(new StringBuilder(), (j - 500) / 1000, " µs");
        } else if (j < 999500) {
            appendLong = hj2.r(new StringBuilder(), (j + 500) / 1000, " µs");
        } else if (j < 999500000) {
            appendLong = hj2.r(new StringBuilder(), (j + 500000) / 1000000, " ms");
        } else {
            appendLong = hj2.r(new StringBuilder(), (j + 500000000) / 1000000000, " s ");
        }
        // The seconds suffix carries a trailing space to match the width of the other two
        // suffixes, so the %6s padding lines up.
        return String.format("%6s", Arrays.copyOf(new Object[]{appendLong}, 1));
    }

    public static final androidx.work.impl.model.WorkGenerationalId toSpecSnapshot(WorkSpec workSpec) {
        // Fails early with NullPointerException on a null spec. Otherwise it pairs the spec's id
        // with its current generation.
        workSpec.getClass();
        return new androidx.work.impl.model.WorkGenerationalId(workSpec.id, workSpec.getGeneration());
    }

    public static final LifecycleOwner findLifecycleOwner(View view) {
        // The library's ViewTreeLifecycleOwner.get does exactly this walk.
        return ViewTreeLifecycleOwner.get(view);
    }

    public static final long computeCaretOffset(TextLayoutResult layout, int offset, boolean isStart, boolean areHandlesCrossed) {
        // The library's getSelectionHandleCoordinates computes exactly this.
        return TextSelectionDelegateKt.getSelectionHandleCoordinates(layout, offset, isStart, areHandlesCrossed);
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it: the cast to T is erased
     * at runtime, so the compiler's checked-exception rules do not apply. It never returns
     * normally, and the RuntimeException return type lets a caller write throw rethrowUnchecked(e)
     * to end a branch.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
