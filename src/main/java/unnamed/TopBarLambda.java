package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Top bars of the screens (a merged lambda class with a byte tag). Tag 0 (Streams.HomeScreenContent): the home
 * screen's top bar, a card whose content is the first commit's SwitchingComposable 8 over the same two captures (the
 * search row: icon and 搜索歌曲、歌手、专辑; a tap runs onSearchClick, the Home tab's search action).
 * READING: the card around it (the Mine page's cards, ProfileNavUtils.SummaryBanner).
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
                    ProfileNavUtils.SummaryBanner(BundleCopier.padAxes(Modifier.Companion, 12.0F, 8.0F, 0),
                            ComposableLambdaHelper.wrap(-1519036421, new SwitchingComposable(this.onClick, this.colors, (byte) 8), composer),
                            composer, 24582, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TopBarLambda tag " + this.tag);
        }
    }
}
