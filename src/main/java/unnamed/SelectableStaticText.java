package unnamed;

import java.util.List;

/**
 * Static text node that hands measuring, intrinsics and events to the delegate and keeps the
 * selection controller fed with layout coordinates and position changes.
 */
public final class SelectableStaticText extends ViewModelBase
        implements MeasurableNode, PlaybackListener, DrawableNode, ViewModelMarker, GloballyPlacedNode, PlacedNode, SemanticNode {
    public final TextLayoutDelegate delegate;
    public boolean attached;
    public SelectionBinding selectionController;

    public SelectableStaticText(
            AnnotatedText text,
            TextStyleInfo textStyle,
            FontResolver fontFamilyResolver,
            ValueCallback onTextLayout,
            int overflow, boolean softWrap,
            int maxLines, int minLines,
            List placeholders,
            ValueCallback onPlaceholderLayout,
            SelectionBinding selectionController) {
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
        // The delegate is attached before the controller check, so a null controller throws only
        // after the attachment.
        attachDelegate(delegate);
        this.delegate = delegate;
        // A non-null controller is required at construction; the later null checks still guard
        // because the field is mutable.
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
        SelectionBinding ctrl = selectionController;
        if (ctrl != null) {
            LayoutHandle coords = resolveLayoutCoordinates();
            // Refreshes only the layout coordinates held in the controller parameters.
            ctrl.params = SelectionParams.copy(ctrl.params, null, null, coords, 3);
        }
    }

    @Override
    public final void onDetachSelection() {
        SelectionBinding ctrl = selectionController;
        if (ctrl != null) {
            // Clears the layout coordinates so the controller holds none once detached.
            ctrl.params = SelectionParams.copy(ctrl.params, null, null, null, 3);
        }
    }

    @Override
    public final void onDetach() {
        // The attached flag pairs start on first placement with stop on detach, so each runs at
        // most once per cycle.
        if (!attached) return;
        attached = false;
        SelectionBinding ctrl = selectionController;
        if (ctrl != null) {
            ctrl.stop();
        }
    }

    @Override
    public final void onPlaced(PlacementInfo coordinates) {
        if (!attached) {
            attached = true;
            SelectionBinding ctrl = selectionController;
            if (ctrl != null) {
                ctrl.start();
            }
        }
    }

    @Override
    public final void onRemeasured() {
        SelectionBinding ctrl = selectionController;
        if (ctrl != null) {
            LayoutHandle coords = resolveLayoutCoordinates();
            ctrl.params = SelectionParams.copy(ctrl.params, null, null, coords, 3);
        }
    }

    @Override
    public final void onPositionChanged(NodeCoordinates coordinates) {
        SelectionBinding ctrl = selectionController;
        if (ctrl != null) {
            ctrl.params = SelectionParams.copy(ctrl.params, coordinates, null, null, 6);
            SelectionRegistry registry = ctrl.registry;
            long selectableId = ctrl.selectableId;
            // The registry is marked stale before the listener hears about this selectable id.
            registry.upToDate = false;
            PositionListener listener = registry.positionListener;
            if (listener != null) {
                listener.onPositionChanged(selectableId);
            }
        }
    }

    public final LayoutHandle resolveLayoutCoordinates() {
        ValueRef ref = new ValueRef();
        // The coordinates come back through the ref holder filled by the observed read.
        NodeUtil.readObserved(this, new StateUpdater(ref, this, (byte) 5));
        return (LayoutHandle) ref.value;
    }

    @Override
    public final void onEvent(NodeEvent pointerEvent) {
        delegate.onEvent(pointerEvent);
    }

    @Override
    public final MeasureResultInfo measure(MeasureScopeInfo scope, MeasurableItem measurable, long constraints) {
        return delegate.measure(scope, measurable, constraints);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int size) {
        return delegate.maxIntrinsicWidth(scope, measurable, size);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int size) {
        return delegate.minIntrinsicHeight(scope, measurable, size);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int size) {
        return delegate.minIntrinsicWidth(scope, measurable, size);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int size) {
        return delegate.maxIntrinsicHeight(scope, measurable, size);
    }

}
