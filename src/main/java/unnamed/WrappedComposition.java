package unnamed;

import com.alvetra.player.R;

/**
 * Ties a composition to a host view and a lifecycle, and tears both down on dispose or ON_DESTROY.
 */
public final class WrappedComposition implements CompositionHandle, CallbackHandler {
    public boolean disposed;
    public ObservedLifecycle compositionRef;
    public final ComposeHostView view;
    public final CompositionParent parentContext;
    public LazyItemWrapper content;

    public WrappedComposition(ComposeHostView hostView, CompositionParent compositionParent) {
        this.view = hostView;
        this.parentContext = compositionParent;
        this.content = DefaultContent.EMPTY;
    }

    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            ComposeHostView hostView = this.view;
            // Clears the view tag so the host no longer points at this composition.
            hostView.getView().setTag(R.id.wrapped_composition_tag, null);
            ObservedLifecycle lifecycle = this.compositionRef;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
            this.compositionRef = null;
            ForwardingStore forwardingStore = hostView.forwardingStore;
            if (forwardingStore != null) {
                // The adapter snapshot runs before the store reference is dropped.
                forwardingStore.adapter.snapshot();
            }
            hostView.forwardingStore = null;
        }
        // Runs on every call, not only the first, so the parent is disposed even when this object
        // was already disposed.
        this.parentContext.dispose();
    }

    public final void setContent(TwoArgFunction lazyItemWrapper) {
        DeferredAction action = new DeferredAction(this, (LazyItemWrapper) lazyItemWrapper, (byte) 12);
        this.view.setOnReadyForComposition(action);
    }

    @Override
    public final void handle(ConfigProvider owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else if (event == LifecycleEvent.ON_CREATE && !this.disposed) {
            setContent(this.content);
        }
    }
}
