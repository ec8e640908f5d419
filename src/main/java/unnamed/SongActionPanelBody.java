/*
 * Content lambda that SongMapperComposables.SongActionPanel hands to its provider. It keeps the
 * thirteen row arguments it was built with and, when invoked with a composer, either draws
 * songActionPanelRow with them or skips. All fields are public and final and are set once in the
 * constructor.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Content of SongMapperComposables.SongActionPanel inside its playing-song provider: the song row (SongActionPanelRow).
public final class SongActionPanelBody implements Function2 {
    public final Modifier modifier;
    public final MutableInteractionSource interactionSource;
    public final Function0 onLongClick;
    public final Function0 onClick;
    /**
     * Read as background.value inside songActionPanelRow, not here.
     */
    public final State background;
    public final boolean enabled;
    public final SongActionInfo data;
    public final Function2 titleContent;
    public final boolean current;
    public final top.yukonga.miuix.kmp.theme.Colors colors;
    public final String subtitle;
    public final String trailing;
    public final boolean favorite;

    public SongActionPanelBody(Modifier modifier, MutableInteractionSource interactionSource, Function0 onLongClick, Function0 onClick,
            State background, boolean enabled, SongActionInfo data, Function2 titleContent, boolean current,
            top.yukonga.miuix.kmp.theme.Colors colors, String subtitle, String trailing, boolean favorite) {
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.onLongClick = onLongClick;
        this.onClick = onClick;
        this.background = background;
        this.enabled = enabled;
        this.data = data;
        this.titleContent = titleContent;
        this.current = current;
        this.colors = colors;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.favorite = favorite;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Passes true when the low two bits of changed are not 2. With changed = 2 the first
        // argument is false and the composer may skip; with changed = 0 it is true and the row is
        // drawn.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The trailing 0, 0 give the row no changed bits and no defaulted arguments, so it
            // compares every argument itself.
            SongActionPanelRow.songActionPanelRow(this.modifier, this.interactionSource, this.onLongClick, this.onClick, this.background,
                    this.enabled, this.data, this.titleContent, this.current, this.colors, this.subtitle, this.trailing, this.favorite,
                    composer, 0, 0);
        } else {
            // Keeps the row drawn last time in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
