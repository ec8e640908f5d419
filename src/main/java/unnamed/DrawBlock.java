/*
 * A single draw-lambda class that picks its drawing by tag: invoke casts the draw scope and, for
 * tag 1, passes it to the target's GlowDrawer.draw.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Merged draw lambda (onDrawBehind); tag 1 (GestureAnimator kind 1) draws its GlowDrawer. */
public final class DrawBlock implements Function1 {
    public final Object target;
    public final byte tag;

    public DrawBlock(Object target, byte tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object scope) {
        // Any tag other than 1 throws, so a new tag needs a case here and a target of the matching
        // type.
        switch (this.tag) {
            case 1:
                ((GlowDrawer) this.target).draw((DrawScope) scope);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DrawBlock tag " + this.tag);
        }
    }
}
