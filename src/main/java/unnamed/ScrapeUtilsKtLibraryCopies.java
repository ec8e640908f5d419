/*
 * Collects per-level records while climbing from a compose slot-table group through its ancestors,
 * searches a group range for the group holding a given composition context, parses XMP
 * motion-photo metadata into a media3 MotionPhotoDescription, and turns a Drawable into a Bitmap
 * of a requested config and size. It also has small helpers for anchors, scatter sets, a
 * big-endian file buffer and modifiers. Every method is static and reads only its arguments and
 * constants, so no call order is needed. The two climbing walks pass each level to nodes.s on a
 * fresh g85 and return its k list. parseXmpMetadata hands container directories to
 * parseContainerDirectory.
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
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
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
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.WindowInfo;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.media3.extractor.jpeg.MotionPhotoDescription;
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
import androidx.media3.common.util.XmlPullParserUtil;
import kotlin.math.MathKt;
import static unnamed.ScrapeUtilsKt.*;

/**
 * Kept out of the build. Library-internal members that R8 merged into ScrapeUtilsKt (copies of library code with no
 * public form), moved here verbatim because nothing in the build calls them.
 */
public abstract class ScrapeUtilsKtLibraryCopies {
    /**
     * Returns the empty list when table.w is set or table.o() is zero. Otherwise it records one
     * entry for group and one for each ancestor, nearest first. The first entry gets startIndex as
     * its context, and each later one gets the table.b value of the level recorded before it.
     */
    public static final List collectTreeNodes(SlotWriter table, Integer startIndex, int group, Integer parentGroup) {
        Object context = startIndex;
        if (!table.w && table.o() != 0) {
            AbstractApplier nodes = new g85(table);
            int parent;
            // The starting parent comes from parentGroup if given, else table.v, and only when
            // that is negative from table.F(group, table.b).
            if (parentGroup != null) {
                parent = parentGroup;
            } else {
                parent = table.v;
                if (parent < 0) {
                    parent = table.F(group, table.b);
                }
            }
            // A missing startIndex is derived as table.i minus table.O(table.q(group), groups),
            // plus extra.b when table.s holds an m14 for the group. For example, i = 20, O = 12
            // and extra.b = 3 give 11.
            if (startIndex == null) {
                int slotsSize = table.i;
                int[] groups = table.b;
                int offset = slotsSize - table.O(table.q(group), groups);
                lj2 extraSlots = table.s;
                m14 extra;
                int extraCount;
                if (extraSlots != null && (extra = (m14) extraSlots.b(group)) != null) {
                    extraCount = extra.b;
                } else {
                    extraCount = 0;
                }
                startIndex = offset + extraCount;
                context = startIndex;
            }
            // The group array is indexed with five ints per group (address * 5 + k). When the
            // start address lies past the array's end, the walk begins one level up, at parent,
            // and shifts parent to its own parent.
            int address = table.q(group) * 5;
            int[] groups = table.b;
            int slot;
            if (address < groups.length) {
                slot = table.r(group);
            } else {
                int next = parent >= 0 ? table.F(parent, groups) : parent;
                slot = table.r(parent);
                group = parent;
                parent = next;
            }
            // Each pass records the current level, then moves to the parent. The loop ends after
            // the level with no parent, because group then takes the negative parent value.
            while (group >= 0) {
                int groupAddress = table.q(group);
                // Bit 0x20000000 of the group's second int decides whether table.s(group) or Composer.Companion.getEmpty()
                // is recorded for that level.
                nodes.s(slot, (table.b[groupAddress * 5 + 1] & 0x20000000) != 0 ? table.s(group) : Composer.Companion.getEmpty(), table.P(group),
                        context);
                // Computed before moving up, so the parent's record carries the table.b value of
                // this group.
                context = table.b(group);
                if (parent >= 0) {
                    int next = table.F(parent, table.b);
                    slot = table.r(parent);
                    group = parent;
                    parent = next;
                    continue;
                }
                group = parent;
            }
            return (ArrayList) nodes.k;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Depth-first search over groups from group up to, but not including, end. A group matches
     * when reader.j holds, its key reader.i is 206, reader.p equals sk0.e, and its slot 0 is a
     * RememberObserverHolder wrapping a CompositionContextHolder whose ref is target. It returns
     * the first match in document order, or null when the range holds none.
     */
    public static final Integer findMatchingIndex(kz5 reader, cl0 target, int group, int end) {
        int[] groups = reader.b;
        while (true) {
            ComposerImpl.CompositionContextHolder holder = null;
            if (group >= end) {
                return null;
            }
            // The fourth of the group's five ints is added to the index to get the group the scan
            // jumps to next. That index also bounds the search of its children. With group 10 and
            // a value of 4, children 11 to 13 are searched and the scan resumes at 14.
            int next = groups[group * 5 + 3] + group;
            if (reader.j(group) && reader.i(group) == 206 && equalsSafe(reader.p(group, groups), sk0.e)) {
                Object slot = reader.h(group, 0);
                RememberObserverHolder wrapper;
                if (slot instanceof RememberObserverHolder) {
                    wrapper = (RememberObserverHolder) slot;
                } else {
                    wrapper = null;
                }
                RememberObserver wrapped;
                if (wrapper != null) {
                    wrapped = wrapper.getWrapped();
                } else {
                    wrapped = null;
                }
                if (wrapped instanceof ComposerImpl.CompositionContextHolder) {
                    holder = (ComposerImpl.CompositionContextHolder) wrapped;
                }
                if (holder != null && holder.getRef() == target) {
                    return group;
                }
            }
            // Only groups for which reader.d is true are searched inside. A match found in a child
            // range ends the whole search at once.
            if (reader.d(group)) {
                group++;
                Number found = findMatchingIndex(reader, target, group, next);
                if (found != null) {
                    return found.intValue();
                }
            }
            group = next;
        }
    }

    /**
     * Same climb as collectTreeNodes, over reader.q parents. Each level records reader.i(group),
     * the node from reader.p when reader.k holds (else Composer's empty marker), reader.a.i(group)
     * and a context. The context is parent for the first level and the anchor of the child level
     * after that.
     */
    public static final ArrayList collectPathNodes(kz5 reader, int group, Integer parent) {
        Object context = parent;
        AbstractApplier nodes = new g85(reader);
        int parentGroup = reader.q(group);
        Anchor anchor = reader.a(group);
        while (group >= 0) {
            // Uses reader.b, so the node comes from the reader's current group array for this
            // level.
            Object node = reader.k(group) ? reader.p(group, reader.b) : Composer.Companion.getEmpty();
            nodes.s(reader.i(group), node, reader.a.i(group), context);
            if (parentGroup >= 0) {
                Anchor parentAnchor = reader.a(parentGroup);
                int grandParent = reader.q(parentGroup);
                // The anchor of the level just recorded becomes the context of its parent's
                // record.
                Anchor childAnchor = anchor;
                anchor = parentAnchor;
                group = parentGroup;
                parentGroup = grandParent;
                context = childAnchor;
                continue;
            }
            group = parentGroup;
            context = anchor;
        }
        return (ArrayList) nodes.k;
    }

    /**
     * The first event must be the x:xmpmeta start tag, or sl4.a builds the exception that is
     * thrown. Events are then read up to the x:xmpmeta end tag. Each rdf:Description,
     * Container:Directory or GContainer:Directory element replaces items, so the last one seen
     * wins. The method returns null unless items ends non-empty.
     */
    public static MotionPhotoDescription parseXmpMetadata(String xmp) throws IOException, XmlPullParserException {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xmp));
        parser.next();
        if (!XmlPullParserUtil.isStartTag(parser, "x:xmpmeta")) {
            throw sl4.a(null, "Couldn't find xmp metadata");
        }
        EmptyList emptyList = ImmutableList.k;
        List items = ImmutableList.of();
        long presentationTimestampUs = -9223372036854775807L;
        do {
            parser.next();
            if (XmlPullParserUtil.isStartTag(parser, "rdf:Description")) {
                int offsetKey = 0;
                int motionKey = 0;
                // Motion-photo keys are tried in order, up to four. The first one present must
                // parse to 1, or the method returns null; when none of the four is present, it
                // also returns null.
                description: while (true) {
                    if (motionKey >= 4) {
                        return null;
                    }
                    String flag = XmlPullParserUtil.getAttributeValue(parser, MOTION_PHOTO_KEYS[motionKey]);
                    if (flag != null) {
                        if (Integer.parseInt(flag) == 1) {
                            int timestampKey = 0;
                            // The first present timestamp key decides. Any value but -1 is kept. A
                            // -1, or no key at all, gives -9223372036854775807L, and later keys
                            // are not read. For example, key 0 absent and key 1 set to "-1" gives
                            // that value.
                            while (true) {
                                if (timestampKey < 4) {
                                    String timestamp = XmlPullParserUtil.getAttributeValue(parser, PRESENTATION_TIMESTAMP_KEYS[timestampKey]);
                                    if (timestamp == null) {
                                        timestampKey++;
                                        continue;
                                    }
                                    presentationTimestampUs = Long.parseLong(timestamp);
                                    if (presentationTimestampUs != -1L) {
                                        break;
                                    }
                                }
                                presentationTimestampUs = -9223372036854775807L;
                                break;
                            }
                            // The first present offset key yields two items: image/jpeg with
                            // length 0, and video/mp4 whose length is the parsed offset. The
                            // labeled break leaves the description loop, and scanning continues to
                            // the closing tag.
                            for (; offsetKey < 2; offsetKey++) {
                                String offset = XmlPullParserUtil.getAttributeValue(parser, MICRO_VIDEO_OFFSET_KEYS[offsetKey]);
                                if (offset != null) {
                                    long videoOffset = Long.parseLong(offset);
                                    items = ImmutableList.of(new MotionPhotoDescription.ContainerItem("image/jpeg", 0L, 0L), new MotionPhotoDescription.ContainerItem("video/mp4", videoOffset, 0L));
                                    break description;
                                }
                            }
                            // A motion photo with no offset key leaves items empty, so unless a
                            // later directory fills it, the method returns null.
                            EmptyList noItems = ImmutableList.k;
                            items = ImmutableList.of();
                            break;
                        }
                        return null;
                    }
                    motionKey++;
                }
            } else if (XmlPullParserUtil.isStartTag(parser, "Container:Directory")) {
                items = parseContainerDirectory(parser, "Container", "Item");
            } else if (XmlPullParserUtil.isStartTag(parser, "GContainer:Directory")) {
                items = parseContainerDirectory(parser, "GContainer", "GContainerItem");
            }
        } while (!XmlPullParserUtil.isEndTag(parser, "x:xmpmeta"));
        if (!items.isEmpty()) {
            return new MotionPhotoDescription(presentationTimestampUs, items);
        }
        return null;
    }

