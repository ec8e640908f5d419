/*
 * Builds the artist page's lazy list in a fixed order on each invocation. First comes either a
 * header or a performer prompt, then the description, the songs heading, an optional search bar,
 * one row per visible song, and a footer. Every choice below comes from a single read of uiState
 * taken at the start. The shared mutable states are handed on to the item bodies rather than read
 * here, apart from uiState and searchState.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.alvetra.player.feature.home.OnlineArtistViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The LazyColumn content of StreamsScreens.ArtistScreen: the artist header (HomeScreenContent2 kind 6), or while no
 * performer is chosen the first commit's ModeRenderer 1 (正在识别歌手… / 请选择这首歌的演唱者 / 暂未找到歌手, 选择歌手 opens
 * the picker), the description with loading and retry (kind 7), the songs heading (ArtistSongsHeader) and while
 * searching ModeRenderer's search bar (the query, 关闭搜索), one
 * ArtistTrackRow per visible song (a tap plays the visible songs from it, 更多 puts its song into dialogState) and the
 * list footer (kind 8).
 */
public final class ArtistPanelLambda implements Function1 {
    private final List visibleSongs;
    private final MutableState uiState;
    private final top.yukonga.miuix.kmp.theme.Colors colorScheme;
    private final MutableState expandedState;
    private final OnlineArtistViewModel viewModel;
    private final MutableState searchState;
    private final MutableState queryState;
    private final Function1 onOpenItem;
    private final MutableState pickerState;
    private final FavoriteChecker checker;
    private final String playingId;
    private final Function2 favoriteAction;
    private final MutableState dialogState;

    public ArtistPanelLambda(List visibleSongs, MutableState uiState, top.yukonga.miuix.kmp.theme.Colors colorScheme,
            MutableState expandedState, OnlineArtistViewModel viewModel, MutableState searchState, MutableState queryState,
            Function1 onOpenItem, MutableState pickerState, FavoriteChecker checker, String playingId, Function2 favoriteAction,
            MutableState dialogState) {
        this.visibleSongs = visibleSongs;
        this.uiState = uiState;
        this.colorScheme = colorScheme;
        this.expandedState = expandedState;
        this.viewModel = viewModel;
        this.searchState = searchState;
        this.queryState = queryState;
        this.onOpenItem = onOpenItem;
        this.pickerState = pickerState;
        this.checker = checker;
        this.playingId = playingId;
        this.favoriteAction = favoriteAction;
        this.dialogState = dialogState;
    }

    @Override
    public Object invoke(Object arg) {
        LazyListScope scope = (LazyListScope) arg;
        // uiState is read once, so the branch choice and the song count below come from the same
        // snapshot.
        OnlineArtistState state = (OnlineArtistState) uiState.getValue();
        ArtistProfile profile = state.profile;
        // The profile's artist wins over the state's artist. If the profile names artist A and the
        // state names B, A is shown. A null profile, or a profile without an artist, falls back to
        // B, and if both are null, artist is null.
        OnlineArtistRef artist = profile != null && profile.artist != null ? profile.artist : state.artist;
        String avatarUrl = artist != null ? artist.avatarUrl : null;
        // Exactly one of the "header" and "performer" items is added, so the list never has both.
        // Item keys must be unique within a LazyList, and each fixed key here is added at most
        // once per build.
        if (artist != null) {
            scope.item("header", null, (Function3) new ComposableLambdaImpl(-1408771510, true,
                    new HomeScreenContent2(avatarUrl, colorScheme, profile, artist, uiState)));
        } else {
            scope.item("performer", null, (Function3) new ComposableLambdaImpl(-1408771515, true,
                    new ModeRenderer(colorScheme, pickerState, uiState, (byte) 1)));
        }
        // The description item is added in both branches, even while profile is still null.
        scope.item("description", null, (Function3) new ComposableLambdaImpl(-1408771511, true,
                new HomeScreenContent2(profile, colorScheme, expandedState, viewModel, uiState)));
        // This counts every song in state, not visibleSongs, so the heading's number can differ
        // from the number of rows when visibleSongs holds fewer songs.
        int songCount = state.songs.size();
        Function3 heading = (Function3<Object, Composer, Integer, Unit>) (itemScope, composer, changed) -> {
            ArtistSongsHeaderKt.ArtistSongsHeader(songCount, searchState, composer, 0);
            return Unit.INSTANCE;
        };
        scope.item("songs", null, (Function3) new ComposableLambdaImpl(-1408771512, true, heading));
        // Boolean.TRUE.equals treats null or any non-Boolean as off, so the search item exists
        // only while searchState holds exactly true.
        if (Boolean.TRUE.equals(searchState.getValue())) {
            scope.item("search", null, (Function3) new ComposableLambdaImpl(-1408771516, true,
                    new ModeRenderer(colorScheme, queryState, searchState, (byte) 2)));
        }
        List songs = visibleSongs;
        ArtistTrackRow row = new ArtistTrackRow(songs, checker, playingId, colorScheme, viewModel, songs, favoriteAction, dialogState);
        // The key function returns null, so song rows are keyed by position: after the list
        // changes, an index may show a different song. An empty list adds no rows.
        scope.items(songs.size(), null, (Function1) index -> null, (Function4) new ComposableLambdaImpl(-1408771513, true, row));
        // The footer always comes last, after every song row, and receives the same visible list
        // plus the query state.
        scope.item("footer", null, (Function3) new ComposableLambdaImpl(-1408771514, true,
                new HomeScreenContent2(colorScheme, viewModel, songs, uiState, queryState)));
        return Unit.INSTANCE;
    }
}
