package unnamed;

public final class TransitionHolder {
    public final ColorScheme2 range;
    public final Clock animation;
    public final MutableStateCell state;

    public TransitionHolder(ColorScheme2 colorScheme2, Clock animation) {
        animation.getClass();
        this.range = colorScheme2;
        this.animation = animation;
        this.state = StateFactory.create(null);
    }
}
