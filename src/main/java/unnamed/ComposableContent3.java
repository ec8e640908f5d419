/*
 * Captures every argument of one PlayerHelpers.SongActionsSheet call and replays that call when
 * invoked as a Function2 with a Composer and a change mask, returning Unit. The fields are set
 * once in the constructor and handed on in the same order, so adding a parameter means changing
 * the field list, the constructor and the call together.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableContent3 implements Function2 {

    public final String title;
    public final List options;
    public final String subtitle;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function2 content;
    public final Function1 leadingIcon;
    public final Function1 trailingIcon;
    public final String tag;
    public final Function0 onLongClick;
    public final Function0 onFocus;
    public final boolean expanded;
    public final Function0 onSelect;
    public final boolean selected;
    public final String description;
    public final String contentDescription;
    public final boolean visible;
    public final Function1 modifier;
    public final int flags;
    
    public ComposableContent3(String title, List options,
                              String subtitle, boolean enabled,
                              Function0 onClick, Function2 content,
                              Function1 leadingIcon,
                              Function1 trailingIcon, String tag,
                              Function0 onLongClick,
                              Function0 onFocus, boolean expanded,
                              Function0 onSelect, boolean selected,
                              String description,
                              String contentDescription, boolean visible,
                              Function1 modifier, int flags) {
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
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer z = (Composer)composer;
        ((Integer)changed).intValue();
        // The mask handed on comes from the stored flags with the lowest bit set, passed through
        // ChangedFlags.mixBits; the incoming changed value is only unboxed, so it must be an
        // Integer.
        int changedFlags = ChangedFlags.mixBits(flags | 1);
        // The captured arguments go in constructor order, with the Composer and the computed mask
        // last.
        PlayerHelpers.SongActionsSheet(title, options, subtitle, enabled, onClick, this.content, leadingIcon, trailingIcon, tag, onLongClick, onFocus, expanded, onSelect, selected, description, contentDescription, visible, modifier, z, changedFlags);
        return Unit.INSTANCE;
    }
}
