package com.alvetra.player.feature.library;

import unnamed.ArtistSource;
import unnamed.Pipeline;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.ViewModelFlowLoader;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import unnamed.nr;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.rf3;

public final class ArtistDetailViewModel extends ViewModel {
    public final ArtistSource source;
    public final MutableStateFlow id;
    public final Pipeline pipeline;
    public final StateFlow state;

    public ArtistDetailViewModel(ArtistSource source) {
        this.source = source;
        // id starts as null, and it is the object the pipeline below is built over.
        this.id = rf3.m(null);
        // Pipeline gets null as its initial value here, where the list view models pass ak1.j.
        pipeline = new Pipeline(nr.l(FlowKt.flatMapLatest(this.id, new ViewModelFlowLoader(null, this, (byte) 2))), ViewModelKt.getViewModelScope(this), null);
        state = pipeline.state;
    }
}
