package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * HELPER: materialize/materializeModifier/resolveModifier/resolve/composedModifier/composed/withLayout/withContent
 * = ComposedModifierKt.materializeModifier(composer, modifier) (inlined Layout()); padding modifiers (Dp as float,
 * Kotlin default masks); kotlinx.coroutines ensureActive/checkContext = CoroutineContext.ensureActive(),
 * cancel/cancelWithMessage = Job.cancel(message, cause).
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier resolve(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier composedModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier composed(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier withLayout(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier withContent(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** padding(start, top, end, bottom) with the Kotlin default mask (bits 1, 2, 4, 8 give that side 0.dp). */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return sl3.a0(modifier, start, top, end, bottom, mask);
    }

    /** padding(horizontal, vertical) with the Kotlin default mask (bits 1, 2). */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return sl3.Y(modifier, horizontal, vertical, mask);
    }

    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static void checkContext(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static void cancel(Job job, String message, Throwable cause) {
        JobKt.cancel(job, message, cause);
    }

    public static void cancelWithMessage(Job job, String message, Throwable cause) {
        JobKt.cancel(job, message, cause);
    }

    // The content lambda (a SizedScope composable) in a BoxWithConstraints, laid out by ContentRows.rowLayout.
    public static void rowLayout(Modifier modifier, androidx.compose.ui.Alignment contentAlignment, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        ContentRows.rowLayout(modifier, contentAlignment, content, composer, changed, defaults);
    }
    // SafeLazyLoader: the AMLL index text's entries.
    public static java.util.ArrayList<AmllIndexEntry> parseLines(String raw) {
        return new java.util.ArrayList<>(AmllLyricsIndexKt.parseIndex(raw));
    }

    // SafeLazyLoader: the search index of the entries.
    public static AmllLyricsIndex buildMeta(java.util.List<AmllIndexEntry> lines) {
        return AmllLyricsIndexKt.buildLyricsIndex(lines);
    }
    // PayloadFilter: a body read into a buffer one byte longer than the limit is acceptable when it is not empty and
    // did not fill the buffer (so it is at most the limit).
    public static boolean isAcceptable(int total, byte[] buffer) {
        return total > 0 && total < buffer.length;
    }

    // PayloadFilter: what the strict check compares with the expected length, the byte count of the read body.
    public static long digest(byte[] bytes) {
        return bytes.length;
    }
}
