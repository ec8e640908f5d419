package unnamed;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The suspend function whose frame is ContinuationFrame. */
public final class FrameProcessor {
    private FrameProcessor() {
    }

    /**
     * Hands the items one by one, with their index, to scope, waiting for each before the next. The frame keeps the
     * scope (delegate), the iterator (bridge) and the index (concat) across the one suspension point.
     */
    public static Object step(FrameScope scope, Iterable items, Continuation completion) {
        ContinuationFrame frame;
        if (completion instanceof ContinuationFrame && (((ContinuationFrame) completion).keyStart & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationFrame) completion;
            frame.keyStart -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationFrame(completion);
        }
        Object result = frame.easeInOutCubic;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Iterator iterator;
        int index;
        switch (frame.keyStart) {
            case 0:
                ResultUtils.throwOnFailure(result);
                iterator = items.iterator();
                index = 0;
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                scope = frame.delegate;
                iterator = frame.bridge;
                index = frame.concat + 1;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (iterator.hasNext()) {
            Object item = iterator.next();
            frame.delegate = scope;
            frame.bridge = iterator;
            frame.concat = index;
            frame.keyStart = 1;
            if (scope.accept(index, item, frame) == suspended) {
                return suspended;
            }
            index++;
        }
        return Unit.INSTANCE;
    }
}
