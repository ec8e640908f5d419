package unnamed;

import androidx.compose.animation.core.Transition;
import kotlin.jvm.functions.Function0;

public final class StateValueSupplier implements Function0 {
    public final byte kind;
    public final Transition owner;

    public StateValueSupplier(Transition owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Transition owner = this.owner;
        switch (b) {
            case 0:
                return owner.getTargetState();
            case 1:
                return owner.getSegment();
            case 2:
                return owner.getTargetState();
            case 3:
                return owner.getSegment();
            case 4:
                return owner.getTargetState();
            case 5:
                return owner.getSegment();
            case 6:
                return owner.getTargetState();
            case 7:
                return owner.getSegment();
            case 8:
                return owner.getTargetState();
            case 9:
                return owner.getSegment();
            case 10:
                return owner.getTargetState();
            case 11:
                return owner.getSegment();
            case 12:
                return owner.getTargetState();
            default:
                return owner.getSegment();
        }
    }
}
