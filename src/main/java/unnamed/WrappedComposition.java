/*
 * Ties a composition to an AndroidComposeView and a host Lifecycle. setContent does not compose at
 * once; it hands the view an action that runs once the view is ready. Lifecycle events drive the
 * rest: ON_DESTROY tears everything down, and ON_CREATE re-applies the stored content unless the
 * composition is already disposed.
 */
package unnamed;

import com.alvetra.player.R;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.lifecycle.Lifecycle;
import kotlin.jvm.functions.Function2;

public final class WrappedComposition implements ControlledComposition, CallbackHandler {
    public boolean disposed;
    public Lifecycle compositionRef;
    public final AndroidComposeView view;
    public final CompositionContext parentContext;
    public ComposableLambdaImpl content;

    public WrappedComposition(AndroidComposeView hostView, CompositionContext compositionParent) {
        this.view = hostView;
        this.parentContext = compositionParent;
        this.content = DefaultContent.EMPTY;
    }

    /**
     * The disposed flag makes the view cleanup run only once, but parentContext.dispose is reached
     * on every call.
     */
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            AndroidComposeView hostView = this.view;
            hostView.getView().setTag(R.id.wrapped_composition_tag, null);
            Lifecycle lifecycle = this.compositionRef;
            if (lifecycle != null) {
                // Unregistering stops further lifecycle events from reaching handle after
                // disposal.
                lifecycle.removeObserver(this);
            }
            this.compositionRef = null;
            ForwardingStore forwardingStore = hostView.forwardingStore;
            if (forwardingStore != null) {
                forwardingStore.adapter.snapshot();
            }
            hostView.forwardingStore = null;
        }
        this.parentContext.dispose();
    }

    public final void setContent(Function2 lazyItemWrapper) {
        // The DeferredAction, kind 12, captures this composition and the content and runs only
        // when the view signals it is ready. The cast requires a ComposableLambdaImpl.
        DeferredAction action = new DeferredAction(this, (ComposableLambdaImpl) lazyItemWrapper, (byte) 12);
        this.view.setOnReadyForComposition(action);
    }

    @Override
    public final void handle(ConfigProvider owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispose();
        } else if (event == Lifecycle.Event.ON_CREATE && !this.disposed) {
            // Re-applies the content field, which the constructor sets to DefaultContent.EMPTY.
            setContent(this.content);
        }
    }
}
