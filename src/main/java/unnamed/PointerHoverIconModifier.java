package unnamed;

// Applies the pointer hover icon through the pointer icon service.
public final class PointerHoverIconModifier extends PointerHoverNode {

    @Override
    public final void applyIcon(PointerIcon icon) {
        PointerIconService phis = (PointerIconService) UiUtils.readLocal(this, CompositionLocals.pointerIconService);
        // Without a pointer icon service, the icon is left unchanged.
        if (phis != null) {
            ViewPointerIconService service = (ViewPointerIconService) phis;
            // A null icon falls back to the default pointer icon.
            if (icon == null) {
                PointerIcon.Companion.getClass();
                icon = DefaultPointerIcons.DEFAULT;
            }
            PointerIconApi.INSTANCE.setIcon(service.view, icon);
        }
    }

    @Override
    public final Object traverseKey() {
        // A fixed key, so nodes of this kind find each other during traversal.
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    public PointerHoverIconModifier(HoverIcon icon, HoverCallback callback) {
        super(icon, callback);
    }
}
