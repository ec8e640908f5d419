/*
 * Connects platform window-insets animation callbacks to a WindowInsetsHolder. Each platform
 * animation gets one cached WindowInsetsAnimationCompat state, and prepare, start, progress and
 * end all look it up through stateFor until onEnd drops it. onProgress refills a reusable buffer
 * of those states. It then hands an unmodifiable view of the buffer to the host, together with the
 * insets passed through m47.c.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public List activeAnimations;
    /**
     * Maps each platform animation to its compat state. An entry lives from the first callback
     * that sees the animation until onEnd removes it.
     */
    public final HashMap animationStates;
    public ArrayList animationBuffer;
    public final WindowInsetsHolder host;

    public InsetsAnimationCallback(WindowInsetsHolder insetsHost) {
        super(insetsHost.j);
        this.animationStates = new HashMap<>();
        this.host = insetsHost;
    }

    public final WindowInsetsAnimationCompat stateFor(WindowInsetsAnimation windowInsetsAnimation) {
        WindowInsetsAnimationCompat insetsAnimationState = (WindowInsetsAnimationCompat) this.animationStates.get(windowInsetsAnimation);
        if (insetsAnimationState != null) {
            return insetsAnimationState;
        }
        // On a miss, an empty state is created and a compat wrapper of the platform animation is
        // stored in its field a before caching. Later calls for the same animation then return
        // this same instance.
        WindowInsetsAnimationCompat insetsAnimationState2 = new WindowInsetsAnimationCompat(0, null, 0L);
        insetsAnimationState2.a = new WindowInsetsAnimationCompat(windowInsetsAnimation);
        this.animationStates.put(windowInsetsAnimation, insetsAnimationState2);
        return insetsAnimationState2;
    }

    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        this.host.e(stateFor(windowInsetsAnimation));
        // Removal comes after the host call so the host still receives the cached state; a later
        // callback for this animation would build a fresh one.
        this.animationStates.remove(windowInsetsAnimation);
    }

    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.host.f(stateFor(windowInsetsAnimation));
    }

    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        ArrayList arrayList = this.animationBuffer;
        if (arrayList == null) {
            ArrayList arrayList2 = new ArrayList(list.size());
            this.animationBuffer = arrayList2;
            // The unmodifiable view is created once over the buffer, so it keeps reflecting the
            // buffer's contents after each later clear and refill.
            this.activeAnimations = Collections.unmodifiableList(arrayList2);
        } else {
            arrayList.clear();
        }
        // Walks the platform list backwards, so the buffer holds states in reverse order: for [A,
        // B] it ends as [B, A].
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation windowInsetsAnimation = (WindowInsetsAnimation) list.get(size);
            WindowInsetsAnimationCompat insetsAnimationStateStateFor = stateFor(windowInsetsAnimation);
            float fraction = windowInsetsAnimation.getFraction();
            insetsAnimationStateStateFor.a.e(fraction);
            this.animationBuffer.add(insetsAnimationStateStateFor);
        }
        return this.host.g(m47.c(windowInsets, null), this.activeAnimations).b();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        WindowInsetsAnimationCompat insetsAnimationStateStateFor = stateFor(windowInsetsAnimation);
        fk4 boundsCompat = new fk4(bounds);
        fk4 startBounds = this.host.h(insetsAnimationStateStateFor, boundsCompat);
        // getClass fails fast with a NullPointerException if the host returns null bounds.
        startBounds.getClass();
        p37.j();
        return o3.i(((Insets) startBounds.k).d(), ((Insets) startBounds.l).d());
    }
}
