package com.alvetra.player.feature.library;

import unnamed.AlbumSource;
import unnamed.ViewModelFlowLoader;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.LibraryStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AlbumDetailViewModel extends ViewModel {
    public final AlbumSource source;
    public final MutableStateFlow selectedKey;
    public final LibraryStateFlow pipeline;
    public final StateFlow uiState;

    public AlbumDetailViewModel(AlbumSource source) {
        this.source = source;
        // selectedKey starts as null, and it is the object the pipeline below is built over.
        this.selectedKey = StateFlowKt.MutableStateFlow(null);
        // Pipeline gets null as its initial value here, where the list view models pass the empty list.
        pipeline = new LibraryStateFlow(FlowKt.distinctUntilChanged(FlowKt.transformLatest(this.selectedKey, new ViewModelFlowLoader(null, this, (byte) 0))), ViewModelKt.getViewModelScope(this), null);
        uiState = pipeline.state;
    }

    /** Collects the selected album afresh (pull to refresh). */
    public final Object refresh(Continuation continuation) {
        return pipeline.refresh(continuation);
    }
}
