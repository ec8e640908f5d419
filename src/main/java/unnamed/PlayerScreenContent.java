/*
 * Stores the arguments of one PlayerScreens.playerScreen call and replays them as a Compose
 * Function2, so the composable can be called again with the same inputs. invoke casts its first
 * argument to Composer and forwards all thirteen stored values with that composer. It also passes
 * two flag words, each put through AppUtilsKt.mixBits.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class PlayerScreenContent implements kotlin.jvm.functions.Function2 {
    public final Modifier scope;
    public final ScopeHolder state;
    public final Function2 callback;
    public final boolean enabled;
    public final Map extras;
    public final TextStyle colors;
    public final byte mode;
    public final boolean visible;
    public final int flags;
    public final boolean compact;
    public final ShapeSpec shape;
    public final ThemeSpec theme;
    public final Function2 content;
    public final int paddingFlags;
    public final int changed;

    public PlayerScreenContent(Modifier scope, ScopeHolder state, Function2 callback, boolean enabled, Map extras, TextStyle colors, int mode, boolean visible, int flags, int compact, ShapeSpec shape, ThemeSpec theme, Function2 content, int paddingFlags, int changed) {
        this.scope = scope;
        this.state = state;
        this.callback = callback;
        this.enabled = enabled;
        this.extras = extras;
        this.colors = colors;
        // mode is narrowed to a byte, so only the low 8 bits of the int are kept; for example, 300
        // is stored as 44.
        this.mode = (byte)mode;
        this.visible = visible;
        this.flags = flags;
        // Any nonzero int is stored as true, and invoke turns it back into 1 or 0, so a value of 2
        // reaches playerScreen as 1.
        this.compact = compact != 0;
        this.shape = shape;
        this.theme = theme;
        this.content = content;
        this.paddingFlags = paddingFlags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Bit 0 of paddingFlags is forced on before mixing, while changed is mixed as it is.
        int updated = AppUtilsKt.mixBits(this.paddingFlags | 1);
        PlayerScreens.playerScreen(this.scope, this.state, this.callback, this.enabled, this.extras, this.colors, this.mode, this.visible, this.flags, this.compact ? 1 : 0, this.shape, this.theme, this.content, composer, updated, AppUtilsKt.mixBits(this.changed));
        return Unit.INSTANCE;
    }
}
