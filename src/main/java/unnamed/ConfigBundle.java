package unnamed;

import java.util.List;

// Class: ConfigBundle
// Superclass: java.lang.Object

public final class ConfigBundle implements Function22 {
    /**
     * Holds every argument for one PlayerLayout call, so the call can be made later through
     * invoke. All fields are final and set once in the constructor.
     */
    public final List items;
    public final String title;
    public final String description;
    public final String imageUrl;
    public final String actionUrl;
    public final ClickCallback leadingIcon;
    public final ClickCallback trailingIcon;
    public final ClickCallback contentColor;
    public final ClickCallback startPadding;
    public final ClickCallback endPadding;
    public final ClickCallback spacing;
    public final long startTime;
    public final long endTime;
    public final long size;
    public final ClickCallback titleColor;
    public final ClickCallback subtitleColor;
    public final ClickCallback iconColor;
    public final ClickCallback hintColor;
    public final ClickCallback textColor;
    public final ClickCallback disabledColor;
    public final ClickCallback errorColor;
    public final ActionCallback shape;
    public final ActionCallback startShape;
    public final ActionCallback endShape;
    public final ActionCallback borderShape;
    public final LyricsDocument source;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final boolean expanded;
    public final boolean focusable;
    public final float minWidth;
    public final float maxWidth;
    public final int maxLines;

    /**
     * Parameters come in the same order PlayerLayout takes them, not the order the fields are
     * declared in.
     */
    public ConfigBundle(String title, String description, String imageUrl, String actionUrl, List items,
            LyricsDocument source, long size, ClickCallback leadingIcon, boolean enabled, boolean visible,
            ClickCallback trailingIcon, long startTime, long endTime, boolean selected, int maxLines,
            boolean expanded, ActionCallback shape, ClickCallback contentColor, ActionCallback borderShape,
            ClickCallback titleColor, ClickCallback subtitleColor, ClickCallback iconColor, ClickCallback hintColor,
            ClickCallback textColor, ClickCallback disabledColor, ClickCallback errorColor, boolean focusable,
            float minWidth, float maxWidth, ActionCallback startShape, ActionCallback endShape,
            ClickCallback startPadding, ClickCallback endPadding, ClickCallback spacing, int flags) {
        // Each argument is stored as given, with no null or range checks. The list is kept by
        // reference, so changes made to it later show up on the next invoke.
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.actionUrl = actionUrl;
        this.items = items;
        this.source = source;
        this.size = size;
        this.leadingIcon = leadingIcon;
        this.enabled = enabled;
        this.visible = visible;
        this.trailingIcon = trailingIcon;
        this.startTime = startTime;
        this.endTime = endTime;
        this.selected = selected;
        this.maxLines = maxLines;
        this.expanded = expanded;
        this.shape = shape;
        this.contentColor = contentColor;
        this.borderShape = borderShape;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.iconColor = iconColor;
        this.hintColor = hintColor;
        this.textColor = textColor;
        this.disabledColor = disabledColor;
        this.errorColor = errorColor;
        this.focusable = focusable;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.startShape = startShape;
        this.endShape = endShape;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        // The first argument must be a Composer, or the cast throws ClassCastException. The second
        // argument is never read.
        Composer composer = (Composer) object1;
        // This is the same constant on every call and does not depend on either argument. It goes
        // in as PlayerLayout's last int argument.
        int bl = AppUtilsKt.mixBits(262145);
        // The argument order must match PlayerLayout's parameter order. Reordering the fields
        // above is harmless, but reordering this list is not.
        PlayerUiKt.PlayerLayout(
                this.title,
                this.description,
                this.imageUrl,
                this.actionUrl,
                this.items,
                this.source,
                size,
                leadingIcon,
                enabled,
                visible,
                trailingIcon,
                startTime,
                endTime,
                selected,
                maxLines,
                expanded,
                shape,
                contentColor,
                borderShape,
                titleColor,
                subtitleColor,
                iconColor,
                hintColor,
                textColor,
                disabledColor,
                errorColor,
                focusable,
                minWidth,
                maxWidth,
                startShape,
                endShape,
                startPadding,
                endPadding,
                spacing,
                composer,
                bl);
        // Always returns Unit.INSTANCE, whatever PlayerLayout did.
        return Unit.INSTANCE;
    }
}
