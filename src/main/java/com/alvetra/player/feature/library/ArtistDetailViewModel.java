package com.alvetra.player.feature.library;

import unnamed.ArtistSource;
import unnamed.ViewModelFlowLoader;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.LibraryStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ArtistDetailViewModel extends ViewModel {
    public final ArtistSource source;
    public final MutableStateFlow selectedKey;
    public final LibraryStateFlow pipeline;
    public final StateFlow uiState;

    public ArtistDetailViewModel(ArtistSource source) {
        this.source = source;
        // selectedKey starts as null, and it is the object the pipeline below is built over.
        this.selectedKey = StateFlowKt.MutableStateFlow(null);
        // Pipeline gets null as its initial value here, where the list view models pass the empty list.
        pipeline = new LibraryStateFlow(FlowKt.distinctUntilChanged(FlowKt.transformLatest(this.selectedKey, new ViewModelFlowLoader(null, this, (byte) 2))), ViewModelKt.getViewModelScope(this), null);
        uiState = pipeline.state;
    }

    /** Collects the selected artist afresh (pull to refresh). */
    public final Object refresh(Continuation continuation) {
        return pipeline.refresh(continuation);
    }
}
