/*
 * Captures a fixed set of display values and callbacks at construction, then, when invoked as a
 * two-argument function, hands every one of them plus the supplied Composer to
 * PlayerUiKt.PlayerLandscapeContent. All fields are final, so repeated invocations render from
 * identical captured values. The class holds no other state, and invoke is its only behaviour.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Class: ConfigBundle
// Superclass: java.lang.Object

public final class ConfigBundle implements Function2 {
    /**
     * Raw List whose reference is shared with the caller; it is passed on unchanged, so later
     * changes the caller makes to it show up in the next invoke.
     */
    public final List items;
    public final String title;
    public final String description;
    public final String imageUrl;
    public final String actionUrl;
    /**
     * Every Function0 and Function1 field is stored and forwarded as a function object; this class
     * never calls any of them.
     */
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final Function0 contentColor;
    public final Function0 startPadding;
    public final Function0 endPadding;
    public final Function0 spacing;
    /**
     * startTime and endTime are stored without any check on their order or range.
     */
    public final long startTime;
    public final long endTime;
    public final long size;
    public final Function0 titleColor;
    public final Function0 subtitleColor;
    public final Function0 iconColor;
    public final Function0 hintColor;
    public final Function0 textColor;
    public final Function0 disabledColor;
    public final Function0 errorColor;
    public final Function1 shape;
    public final Function1 startShape;
    public final Function1 endShape;
    public final Function1 borderShape;
    public final Painter source;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final boolean expanded;
    public final boolean focusable;
    public final float minWidth;
    public final float maxWidth;
    public final int maxLines;

    /**
     * Parameter order here, not the field declaration order, matches the argument order in invoke.
     * Adding a value means updating the field, this signature and the call together, keeping
     * positions aligned (34 values today).
     */
    public ConfigBundle(String title, String description, String imageUrl, String actionUrl, List items,
            Painter source, long size, Function0 leadingIcon, boolean enabled, boolean visible,
            Function0 trailingIcon, long startTime, long endTime, boolean selected, int maxLines,
            boolean expanded, Function1 shape, Function0 contentColor, Function1 borderShape,
            Function0 titleColor, Function0 subtitleColor, Function0 iconColor, Function0 hintColor,
            Function0 textColor, Function0 disabledColor, Function0 errorColor, boolean focusable,
            float minWidth, float maxWidth, Function1 startShape, Function1 endShape,
            Function0 startPadding, Function0 endPadding, Function0 spacing, int flags) {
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
        // The first argument must be a Composer or the cast throws ClassCastException; the second
        // argument is never read.
        Composer composer = (Composer) object1;
        // Derived from a fixed constant on each call through AppUtilsKt.mixBits, whose result is
        // passed as the final argument after the Composer.
        int bl = AppUtilsKt.mixBits(262145);
        PlayerUiKt.PlayerLandscapeContent(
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
        // Unit.INSTANCE satisfies Function2's object return type; the rendering itself is done
        // through the Composer during the call above.
        return Unit.INSTANCE;
    }
}
