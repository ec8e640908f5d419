package unnamed;

import kotlin.jvm.functions.Function0;
public final class TransitionHolder {
    public final ColorScheme2 range;
    public final Function0 animation;
    public final MutableStateCell state;

    public TransitionHolder(ColorScheme2 colorScheme2, Function0 animation) {
        animation.getClass();
        this.range = colorScheme2;
        this.animation = animation;
        this.state = StateFactory.create(null);
    }
}
