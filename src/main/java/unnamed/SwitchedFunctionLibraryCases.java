package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * KEPT OUT OF THE BUILD. Cases of SwitchedFunction's switch whose bodies copy library internals (a packed value class's
 * low half, a compose gesture-node traversal check, a snapshot lock registry, coil's image-state callback, and case 3,
 * Material Color Utilities' DynamicColor.getInitialToneFromBackground lambda: the tone of the background color for the
 * scheme, 50.0 without one, the library the kept-out ToneDeltaPair copies), moved here verbatim so the rest of
 * SwitchedFunction compiles. Case 0 is back in SwitchedFunction. Nothing in the build creates these tags (the creators make tags 1, 6 and 10).
 * Lines are exactly as SwitchedFunction.java had them; this file is a record and does not compile on its own.
 */
final class SwitchedFunctionLibraryCases {
    static Object invoke(byte b, Object obj, Function1 function2, Object obj2) {
        switch (b) {
    // ---- case 2 (lines as SwitchedFunction.java had them)
            case 2:
                // Passes the low 32 bits of the packed value on as an int.
                function2.invoke(Integer.valueOf((int) (((PointerInput) obj).packedValue & 4294967295L)));
                return Unit.INSTANCE;

    // ---- case 3 (lines as SwitchedFunction.java had them; Material Color Utilities DynamicColor.getInitialToneFromBackground's lambda: s -> background(s)?.getTone(s) ?: 50.0, MeasureRequest = DynamicScheme, MeasureResult = DynamicColor, compute = getTone)
            case 3:
                MeasureRequest measureRequest = (MeasureRequest) obj;
                if (measureRequest != null) {
                    MeasureResult measureResult = (MeasureResult) function2.invoke(measureRequest);
                    obj2 = measureResult != null ? Double.valueOf(measureResult.compute(measureRequest)) : null;
                }
                // A null request or a null result falls back to 50.0.
                return Double.valueOf(obj2 != null ? ((Double) obj2).doubleValue() : 50.0d);

    // ---- case 4 (lines as SwitchedFunction.java had them)
            case 4:
                Modifier.Node nodeBase = (Modifier.Node) obj;
                if (nodeBase instanceof GestureNode) {
                    obj2 = ((Boolean) function2.invoke(((GestureNode) nodeBase).gestureState)).booleanValue();
                } else {
                    // Any node that is not a GestureNode is rejected.
                    DispatchHolder.throwIllegalState("Node is not a GestureNode instance");
                }
                return obj2;

    // ---- case 5 (lines as SwitchedFunction.java had them)
            case 5:
                function2.invoke(Integer.valueOf((int) (((PointerInput) obj).packedValue & 4294967295L)));
                return Unit.INSTANCE;

    // ---- case 9 (lines as SwitchedFunction.java had them)
            case 9:
                Snapshot lock = (Snapshot) function2.invoke((LockRequest) obj);
                // The registry update happens under the shared lock so concurrent registrations
                // are not lost.
                synchronized (LockRegistry.LOCK) {
                    LockRegistry.registry = LockRegistry.registry.plus(lock.getId());
                }
                return lock;

    // ---- case 11 (lines as SwitchedFunction.java had them)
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

        }
        return null;
    }
}
