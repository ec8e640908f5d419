/*
 * Listens to attach-state events of one AbstractComposeView and keeps a mode byte. The switch has
 * only a default branch, so every mode value takes it on detach. The detach branch walks up the
 * view parents and disposes the composition only if no parent carries a true pooling-container
 * tag. Attach does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.alvetra.player.R;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;
import androidx.compose.ui.platform.AbstractComposeView;

// Disposes the container when detached; in pooling mode only if no ancestor is a pooling container.
public final class PoolingContainerDetachListener implements View.OnAttachStateChangeListener {

    public final byte mode;
    public final AbstractComposeView container;

    public PoolingContainerDetachListener(AbstractComposeView container, byte mode) {
        this.mode = mode;
        this.container = container;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        byte mode = this.mode;
        AbstractComposeView container = this.container;
        switch (mode) {
            // mode 0 (compose-ui DisposeOnDetachedFromWindow's listener): moved verbatim to PoolingContainerDetachListenerLibraryCases.
            default:
                // The sequence starts at the container's parent and follows getParent until it
                // returns null.
                Iterator iterator = SequencesKt.generateSequence(container.getParent(), (Function1<ViewParent, ViewParent>) ViewParent::getParent).iterator();
                Iterator iterator1 = iterator;
                while (iterator1.hasNext()) {
                    ViewParent parent = (ViewParent) iterator1.next();
                    // Parents that are not Views are passed over, but the walk goes on past them.
                    if (!(parent instanceof View)) {
                        continue;
                    }
                    View viewGroup = (View) parent;
                    viewGroup.getClass();
                    boolean is;
                    // A missing tag, or one that is not a Boolean, counts as false.
                    Object tag = viewGroup.getTag(R.id.is_pooling_container_tag);
                    Boolean b;
                    if (tag instanceof Boolean) {
                        b = (Boolean) tag;
                    } else {
                        b = null;
                    }
                    if (b != null) {
                        is = b.booleanValue();
                    } else {
                        is = false;
                    }
                    // The first ancestor tagged true stops the walk and leaves the composition
                    // undisposed.
                    if (is) {
                        return;
                    }
                }
                // Reached only when no ancestor was tagged true.
                container.disposeComposition();
                return;
        }
    }

    private void onDetachInternal(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Reads the mode but takes no action on attach.
        byte mode = this.mode;
    }

    private void onAttachInternal(View view) {
    }
}
