package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.alvetra.player.feature.home.HomeViewModel;
import java.util.List;
import java.util.Map;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The chart block's platform menu content (ScreenContent3 2, tag 0): one row per platform (ChartMenus.platformMenu); tag 0 of the 7-value shape (ReviewScreenContent 1): the chart detail's song list.
 * It extends Lambda for its arity (2 for the platform menu, 3 for the song list): a class implementing both Function2 and
 * Function3 counts as a Function2 for Kotlin's cast to a three-argument function (ComposableLambdaImpl's call of its block),
 * which threw on the chart detail's list. */
public final class ChartLambda extends kotlin.jvm.internal.Lambda implements Function2, Function3 {
    public final Object section;
    public final Object names;
    public final Object model;
    public final Object menuOpen;
    public final byte tag;
    public final top.yukonga.miuix.kmp.theme.Colors colors;
    public final String title;

    public ChartLambda(Object section, Object names, Object model, Object menuOpen, byte tag) {
        super(2);
        this.section = section;
        this.names = names;
        this.model = model;
        this.menuOpen = menuOpen;
        this.tag = tag;
        this.colors = null;
        this.title = null;
    }

    /** The chart detail's shape (ReviewScreenContent 1): section is the list state, names the songs, model the view model, menuOpen the ui state, title the current song id. */
    public ChartLambda(LazyListState listState, Object viewModel, List songs, top.yukonga.miuix.kmp.theme.Colors colors, String title, Object uiState, byte tag) {
        super(3);
        this.section = listState;
        this.names = songs;
        this.model = viewModel;
        this.menuOpen = uiState;
        this.tag = tag;
        this.colors = colors;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (tag != 0) {
            throw new IllegalStateException("ChartLambda tag " + tag);
        }
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ChartMenus.platformMenu((ChartSectionState) section, (Map) names, (HomeViewModel) model, (MutableState) menuOpen, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Tag 0 of the 7-value shape: the chart detail's song list. */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        if (tag != 0) {
            throw new IllegalStateException("ChartLambda tag " + tag);
        }
        return chartSongList((Composer) composerArg, ((Integer) changedArg).intValue());
    }

    /**
     * Tag 0 of the 7-value shape: the pull-to-refresh box's content on the chart detail page. With no songs, the
     * loading / error / empty box (ComposeBlockLambda 0 over the ui state, with 重试); else the songs as a list on the
     * page's list state (DispatchLambda 1: one row per song, the current song by its id).
     */
    private Object chartSongList(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            List songs = (List) names;
            if (songs.isEmpty()) {
                composer.startReplaceGroup(-1530161374);
                new ComposeBlockLambda((MutableState) menuOpen, colors, model, (byte) 0).invoke(composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1529857208);
                DispatchLambda content = new DispatchLambda(songs, colors, title, model, (byte) 1);
                LazyDslKt.LazyColumn(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), (LazyListState) section, null, false, null, null, null, false, null,
                        (Function1) content, composer, 6, 508);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
