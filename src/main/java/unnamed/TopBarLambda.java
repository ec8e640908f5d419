package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Top bars of the screens (a merged lambda class with a byte tag). Tag 0 (Streams.HomeScreenContent): the home
 * screen's top bar, its search button (onSearchClick, the Home tab's search action). The colour scheme is captured
 * as the call site passes it.
 */
public final class TopBarLambda implements Function2 {
    public final Function0 onClick;
    public final top.yukonga.miuix.kmp.theme.Colors colors;
    public final byte tag;

    public TopBarLambda(Function0 onClick, top.yukonga.miuix.kmp.theme.Colors colors, byte tag) {
        this.onClick = onClick;
        this.colors = colors;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        switch (this.tag) {
            case 0:
                // The body is skipped only when bit 0 is clear and bits 0 to 1 equal 2.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // ASSUMED: the bar holds the search button only (no title reaches this lambda).
                    TopBarButtons.iconButton(this.onClick, null, null, false, "\u641c\u7d22", PlaceholderIcons.INSTANCE.getSearchIcon(),
                            composer, 0, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TopBarLambda tag " + this.tag);
        }
    }
}
