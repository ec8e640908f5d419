package com.alvetra.player.feature.library;

import unnamed.ArtistSource;
import unnamed.Pipeline;
import unnamed.StateFlowHolder;
import unnamed.ViewModelFlowLoader;
import unnamed.a76;
import unnamed.ay6;
import unnamed.dy6;
import unnamed.nr;
import unnamed.qu1;
import unnamed.rf3;

public final class ArtistDetailViewModel extends ay6 {
    public final ArtistSource source;
    public final a76 id;
    public final Pipeline pipeline;
    public final StateFlowHolder state;

    public ArtistDetailViewModel(ArtistSource source) {
        this.source = source;
        // id starts as null, and it is the object the pipeline below is built over.
        this.id = rf3.m(null);
        // Pipeline gets null as its initial value here, where the list view models pass ak1.j.
        pipeline = new Pipeline(nr.l(qu1.a(this.id, new ViewModelFlowLoader(null, this, (byte) 2))), dy6.a(this), null);
        state = pipeline.state;
    }
}
