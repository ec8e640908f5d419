/*
 * Computes, for a current id in a list, the id that comes after it and whether playback may move
 * on, as a five-argument suspend lambda. invoke copies its four arguments into a new instance
 * bound to the given continuation and runs invokeSuspend at once. invokeSuspend reads the fields
 * back and builds a NextLyrics value. It has no suspending call, so invoke returns that value
 * directly.
 */
package unnamed;

import kotlin.jvm.functions.Function5;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Finds the id that follows the current one and whether playback may move on to it.
public final class AdjacentItemFinder extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public String currentId;
    public List ids;
    public PlayState playState;
    public boolean isNavigable;

    public AdjacentItemFinder(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object idArg, Object idsArg, Object stateArg, Object navigableArg, Object continuationArg) {
        String id = (String) idArg;
        List idList = (List) idsArg;
        PlayState state = (PlayState) stateArg;
        boolean navigable = (Boolean) navigableArg;
        Continuation continuation = (Continuation) continuationArg;
        // Each call gets its own instance, so the arguments of one call are never stored in the
        // fields of another; arity 5 matches Function5.
        AdjacentItemFinder finder = new AdjacentItemFinder(5, continuation);
        finder.currentId = id;
        finder.ids = idList;
        finder.playState = state;
        finder.isNavigable = navigable;
        return finder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String currentId = this.currentId;
        List list = this.ids;
        PlayState state = this.playState;
        boolean navigable = this.isNavigable;
        // Rethrows the failure carried by result before any work is done.
        ResultUtils.throwOnFailure(result);
        // Throws NullPointerException here if the list is null, before indexOf runs.
        list.getClass();
        // indexOf gives -1 when the id is absent, and getOrNull then reads index 0. Example: ids
        // [a, b], current x gives index -1 and next a, which the check below discards.
        int currentIndex = list.indexOf(currentId);
        String nextId = (String) CollectionsKt.getOrNull(list, currentIndex + 1);
        String safeNext;
        // No next id in three cases. First, the current id is last: [a, b, c] with c gives
        // getOrNull(3), which is null. Second, the current id is absent. Third, the next entry
        // repeats the current one: [a, a] with a gives null.
        if (nextId == null || currentIndex < 0 || nextId.equals(currentId)) {
            safeNext = null;
        } else {
            safeNext = nextId;
        }
        // Moving on needs navigation allowed, shuffle off and a play mode other than ONE.
        boolean mayAdvance = navigable && !state.shuffled && state.mode != PlayMode.ONE;
        return new NextLyrics(currentId, safeNext, mayAdvance);
    }
}
