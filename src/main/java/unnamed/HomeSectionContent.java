package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import com.alvetra.player.feature.home.HomeViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Content of the home screen's pull-to-refresh box (HomeSectionLambda kind 1): a BoxWithConstraints filling the box,
 * whose body is HomeSectionLambda kind 0 (it reads the width it gets to choose the wide layout). The eight captures are
 * handed on in kind 0's constructor order.
 */
public final class HomeSectionContent implements Function3 {
    public final HomeViewModel viewModel;
    public final List items;
    public final Function0 onClick;
    public final MutableState uiState;
    public final Function3 header;
    public final Function0 onRefresh;
    public final MutableState bannerState;
    public final Function3 footer;

    public HomeSectionContent(HomeViewModel viewModel, List items, Function0 onClick, MutableState uiState,
            Function3 header, Function0 onRefresh, MutableState bannerState, Function3 footer) {
        this.viewModel = viewModel;
        this.items = items;
        this.onClick = onClick;
        this.uiState = uiState;
        this.header = header;
        this.onRefresh = onRefresh;
        this.bannerState = bannerState;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // The body is skipped only when flags & 0x11 equals 16.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            // 3072: the content slot is static; 6: alignment and propagateMinConstraints take their defaults.
            BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, false,
                    (Function3) ComposableLambdaHelper.composableLambda(-1025419739,
                            new HomeSectionLambda(this.viewModel, this.items, this.onClick, this.uiState, this.header,
                                    this.onRefresh, this.bannerState, this.footer), composer),
                    composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
