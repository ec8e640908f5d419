package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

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
                function2.invoke(((Animatable) obj).getValue());
                return Unit.INSTANCE;
            case 1:
                // AnimationEffect hands tag 1 a draw scope (CacheDrawScope.onDrawBehind): the delegate draws, nothing to consume.
                if (obj instanceof androidx.compose.ui.graphics.drawscope.DrawScope) {
                    function2.invoke(obj);
                    return Unit.INSTANCE;
                }
                androidx.compose.ui.input.pointer.PointerInputChange event = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                function2.invoke(event);
                // The event is consumed only after the delegate has seen it.
                event.consume();
                return Unit.INSTANCE;
            // case 2: moved verbatim to SwitchedFunctionLibraryCases (a library body; nothing in the build creates it).
            // case 3: moved verbatim to SwitchedFunctionLibraryCases (a library body; nothing in the build creates it).
            // case 4: moved verbatim to SwitchedFunctionLibraryCases (a library body; nothing in the build creates it).
            // case 5: moved verbatim to SwitchedFunctionLibraryCases (a library body; nothing in the build creates it).
            case 6:
                // Cases 6-8: BundleCopier.copyBundle(coordinates, true) = boundsInRoot (findRootCoordinates()
                // .localBoundingBoxOf(coordinates, clipBounds = true)), compose's public form.
                LayoutCoordinates target = (LayoutCoordinates) obj;
                target.getClass();
                function2.invoke(LayoutCoordinatesKt.boundsInRoot(target));
                return Unit.INSTANCE;
            case 7:
                LayoutCoordinates target2 = (LayoutCoordinates) obj;
                target2.getClass();
                function2.invoke(LayoutCoordinatesKt.boundsInRoot(target2));
                return Unit.INSTANCE;
            case 8:
                LayoutCoordinates target3 = (LayoutCoordinates) obj;
                target3.getClass();
                function2.invoke(LayoutCoordinatesKt.boundsInRoot(target3));
                return Unit.INSTANCE;
            // case 9: moved verbatim to SwitchedFunctionLibraryCases (a library body; nothing in the build creates it).
            case 10:
                Long value = (Long) obj;
                value.getClass();
                return function2.invoke(value);
            // case 11: moved verbatim to SwitchedFunctionLibraryCases (a library body; nothing in the build creates it).
            default:
                String text = (String) obj;
                text.getClass();
                // The delegate always receives the text wrapped in a one-element list.
                function2.invoke(kotlin.collections.CollectionsKt.listOf(text));
                return Unit.INSTANCE;
        }
    }
}
