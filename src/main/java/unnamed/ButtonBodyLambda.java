package unnamed;

/**
 * Recomposition body that re-renders the button with the captured arguments. The Integer argument
 * is only null-checked, and the changed mask is a fixed constant passed through mixBits.
 */
public final class ButtonBodyLambda implements Function22 {
    public final float elevation;
    public final LazyItemWrapper padding;
    public final Clock colors;
    public final ModifierChain modifier;
    public final boolean enabled;
    public final LazyMapSource shape;
    public final BorderSpec border;

    /**
     * _flag is accepted but not stored.
     */
    public ButtonBodyLambda(boolean enabled, ModifierChain modifier, LazyMapSource shape,
                     BorderSpec border, Clock colors, float elevation,
                     LazyItemWrapper padding, int _flag) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.elevation = elevation;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer cmp = (Composer) p1;
        ((Integer) p2).getClass();
        int changed = AppUtilsKt.mixBits(805530625);
        ButtonComposable.render(enabled, modifier, shape, border, colors, elevation, padding, cmp, changed);
        return Unit.INSTANCE;
    }
}
