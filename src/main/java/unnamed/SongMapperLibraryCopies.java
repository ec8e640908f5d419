/*
 * Static helpers of several unrelated kinds share no state; each works only from its arguments and
 * from static lookups. parseUri splits a text into scheme, authority, path, query and fragment in
 * a single pass. It then decodes those parts with percentDecode, reusing one buffer sized for the
 * longest part; fileUri, splitPathSegments and joinPath build or read the resulting Uri. The four
 * visit methods walk Compose modifier nodes, either up through ancestors or down through a
 * subtree, expanding delegating nodes and handing matching TraversableNodes to a visitor that can
 * end the walk. The remaining helpers cover text selection segments, character boundaries through
 * an emoji helper with a BreakIterator fallback, rounded long division, binary gcd, shifting bytes
 * inside a channel, and providing a navigation-event dispatcher owner found on the view tree to
 * composable content.
 */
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
import androidx.compose.runtime.CompositionLocalKt;
import kotlin.jvm.internal.Intrinsics;

// KEEP-OUT: library methods R8 merged into SongMapper (lines moved verbatim; nothing in the build calls them).
public final class SongMapperLibraryCopies {
    /**
     * Runs block under the snapshot observer of the AndroidComposeView that uf5.i0 gives for the
     * node, keyed by the node's own ObserverNodeOwnerScope.
     */
    public static final void observeSnapshot(final Modifier.Node node, final Function0 block) {
        ObserverNodeOwnerScope scope = node.getOwnerScope$ui_release();
        // The scope is created at most once per node and stored back on it, so repeated calls
        // reuse the same scope object rather than registering a new one each time.
        if (scope == null) {
            scope = new ObserverNodeOwnerScope((y94) node);
            node.setOwnerScope$ui_release(scope);
        }
        ((AndroidComposeView) uf5.i0(node)).getSnapshotObserver().a.f(scope, ObserverNodeOwnerScope.k, block);
    }

    // Decodes %XX escapes into the shared buffer; returns the input itself when nothing was decoded.
    public static final String percentDecode(String str, byte[] bArr) {
        int length = str.length();
        // The escape scan stops two characters before the end, so substring(i + 1, i + 3) always
        // stays in range; a '%' among the last two characters is copied as a plain byte. For "a%2"
        // (length 3), max is 1: only 'a' is scanned, i and i2 both end at 1, and the input is
        // returned unchanged.
        int max = Math.max(0, length - 2);
        int i = 0;
        int i2 = 0;
        while (i < max) {
            if (str.charAt(i) == '%') {
                // A '%' followed by two characters that are not a hex number makes parseInt throw;
                // the exception is swallowed and the '%' falls through to be copied like any other
                // character.
                try {
                    String substring = str.substring(i + 1, i + 3);
                    sl3.B(16);
                    // Radix 16 turns "41" into 65, so "%41" becomes the single byte 65 and the
                    // read index moves on by three.
                    bArr[i2] = (byte) Integer.parseInt(substring, 16);
                    i2++;
                    i += 3;
                    continue;
                } catch (NumberFormatException unused) {
                }
            }
            // The cast to byte keeps only the low 8 bits of each char.
            bArr[i2] = (byte) str.charAt(i);
            i2++;
            i++;
        }
        // Every decoded escape advances i by 3 but i2 by only 1, so the two indexes are still
        // equal only if no escape was decoded; in that case the original string comes back and the
        // buffer's contents are simply abandoned.
        if (i == i2) {
            return str;
        }
        // The last characters, which the escape scan left out, are copied only on the decoding
        // path. The count of bytes written therefore never exceeds length - 2, e.g. "%41bc" yields
        // 'A', 'b', 'c', which is 3 bytes for length 5.
        while (i < length) {
            bArr[i2] = (byte) str.charAt(i);
            i2++;
            i++;
        }
        // Only the first i2 bytes of the shared buffer belong to this call; the buffer and that
        // count are handed to h96.W.
        return h96.W(bArr, i2, 5);
    }