    /**
     * Reads events until the closing prefix:Directory tag. Each prefix:Item start tag becomes a
     * ContainerItem of mime, length and padding, with a missing length or padding read as 0. With
     * prefix "GContainer" and itemPrefix "GContainerItem", the item tag is "GContainer:Item" and
     * the mime key is "GContainerItem:Mime".
     */
    public static ImmutableList parseContainerDirectory(XmlPullParser parser, String prefix, String itemPrefix)
            throws IOException, XmlPullParserException {
        ImmutableList.Builder builder = ImmutableList.builder();
        String itemTag = prefix.concat(":Item");
        String directoryTag = prefix.concat(":Directory");
        do {
            parser.next();
            if (XmlPullParserUtil.isStartTag(parser, itemTag)) {
                String mimeKey = itemPrefix.concat(":Mime");
                String semanticKey = itemPrefix.concat(":Semantic");
                String lengthKey = itemPrefix.concat(":Length");
                String paddingKey = itemPrefix.concat(":Padding");
                String mime = XmlPullParserUtil.getAttributeValue(parser, mimeKey);
                String semantic = XmlPullParserUtil.getAttributeValue(parser, semanticKey);
                String length = XmlPullParserUtil.getAttributeValue(parser, lengthKey);
                String paddingValue = XmlPullParserUtil.getAttributeValue(parser, paddingKey);
                // One item missing its mime or semantic attribute makes the whole directory an
                // empty list, dropping items already built. Semantic is only checked for presence.
                if (mime == null || semantic == null) {
                    return ImmutableList.of();
                }
                long padding = 0L;
                builder.add(new MotionPhotoDescription.ContainerItem(mime, length != null ? Long.parseLong(length) : 0L,
                        padding = paddingValue != null ? Long.parseLong(paddingValue) : padding));
            }
        } while (!XmlPullParserUtil.isEndTag(parser, directoryTag));
        return builder.build();
    }

