package com.alvetra.player.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.NowPlayingInfo;
import unnamed.PlaybackController;
import unnamed.SheetSeed;

/**
 * The main screen's view model (Koin factory, AppModuleLambda kind 23; MainScreen resolves it). Written from its
 * callers: TaskContinuation kind 4 connects {@link #source} once the screen starts; MainScreen collects the five
 * states below and hands them to the player sheet (LyricsScreen reads dockState as a Boolean, searchState as a
 * Boolean, dialogState as a String and messageState as its style value).
 */
public final class MainViewModel extends ViewModel {
    public final PlaybackController source;
    /** The now-playing track as a sheet seed (key = media id); MainScreen keeps it only while its key is current. */
    public final StateFlow sheetSeed;
    private final MutableStateFlow seedState;
    // No writer of these four is in the tree: they keep their initial values until one is.
    public final MutableStateFlow dockState;
    public final MutableStateFlow searchState;
    public final MutableStateFlow dialogState;
    public final MutableStateFlow messageState;

    public MainViewModel(PlaybackController source) {
        this.source = source;
        this.seedState = StateFlowKt.MutableStateFlow(null);
        this.sheetSeed = FlowKt.asStateFlow(this.seedState);
        this.dockState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.searchState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.dialogState = StateFlowKt.MutableStateFlow("");
        this.messageState = StateFlowKt.MutableStateFlow(null);
        // Follows the controller's now-playing info for as long as the view model lives.
        Function2 toSeed = (value, continuation) -> {
            NowPlayingInfo info = (NowPlayingInfo) value;
            // No seed without a media id (the controller reports one with no current item): the seed's key is what MainScreen
            // compares with the current key.
            seedState.setValue(info == null || info.mediaId == null ? null : new SheetSeed(info.mediaId, info.title, info.artist, info.artworkUri));
            return Unit.INSTANCE;
        };
        FlowKt.launchIn(FlowKt.onEach(source.nowPlayingFlow, toSeed), ViewModelKt.getViewModelScope(this));
    }
}