    public static final x61 mergePlacement(x61 first, x61 second) {
        // The result depends on the ordinals. If second has ordinal 0, the result is BEFORE; if 2,
        // AFTER. If second has ordinal 1, first decides: ordinal 0 gives BEFORE, 1 gives ON and 2
        // gives AFTER. Any other ordinal goes through NoWhenBranch.fail and then returns null.
        int ordinal = second.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    NoWhenBranch.fail();
                    return null;
                }
                return x61.AFTER;
            }
            int ordinal2 = first.ordinal();
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        NoWhenBranch.fail();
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
        // Thread.interrupted() clears the current thread's interrupted status and its result is
        // thrown away, so the block starts with the flag cleared.
        Thread.interrupted();
        SuspendTask2 suspendTask2 = new SuspendTask2(block, null, (byte) 21);
        return y97.F(vj1.j, suspendTask2);
    }

    // Moves everything from the current position to the end of the channel by i bytes, copying chunk by chunk from the end.
    public static void shiftChannelContent(SeekableByteChannel seekableByteChannel, int i) throws IOException {
        // The size before any writes is kept, because a negative shift truncates relative to it at
        // the end.
        long size = seekableByteChannel.size();
        long position = seekableByteChannel.position();
        long size2 = seekableByteChannel.size() - position;
        // The chunk length j is read from kf6.c().q; the division below requires it to be
        // non-zero.
        int j = (int) (long) kf6.c().q;
        long j2 = j;
        // The tail from position to the end splits into j3 whole chunks plus a remainder of j4
        // bytes. For a 10-byte tail with 4-byte chunks, that is 2 chunks and 2 bytes.
        long j3 = size2 / j2;
        long j4 = size2 % j2;
        ByteBuffer allocate = ByteBuffer.allocate(j);
        // Reading starts at the last whole chunk and writing starts i bytes further on. Chunks
        // then move from the end backwards, so with a positive shift each write only covers bytes
        // that have already been read. For size 20, position 10, chunk 4 and i = 3, bytes 16..19
        // go to 19..22 and bytes 12..15 go to 15..18.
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
        // The leftover bytes sit directly at the start position, ahead of all the whole chunks.
        // They are therefore read from position itself; in the example, bytes 10..11 land at
        // 13..14.
        if (j4 > 0) {
            ByteBuffer allocate2 = ByteBuffer.allocate((int) j4);
            seekableByteChannel.position(position);
            seekableByteChannel.read(allocate2);
            ((Buffer) allocate2).flip();
            seekableByteChannel.position(position + j5);
            seekableByteChannel.write(allocate2);
        }
        // When the shift is negative, the channel is cut to the original size plus i, e.g. 20 and
        // -3 give 17.
        if (i < 0) {
            seekableByteChannel.truncate(size + j5);
        }
    }

    public static final long sumComponents(long j) {
        // Four int values are read from j with rn0's j, h, i and g, and passed on to sn0.a in that
        // same order.
        return sn0.a(rn0.j(j), rn0.h(j), rn0.i(j), rn0.g(j));
    }

    public static Uri parseUri(String str) {
        String str2;
        // If the separator nm4.k is anything other than "/", every occurrence of it is replaced by
        // "/". The scan reads the normalized str2, while str keeps the text as given.
        String separator = nm4.k;
        if (!Intrinsics.areEqual(separator, "/")) {
            str2 = StringsKt.replace(str, separator, "/", false);
        } else {
            str2 = str;
        }
        // The start indexes stay -1 until their part is found. queryStart and fragmentStart point
        // one character past the '?' or '#', and beforePath turns false once an authority or a
        // path has begun.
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
                        if (charAt == '?' && queryStart == -1 && fragmentStart == -1) {
                            // Only the first '?' counts, and only while no '#' has been seen, so a
                            // '?' inside a fragment stays part of the fragment.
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
                            // For a form like "a:b", the scheme ends at the colon and both the
                            // path and the authority start right after it. The authority therefore
                            // comes out as an empty string and the path as "b".
                            pathStart = i8 + 1;
                            schemeEnd = i8;
                            i8 = pathStart;
                            authorityStart = i8;
                        }
                    }
                } else if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                    // The first '/' before any query or fragment opens the path. With no
                    // authority, the path starts at 0, so "ab/c" has the path "ab/c"; after an
                    // authority, the path starts at the slash itself.
                    if (authorityStart == -1) {
                        pathStart = 0;
                    } else {
                        pathStart = i8;
                    }
                    beforePath = false;
                }
            } else if (fragmentStart == -1) {
                // Only the first '#' is taken; everything after it, including further '#' or '?',
                // belongs to the fragment.
                fragmentStart = i8 + 1;
            }
        }
        int min = Math.min(fragmentStart == -1 ? Integer.MAX_VALUE : fragmentStart - 1, str2.length());
        int min2 = Math.min(queryStart == -1 ? Integer.MAX_VALUE : queryStart - 1, min);
        // The scheme and the authority exist only when authorityStart was set, which happens in
        // both colon branches.
        String substring = authorityStart != -1 ? str2.substring(0, schemeEnd) : null;
        String substring2 = authorityStart != -1 ? str2.substring(authorityStart, Math.min(pathStart != -1 ? pathStart : Integer.MAX_VALUE, min2)) : null;
        String substring3 = pathStart != -1 ? str2.substring(pathStart, min2) : null;
        String substring4 = queryStart != -1 ? str2.substring(queryStart, min) : null;
        String substring5 = fragmentStart != -1 ? str2.substring(fragmentStart, str2.length()) : null;
        // i10 becomes the length of the longest part. It sizes the one buffer that every
        // percentDecode call below reuses, which is enough because a call writes at most length -
        // 2 bytes.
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
        // Parts shorter than three characters never write to the buffer, so a size of 0 is enough
        // for them.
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
        // The Uri is built from the normalized text, the separator, and the decoded scheme,
        // authority and path.
        return new Uri(str2, separator, scheme, authority, path);
    }

    // Walks up from the node and calls the visitor for each ancestor with the given key until it returns false.
    public static final void visitAncestors(ModifierLocalModifierNode node, Object key, Function1 visitor) {
        // An unattached node is reported through yh2.c before the walk starts.
        if (!((Modifier.Node) node).getNode().w) {
            yh2.c("visitAncestors called on an unattached node");
        }
        // The walk starts at getNode().n rather than at the node itself, and climbs with
        // getParent$ui_release within the current layout node.
        Modifier.Node current = ((Modifier.Node) node).getNode().n;
        LayoutNode layoutNode = uf5.h0(node);
        while (layoutNode != null) {
            // A whole layout node is skipped when the aggregate child kind set of its head node
            // (nodes.g) lacks the 0x40000 bit.
            if ((((Modifier.Node) layoutNode.getNodes$ui_release().g).getAggregateChildKindSet$ui_release() & 0x40000) != 0) {
                for (; current != null; current = current.getParent$ui_release()) {
                    if ((current.getKindSet$ui_release() & 0x40000) != 0) {
                        Modifier.Node candidate = current;
                        MutableVector stack = null;
                        while (candidate != null) {
                            boolean keepGoing = true;
                            // key.equals is called on the given key, so key must not be null; a
                            // non-matching TraversableNode is passed over without asking the
                            // visitor.
                            if (candidate instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) candidate;
                                if (key.equals(traversable.getTraverseKey())) {
                                    // The visitor's result is unboxed, so it must return a
                                    // non-null Boolean; a false return ends the whole walk at
                                    // once.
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
                                // With exactly one matching delegate, the loop goes straight on
                                // with it and no stack is needed. In every other case, the next
                                // candidate comes from uf5.b0, which may be handed a null stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = uf5.b0(stack);
                        }
                    }
                }
            }
            // After a layout node is done, the walk moves to its parent and restarts from that
            // parent's tail node nodes.f. When there is no parent, layoutNode becomes null and the
            // outer loop ends.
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
        // As in visitAncestors, the start is getNode().n, so the node itself is never offered to
        // the visitor.
        Modifier.Node current = self.getNode().n;
        LayoutNode layoutNode = uf5.h0(node);
        // Each pass of this loop covers one layout node, going upwards until the root's parent,
        // null, is reached.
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
                                // Both the keys, compared with Intrinsics.areEqual, and the runtime classes must
                                // match.
                                if (Intrinsics.areEqual(node.getTraverseKey(), traversable.getTraverseKey()) && node.getClass() == traversable.getClass()) {
                                    // The start node's key may be null here, and
                                    // Intrinsics.areEqual then matches only a null traverse key; a
                                    // false result ends the walk.
                                    keepGoing = (Boolean) visitor.invoke(traversable);
                                }
                                if (!keepGoing) {
                                    return;
                                }
                            } else if ((candidate.getKindSet$ui_release() & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                // Delegates are expanded the same way as in visitAncestors: a
                                // single matching delegate is followed directly, while two or more
                                // go onto the stack together with the earlier candidate.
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
                            // uf5.b0 supplies the next candidate from the stack, or gets null when
                            // no stack was created.
                            candidate = uf5.b0(stack);
                        }
                    }
                }
            }
            // The climb continues from the parent layout node's tail node; current becomes null
            // only when there is no parent or its node chain is missing.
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
        // branches holds chain starts still to visit and is used last-in, first-out, which makes
        // the walk depth-first.
        MutableVector branches = new MutableVector(new Modifier.Node[16], 0);
        Modifier.Node self = node.getNode();
        Modifier.Node child = self.getChild$ui_release();
        // Without a child node, the stack is seeded through uf5.l with the node itself; otherwise
        // the node's child is pushed directly.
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
            // The most recently pushed branch is taken, and the walk ends once the stack is empty.
            Modifier.Node branch = (Modifier.Node) branches.removeAt(size);
            // A branch whose aggregate child kind set lacks the 0x40000 bit holds no candidate, so
            // its chain is not walked.
            if ((branch.getAggregateChildKindSet$ui_release() & 0x40000) != 0) {
                // The chain is followed downwards through children and stops at the first node
                // that is not attached.
                for (Modifier.Node current = branch; current != null && current.isAttached(); current = current.getChild$ui_release()) {
                    if ((current.getKindSet$ui_release() & 0x40000) != 0) {
                        Modifier.Node candidate = current;
                        MutableVector stack = null;
                        while (candidate != null) {
                            if (candidate instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) candidate;
                                TraversableNode.Companion.TraverseDescendantsAction action;
                                // A node whose key differs counts as ContinueTraversal. A matching
                                // node must return one of the three TraverseDescendantsAction
                                // values from the visitor.
                                if (key.equals(traversable.getTraverseKey())) {
                                    action = (TraversableNode.Companion.TraverseDescendantsAction) visitor.invoke(traversable);
                                } else {
                                    action = TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal;
                                }
                                // CancelTraversal ends the whole walk, leaving any branches still
                                // on the stack unvisited.
                                if (action == TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal) {
                                    return;
                                }
                                // SkipSubtreeAndContinueTraversal drops the rest of this chain and
                                // jumps to the next stacked branch, so uf5.l is not called for the
                                // current branch.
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
            // Once a branch's chain is finished, uf5.l(branches, branch) runs before the next
            // branch is popped.
            uf5.l(branches, branch);
        }
    }

    /**
     * Works like visitSubtreeWithKey, except that the start node supplies the match: a node of a
     * different class is passed over with ContinueTraversal even when its key is equal.
     */
    public static final void visitSubtreeSameType(TraversableNode node, Function1 visitor) {
        Modifier.Node selfNode = (Modifier.Node) node;
        if (!selfNode.getNode().w) {
            yh2.c("visitSubtreeIf called on an unattached node");
        }
        // The branch stack starts with room for 16 entries and grows as further branches are
        // pushed.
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
            // Branches come off the end of the stack, so the branch pushed last is walked first.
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
                                // Matches only when the keys compare equal under Intrinsics.areEqual and the
                                // runtime classes are identical.
                                if (Intrinsics.areEqual(node.getTraverseKey(), traversable.getTraverseKey()) && node.getClass() == traversable.getClass()) {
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
                                // A single matching delegate is followed directly; otherwise the
                                // next candidate comes from uf5.b0 on the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = uf5.b0(stack);
                        }
                    }
                }
            }
            // uf5.l is called with the finished branch before the next loop pass pops again.
            uf5.l(branches, branch);
        }
    }

    /**
     * The path is used as given, without separator replacement or percent decoding. "/m/a.mp3"
     * gives data "file:/m/a.mp3", scheme "file", no authority and that path; a null path gives
     * "file:" and a null path.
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

    public static final void attachSavedState(ViewModel viewModel, fk4 registry, LifecycleOwner lifecycle) {
        // The controller is looked up under a fixed tag through viewModel.f. Nothing happens when
        // it is absent or when its l flag is already set.
        SavedStateHandlesVM controller = (SavedStateHandlesVM) viewModel.f("androidx.lifecycle.savedstate.vm.tag");
        if (controller != null && !controller.l) {
            controller.b(registry, lifecycle);
            Lifecycle.State state = lifecycle.h;
            // In state INITIALIZED or at least STARTED, registry.U() runs immediately; in any
            // other state, a g11 observer (tag 1) is added to the lifecycle instead.
            if (state == Lifecycle.State.INITIALIZED || state.compareTo(Lifecycle.State.STARTED) >= 0) {
                registry.U();
            } else {
                lifecycle.a(new g11(lifecycle, registry, (byte) 1));
            }
        }
    }

    /**
     * For Horizontal, the four values keep their j, h, i, g order. For any other orientation, the
     * pairs swap, so values (a, b, c, d) read as j, h, i, g come back as (c, d, a, b).
     */
    public static long directionalPack(long j, Orientation orientation) {
        Orientation horizontal = Orientation.Horizontal;
        return sn0.a(orientation == horizontal ? rn0.j(j) : rn0.i(j), orientation == horizontal ? rn0.h(j) : rn0.g(j),
                orientation == horizontal ? rn0.i(j) : rn0.j(j), orientation == horizontal ? rn0.g(j) : rn0.h(j));
    }

    /**
     * The first value is always 0 and h and g are kept. The third is rn0.i(j) only when the flags
     * have bit 4 set, so flags 6 keep it and flags 3 give 0.
     */
    public static long packHorizontal(int horizontalPaddingItemsBefore, long j) {
        int horizontalPaddingItems2 = (horizontalPaddingItemsBefore & 4) != 0 ? rn0.i(j) : 0;
        return sn0.a(0, rn0.h(j), horizontalPaddingItems2, rn0.g(j));
    }

    public static final MutableLongObjectMap computeSegments(androidx.compose.foundation.text.selection.Selection selection, ArrayList arrayList, Function1 idOf, Function2 middleSegment, qz1 edgeSegment) {
        long j = selection.getStart().c;
        androidx.compose.foundation.text.selection.Selection.AnchorInfo endAnchor = selection.getEnd();
        long j2 = endAnchor.c;
        // When the start and end anchors carry the same id, the result maps that id to the whole
        // selection, and neither callback is called.
        if (j == j2) {
            MutableLongObjectMap emptyMap = k53.a;
            MutableLongObjectMap segmentMap = new MutableLongObjectMap();
            segmentMap.set(j, selection);
            return segmentMap;
        }
        // startIndex counts the items before the first one whose id equals the start id, and
        // becomes -1 when none does; endIndex is found the same way.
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
        // Both anchors were found, so every item from the lower to the higher index gets a
        // segment. The start item gets edgeSegment with TRUE, the end item with FALSE, and the
        // others get middleSegment; null segments are left out. For ids [7, 8, 9] with start 9 and
        // end 7, reversed is true, 7 is the end edge, 8 the middle and 9 the start edge.
        if (startIndex != -1 && endIndex != -1) {
            int iMin = Math.min(startIndex, endIndex);
            int iMax = Math.max(startIndex, endIndex);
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
                if (segment != null) {
                    segmentMap.set(jLongValue, segment);
                }
            }
            return segmentMap;
        }
        // If either anchor's id is missing from the list, k53.a is returned; getClass() throws if
        // that map is null.
        MutableLongObjectMap emptyMap = k53.a;
        emptyMap.getClass();
        return emptyMap;
    }

    public static long divideRounded(long j, long j2, RoundingMode roundingMode) {
        roundingMode.getClass();
        // Java division truncates toward zero and the remainder takes the sign of j. A divisor of
        // 0 throws ArithmeticException, and Long.MIN_VALUE / -1 overflows back to Long.MIN_VALUE
        // with remainder 0.
        long j4 = j / j2;
        long j5 = j - (j2 * j4);
        // An exact quotient is returned before the mode is looked at, so every mode, UNNECESSARY
        // included, gives the same result here.
        if (j5 == 0) {
            return j4;
        }
        // +1 or -1 depending on the sign of the exact quotient
        int signum = ((int) ((j ^ j2) >> 63)) | 1;
        // Every case that breaks out of the switch returns j4 + signum, which rounds away from
        // zero; the others return the truncated j4. For -7 / 2, j4 is -3 and signum is -1, so
        // FLOOR gives -4, while DOWN and CEILING give -3.
        switch (roundingMode) {
            case UNNECESSARY:
                wy2.g(j5 == 0);
                return j4;
            case DOWN:
                return j4;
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
                // jCompare is positive when the remainder is more than half the divisor and 0 on
                // an exact tie. For 7 / 2, the tie gives 4 under HALF_UP, 4 under HALF_EVEN
                // (because 3 is odd) and 3 under HALF_DOWN.
                long jCompare = jAbs - (Math.abs(j2) - jAbs);
                if (jCompare == 0) {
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
        return j4 + signum;
    }

    public static final int nextCharacterBoundary(String str, int i) {
        // The emoji helper's answer is used unless it is -1 or the helper is unavailable; in those
        // cases BreakIterator supplies the boundary.
        hj1 emojiCompat = getEmojiCompat();
        Integer numValueOf = null;
        if (emojiCompat != null) {
            nw2.i("Not initialized yet", emojiCompat.c() == 1);
            nw2.h("charSequence cannot be null", str);
            qe0 processor = emojiCompat.e.b;
            processor.getClass();
            int spanEnd;
            findEnd: {
                // An index outside 0..length-1 gives -1 and so falls back to BreakIterator.
                if (i >= 0 && i < str.length()) {
                    if ((Object) str instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) str;
                        rr6[] spans = spanned.getSpans(i, i + 1, rr6.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break findEnd;
                        }
                    }
                    // The search window is 16 characters on each side of i, clamped to the text;
                    // for i = 40 in a 100-character text, it runs from 24 to 56, and for i = 5,
                    // from 0 to 21.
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
        // following returns the first character boundary after i, or BreakIterator.DONE (-1) when
        // there is none.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.following(i);
    }

    public static final int previousCharacterBoundary(String str, int i) {
        hj1 emojiCompat = getEmojiCompat();
        Integer numValueOf = null;
        if (emojiCompat != null) {
            // The helper is asked about the character just before i, clamped at 0, and its answer
            // counts only when it is not -1.
            Integer previous = emojiCompat.b(str, Math.max(0, i - 1));
            if (previous.intValue() != -1) {
                numValueOf = previous;
            }
        }
        if (numValueOf != null) {
            return numValueOf.intValue();
        }
        // preceding returns the last character boundary before i, or BreakIterator.DONE when there
        // is none.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.preceding(i);
    }

    // Binary (Stein's) greatest common divisor.
    public static long gcd(long j, long j2) {
        wy2.f(j, "a");
        wy2.f(j2, "b");
        // A zero argument returns the other argument, so gcd(0, b) is b and gcd(0, 0) is 0.
        if (j == 0) {
            return j2;
        }
        if (j2 == 0) {
            return j;
        }
        // Trailing zero bits are stripped from both values, leaving both odd; the smaller of the
        // two zero counts is the common power of two, restored by the final shift.
        int iNumberOfTrailingZeros = Long.numberOfTrailingZeros(j);
        long j3 = j >> iNumberOfTrailingZeros;
        int jNumberOfTrailingZeros = Long.numberOfTrailingZeros(j2);
        long j5 = j2 >> jNumberOfTrailingZeros;
        while (j3 != j5) {
            // Without branching, j7 is the difference when it is negative and 0 otherwise. This
            // makes j8 the absolute difference and leaves j5 as the smaller value. For gcd(12,
            // 18), the odd parts are 3 and 9: the difference -6 gives j5 = 3 and j3 = 3, and 3
            // shifted left by 1 gives 6.
            long j6 = j3 - j5;
            long j7 = (j6 >> 63) & j6;
            long j8 = j6 - j7 - j7;
            j5 += j7;
            // The difference of two odd values is even, so each pass removes at least one zero bit
            // and j3 stays odd.
            j3 = j8 >> Long.numberOfTrailingZeros(j8);
        }
        return j3 << Math.min(iNumberOfTrailingZeros, jNumberOfTrailingZeros);
    }

    public static final hj1 getEmojiCompat() {
        // The instance is returned only when hj1.d() holds and its c() is 1; callers take null to
        // mean they should use BreakIterator.
        if (!hj1.d()) {
            return null;
        }
        hj1 wrapper = hj1.a();
        if (wrapper.c() == 1) {
            return wrapper;
        }
        return null;
    }

    public static final List splitPathSegments(Uri uri) {
        String str = uri.getPath();
        if (str == null) {
            return EmptyList.INSTANCE;
        }
        // i starts at -1 so that the first segment begins at index 0. Each pass takes the text up
        // to the index StringsKt.v0 gives for the next '/' (with -1 meaning the end) and drops
        // empty pieces. For "/a//b/", the result is ["a", "b"].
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

    /**
     * Any source that is not a TextStyleHolder, null included, gets ExtrasDefaults.DEFAULT.
     */
    public static final ResolvedStyle resolveTextStyle(TextStyleSource textStyleSource) {
        if (textStyleSource instanceof TextStyleHolder) {
            return ((TextStyleHolder) textStyleSource).resolveStyle();
        }
        return ExtrasDefaults.DEFAULT;
    }

    /**
     * Any source that is not a TextStyleHolder, null included, gets AlignDefaults.DEFAULT.
     */
    public static final DefaultAlign resolveTextAlign(TextStyleSource textStyleSource) {
        if (textStyleSource instanceof TextStyleHolder) {
            return ((TextStyleHolder) textStyleSource).resolveAlign();
        }
        return AlignDefaults.DEFAULT;
    }

    public static final void ProvideNavOwner(ComposableLambdaImpl content, Composer composer, int i) {
        composer.startRestartGroup(-1849782372);
        // The body is skipped, and the group ends through skipToGroupEnd, only when the low bits
        // of i show that no input has changed.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            View view = (View) composer.consume(pc.f);
            // The owner search is remembered and repeated only when the consumed view changes or
            // nothing has been stored yet.
            boolean viewChanged = composer.changed(view);
            Object owner = composer.rememberedValue();
            if (viewChanged || owner == Composer.Companion.getEmpty()) {
                view.getClass();
                owner = null;
                // look for the dispatcher owner on the view or its ancestors
                while (view != null) {
                    // Each view is checked for a tag under
                    // view_tree_navigation_event_dispatcher_owner; a tag of any other type counts
                    // as no owner.
                    Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
                    owner = tag instanceof NavigationEventDispatcherOwner ? (NavigationEventDispatcherOwner) tag : null;
                    if (owner != null) {
                        break;
                    }
                    // The search climbs through cz2.A, and a parent that is not a View ends it
                    // with no owner.
                    ViewParent parent = cz2.A(view);
                    view = parent instanceof View ? (View) parent : null;
                }
                // A null result is remembered as well, so the same view is never searched twice.
                composer.updateRememberedValue(owner);
            }
            NavigationEventDispatcherOwner navigationOwner = (NavigationEventDispatcherOwner) owner;
            // With an owner found, content runs inside a CompositionLocalProvider built from
            // h43.a.a; without one, content is called directly. The two branches use separate
            // replace groups with their own keys.
            if (navigationOwner != null) {
                composer.startReplaceGroup(1859115095);
                CompositionLocalKt.CompositionLocalProvider(h43.a.a(navigationOwner), content, composer, 48);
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
            // The restart scope gets a NavOwnerUpdate (tag 13) holding the same content and flags,
            // so that this composable can be recomposed on its own.
            scope.updateScope(new NavOwnerUpdate(content, i, (byte) 13));
        }
    }

    public static final String joinPath(Uri uri) {
        List listSplitPathSegments = splitPathSegments(uri);
        String str = uri.getSeparator();
        // An empty segment list, which includes a null path, returns null. Because of that check,
        // a path reaching getPath() below is never null.
        if (listSplitPathSegments.isEmpty()) {
            return null;
        }
        String str2 = uri.getPath();
        str2.getClass();
        // The segments are joined with the Uri's separator and prefixed with it when the raw path
        // starts with it. A path "/a//b/" with separator "/" comes back as "/a/b".
        return CollectionsKt.joinToString(listSplitPathSegments, uri.getSeparator(), !StringsKt.startsWith(str2, str, false) ? "" : str, "", -1, "...", null);
    }
}
