/*
 * Text modifier node that passes measuring, intrinsic sizes and pointer events to a
 * TextLayoutDelegate while keeping a SelectionController in step with its layout. Placement and
 * detachment pair onRemembered with onForgotten through the attached flag. Attaching selection and
 * remeasuring push fresh layout coordinates into the controller's params, and detaching selection
 * clears them. Position changes mark the selection registrar stale and notify its listener with
 * this text's selectable id.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;
import androidx.compose.ui.node.LayoutAwareModifierNode;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.SemanticsModifierNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.text.TextStyle;

public final class SelectableStaticText extends ViewModelBase
        implements LayoutModifierNode, PlaybackListener, DrawModifierNode, ViewModelMarker, GlobalPositionAwareModifierNode, LayoutAwareModifierNode, SemanticsModifierNode {
    /**
     * Built and attached in the constructor; every measure, intrinsic and pointer call below goes
     * straight to it.
     */
    public final TextLayoutDelegate delegate;
    /**
     * True between the first onPlaced and the next onDetach; a second onPlaced while it is true
     * does not call onRemembered again.
     */
    public boolean attached;
    public SelectionController selectionController;

    public SelectableStaticText(
            AnnotatedText text,
            TextStyle textStyle,
            FontResolver fontFamilyResolver,
            Function1 onTextLayout,
            int overflow, boolean softWrap,
            int maxLines, int minLines,
            List placeholders,
            Function1 onPlaceholderLayout,
            SelectionController selectionController) {
        this.selectionController = selectionController;
        TextLayoutDelegate delegate = new TextLayoutDelegate(
                text,
                textStyle,
                fontFamilyResolver,
                onTextLayout,
                overflow,
                softWrap,
                maxLines,
                minLines,
                placeholders,
                onPlaceholderLayout,
                selectionController,
                null);
        attachDelegate(delegate);
        this.delegate = delegate;
        // The check runs after the delegate is built and attached, so a null controller still
        // throws, with a message naming the modifier.
        if (this.selectionController == null) {
            throw HashUtil.illegalState("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
        }
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }

    @Override
    public final void onAttachSelection() {
        SelectionController ctrl = selectionController;
        if (ctrl != null) {
            LayoutCoordinates coords = resolveLayoutCoordinates();
            // Params are replaced with a copy rather than changed in place, and the resolved
            // coordinates go in the third position.
            ctrl.params = SelectionParams.copy(ctrl.params, null, null, coords, 3);
        }
    }

    @Override
    public final void onDetachSelection() {
        SelectionController ctrl = selectionController;
        if (ctrl != null) {
            // Passes null where onAttachSelection passes coordinates, so the controller holds none
            // after detaching.
            ctrl.params = SelectionParams.copy(ctrl.params, null, null, null, 3);
        }
    }

    @Override
    public final void onDetach() {
        // Without this guard onForgotten could run with no matching onRemembered, for example on a
        // detach before any placement.
        if (!attached) return;
        attached = false;
        SelectionController ctrl = selectionController;
        if (ctrl != null) {
            ctrl.onForgotten();
        }
    }

    @Override
    public final void onPlaced(LayoutCoordinates coordinates) {
        if (!attached) {
            attached = true;
            SelectionController ctrl = selectionController;
            if (ctrl != null) {
                ctrl.onRemembered();
            }
        }
    }

    @Override
    public final void onRemeasured() {
        SelectionController ctrl = selectionController;
        if (ctrl != null) {
            LayoutCoordinates coords = resolveLayoutCoordinates();
            ctrl.params = SelectionParams.copy(ctrl.params, null, null, coords, 3);
        }
    }

    @Override
    public final void onPositionChanged(NodeCoordinator coordinates) {
        SelectionController ctrl = selectionController;
        if (ctrl != null) {
            // Unlike the other updates, the coordinates given here go in the first position of
            // copy.
            ctrl.params = SelectionParams.copy(ctrl.params, coordinates, null, null, 6);
            SelectionRegistrarImpl registry = ctrl.registry;
            long selectableId = ctrl.selectableId;
            // Marked stale before the listener runs, so the listener sees the registrar as out of
            // date.
            registry.upToDate = false;
            PositionListener listener = registry.positionListener;
            if (listener != null) {
                listener.onPositionChanged(selectableId);
            }
        }
    }

    public final LayoutCoordinates resolveLayoutCoordinates() {
        Ref.ObjectRef ref = new Ref.ObjectRef();
        // ref starts null, so the result is null unless the StateUpdater stores coordinates in it
        // during NodeUtil.readObserved.
        NodeUtil.readObserved(this, new StateUpdater(ref, this, (byte) 5));
        return (LayoutCoordinates) ref.element;
    }

    @Override
    public final void onEvent(PointerEvent pointerEvent) {
        delegate.onEvent(pointerEvent);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, MeasurableItem measurable, long constraints) {
        // Measurement is delegated unchanged; this node adds no constraints of its own.
        return delegate.measure(scope, measurable, constraints);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, MeasurableItem measurable, int size) {
        return delegate.maxIntrinsicWidth(scope, measurable, size);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, MeasurableItem measurable, int size) {
        return delegate.minIntrinsicHeight(scope, measurable, size);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, MeasurableItem measurable, int size) {
        return delegate.minIntrinsicWidth(scope, measurable, size);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, MeasurableItem measurable, int size) {
        return delegate.maxIntrinsicHeight(scope, measurable, size);
    }

}
