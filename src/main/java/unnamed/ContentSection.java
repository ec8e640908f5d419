package unnamed;

// Restarts the section composable with the captured arguments.
public final class ContentSection implements PairFunction {

    public final String label;
    public final ClickCallback content;
    public final ModifierChain modifier;
    public final boolean enabled;
    public final boolean checked;
    public final IconImage style;
    public final short changedBits;
    public final byte groupFlags;

    public ContentSection(
            String label,
            ClickCallback content,
            ModifierChain modifier,
            boolean enabled,
            boolean checked,
            IconImage style,
            int changedBits,
            int groupFlags
    ) {
        this.label = label;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.style = style;
        // Narrowed on storage: bits above 16 in changedBits and above 8 in groupFlags are dropped.
        this.changedBits = (short) changedBits;
        this.groupFlags = (byte) groupFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is always set before mixing, whatever the stored bits are.
        int changed = AppUtilsKt.mixBits(this.changedBits | 1);
        StateFactory.render(this.label, this.content, this.modifier, this.enabled, this.checked,
                this.style, composer, changed, this.groupFlags);
        return Unit.INSTANCE;
    }
}
