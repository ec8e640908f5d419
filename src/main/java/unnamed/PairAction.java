package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A lambda over two captures; the kind picks what it does:
 * - 11 (SwitchingComposable 12's placement over the measured child and its Animatable): places the child shifted
 *   left by the animatable's value (READING: the lines give only the captures; the child is measured wider than
 *   the layout and the overflow is stored, so the animatable is read as the scroll offset into that overflow);
 * - 13 (SwitchingComposable 0's dispose effect over a ContentHost and its HostOwner): pairs the host with the owner
 *   while the effect is active and unpairs it on dispose (READING: the lines give only the captures and the
 *   effect's key, the host's key state).
 */
public final class PairAction implements Function1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind == 11) {
            Placeable placeable = (Placeable) this.first;
            float offset = ((Number) ((Animatable) this.second).getValue()).floatValue();
            ((Placeable.PlacementScope) arg).place(placeable, -Math.round(offset), 0, 0.0F);
            return Unit.INSTANCE;
        }
        ContentHost host = (ContentHost) this.first;
        HostOwner owner = (HostOwner) this.second;
        owner.host = host;
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                if (owner.host == host) {
                    owner.host = null;
                }
            }
        };
    }
}
