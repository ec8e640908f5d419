package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * KEPT OUT (record, not in the build): the default case (case 4) of MetadataUpdateCoroutine, moved verbatim. It is
 * compose-foundation's ScrollableNode$onKeyEvent$1$1 (javap: a SuspendLambda over NestedScrollScope with one captured
 * long $scrollAmount, whose body is NestedScrollScope.scrollBy(scrollAmount, NestedScrollSource.UserInput)); FlingScope is
 * ScrollingLogic$nestedScrollScope$1 with scrollBy inlined (controller = ScrollingLogic, flingBehavior = its outer
 * ScrollScope, performScroll), internal classes with no public form. Nothing in the tree creates case 4.
 * Lines are exactly as MetadataUpdateCoroutine.java had them; this file is a record and does not compile on its own.
 */
final class MetadataUpdateCoroutineLibraryCases {
    // ---- invoke, default branch
            default:
                FlingScope flingScope = (FlingScope) obj;
                ((MetadataUpdateCoroutine) create((Continuation) obj2, flingScope)).invokeSuspend(unit);
                return unit;
    // ---- invokeSuspend, default branch
            default:
                // Failure is checked before target is cast to FlingScope.
                ResultKt.throwOnFailure(obj);
                FlingScope flingScope = (FlingScope) target;
                FlingController flingController = flingScope.controller;
                // The captured long goes to performScroll together with the controller's own fling
                // behavior.
                flingController.performScroll(flingController.flingBehavior, j, 1);
                return unit;
}
