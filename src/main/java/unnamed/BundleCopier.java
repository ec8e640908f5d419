/*
 * Groups static entry points that pass their arguments unchanged to sl3, CloseableKt, CharsKt,
 * CollectionsKt, ScrapeUnits or ActionPanels. Several names route to the same target, so callers
 * can use any alias without changing behaviour. Overloads such as withPadding, paddingOf and
 * paddingSymmetric differ only in arity or parameter types, and Java picks the target from those.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import java.io.Closeable;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.CharsKt;

/**
 * HELPER: foundation-layout padding modifiers under the callers' names (Dp values passed as float; a mask is the
 * Kotlin default mask: a set bit gives that side 0.dp), and kotlin.io closeFinally, Char.isWhitespace, List.last.
 */
public final class BundleCopier {
    /**
     * The private constructor keeps the class a static-only holder.
     */
    private BundleCopier() {
    }

    // ---- padding(start, top, end, bottom) with the default mask (bits 1, 2, 4, 8) ----

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        // All six arguments, mask included, reach sl3.a0 in the same order they arrive here.
        return sl3.a0(modifier, start, top, end, bottom, mask);
    }

    /**
     * The same forwarding as padding above; the six-argument arity separates it from the
     * PaddingValues overload of paddingOf.
     */
    public static Modifier paddingOf(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return sl3.a0(modifier, start, top, end, bottom, mask);
    }

    public static Modifier padEach(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return sl3.a0(modifier, start, top, end, bottom, mask);
    }

    public static Modifier withPadding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return sl3.a0(modifier, start, top, end, bottom, mask);
    }

    public static Modifier padSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return sl3.a0(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return sl3.a0(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingEachDefault(Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        // This is the last alias of the four-sides-plus-mask group; every member calls sl3.a0
        // identically.
        return sl3.a0(modifier, start, top, end, bottom, mask);
    }

    // ---- padding(start, top, end, bottom) ----

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        // With no mask, callers must supply all four sides explicitly.
        return sl3.Z(modifier, start, top, end, bottom);
    }

    // ---- padding(horizontal, vertical) with the default mask (bits 1, 2) ----

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        // The four-argument arity separates this overload from the three-argument paddingSymmetric
        // below, which calls sl3.X.
        return sl3.Y(modifier, horizontal, vertical, mask);
    }

    public static Modifier padAxes(Modifier modifier, float horizontal, float vertical, int mask) {
        return sl3.Y(modifier, horizontal, vertical, mask);
    }

    public static Modifier padSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return sl3.Y(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return sl3.Y(modifier, horizontal, vertical, mask);
    }

    public static Modifier padHorizontal(Modifier modifier, float horizontal, float vertical, int mask) {
        return sl3.Y(modifier, horizontal, vertical, mask);
    }

    /**
     * The $default suffix is only part of the Java name; the call is the same sl3.Y forwarding as
     * its neighbours.
     */
    public static Modifier paddingAligned$default(Modifier modifier, float horizontal, float vertical, int mask) {
        return sl3.Y(modifier, horizontal, vertical, mask);
    }

    // ---- padding(horizontal, vertical) ----

    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
        // Both values are passed as given, with no mask to replace either of them.
        return sl3.X(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return sl3.X(modifier, horizontal, vertical);
    }

    public static Modifier withPaddingXY(Modifier modifier, float horizontal, float vertical) {
        return sl3.X(modifier, horizontal, vertical);
    }

    // ---- padding(all) / padding(paddingValues) ----

    public static Modifier withPadding(Modifier modifier, float all) {
        // The float overload of withPadding; a PaddingValues argument selects the sl3.V overload
        // instead.
        return sl3.W(modifier, all);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return sl3.W(modifier, all);
    }

    public static Modifier padAll(Modifier modifier, float all) {
        return sl3.W(modifier, all);
    }

    public static Modifier withPadding(Modifier modifier, PaddingValues paddingValues) {
        return sl3.V(modifier, paddingValues);
    }

    public static Modifier applyPadding(Modifier modifier, PaddingValues paddingValues) {
        return sl3.V(modifier, paddingValues);
    }

    /**
     * Despite its name, this routes to sl3.V exactly as applyPadding does.
     */
    public static Modifier sizeModifier(Modifier modifier, PaddingValues paddingValues) {
        return sl3.V(modifier, paddingValues);
    }

    public static Modifier paddingOf(Modifier modifier, PaddingValues paddingValues) {
        return sl3.V(modifier, paddingValues);
    }

    public static Modifier alignModifier(Modifier modifier, PaddingValues paddingValues) {
        return sl3.V(modifier, paddingValues);
    }

    // ---- kotlin stdlib ----

    /** Closeable.use's closing step: close, adding a close failure to cause as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        // An alias of closeFinally with identical forwarding.
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeSafely(Closeable closeable, Throwable cause) {
        // A third name for the same CloseableKt.closeFinally call.
        CloseableKt.closeFinally(closeable, cause);
    }

    public static boolean isWhitespace(char c) {
        // Delegates to Kotlin's Char.isWhitespace, which accepts Unicode whitespace and not only
        // ASCII spaces.
        return CharsKt.isWhitespace(c);
    }

    public static Object last(List list) {
        // Kotlin's List.last throws NoSuchElementException for an empty list and otherwise returns
        // the element at size - 1.
        return CollectionsKt.last(list);
    }

    // ---- PaddingValues(start, top, end, bottom) with the default mask 2 (top is 0.dp) ----

    public static PaddingValues padding(float start, float end, float bottom, int mask) {
        // start, end and bottom pass through while top is fixed at 0.0f; for example, padding(8,
        // 8, 4, m) yields start 8, top 0, end 8 and bottom 4.
        return ScrapeUnits.paddingValues(start, 0.0f, end, bottom);
    }

    /** The action panel that LambdaDispatcher kind 13 restarts (ActionPanels.ActionPanel). */
    public static void actionPanel(kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onAction, androidx.compose.runtime.Composer composer, int changed) {
        // onClick and onAction go to ActionPanels.ActionPanel together with the composer received
        // here.
        ActionPanels.ActionPanel(onClick, onAction, composer, 0);
    }
}
