package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.TimeoutKt;

/**
 * Static hand-offs to Kotlin library functions that Kotlin source cannot call by name (the
 * Result helpers are @PublishedApi internal) or that Java callers reach through one class.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the exception held by a failed Result value; does nothing for a success value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Same as throwOnFailure (coroutine state machines resuming with a Result value). */
    public static void K(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The boxed failure value of a Result, as passed to Continuation.resumeWith. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static <T> Set<T> setOf(T element) {
        return SetsKt.setOf(element);
    }

    public static <T> List<T> listOfArray(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> Object timeout(long timeMillis, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block, Continuation<? super T> continuation) {
        return TimeoutKt.withTimeout(timeMillis, block, continuation);
    }

    public static <T> Object withTimeoutOrNull(long timeMillis, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block, Continuation<? super T> continuation) {
        return TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static Object requireLayoutOwner(DelegatableNode node) {
        return DelegatableNodeKt.requireOwner(node);
    }

    public static Object requireLayoutNode(DelegatableNode node) {
        return DelegatableNodeKt.requireLayoutNode(node);
    }
    // PlaybackSeekAction: seeks the player to factor of the given length (ms), keeps the target in position, tells
    // handler and passes the target to next.
    public static void applySeek(androidx.media3.common.Player player, long length, float factor, SeekPosition position, SeekHandler handler, kotlin.jvm.functions.Function1 next) {
        long target = (long) (length * factor);
        position.positionMs = target;
        player.seekTo(target);
        handler.onSeek(target);
        next.invoke(target);
    }
}