    /**
     * A BitmapDrawable's own bitmap is returned when its config equals the target config and
     * either allowInexactSize is set or sl3.F gives exactly 1.0 for the size from sl3.E. The
     * target config is config itself, or ARGB_8888 when config is null or HARDWARE. Otherwise the
     * drawable is drawn into a new bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, Size size, nj5 scale, Size maxSize,
            boolean allowInexactSize) {
        Bitmap.Config requested = config;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap.getConfig()
                    == (config != null && config != Bitmap.Config.HARDWARE ? requested : Bitmap.Config.ARGB_8888)) {
                if (allowInexactSize) {
                    return bitmap;
                }
                // sl3.E returns width in the high 32 bits and height in the low 32 bits, unpacked
                // by the shift and mask below.
                long dstSize = sl3.E(bitmap.getWidth(), bitmap.getHeight(), size, scale, maxSize);
                if (sl3.F(bitmap.getWidth(), bitmap.getHeight(), (int) (dstSize >> 32), (int) (dstSize & 0xffffffffL),
                        scale, maxSize) == 1.0) {
                    return bitmap;
                }
            }
        }
        Drawable mutated = drawable.mutate();
        // An intrinsic width or height from hv6 that is zero or negative is replaced by 512 on
        // that side.
        int srcWidth = hv6.b(mutated);
        int srcHeight = 512;
        if (srcWidth <= 0) {
            srcWidth = 512;
        }
        int intrinsicHeight = hv6.a(mutated);
        if (intrinsicHeight > 0) {
            srcHeight = intrinsicHeight;
        }
        long dstSize = sl3.E(srcWidth, srcHeight, size, scale, maxSize);
        double multiplier = sl3.F(srcWidth, srcHeight, (int) (dstSize >> 32), (int) (dstSize & 0xffffffffL), scale,
                maxSize);
        // Example: a multiplier of 0.5 on the 512 fallback gives 256.0 for each side before roundToInt.
        int bitmapWidth = MathKt.roundToInt((double) (srcWidth * multiplier));
        int bitmapHeight = MathKt.roundToInt((double) (multiplier * srcHeight));
        // Bitmap.createBitmap rejects the HARDWARE config, so HARDWARE and null both become
        // ARGB_8888 here.
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : requested);
        // The bounds are saved before drawing at bitmap size and restored after, so the drawable
        // keeps its former bounds.
        Rect bounds = mutated.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        mutated.setBounds(0, 0, bitmapWidth, bitmapHeight);
        mutated.draw(new Canvas(bitmap));
        mutated.setBounds(left, top, right, bottom);
        return bitmap;
    }

    /**
     * A non-null anchor is returned as is. For null, ComposerKt.composeImmediateRuntimeError gets the message, o01.j follows, and
     * null comes back only if both return.
     */
    public static final Anchor requireComposition(Anchor anchor) {
        if (anchor == null) {
            anchor = null;
        }
        if (anchor != null) {
            return anchor;
        }
        ComposerKt.composeImmediateRuntimeError("Inconsistent composition");
        o01.j();
        return null;
    }

