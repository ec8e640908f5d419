package unnamed;

import java.util.List;

/**
 * Captures every argument of PlayerHelpers.SongActionsSheet, so the call can be replayed later
 * with the composer passed to invoke.
 */
public final class ComposableContent3 implements Function2 {

    public final String title;
    public final List options;
    public final String subtitle;
    public final boolean enabled;
    public final ClickCallback onClick;
    public final Function2 content;
    public final ActionCallback leadingIcon;
    public final ActionCallback trailingIcon;
    public final String tag;
    public final ClickCallback onLongClick;
    public final ClickCallback onFocus;
    public final boolean expanded;
    public final ClickCallback onSelect;
    public final boolean selected;
    public final String description;
    public final String contentDescription;
    public final boolean visible;
    public final ActionCallback modifier;
    public final int flags;
    
    public ComposableContent3(String title, List options,
                              String subtitle, boolean enabled,
                              ClickCallback onClick, Function2 content,
                              ActionCallback leadingIcon,
                              ActionCallback trailingIcon, String tag,
                              ClickCallback onLongClick,
                              ClickCallback onFocus, boolean expanded,
                              ClickCallback onSelect, boolean selected,
                              String description,
                              String contentDescription, boolean visible,
                              ActionCallback modifier, int flags) {
        this.title = title;
        this.options = options;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.tag = tag;
        this.onLongClick = onLongClick;
        this.onFocus = onFocus;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.selected = selected;
        this.description = description;
        this.contentDescription = contentDescription;
        this.visible = visible;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer z = (Composer)composer;
        ((Integer)changed).intValue();
        // Bit 0 is always set before mixing, whatever changed holds. The mixed value is passed as
        // the last argument.
        int changedFlags = ChangedFlags.mixBits(flags | 1);
        PlayerHelpers.SongActionsSheet(title, options, subtitle, enabled, onClick, this.content, leadingIcon, trailingIcon, tag, onLongClick, onFocus, expanded, onSelect, selected, description, contentDescription, visible, modifier, z, changedFlags);
        // invoke always returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
