package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * The tag picks how the single argument is adapted before the delegate is called. Most branches
 * return Unit.
 */
public final class SwitchedFunction implements Function1 {
    public final byte tag;
    public final Function1 delegate;

    public SwitchedFunction(Function1 delegate, byte b) {
        this.tag = b;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.tag;
        Object obj2 = null;
        Function1 function2 = this.delegate;
        switch (b) {
            case 0:
                function2.invoke(((LyricsController) obj).currentValue());
                return Unit.INSTANCE;
            case 1:
                androidx.compose.ui.input.pointer.PointerInputChange event = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                function2.invoke(event);
                // The event is consumed only after the delegate has seen it.
                event.consume();
                return Unit.INSTANCE;
            case 2:
                // Passes the low 32 bits of the packed value on as an int.
                function2.invoke(Integer.valueOf((int) (((PointerInput) obj).packedValue & 4294967295L)));
                return Unit.INSTANCE;
            case 3:
                MeasureRequest measureRequest = (MeasureRequest) obj;
                if (measureRequest != null) {
                    MeasureResult measureResult = (MeasureResult) function2.invoke(measureRequest);
                    obj2 = measureResult != null ? Double.valueOf(measureResult.compute(measureRequest)) : null;
                }
                // A null request or a null result falls back to 50.0.
                return Double.valueOf(obj2 != null ? ((Double) obj2).doubleValue() : 50.0d);
            case 4:
                Modifier.Node nodeBase = (Modifier.Node) obj;
                if (nodeBase instanceof GestureNode) {
                    obj2 = ((Boolean) function2.invoke(((GestureNode) nodeBase).gestureState)).booleanValue();
                } else {
                    // Any node that is not a GestureNode is rejected.
                    DispatchHolder.throwIllegalState("Node is not a GestureNode instance");
                }
                return obj2;
            case 5:
                function2.invoke(Integer.valueOf((int) (((PointerInput) obj).packedValue & 4294967295L)));
                return Unit.INSTANCE;
            case 6:
                LayoutCoordinates target = (LayoutCoordinates) obj;
                target.getClass();
                function2.invoke(BundleCopier.copyBundle(target, true));
                return Unit.INSTANCE;
            case 7:
                LayoutCoordinates target2 = (LayoutCoordinates) obj;
                target2.getClass();
                function2.invoke(BundleCopier.copyBundle(target2, true));
                return Unit.INSTANCE;
            case 8:
                LayoutCoordinates target3 = (LayoutCoordinates) obj;
                target3.getClass();
                function2.invoke(BundleCopier.copyBundle(target3, true));
                return Unit.INSTANCE;
            case 9:
                Snapshot lock = (Snapshot) function2.invoke((LockRequest) obj);
                // The registry update happens under the shared lock so concurrent registrations
                // are not lost.
                synchronized (LockRegistry.LOCK) {
                    LockRegistry.registry = LockRegistry.registry.plus(lock.getId());
                }
                return lock;
            case 10:
                Long value = (Long) obj;
                value.getClass();
                return function2.invoke(value);
            case 11:
                PlayerEvent playerEvent = (PlayerEvent) obj;
                // Playing, paused and ready events are ignored. Error results go to the delegate
                // when one is set. Any other event is unsupported and yields null.
                if (!(playerEvent instanceof PlayingEvent) && !(playerEvent instanceof PausedEvent)) {
                    if (playerEvent instanceof PainterErrorResult) {
                        if (function2 != null) {
                            function2.invoke(playerEvent);
                        }
                    } else if (!(playerEvent instanceof ReadyEvent)) {
                        ByteSwitchVisitor.unsupported();
                        return null;
                    }
                }
                return Unit.INSTANCE;
            default:
                String text = (String) obj;
                text.getClass();
                // The delegate always receives the text wrapped in a one-element list.
                function2.invoke(ListUtils.listOf(text));
                return Unit.INSTANCE;
        }
    }
}