    /**
     * Iterates a list copy of source's key set and writes each key's source.b value into target
     * through target.e. getClass() throws NullPointerException on a null key before anything is
     * written for it.
     */
    public static final void copyEntriesFrom(MutableScatterSet target, MutableScatterSet source) {
        for (oq key : (List<oq>) CollectionsKt.toList((Iterable) source.c().keySet())) {
            key.getClass();
            target.e(key, source.b(key));
        }
    }

    /**
     * Allocates a direct buffer of box.k bytes, where the cast to int keeps only the low 32 bits.
     * One channel.read call fills it from the channel's current position.
     */
    public static ByteBuffer readBigEndianBuffer(FileChannel channel, a10 box) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocateDirect((int) box.k);
        buffer.order(ByteOrder.BIG_ENDIAN);
        channel.read(buffer);
        ((Buffer) buffer).position(0);
        return buffer;
    }
// ---- ScrapeUtilsKt.java lines 210-216 (moved verbatim; withOffsetIfPositive, compose offset modifier helper, no caller) ----
    public static final Modifier withOffsetIfPositive(Modifier modifier, float x, float y) {
        // The offset modifier is added only when gd1.a(x, 0) and gd1.a(y, 0) are both positive.
        // Otherwise the modifier comes back as is.
        return gd1.a(x, 0.0F) > 0 && gd1.a(y, 0.0F) > 0 ? ny0.E(modifier, new dy(x, y, 3, false)) : modifier;
    }

// ---- ScrapeUtilsKt.java lines 599-601 (moved verbatim; withClick, compose modifier helper, no caller) ----
    public static final Modifier withClick(Modifier modifier, Function1 block) {
        // then places the ub4 element after every element already in the modifier chain.
        return modifier.then(new ub4(block));
    }
}
