/*
 * Compose pointer-hover node that sets the on-screen pointer icon. It reads the pointer icon
 * service from composition locals and passes the icon to that service's Android view.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerHoverIconModifierNode;
import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.input.pointer.PointerIconService;
import androidx.compose.ui.platform.AndroidComposeView;

// Applies the pointer hover icon through the pointer icon service.
public final class PointerHoverIconModifier extends PointerHoverIconModifierNode {

    @Override
    public final void applyIcon(PointerIcon icon) {
        // When there is no service, nothing is set; a null icon falls back to
        // DefaultPointerIcons.DEFAULT.
        PointerIconService phis = (PointerIconService) UiUtils.readLocal(this, CompositionLocals.pointerIconService);
        if (phis != null) {
            AndroidComposeView service = (AndroidComposeView) phis;
            if (icon == null) {
                PointerIcon.Companion.getClass();
                icon = DefaultPointerIcons.DEFAULT;
            }
            PointerIconApi.INSTANCE.setIcon(service.view, icon);
        }
    }

    @Override
    public final Object traverseKey() {
        // Nodes that share this key string find each other during traversal.
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    public PointerHoverIconModifier(PointerIcon icon, HoverCallback callback) {
        super(icon, callback);
    }
}
